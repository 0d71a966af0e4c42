package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicStickerBinding;

import huan.miaoxi.xyaq.R;

public class PicStickerActivity extends BaseAc<ActivityPicStickerBinding> {
    public static android.graphics.Bitmap picStickerBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_sticker;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
