/*
 * Plays a video under a text field and, on Confirm, sends the typed text and the video path to the
 * shared editor. The player is built in initView from the static path. onClickCallback checks the
 * text, stops playback and starts the edit with a listener. videoTextPath must be set before the
 * screen starts.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.ve.VideoEditorHolder;
import com.stark.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoTextBinding;

import huan.miaoxi.xyaq.R;

/**
 * Writes the typed text on the video; an empty text is refused. The result opens in PreviewActivity.
 */
public class VideoTextActivity extends BaseAc<ActivityVideoTextBinding> {
    /**
     * Static input shared across instances and read in initView and onClickCallback.
     */
    public static String videoTextPath;
    private VideoPlayer mPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_video_text;
    }

    @Override
    public void initView() {
        mPlayer = new VideoPlayer(this, videoTextPath, mDataBinding.videoView, mDataBinding.ivVideoTextPlay, mDataBinding.tvVideoTextPlayTime,
                mDataBinding.tvVideoTextDuration, mDataBinding.sbVideoText);
        mDataBinding.ivVideoTextBack.setOnClickListener(this);
        mDataBinding.ivVideoTextConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivVideoTextBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivVideoTextConfirm) {
            String text = mDataBinding.etVideoText.getText().toString();
            // TextUtils.isEmpty refuses only a zero-length string, so a text made only of spaces
            // still goes to the editor.
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort(R.string.video_text_tips);
                return;
            }
            mPlayer.stop();
            ((EpVideoEditor) VideoEditorHolder.editor).addText(videoTextPath, text, new PreviewEditorListener(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the same work folder that the sticker and tailor screens clear.
        FileUtils.delete(PathUtils.getInternalAppFilesPath() + "/work/video");
    }
}
