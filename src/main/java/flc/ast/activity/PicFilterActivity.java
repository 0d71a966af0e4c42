package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicFilterBinding;

import huan.miaoxi.xyaq.R;

public class PicFilterActivity extends BaseAc<ActivityPicFilterBinding> {
    public static android.graphics.Bitmap picFilterBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_filter;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
