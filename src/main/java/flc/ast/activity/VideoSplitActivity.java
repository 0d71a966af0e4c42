/*
 * Joins two videos into one. Slot one holds videoSplitPath, set by the caller or replaced through
 * a picker (request 200). Slot two holds selectSplitPath, chosen through the same picker with
 * request 100. A single VideoView plays one slot at a time, and playType records which slot's path
 * is loaded (true means slot two). When a clip finishes, the view switches to the other slot, so
 * playback alternates between the two. Confirm requires both paths and passes them to the editor's
 * merge in slot order, then opens PreviewActivity with the merged file. The one-second timer and
 * the seek bar work the same way as on the rotate screen.
 */
package flc.ast.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.bumptech.glide.Glide;
import com.stark.ve.VideoEditorHolder;
import com.stark.ve.core.EditorListener;
import com.stark.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoSplitBinding;

import huan.miaoxi.xyaq.R;

import java.util.ArrayList;

public class VideoSplitActivity extends BaseAc<ActivityVideoSplitBinding> {

    /**
     * Slot-one video path, assigned by the caller before launch and replaced when slot one is
     * picked again.
     */
    public static String videoSplitPath;

    private Handler mHandler;
    /**
     * True while the player holds selectSplitPath, false while it holds videoSplitPath. The
     * completion handler uses it to choose the next source.
     */
    private boolean playType;
    /**
     * Slot-two video path. It stays null until a pick returns, and confirm and swap both refuse to
     * run while it is empty.
     */
    private String selectSplitPath;

