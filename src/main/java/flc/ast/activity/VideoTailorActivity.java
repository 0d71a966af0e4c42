package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoTailorBinding;

import huan.miaoxi.xyaq.R;

public class VideoTailorActivity extends BaseAc<ActivityVideoTailorBinding> {
    public static String videoTailorPath;
    public static long videoTailorDuration;

    @Override
    public int onCreate() {
        return R.layout.activity_video_tailor;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
