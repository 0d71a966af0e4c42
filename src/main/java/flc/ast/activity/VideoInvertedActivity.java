/*
 * Previews the video at the static videoInvertedPath and lets the user switch between normal and
 * reversed playback, then hands the reversed file to PreviewActivity. The reversed copy is made
 * once through EpEditor.reverse and kept in resultPath, so later switches only swap the VideoView
 * source. hasReverse records which mode is selected, and confirm needs both that mode and a
 * finished reversal. A self-rescheduling ticker on mHandler keeps the time label and seek bar in
 * step with playback between startTime and stopTime.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PathUtils;
import com.stark.ve.VideoEditorHolder;
import com.stark.ve.core.EditorListener;
import com.stark.ve.core.VideoEditor;
import com.stark.ve.core.epeditor.EpEditorListener;
import com.stark.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoInvertedBinding;

import huan.miaoxi.xyaq.R;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.WorkPathUtil;

public class VideoInvertedActivity extends BaseAc<ActivityVideoInvertedBinding> {

    /**
     * The caller sets this before launch. It is both the source for normal playback and the input
     * to reversal.
     */
    public static String videoInvertedPath;
    private Handler mHandler;
    /**
     * It stays empty until reversal succeeds and then holds the reversed file's path, which every
     * later switch to reversed mode reuses.
     */
    private String resultPath;

    private boolean hasReverse;

    /**
     * It reschedules itself every 1000 ms until stopTime removes it. For example, at 3500 ms the
     * label reads 00:03 and the progress is 3500.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoInvertedPlayTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            mDataBinding.sbVideoInverted.setProgress(mDataBinding.videoView.getCurrentPosition());
            mHandler.postDelayed(this, 1000); // 延迟1秒再次运行任务
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_inverted;
    }

    @Override
    public void initData() {
        // Simulating a tap on normal mode opens the screen with that button highlighted and the
        // original video playing. This needs the click listener and mHandler from initView to be
        // in place.
        mDataBinding.ivVideoInvertedNormal.performClick();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mHandler = new Handler();
        hasReverse = false;
        mDataBinding.videoView.setVideoPath(videoInvertedPath);
        mDataBinding.videoView.seekTo(1);


        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mDataBinding.tvVideoInvertedPlayTime.setText("00:00");
                mDataBinding.sbVideoInverted.setMax(mp.getDuration());
                mDataBinding.tvVideoInvertedDuration.setText("/" + TimeUtils.millis2String(mp.getDuration(), "mm:ss"));
            }
        });

        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvVideoInvertedPlayTime.setText("00:00");
                mDataBinding.sbVideoInverted.setProgress(0);
                mp.seekTo(1);
                stopTime();
            }
        });

        mDataBinding.ivVideoInvertedBack.setOnClickListener(this);
        mDataBinding.ivVideoInvertedConfirm.setOnClickListener(this);
        mDataBinding.ivVideoInvertedPlay.setOnClickListener(this);
        mDataBinding.ivVideoInvertedStatus.setOnClickListener(this);
        mDataBinding.ivVideoInvertedNormal.setOnClickListener(this);

        mDataBinding.sbVideoInverted.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mDataBinding.videoView.seekTo(seekBar.getProgress());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivVideoInvertedBack:
                finish();
                break;
            case R.id.ivVideoInvertedPlay:
                if (mDataBinding.videoView.isPlaying()) {
                    stopTime();
                } else {
                    startTime();
                }
                break;
            case R.id.ivVideoInvertedStatus:
                long duration = MediaUtil.getDuration(videoInvertedPath);
                // Clips under two seconds are refused before any state changes. For example, 1500
                // ms shows a tip and keeps the current mode.
                if (duration < 2000) {
                    ToastUtils.showShort(R.string.video_invert_tips);
                    return;
                }
                initControl();
                mDataBinding.ivVideoInvertedStatus.setSelected(true);
                mDataBinding.ivVideoInvertedStatus.setBackgroundResource(R.drawable.inverted_bg);
                hasReverse = true;
                // Playback is paused before the source changes, whether a new reversal starts or
                // the stored file is reused.
                stopTime();
                if (TextUtils.isEmpty(resultPath)) {
                    showDialog(getString(R.string.video_invert_loading) + "0%");
                    VideoEditor videoEditor = VideoEditorHolder.editor;
                    EditorListener listener = new EditorListener() {
                        @Override
                        public void onProgress(int progress) {
                            showDialog(getString(R.string.video_invert_loading) + progress + "%");
                        }

                        @Override
                        public void onSuccess(String path) {
                            dismissDialog();
                            // Storing the path here lets later taps skip encoding again and lets
                            // confirm proceed.
                            resultPath = path;
                            mDataBinding.videoView.setVideoPath(resultPath);
                            startTime();
                        }

                        // On failure resultPath stays empty, so the next tap on reversed mode
                        // starts the reversal again. The message is shown centred.
                        @Override
                        public void onFailed(String errMsg) {
                            dismissDialog();
                            ToastUtils toastUtils = new ToastUtils();
                            toastUtils.setGravity(Gravity.CENTER, 0, 0);
                            toastUtils.show(R.string.video_inverted_loading);
                        }
                    };
                    // The cast assumes the shared editor is an EpVideoEditor; any other
                    // implementation throws ClassCastException here.
                    EpVideoEditor epVideoEditor = (EpVideoEditor) videoEditor;
                    String outputPath = WorkPathUtil.generateVideoFilePath(videoInvertedPath);
                    EpEditor.reverse(videoInvertedPath, outputPath, true, true,
                            new EpEditorListener(epVideoEditor, listener, outputPath, null));
                } else {
                    mDataBinding.videoView.setVideoPath(resultPath);
                    startTime();
                }
                break;
            case R.id.ivVideoInvertedNormal:
                initControl();
                mDataBinding.ivVideoInvertedNormal.setSelected(true);
                mDataBinding.ivVideoInvertedNormal.setBackgroundResource(R.drawable.inverted_bg);
                mDataBinding.videoView.setVideoPath(videoInvertedPath);
                startTime();
                // resultPath is kept, so switching back to reversed mode replays the stored file
                // without reversing again.
                hasReverse = false;
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivVideoInvertedConfirm:
                if (!hasReverse || resultPath == null) {
                    ToastUtils.showShort(R.string.video_inverted_tips);
                    return;
                }
                stopTime();
                // resultPath holds the reversed file only once reversal has succeeded, so until
                // then confirm is refused as above.
                PreviewActivity.previewPath = resultPath;
                startActivity(PreviewActivity.class);
                break;
        }
    }

    /**
     * Both mode buttons are set to unselected on a flat background; the caller then highlights the
     * chosen one.
     */
    private void initControl() {
        mDataBinding.ivVideoInvertedNormal.setSelected(false);
        mDataBinding.ivVideoInvertedStatus.setSelected(false);
        mDataBinding.ivVideoInvertedNormal.setBackgroundColor(Color.parseColor("#F5F5F5"));
        mDataBinding.ivVideoInvertedStatus.setBackgroundColor(Color.parseColor("#F5F5F5"));
    }

    private void stopTime() {
        mDataBinding.videoView.pause();
        mDataBinding.ivVideoInvertedPlay.setImageResource(R.drawable.icon_bf);
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private void startTime() {
        mDataBinding.videoView.start();
        mDataBinding.ivVideoInvertedPlay.setImageResource(R.drawable.icon_zt);
        mHandler.post(mTaskUpdateTime);
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTime();
        // Playback and the ticker are stopped first, then the work/video folder under the app's
        // internal files directory is deleted.
        FileUtils.delete(PathUtils.getInternalAppFilesPath() + "/work/video");
    }
}
