/*
 * Previews the video at the static videoRotatePath and lets taps pick a rotation angle and a
 * mirror flag. On confirm it passes the path, angle and flag to the shared editor's rotate call,
 * shows a percentage dialog while it runs, and opens PreviewActivity with the output path.
 * startTime and stopTime keep three things in step: the VideoView play state, the play/pause icon,
 * and a one-second task that copies the position into the time label and seek bar. videoRotatePath
 * must be set before the activity starts. On destroy it deletes a work directory under the app
 * files path.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.stark.ve.VideoEditorHolder;
import com.stark.ve.core.EditorListener;
import com.stark.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoRotateBinding;

import huan.miaoxi.xyaq.R;

public class VideoRotateActivity extends BaseAc<ActivityVideoRotateBinding> {

    /**
     * Input video path, written by the caller through this static field before launching.
     */
    public static String videoRotatePath;
    private Handler mHandler;
    /**
     * Angle in degrees handed to rotate. It starts at 90 and the tap handlers keep it a multiple
     * of 90 between -360 and 360.
     */
    private int degree;
    /**
     * Mirror flag handed to rotate alongside degree.
     */
    private boolean hasMirror;

    private void startTime() {
        mDataBinding.videoView.start();
        mDataBinding.ivVideoRotatePlay.setImageResource(R.drawable.icon_zt);
        // Starts the self-reposting update loop. Without it the time label and seek bar stay
        // frozen during playback.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mDataBinding.videoView.pause();
        mDataBinding.ivVideoRotatePlay.setImageResource(R.drawable.icon_bf);
        // Removing the callback ends the loop, because the task only reschedules itself while it
        // is still queued.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_rotate;
    }

    @Override
    public void initView() {
        mHandler = new Handler();
        hasMirror = false;
        degree = 90;
        mDataBinding.videoView.setVideoPath(videoRotatePath);
        // Seeking to 1 ms instead of starting playback puts a frame near the start on screen while
        // paused.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mDataBinding.tvVideoRotateTime.setText("00:00");
                // The bar's max is the duration in milliseconds, so seek-bar progress and player
                // position use the same units.
                mDataBinding.sbVideoRotate.setMax(mp.getDuration());
                mDataBinding.tvVideoRotateDuration.setText("/" + TimeUtils.millis2String(mp.getDuration(), "mm:ss"));
            }
        });
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvVideoRotateTime.setText("00:00");
                mDataBinding.sbVideoRotate.setProgress(0);
                mp.seekTo(1);
                // Restores the play icon and stops the update loop, so the next play tap starts
                // again from the rewound frame.
                stopTime();
            }
        });
        mDataBinding.ivVideoRotateBack.setOnClickListener(this);
        mDataBinding.ivVideoRotateConfirm.setOnClickListener(this);
        mDataBinding.ivVideoRotatePlay.setOnClickListener(this);
        mDataBinding.tvVideoRotateLeft.setOnClickListener(this);
        mDataBinding.tvVideoRotateRight.setOnClickListener(this);
        mDataBinding.tvVideoRotateHorizontal.setOnClickListener(this);
        mDataBinding.tvVideoRotateVertical.setOnClickListener(this);
        mDataBinding.sbVideoRotate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the drag ends, not on every progress change.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivVideoRotateBack) {
            finish();
        } else if (id == R.id.ivVideoRotatePlay) {
            if (mDataBinding.videoView.isPlaying()) {
                stopTime();
            } else {
                startTime();
            }
        } else if (id == R.id.tvVideoRotateLeft) {
            // A left tap from -360 wraps to 0 first, so from the starting 90 the taps give 0, -90,
            // -180, -270, -360, then -90 again.
            if (degree == -360) {
                degree = 0;
            }
            degree -= 90;
        } else if (id == R.id.tvVideoRotateRight) {
            // A right tap from 360 wraps to 0 first, so from 90 the taps give 180, 270, 360, then
            // 90 again.
            if (degree == 360) {
                degree = 0;
            }
            degree += 90;
        } else if (id == R.id.tvVideoRotateHorizontal) {
            // Each tap mirrors again, so a second tap undoes the first.
            hasMirror = !hasMirror;
        } else if (id == R.id.tvVideoRotateVertical) {
            // Turning upside down is mirroring plus a half turn, kept within -360..360.
            hasMirror = !hasMirror;
            // A half turn toward zero. For example 90 becomes -90, -90 becomes 90, and 0 becomes
            // 180.
            degree = degree > 0 ? degree - 180 : degree + 180;
        } else {
            // The confirm button is not matched here and falls through to the base class.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivVideoRotateConfirm) {
            stopTime();
            // The percent sign is passed as a format argument next to the progress number, so the
            // format string does not need to escape it.
            showDialog(getString(R.string.rotate_loading, 0, "%"));

            ((EpVideoEditor) VideoEditorHolder.editor).rotate(videoRotatePath, degree, hasMirror, new EditorListener() {
                @Override
                public void onProgress(int progress) {
                    showDialog(getString(R.string.rotate_loading, progress, "%"));
                }

                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    // The result path is handed over through a static field before the preview
                    // starts.
                    PreviewActivity.previewPath = result;
                    startActivity(PreviewActivity.class);

                }

                @Override
                public void onFailed(String err) {
                    dismissDialog();
                    ToastUtils helper = new ToastUtils();
                    helper.setGravity(Gravity.CENTER, 0, 0);
                    helper.show(R.string.rotate_fail);
                }
            });

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy so the player is paused and no update task stays queued
        // against the closed screen.
        stopTime();
        // Clear the temporary video work directory
        FileUtils.delete(PathUtils.getInternalAppFilesPath() + "/work/video");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rewinds the player to its first frame whenever the activity comes back to the
        // foreground, for example after returning from preview.
        mDataBinding.videoView.seekTo(1);
    }

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoRotateTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            mDataBinding.sbVideoRotate.setProgress(mDataBinding.videoView.getCurrentPosition());
            // Reschedules itself every 1000 ms until stopTime removes it.
            mHandler.postDelayed(this, 1000);
        }
    };
}
