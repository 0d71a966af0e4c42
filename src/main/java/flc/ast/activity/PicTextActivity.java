package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicTextBinding;

import huan.miaoxi.xyaq.R;

public class PicTextActivity extends BaseAc<ActivityPicTextBinding> {
    public static android.graphics.Bitmap picTextBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_text;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
