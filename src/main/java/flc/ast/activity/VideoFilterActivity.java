package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoFilterBinding;

import huan.miaoxi.xyaq.R;

public class VideoFilterActivity extends BaseAc<ActivityVideoFilterBinding> {
    public static String videoFilterPath;

    @Override
    public int onCreate() {
        return R.layout.activity_video_filter;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
