package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoSpeedBinding;

import huan.miaoxi.xyaq.R;

public class VideoSpeedActivity extends BaseAc<ActivityVideoSpeedBinding> {
    public static String videoSpeedPath;

    @Override
    public int onCreate() {
        return R.layout.activity_video_speed;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
