package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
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
import flc.ast.databinding.ActivityVideoTextBinding;

import huan.miaoxi.xyaq.R;

/**
 * Writes the typed text on the video; an empty text is refused. The result opens in PreviewActivity.
 */
public class VideoTextActivity extends BaseAc<ActivityVideoTextBinding> {
    public static String videoTextPath;
    private Handler mHandler;

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoTextPlayTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            mDataBinding.sbVideoText.setProgress(mDataBinding.videoView.getCurrentPosition());
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_text;
    }

    @Override
    public void initView() {
        mHandler = new Handler();
        mDataBinding.videoView.setVideoPath(videoTextPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnPreparedListener(mp -> {
            mDataBinding.tvVideoTextPlayTime.setText("00:00");
            mDataBinding.sbVideoText.setMax(mp.getDuration());
            mDataBinding.tvVideoTextDuration.setText("/" + TimeUtils.millis2String(mp.getDuration(), "mm:ss"));
        });
        mDataBinding.videoView.setOnCompletionListener(mp -> {
            mDataBinding.tvVideoTextPlayTime.setText("00:00");
            mDataBinding.sbVideoText.setProgress(0);
            mp.seekTo(1);
            stopTime();
        });
        mDataBinding.sbVideoText.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
        mDataBinding.ivVideoTextBack.setOnClickListener(this);
        mDataBinding.ivVideoTextConfirm.setOnClickListener(this);
        mDataBinding.ivVideoTextPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivVideoTextBack) {
            finish();
        } else if (id == R.id.ivVideoTextPlay) {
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
        if (v.getId() == R.id.ivVideoTextConfirm) {
            String text = mDataBinding.etVideoText.getText().toString();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort(R.string.video_text_tips);
                return;
            }
            ((EpVideoEditor) VideoEditorHolder.editor).addText(videoTextPath, text, editorListener());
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
        mDataBinding.ivVideoTextPlay.setImageResource(R.drawable.icon_bf);
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private void startTime() {
        mDataBinding.videoView.start();
        mDataBinding.ivVideoTextPlay.setImageResource(R.drawable.icon_zt);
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
