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
import flc.ast.databinding.ActivityVideoFilterBinding;

import huan.miaoxi.xyaq.R;

/**
 * Runs the video through the chosen colour filter: grey, sepia or invert. The result opens in PreviewActivity.
 */
public class VideoFilterActivity extends BaseAc<ActivityVideoFilterBinding> {
    public static String videoFilterPath;
    /** The chosen filter, in ffmpeg's words. */
    private String mFilter;
    private Handler mHandler;

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoFilterPlayTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            mDataBinding.sbVideoFilter.setProgress(mDataBinding.videoView.getCurrentPosition());
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_filter;
    }

    @Override
    public void initView() {
        mHandler = new Handler();
        mDataBinding.videoView.setVideoPath(videoFilterPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnPreparedListener(mp -> {
            mDataBinding.tvVideoFilterPlayTime.setText("00:00");
            mDataBinding.sbVideoFilter.setMax(mp.getDuration());
            mDataBinding.tvVideoFilterDuration.setText("/" + TimeUtils.millis2String(mp.getDuration(), "mm:ss"));
        });
        mDataBinding.videoView.setOnCompletionListener(mp -> {
            mDataBinding.tvVideoFilterPlayTime.setText("00:00");
            mDataBinding.sbVideoFilter.setProgress(0);
            mp.seekTo(1);
            stopTime();
        });
        mDataBinding.sbVideoFilter.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
        mDataBinding.ivVideoFilterBack.setOnClickListener(this);
        mDataBinding.ivVideoFilterConfirm.setOnClickListener(this);
        mDataBinding.ivVideoFilterPlay.setOnClickListener(this);
        mDataBinding.tvFilterGrey.setOnClickListener(this);
        mDataBinding.tvFilterSepia.setOnClickListener(this);
        mDataBinding.tvFilterInvert.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.tvFilterGrey.performClick();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivVideoFilterBack) {
            finish();
        } else if (id == R.id.ivVideoFilterPlay) {
            if (mDataBinding.videoView.isPlaying()) {
                stopTime();
            } else {
                startTime();
            }
        } else if (id == R.id.tvFilterGrey || id == R.id.tvFilterSepia || id == R.id.tvFilterInvert) {
            mFilter = id == R.id.tvFilterGrey ? "hue=s=0" : id == R.id.tvFilterSepia ? "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131" : "negate";
            mDataBinding.tvFilterGrey.setSelected(id == R.id.tvFilterGrey);
            mDataBinding.tvFilterSepia.setSelected(id == R.id.tvFilterSepia);
            mDataBinding.tvFilterInvert.setSelected(id == R.id.tvFilterInvert);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivVideoFilterConfirm) {
            ((EpVideoEditor) VideoEditorHolder.editor).filter(videoFilterPath, mFilter, editorListener());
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
        mDataBinding.ivVideoFilterPlay.setImageResource(R.drawable.icon_bf);
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private void startTime() {
        mDataBinding.videoView.start();
        mDataBinding.ivVideoFilterPlay.setImageResource(R.drawable.icon_zt);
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
