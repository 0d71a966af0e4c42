// Stand-in for the video editing library's bridge from an ffmpeg edit to an EditorListener: turns
// progress (in percent), success (with the output path) and failure into calls on the main thread.
package com.stark.ve.core.epeditor;

import android.os.Handler;
import android.os.Looper;

import com.stark.ve.core.EditorListener;

import java.io.File;

import VideoHandle.OnEditorListener;

public class EpEditorListener implements OnEditorListener {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final EditorListener mListener;
    private final String mOutputPath;
    private final String mTempPath;

    /** tempPath, if not null, is a work file deleted once the edit ends. */
    public EpEditorListener(EpVideoEditor editor, EditorListener listener, String outputPath, String tempPath) {
        mListener = listener;
        mOutputPath = outputPath;
        mTempPath = tempPath;
    }

    @Override
    public void onSuccess() {
        end();
        mHandler.post(() -> mListener.onSuccess(mOutputPath));
    }

    @Override
    public void onFailure() {
        end();
        mHandler.post(() -> mListener.onFailed("edit failed"));
    }

    @Override
    public void onProgress(float progress) {
        mHandler.post(() -> mListener.onProgress((int) (progress * 100)));
    }

    private void end() {
        if (mTempPath != null) {
            new File(mTempPath).delete();
        }
    }
}
