package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicTailorBinding;

import huan.miaoxi.xyaq.R;

public class PicTailorActivity extends BaseAc<ActivityPicTailorBinding> {
    public static android.graphics.Bitmap picTailorBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_tailor;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
