/*
 * Lets the user choose a playback speed for a video and runs the change through the shared editor,
 * whose listener opens the output in PreviewActivity. The three buttons set mSpeed to 0.5, 1.5 or
 * 2, with 2 chosen at start. Confirm stops playback, then starts the edit.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.stark.ve.VideoEditorHolder;
import com.stark.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoSpeedBinding;

import huan.miaoxi.xyaq.R;

/**
 * Plays the video, picture and sound, at the chosen speed. The result opens in PreviewActivity.
 */
public class VideoSpeedActivity extends BaseAc<ActivityVideoSpeedBinding> {
    /**
     * Must be set before the screen starts; both the player and the edit read it.
     */
    public static String videoSpeedPath;
    /**
     * Only the three button values are ever stored here.
     */
    private float mSpeed;
    private VideoPlayer mPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_video_speed;
    }

    @Override
    public void initView() {
        mPlayer = new VideoPlayer(this, videoSpeedPath, mDataBinding.videoView, mDataBinding.ivVideoSpeedPlay, mDataBinding.tvVideoSpeedPlayTime,
                mDataBinding.tvVideoSpeedDuration, mDataBinding.sbVideoSpeed);
        mDataBinding.ivVideoSpeedBack.setOnClickListener(this);
        mDataBinding.ivVideoSpeedConfirm.setOnClickListener(this);
        mDataBinding.tvSpeed05.setOnClickListener(this);
        mDataBinding.tvSpeed15.setOnClickListener(this);
        mDataBinding.tvSpeed2.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Selects 2x at start, so mSpeed is never the default 0 when confirm is tapped.
        mDataBinding.tvSpeed2.performClick();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivVideoSpeedBack) {
            finish();
        } else if (id == R.id.tvSpeed05 || id == R.id.tvSpeed15 || id == R.id.tvSpeed2) {
            // Any option other than 0.5x and 1.5x, that is 2x, gives 2.
            mSpeed = id == R.id.tvSpeed05 ? 0.5f : id == R.id.tvSpeed15 ? 1.5f : 2f;
            mDataBinding.tvSpeed05.setSelected(id == R.id.tvSpeed05);
            mDataBinding.tvSpeed15.setSelected(id == R.id.tvSpeed15);
            mDataBinding.tvSpeed2.setSelected(id == R.id.tvSpeed2);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivVideoSpeedConfirm) {
            // Pauses playback and its timer before the edit begins.
            mPlayer.stop();
            ((EpVideoEditor) VideoEditorHolder.editor).speed(videoSpeedPath, mSpeed, new PreviewEditorListener(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes this folder under the app's internal files only when this screen is destroyed.
        FileUtils.delete(PathUtils.getInternalAppFilesPath() + "/work/video");
    }
}
