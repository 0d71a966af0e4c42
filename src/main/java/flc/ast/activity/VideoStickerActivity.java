package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.ve.VideoEditorHolder;
import com.stark.ve.core.EditorListener;
import com.stark.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoStickerBinding;

import huan.miaoxi.xyaq.R;

import stark.common.basic.utils.FileUtil;

/**
 * Lays the chosen sticker over the middle of the video. The result opens in PreviewActivity.
 */
public class VideoStickerActivity extends BaseAc<ActivityVideoStickerBinding> {
    public static String videoStickerPath;
    private int mSticker;
    private Handler mHandler;

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoStickerPlayTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            mDataBinding.sbVideoSticker.setProgress(mDataBinding.videoView.getCurrentPosition());
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_sticker;
    }

    @Override
    public void initView() {
        mHandler = new Handler();
        mDataBinding.videoView.setVideoPath(videoStickerPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnPreparedListener(mp -> {
            mDataBinding.tvVideoStickerPlayTime.setText("00:00");
            mDataBinding.sbVideoSticker.setMax(mp.getDuration());
            mDataBinding.tvVideoStickerDuration.setText("/" + TimeUtils.millis2String(mp.getDuration(), "mm:ss"));
        });
        mDataBinding.videoView.setOnCompletionListener(mp -> {
            mDataBinding.tvVideoStickerPlayTime.setText("00:00");
            mDataBinding.sbVideoSticker.setProgress(0);
            mp.seekTo(1);
            stopTime();
        });
        mDataBinding.sbVideoSticker.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
        mDataBinding.ivVideoStickerBack.setOnClickListener(this);
        mDataBinding.ivVideoStickerConfirm.setOnClickListener(this);
        mDataBinding.ivVideoStickerPlay.setOnClickListener(this);
        mDataBinding.ivVideoStickerSticker1.setOnClickListener(this);
        mDataBinding.ivVideoStickerSticker2.setOnClickListener(this);
        mDataBinding.ivVideoStickerSticker3.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.ivVideoStickerSticker1.performClick();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivVideoStickerBack) {
            finish();
        } else if (id == R.id.ivVideoStickerPlay) {
            if (mDataBinding.videoView.isPlaying()) {
                stopTime();
            } else {
                startTime();
            }
        } else if (id == R.id.ivVideoStickerSticker1 || id == R.id.ivVideoStickerSticker2 || id == R.id.ivVideoStickerSticker3) {
            mSticker = id == R.id.ivVideoStickerSticker1 ? R.drawable.sticker1 : id == R.id.ivVideoStickerSticker2 ? R.drawable.sticker2 : R.drawable.sticker3;
            mDataBinding.ivVideoStickerSticker1.setSelected(id == R.id.ivVideoStickerSticker1);
            mDataBinding.ivVideoStickerSticker2.setSelected(id == R.id.ivVideoStickerSticker2);
            mDataBinding.ivVideoStickerSticker3.setSelected(id == R.id.ivVideoStickerSticker3);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivVideoStickerConfirm) {
            String stickerPath = FileUtil.generateFilePath("/sticker", ".png");
            ImageUtils.save(BitmapFactory.decodeResource(getResources(), mSticker), stickerPath, Bitmap.CompressFormat.PNG);
            ((EpVideoEditor) VideoEditorHolder.editor).addSticker(videoStickerPath, stickerPath, editorListener());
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
        mDataBinding.ivVideoStickerPlay.setImageResource(R.drawable.icon_bf);
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private void startTime() {
        mDataBinding.videoView.start();
        mDataBinding.ivVideoStickerPlay.setImageResource(R.drawable.icon_zt);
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
