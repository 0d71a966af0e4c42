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
import flc.ast.databinding.ActivityVideoSpeedBinding;

import huan.miaoxi.xyaq.R;

/**
 * Plays the video, picture and sound, at the chosen speed. The result opens in PreviewActivity.
 */
public class VideoSpeedActivity extends BaseAc<ActivityVideoSpeedBinding> {
    public static String videoSpeedPath;
    private float mSpeed;
    private Handler mHandler;

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoSpeedPlayTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            mDataBinding.sbVideoSpeed.setProgress(mDataBinding.videoView.getCurrentPosition());
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_speed;
    }

    @Override
    public void initView() {
        mHandler = new Handler();
        mDataBinding.videoView.setVideoPath(videoSpeedPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnPreparedListener(mp -> {
            mDataBinding.tvVideoSpeedPlayTime.setText("00:00");
            mDataBinding.sbVideoSpeed.setMax(mp.getDuration());
            mDataBinding.tvVideoSpeedDuration.setText("/" + TimeUtils.millis2String(mp.getDuration(), "mm:ss"));
        });
        mDataBinding.videoView.setOnCompletionListener(mp -> {
            mDataBinding.tvVideoSpeedPlayTime.setText("00:00");
            mDataBinding.sbVideoSpeed.setProgress(0);
            mp.seekTo(1);
            stopTime();
        });
        mDataBinding.sbVideoSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
        mDataBinding.ivVideoSpeedBack.setOnClickListener(this);
        mDataBinding.ivVideoSpeedConfirm.setOnClickListener(this);
        mDataBinding.ivVideoSpeedPlay.setOnClickListener(this);
        mDataBinding.tvSpeed05.setOnClickListener(this);
        mDataBinding.tvSpeed15.setOnClickListener(this);
        mDataBinding.tvSpeed2.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.tvSpeed2.performClick();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivVideoSpeedBack) {
            finish();
        } else if (id == R.id.ivVideoSpeedPlay) {
            if (mDataBinding.videoView.isPlaying()) {
                stopTime();
            } else {
                startTime();
            }
        } else if (id == R.id.tvSpeed05 || id == R.id.tvSpeed15 || id == R.id.tvSpeed2) {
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
            ((EpVideoEditor) VideoEditorHolder.editor).speed(videoSpeedPath, mSpeed, editorListener());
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
        mDataBinding.ivVideoSpeedPlay.setImageResource(R.drawable.icon_bf);
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private void startTime() {
        mDataBinding.videoView.start();
        mDataBinding.ivVideoSpeedPlay.setImageResource(R.drawable.icon_zt);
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