    private void startTime() {
        mDataBinding.videoView.start();
        mDataBinding.ivVideoSplitPlay.setImageResource(R.drawable.icon_zt);
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mDataBinding.videoView.pause();
        mDataBinding.ivVideoSplitPlay.setImageResource(R.drawable.icon_bf);
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_split;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mHandler = new Handler();
        playType = false;
        // Glide decodes a frame of the local video file to use as the slot-one thumbnail.
        Glide.with(mContext).load(videoSplitPath).into(mDataBinding.ivVideoSplitOne);
        mDataBinding.videoView.setVideoPath(videoSplitPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mDataBinding.tvVideoSplitPlayTime.setText("00:00");
                mDataBinding.sbVideoSplit.setMax(mp.getDuration());
                mDataBinding.tvVideoSplitDuration.setText("/" + TimeUtils.millis2String(mp.getDuration(), "mm:ss"));
            }
        });
        // Alternate playback between the two selected videos
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // For example, with A in slot one and B in slot two, playback runs A, B, A, and so
                // on. With only A chosen, neither branch changes the source, and startTime replays
                // A.
                if (playType) {
                    mDataBinding.videoView.setVideoPath(videoSplitPath);
                    playType = false;
                } else if (!TextUtils.isEmpty(selectSplitPath)) {
                    mDataBinding.videoView.setVideoPath(selectSplitPath);
                    playType = true;
                }
                startTime();
            }
        });
        mDataBinding.ivVideoSplitBack.setOnClickListener(this);
        mDataBinding.ivVideoSplitConfirm.setOnClickListener(this);
        mDataBinding.ivVideoSplitPlay.setOnClickListener(this);
        mDataBinding.ivVideoSplitOne.setOnClickListener(this);
        mDataBinding.ivVideoSplitChange.setOnClickListener(this);
        mDataBinding.flVideoSplitTwo.setOnClickListener(this);
        mDataBinding.sbVideoSplit.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes carry the chosen path in the "selectSplitPath" extra. The request
        // code alone decides which slot receives it.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                selectSplitPath = data.getStringExtra("selectSplitPath");
                // The add placeholder is hidden on the first pick only; later picks find it
                // already gone.
                if (mDataBinding.tvVideoSplitTwoTips.getVisibility() == View.VISIBLE) {
                    mDataBinding.tvVideoSplitTwoTips.setVisibility(View.GONE);
                    mDataBinding.ivVideoSplitTwoAdd.setVisibility(View.GONE);
                }
                Glide.with(mContext).load(selectSplitPath).into(mDataBinding.ivVideoSplitTwo);
                mDataBinding.videoView.setVideoPath(selectSplitPath);
                startTime();
                // Slot two's new video is now loaded, so the completion handler will switch back
                // to slot one next.
                playType = true;
            } else if (requestCode == 200) {
                videoSplitPath = data.getStringExtra("selectSplitPath");
                Glide.with(mContext).load(videoSplitPath).into(mDataBinding.ivVideoSplitOne);
                mDataBinding.videoView.setVideoPath(videoSplitPath);
                startTime();
                // Slot one is reloaded, so the next completion moves on to slot two if it is set.
                playType = false;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivVideoSplitBack) {
            finish();
        } else if (id == R.id.flVideoSplitTwo) {
            stopTime();
            // The picker mode is stored in a static field before the picker starts. Slot two uses
            // 18 and slot one uses 17, each paired with its own request code.
            SelectVideoActivity.selectVideoType = 18;
            startActivityForResult(new Intent(mContext, SelectVideoActivity.class), 100);
        } else if (id == R.id.ivVideoSplitChange) {
            // Swapping needs both slots filled. It exchanges the paths and thumbnails but leaves
            // the current player source as it is, which now stands in the other slot.
            if (TextUtils.isEmpty(selectSplitPath)) {
                ToastUtils.showShort(R.string.video_split_tips);
                return;
            }
            String videoPathTwo = videoSplitPath;
            videoSplitPath = selectSplitPath;
            selectSplitPath = videoPathTwo;
            // Flipping playType keeps it naming the slot whose path is loaded. If A was playing in
            // slot one (false), A now sits in slot two and playType becomes true.
            playType = !playType;
            Glide.with(mContext).load(videoSplitPath).into(mDataBinding.ivVideoSplitOne);
            Glide.with(mContext).load(selectSplitPath).into(mDataBinding.ivVideoSplitTwo);
        } else if (id == R.id.ivVideoSplitOne) {
            stopTime();
            SelectVideoActivity.selectVideoType = 17;
            startActivityForResult(new Intent(mContext, SelectVideoActivity.class), 200);
        } else if (id == R.id.ivVideoSplitPlay) {
            if (mDataBinding.videoView.isPlaying()) {
                stopTime();
            } else {
                startTime();
            }
        } else {
            // The confirm button is not matched here and falls through to the base class.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivVideoSplitConfirm) {
            // A merge needs two inputs. With only slot one chosen, it shows a hint and returns
            // without stopping playback.
            if (TextUtils.isEmpty(selectSplitPath)) {
                ToastUtils.showShort(R.string.video_split_tips);
                return;
            }
            stopTime();

            ArrayList<String> arrayList = new ArrayList<>();
            // Slot one is added first, so its clip comes first in the merged output.
            arrayList.add(videoSplitPath);
            arrayList.add(selectSplitPath);

            // The percent sign is passed as a format argument next to the progress number.
            showDialog(getString(R.string.video_split_loading, 0, "%"));

            ((EpVideoEditor) VideoEditorHolder.editor).merge(arrayList, new EditorListener() {
                @Override
                public void onProgress(int progress) {
                    showDialog(getString(R.string.video_split_loading, progress, "%"));
                }

                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    // The merged file's path is handed over through a static field before the
                    // preview starts.
                    PreviewActivity.previewPath = result;
                    startActivity(PreviewActivity.class);

                }

                @Override
                public void onFailed(String err) {
                    dismissDialog();
                    ToastUtils helper = new ToastUtils();
                    helper.setGravity(Gravity.CENTER, 0, 0);
                    helper.show(R.string.video_split_fail);
                }
            });

        }
    }

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoSplitPlayTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            mDataBinding.sbVideoSplit.setProgress(mDataBinding.videoView.getCurrentPosition());
            // Reschedules itself every 1000 ms until stopTime removes it.
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pauses the player and clears the queued update task once the screen is torn down.
        stopTime();
        // Clear the temporary video work directory
        FileUtils.delete(PathUtils.getInternalAppFilesPath() + "/work/video");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rewinds whichever video is loaded to its first frame each time the activity returns to
        // the foreground, including after a picker or the preview screen closes.
        mDataBinding.videoView.seekTo(1);
    }

}
