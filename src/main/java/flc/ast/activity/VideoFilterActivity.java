/*
 * Lets the user pick a colour filter for a video and runs it through the shared editor, whose
 * listener opens the output in PreviewActivity. The three options map to ffmpeg filter strings,
 * with grey chosen at start. Confirm stops playback, then starts the edit.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.stark.ve.VideoEditorHolder;
import com.stark.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoFilterBinding;

import huan.miaoxi.xyaq.R;

/**
 * Runs the video through the chosen colour filter: grey, sepia or invert. The result opens in PreviewActivity.
 */
public class VideoFilterActivity extends BaseAc<ActivityVideoFilterBinding> {
    /**
     * Must be set before the screen starts; the player and the edit both read it.
     */
    public static String videoFilterPath;
    /** The chosen filter, in ffmpeg's words. */
    private String mFilter;
    private VideoPlayer mPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_video_filter;
    }

    @Override
    public void initView() {
        mPlayer = new VideoPlayer(this, videoFilterPath, mDataBinding.videoView, mDataBinding.ivVideoFilterPlay, mDataBinding.tvVideoFilterPlayTime,
                mDataBinding.tvVideoFilterDuration, mDataBinding.sbVideoFilter);
        mDataBinding.ivVideoFilterBack.setOnClickListener(this);
        mDataBinding.ivVideoFilterConfirm.setOnClickListener(this);
        mDataBinding.tvFilterGrey.setOnClickListener(this);
        mDataBinding.tvFilterSepia.setOnClickListener(this);
        mDataBinding.tvFilterInvert.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Selects grey at start, so mFilter is never null when confirm is tapped.
        mDataBinding.tvFilterGrey.performClick();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivVideoFilterBack) {
            finish();
        } else if (id == R.id.tvFilterGrey || id == R.id.tvFilterSepia || id == R.id.tvFilterInvert) {
            // hue=s=0 removes saturation; the channel mixer uses the same sepia weights as the
            // picture filter; negate inverts each channel.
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
            // Playback stops before the edit so the progress dialog is not shown over a playing
            // video.
            mPlayer.stop();
            ((EpVideoEditor) VideoEditorHolder.editor).filter(videoFilterPath, mFilter, new PreviewEditorListener(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs only when this screen is destroyed, not when PreviewActivity opens over it.
        FileUtils.delete(PathUtils.getInternalAppFilesPath() + "/work/video");
    }
}
