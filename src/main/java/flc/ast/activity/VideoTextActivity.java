package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoTextBinding;

import huan.miaoxi.xyaq.R;

public class VideoTextActivity extends BaseAc<ActivityVideoTextBinding> {
    public static String videoTextPath;

    @Override
    public int onCreate() {
        return R.layout.activity_video_text;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
