package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoStickerBinding;

import huan.miaoxi.xyaq.R;

public class VideoStickerActivity extends BaseAc<ActivityVideoStickerBinding> {
    public static String videoStickerPath;

    @Override
    public int onCreate() {
        return R.layout.activity_video_sticker;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
