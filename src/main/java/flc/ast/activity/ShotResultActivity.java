/*
 * Shows one capture result chosen by the static shotResultType, shotResultPath and
 * shotResultBitmap, which initView reads, so they must be set before the activity starts. initView
 * picks one of three layouts from the type: a VideoView player, a recognition panel or a picture
 * panel. Taps go through onClick for playback, sharing, recognition and the edit dialogs, and
 * through onClickCallback for saving to the album. jumpPicActivity and jumpVideoActivity give the
 * same bitmap or path to the next editor through that editor's static field before starting it.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityShotResultBinding;
import flc.ast.dialog.IdentificationDialog;
import flc.ast.dialog.PicDialog;
import flc.ast.dialog.VideoDialog;

import huan.miaoxi.xyaq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

public class ShotResultActivity extends BaseAc<ActivityShotResultBinding> {

    /**
     * These are static, so the values last until the next caller overwrites them. shotResultBitmap
     * is used by the picture and recognition layouts, by share and by picture save. shotResultPath
     * is used by the video layout, by video save and by jumpVideoActivity.
     */
    public static int shotResultType;
    public static String shotResultPath;
    public static Bitmap shotResultBitmap;

    /**
     * It is created only in the video case of initView, and stopTime and startTime dereference it,
     * so they must run only for type 20.
     */
    private Handler mHandler;

    /**
     * While playing, it copies the current position to the time label and the seek bar each
     * second, then schedules itself again until stopTime removes it. Example: at 65000 ms the
     * label reads 01:05 and the progress is 65000.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvShotResultPlayTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            mDataBinding.sbShotResult.setProgress(mDataBinding.videoView.getCurrentPosition());
            mHandler.postDelayed(this, 1000); // 延迟1秒再次运行任务
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_shot_result;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // 20 shows the video player, 21 to 29 the recognition actions, any other type the picture actions
        switch (shotResultType){
            default:
                Glide.with(mContext).load(shotResultBitmap).into(mDataBinding.ivShotResultImg);
                mDataBinding.ivShotResultImg.setVisibility(View.VISIBLE);
                mDataBinding.llShotResultRecognition.setVisibility(View.GONE);
                mDataBinding.llShotResultVideo.setVisibility(View.GONE);
                mDataBinding.tvShotResultVideoEdit.setVisibility(View.GONE);
                mDataBinding.videoView.setVisibility(View.GONE);
                mDataBinding.llShotResultPlay.setVisibility(View.GONE);
                mDataBinding.llShotResultPic.setVisibility(View.VISIBLE);
                break;
            case 20:
                mHandler = new Handler();
                mDataBinding.ivShotResultImg.setVisibility(View.GONE);
                mDataBinding.llShotResultRecognition.setVisibility(View.GONE);
                mDataBinding.llShotResultVideo.setVisibility(View.VISIBLE);
                mDataBinding.tvShotResultVideoEdit.setVisibility(View.VISIBLE);
                mDataBinding.videoView.setVisibility(View.VISIBLE);
                mDataBinding.llShotResultPlay.setVisibility(View.VISIBLE);
                mDataBinding.llShotResultPic.setVisibility(View.GONE);
                mDataBinding.videoView.setVideoPath(shotResultPath);
                // Seeking to 1 ms makes a frame show before playback begins.
                mDataBinding.videoView.seekTo(1);
                mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mDataBinding.tvShotResultPlayTime.setText("00:00");
                        // The seek bar works in milliseconds: its max is the duration and the
                        // ticker sets progress to the current position. For example, a 90000 ms
                        // clip gives max 90000 and the label /01:30.
                        mDataBinding.sbShotResult.setMax(mp.getDuration());
                        mDataBinding.tvShotResultDuration.setText("/" + TimeUtils.millis2String(mp.getDuration(), "mm:ss"));
                    }
                });

                mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mDataBinding.tvShotResultPlayTime.setText("00:00");
                        mDataBinding.sbShotResult.setProgress(0);
                        // This rewinds to the start and stops the ticker, so the next tap on play
                        // starts over with the play icon restored.
                        mp.seekTo(1);
                        stopTime();
                    }
                });

                mDataBinding.sbShotResult.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // The seek happens only when the finger is lifted, and the bar's
                        // millisecond progress is used directly as the position.
                        mDataBinding.videoView.seekTo(seekBar.getProgress());
                    }
                });
                break;
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                Glide.with(mContext).load(shotResultBitmap).into(mDataBinding.ivShotResultImg);
                mDataBinding.ivShotResultImg.setVisibility(View.VISIBLE);
                mDataBinding.llShotResultRecognition.setVisibility(View.VISIBLE);
                mDataBinding.llShotResultVideo.setVisibility(View.GONE);
                mDataBinding.tvShotResultVideoEdit.setVisibility(View.GONE);
                mDataBinding.videoView.setVisibility(View.GONE);
                mDataBinding.llShotResultPlay.setVisibility(View.GONE);
                mDataBinding.llShotResultPic.setVisibility(View.GONE);
                break;
        }
        // Listeners are set for every type, even on views that the chosen layout hides.
        mDataBinding.ivShotResultBack.setOnClickListener(this);
        mDataBinding.ivShotResultPicEdit.setOnClickListener(this);
        mDataBinding.ivShotResultSave.setOnClickListener(this);
        mDataBinding.ivShotResultShare.setOnClickListener(this);
        mDataBinding.tvShotResultVideoEdit.setOnClickListener(this);
        mDataBinding.ivShotResultPlay.setOnClickListener(this);
        mDataBinding.tvShotResultVideoSave.setOnClickListener(this);
        mDataBinding.tvShotResultIdentificationAgain.setOnClickListener(this);
        mDataBinding.tvShotResultIdentificationNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivShotResultBack:
            case R.id.tvShotResultIdentificationAgain:
                finish();
                break;
            case R.id.ivShotResultPlay:
                // The button toggles on the live playing state, so it both pauses and resumes. It
                // is reachable only in the video layout, where mHandler exists.
                if (mDataBinding.videoView.isPlaying()) {
                    stopTime();
                } else {
                    startTime();
                }
                break;
            case R.id.ivShotResultShare:
                showDialog(getString(R.string.share_loading));
                // filePath is written in doBackground before the result is emitted, and accept
                // reads it to share that PNG. The bitmap is saved at quality 100.
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    public String filePath;

                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        filePath = FileUtil.generateFilePath("/shotVideoName", ".png");
                        emitter.onNext(ImageUtils.save(shotResultBitmap, FileUtils.getFileByPath(filePath), Bitmap.CompressFormat.PNG, 100, false));
                    }

                    @Override
                    public void accept(Boolean isSuccess) {
                        dismissDialog();
                        IntentUtil.shareImage(mContext, "", filePath);
                    }
                });
                break;
            case R.id.tvShotResultIdentificationNext:
                // Type 21 first asks the user for a recognition type in IdentificationDialog. The
                // other recognition types go straight to ScanImageActivity with their own type.
                if (shotResultType == 21) {
                    IdentificationDialog identificationDialog = new IdentificationDialog(mContext);
                    identificationDialog.setListener(new IdentificationSelectHandler() {
                        @Override
                        public void onIdentificationSelected(int type) {
                            // The type and bitmap reach ScanImageActivity through its static
                            // fields, so they must be assigned before startActivity.
                            ScanImageActivity.scanImageType = type;
                            ScanImageActivity.scanImageBitmap = shotResultBitmap;
                            startActivity(ScanImageActivity.class);
                        }
                    });
                    identificationDialog.show();
                } else {
                    ScanImageActivity.scanImageType = shotResultType;
                    ScanImageActivity.scanImageBitmap = shotResultBitmap;
                    startActivity(ScanImageActivity.class);
                }
                break;
            case R.id.tvShotResultVideoEdit:
                VideoDialog videoDialog = new VideoDialog(mContext);
                videoDialog.setListener(new VideoActionHandler(this));
                videoDialog.show();
                break;
            case R.id.ivShotResultPicEdit:
                PicDialog picDialog = new PicDialog(mContext);
                picDialog.setListener(new PicActionHandler(this));
                picDialog.show();
                break;
            // Ids not matched here, such as the two save buttons, fall through to the base class.
            // The save work itself is in onClickCallback.
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivShotResultSave:
                showDialog(getString(R.string.save_loading));
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        // save2Album returns the saved file or null, so the emitted value is true
                        // only when a file was written.
                        File picFile = ImageUtils.save2Album(shotResultBitmap, Bitmap.CompressFormat.PNG);
                        emitter.onNext(picFile != null);
                    }

                    @Override
                    public void accept(Boolean saved) {
                        dismissDialog();
                        ToastUtils.showShort(saved ? R.string.save_album_success : R.string.save_album_fail);
                    }
                });
                break;
            case R.id.tvShotResultVideoSave:
                showDialog(getString(R.string.save_loading));
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        // This copies the video at shotResultPath into public storage, and a null
                        // Uri is reported as failure.
                        Uri uri = FileP2pUtil.copyPrivateVideoToPublic(mContext, shotResultPath);
                        emitter.onNext(uri != null);
                    }

                    @Override
                    public void accept(Boolean saved) {
                        dismissDialog();
                        ToastUtils.showShort(saved ? R.string.save_album_success : R.string.save_album_fail);
                    }
                });
                break;
        }
    }

    /**
     * Opens the picture editor for the given type after passing shotResultBitmap through the
     * target's static field. Types 1 to 6 and 8 are handled; any other value, 7 included, does
     * nothing.
     */
    public final void jumpPicActivity(int type) {
        switch (type) {
            case 8:
                PicCutActivity.PicCutBitmap = shotResultBitmap;
                startActivity(PicCutActivity.class);
                break;
            case 6:
                PicStickerActivity.picStickerBitmap = shotResultBitmap;
                startActivity(PicStickerActivity.class);
                break;
            case 5:
                PicFilterActivity.picFilterBitmap = shotResultBitmap;
                startActivity(PicFilterActivity.class);
                break;
            case 4:
                PicPaintBrushActivity.paintBrushBitmap = shotResultBitmap;
                startActivity(PicPaintBrushActivity.class);
                break;
            case 3:
                PicTonalActivity.picTonalBitmap = shotResultBitmap;
                startActivity(PicTonalActivity.class);
                break;
            case 2:
                PicTextActivity.picTextBitmap = shotResultBitmap;
                startActivity(PicTextActivity.class);
                break;
            case 1:
                PicTailorActivity.picTailorBitmap = shotResultBitmap;
                startActivity(PicTailorActivity.class);
                break;
        }
    }

    /**
     * Types 9 to 16 open a video editor, passing shotResultPath through its static field; the
     * trimming screen also gets the duration read from the file. Types 17 and 18 instead return
     * the path to the caller as the selectSplitPath extra with RESULT_OK and close this screen.
     * Any other value does nothing.
     */
    public final void jumpVideoActivity(int type) {
        switch (type) {
            case 9:
                VideoTailorActivity.videoTailorPath = shotResultPath;
                VideoTailorActivity.videoTailorDuration = MediaUtil.getDuration(shotResultPath);
                startActivity(VideoTailorActivity.class);
                break;
            case 10:
                VideoTextActivity.videoTextPath = shotResultPath;
                startActivity(VideoTextActivity.class);
                break;
            case 11:
                VideoSpeedActivity.videoSpeedPath = shotResultPath;
                startActivity(VideoSpeedActivity.class);
                break;
            case 12:
                VideoInvertedActivity.videoInvertedPath = shotResultPath;
                startActivity(VideoInvertedActivity.class);
                break;
            case 13:
                VideoFilterActivity.videoFilterPath = shotResultPath;
                startActivity(VideoFilterActivity.class);
                break;
            case 14:
                VideoStickerActivity.videoStickerPath = shotResultPath;
                startActivity(VideoStickerActivity.class);
                break;
            case 15:
                VideoSplitActivity.videoSplitPath = shotResultPath;
                startActivity(VideoSplitActivity.class);
                break;
            case 16:
                VideoRotateActivity.videoRotatePath = shotResultPath;
                startActivity(VideoRotateActivity.class);
                break;
            case 17:
            case 18:
                Intent mergeIntent = new Intent();
                mergeIntent.putExtra("selectSplitPath", shotResultPath);
                setResult(RESULT_OK, mergeIntent);
                finish();
                break;
        }
    }

    /**
     * Pauses playback, shows the play icon and removes the pending ticker, so the label and seek
     * bar stop moving.
     */
    private void stopTime() {
        mDataBinding.videoView.pause();
        mDataBinding.ivShotResultPlay.setImageResource(R.drawable.icon_bf);
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Starts playback, shows the pause icon and posts the ticker at once, so the label updates
     * without waiting a second.
     */
    private void startTime() {
        mDataBinding.videoView.start();
        mDataBinding.ivShotResultPlay.setImageResource(R.drawable.icon_zt);
        mHandler.post(mTaskUpdateTime);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs for every type, also when the video view is hidden, and puts the player back
        // on its first frame on return from another screen.
        mDataBinding.videoView.seekTo(1);
    }

    /** IdentificationDialog's listener: told the chosen type, 22 to 29. */
    public interface IdentificationSelectHandler extends IdentificationDialog.IdentificationListener {
        void onIdentificationSelected(int type);
    }

    /** PicDialog's listener: the dialog opens the chosen editor through activity.jumpPicActivity. */
    public static class PicActionHandler implements PicDialog.PicListener {
        public final ShotResultActivity activity;

        public PicActionHandler(ShotResultActivity activity) {
            this.activity = activity;
        }
    }

    /** VideoDialog's listener: the dialog opens the chosen editor through activity.jumpVideoActivity. */
    public static class VideoActionHandler implements VideoDialog.VideoListener {
        public final ShotResultActivity activity;

        public VideoActionHandler(ShotResultActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard is needed because stopTime uses mHandler, which exists only in the video case.
        // Removing the ticker keeps it from touching views after destruction.
        if (shotResultType == 20) {
            stopTime();
        }
    }
}
