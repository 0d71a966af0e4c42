// Stand-in for the video editing library's listener, called on the main thread.
package com.stark.ve.core;

public interface EditorListener {
    void onProgress(int progress);

    void onSuccess(String path);

    void onFailed(String errMsg);
}
