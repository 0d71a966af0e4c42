package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicPaintBrushBinding;

import huan.miaoxi.xyaq.R;

public class PicPaintBrushActivity extends BaseAc<ActivityPicPaintBrushBinding> {
    public static android.graphics.Bitmap paintBrushBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_paint_brush;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
