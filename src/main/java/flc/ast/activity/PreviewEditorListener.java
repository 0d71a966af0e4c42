/*
 * Bridges the video editor's callbacks to a BaseAc screen. Progress updates the loading dialog's
 * text. Success hands the output path to PreviewActivity and opens it, and failure closes the
 * dialog and shows a centred toast.
 */
package flc.ast.activity;

import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.ve.core.EditorListener;

import flc.ast.BaseAc;

import huan.miaoxi.xyaq.R;

/**
 * Shows a video edit's progress on the editor, then opens the result in PreviewActivity; a failure
 * shows a toast.
 */
class PreviewEditorListener implements EditorListener {
    private final BaseAc<?> mActivity;

    PreviewEditorListener(BaseAc<?> activity) {
        mActivity = activity;
        // The dialog appears at 0% as soon as the listener is created, before the editor reports
        // anything.
        onProgress(0);
    }

    @Override
    public void onProgress(int progress) {
        // Passes the percent sign as a format argument next to the number.
        mActivity.showDialog(mActivity.getString(R.string.edit_loading, progress, "%"));
    }

    @Override
    public void onSuccess(String path) {
        mActivity.dismissDialog();
        // Set before the start, because PreviewActivity reads it when it builds its player.
        PreviewActivity.previewPath = path;
        mActivity.startActivity(PreviewActivity.class);
    }

    @Override
    public void onFailed(String errMsg) {
        mActivity.dismissDialog();
        ToastUtils toastUtils = new ToastUtils();
        toastUtils.setGravity(Gravity.CENTER, 0, 0);
        toastUtils.show(R.string.edit_fail);
    }
}
