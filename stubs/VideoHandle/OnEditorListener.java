// Stand-in for the video library's edit listener: success, failure and progress from 0 to 1.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
