/*
 * Plays a video and lets the user pick one of three bundled sticker images, then hands the video
 * and the sticker to the shared editor. initView builds the player from the static path and wires
 * the click targets. initData then clicks the first thumbnail, so mSticker holds a drawable from
 * the start. On Confirm the drawable is written to a PNG file, playback stops, and the editor gets
 * both paths together with a listener. The caller must set videoStickerPath before the screen
 * starts.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.stark.ve.VideoEditorHolder;
import com.stark.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoStickerBinding;

import huan.miaoxi.xyaq.R;

import stark.common.basic.utils.FileUtil;

/**
 * Lays the chosen sticker over the middle of the video. The result opens in PreviewActivity.
 */
public class VideoStickerActivity extends BaseAc<ActivityVideoStickerBinding> {
    /**
     * Static input read in initView and onClickCallback; it must be set before the screen starts
     * and stays set for later instances.
     */
    public static String videoStickerPath;
    /**
     * Drawable id of the picked sticker; it is 0 until the click in initData sets it.
     */
    private int mSticker;
    private VideoPlayer mPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_video_sticker;
    }

    @Override
    public void initView() {
        mPlayer = new VideoPlayer(this, videoStickerPath, mDataBinding.videoView, mDataBinding.ivVideoStickerPlay, mDataBinding.tvVideoStickerPlayTime,
                mDataBinding.tvVideoStickerDuration, mDataBinding.sbVideoSticker);
        mDataBinding.ivVideoStickerBack.setOnClickListener(this);
        mDataBinding.ivVideoStickerConfirm.setOnClickListener(this);
        mDataBinding.ivVideoStickerSticker1.setOnClickListener(this);
        mDataBinding.ivVideoStickerSticker2.setOnClickListener(this);
        mDataBinding.ivVideoStickerSticker3.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Runs the sticker branch of onClick, so sticker 1 is chosen and marked before any user
        // input.
        mDataBinding.ivVideoStickerSticker1.performClick();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivVideoStickerBack) {
            finish();
        } else if (id == R.id.ivVideoStickerSticker1 || id == R.id.ivVideoStickerSticker2 || id == R.id.ivVideoStickerSticker3) {
            // Maps the clicked thumbnail to its drawable; the last branch means sticker 3 because
            // the outer test admits only the three ids.
            mSticker = id == R.id.ivVideoStickerSticker1 ? R.drawable.sticker1 : id == R.id.ivVideoStickerSticker2 ? R.drawable.sticker2 : R.drawable.sticker3;
            // After these three calls exactly one thumbnail is marked selected, the one just
            // clicked.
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
            // The editor takes a file path, so the drawable is decoded and saved as a PNG to a
            // freshly generated file first.
            String stickerPath = FileUtil.generateFilePath("/sticker", ".png");
            ImageUtils.save(BitmapFactory.decodeResource(getResources(), mSticker), stickerPath, Bitmap.CompressFormat.PNG);
            mPlayer.stop();
            ((EpVideoEditor) VideoEditorHolder.editor).addSticker(videoStickerPath, stickerPath, new PreviewEditorListener(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared work folder; the tailor and text screens delete the same path in their
        // onDestroy.
        FileUtils.delete(PathUtils.getInternalAppFilesPath() + "/work/video");
    }
}
