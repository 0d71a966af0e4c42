package flc.ast.activity;

import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.ve.VideoEditorHolder;
import com.stark.ve.core.EditorListener;
import com.stark.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoTailorBinding;

import huan.miaoxi.xyaq.R;

/**
 * Keeps the part of the video between the chosen start and end. The result opens in PreviewActivity.
 */
public class VideoTailorActivity extends BaseAc<ActivityVideoTailorBinding> {
    public static String videoTailorPath;
    /** The video's length in ms, the range of both seek bars. */
    public static long videoTailorDuration;
    private Handler mHandler;

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoTailorPlayTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            mDataBinding.sbVideoTailor.setProgress(mDataBinding.videoView.getCurrentPosition());
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_tailor;
    }

    @Override
    public void initView() {
        mHandler = new Handler();
        mDataBinding.videoView.setVideoPath(videoTailorPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnPreparedListener(mp -> {
            mDataBinding.tvVideoTailorPlayTime.setText("00:00");
            mDataBinding.sbVideoTailor.setMax(mp.getDuration());
            mDataBinding.tvVideoTailorDuration.setText("/" + TimeUtils.millis2String(mp.getDuration(), "mm:ss"));
        });
        mDataBinding.videoView.setOnCompletionListener(mp -> {
            mDataBinding.tvVideoTailorPlayTime.setText("00:00");
            mDataBinding.sbVideoTailor.setProgress(0);
            mp.seekTo(1);
            stopTime();
        });
        mDataBinding.sbVideoTailor.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
        mDataBinding.ivVideoTailorBack.setOnClickListener(this);
        mDataBinding.ivVideoTailorConfirm.setOnClickListener(this);
        mDataBinding.ivVideoTailorPlay.setOnClickListener(this);
        mDataBinding.sbTailorStart.setMax((int) videoTailorDuration);
        mDataBinding.sbTailorEnd.setMax((int) videoTailorDuration);
        mDataBinding.sbTailorEnd.setProgress((int) videoTailorDuration);
        mDataBinding.tvTailorEnd.setText(TimeUtils.millis2String(videoTailorDuration, "mm:ss"));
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
        } else if (id == R.id.ivVideoTailorPlay) {
            if (mDataBinding.videoView.isPlaying()) {
                stopTime();
            } else {
                startTime();
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivVideoTailorConfirm) {
            int start = mDataBinding.sbTailorStart.getProgress();
            int end = mDataBinding.sbTailorEnd.getProgress();
            if (start >= end) {
                ToastUtils.showShort(R.string.video_tailor_tips);
                return;
            }
            ((EpVideoEditor) VideoEditorHolder.editor).cut(videoTailorPath, start, end, editorListener());
        }
    }

    /** Shows the edit's progress, then opens the result in PreviewActivity; a failure shows a toast. */
    private EditorListener editorListener() {
        stopTime();
        showDialog(getString(R.string.edit_loading, 0, "%"));
        return new EditorListener() {
            @Override
            public void onProgress(int progress) {
                showDialog(getString(R.string.edit_loading, progress, "%"));
            }

            @Override
            public void onSuccess(String path) {
                dismissDialog();
                PreviewActivity.previewPath = path;
                startActivity(PreviewActivity.class);
            }

            @Override
            public void onFailed(String errMsg) {
                dismissDialog();
                ToastUtils toastUtils = new ToastUtils();
                toastUtils.setGravity(17, 0, 0);
                toastUtils.show(R.string.edit_fail);
            }
        };
    }

    private void stopTime() {
        mDataBinding.videoView.pause();
        mDataBinding.ivVideoTailorPlay.setImageResource(R.drawable.icon_bf);
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private void startTime() {
        mDataBinding.videoView.start();
        mDataBinding.ivVideoTailorPlay.setImageResource(R.drawable.icon_zt);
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
        FileUtils.delete(PathUtils.getInternalAppFilesPath() + "/work/video");
    }
}
