/*
 * Plays a video and offers two seek bars, one for the start and one for the end of a cut, both in
 * milliseconds. A single listener serves both bars. While a bar is dragged, the listener writes
 * the time under that bar; on release it seeks the video there so the frame can be checked.
 * Confirm reads both bars and refuses an empty or reversed range with a toast. Otherwise it stops
 * playback and sends the path and range to the shared editor. Both static fields must be set
 * before the screen starts.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.ve.VideoEditorHolder;
import com.stark.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoTailorBinding;

import huan.miaoxi.xyaq.R;

/**
 * Keeps the part of the video between the chosen start and end. The result opens in PreviewActivity.
 */
public class VideoTailorActivity extends BaseAc<ActivityVideoTailorBinding> {
    /**
     * Static path of the video to cut, read in initView and onClickCallback.
     */
    public static String videoTailorPath;
    /** The video's length in ms, the range of both seek bars. */
    public static long videoTailorDuration;
    private VideoPlayer mPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_video_tailor;
    }

    @Override
    public void initView() {
        mPlayer = new VideoPlayer(this, videoTailorPath, mDataBinding.videoView, mDataBinding.ivVideoTailorPlay, mDataBinding.tvVideoTailorPlayTime,
                mDataBinding.tvVideoTailorDuration, mDataBinding.sbVideoTailor);
        mDataBinding.ivVideoTailorBack.setOnClickListener(this);
        mDataBinding.ivVideoTailorConfirm.setOnClickListener(this);
        // Both bars span 0 to the whole duration, and the end bar starts at full length, so an
        // untouched range is the entire video.
        mDataBinding.sbTailorStart.setMax((int) videoTailorDuration);
        mDataBinding.sbTailorEnd.setMax((int) videoTailorDuration);
        mDataBinding.sbTailorEnd.setProgress((int) videoTailorDuration);
        // The end label is set by hand because the progress above was set before the listener was
        // attached, so no callback wrote it.
        mDataBinding.tvTailorEnd.setText(TimeUtils.millis2String(videoTailorDuration, "mm:ss"));
        // The listener picks its label by which bar fired; for example, progress 83000 on the
        // start bar shows 01:23 under the start bar.
        SeekBar.OnSeekBarChangeListener rangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                (seekBar == mDataBinding.sbTailorStart ? mDataBinding.tvTailorStart : mDataBinding.tvTailorEnd)
                        .setText(TimeUtils.millis2String(progress, "mm:ss"));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only on release, so the video does not jump on every drag step.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
            }
        };
        mDataBinding.sbTailorStart.setOnSeekBarChangeListener(rangeListener);
        mDataBinding.sbTailorEnd.setOnSeekBarChangeListener(rangeListener);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivVideoTailorBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivVideoTailorConfirm) {
            int start = mDataBinding.sbTailorStart.getProgress();
            int end = mDataBinding.sbTailorEnd.getProgress();
            // A range with start equal to end, for example both 5000, is refused just like start
            // after end.
            if (start >= end) {
                ToastUtils.showShort(R.string.video_tailor_tips);
                return;
            }
            mPlayer.stop();
            ((EpVideoEditor) VideoEditorHolder.editor).cut(videoTailorPath, start, end, new PreviewEditorListener(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared work folder, as the sticker and text screens do.
        FileUtils.delete(PathUtils.getInternalAppFilesPath() + "/work/video");
    }
}
