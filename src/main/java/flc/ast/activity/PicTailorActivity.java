/*
 * Crops a picture passed in a static field to a chosen aspect ratio and saves the result on
 * confirm. Each ratio button crops the original again, so choices replace one another rather than
 * stacking. Confirm goes through BaseAc's default routing to onClickCallback.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicTailorBinding;

import huan.miaoxi.xyaq.R;

/**
 * Crops the picture to the largest centred part of the chosen ratio and saves it.
 */
public class PicTailorActivity extends BaseAc<ActivityPicTailorBinding> {
    public static Bitmap picTailorBitmap;
    private Bitmap mResultBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_tailor;
    }

    @Override
    public void initView() {
        // The result starts as the whole picture, so confirming without a ratio saves it
        // uncropped.
        mResultBitmap = picTailorBitmap;
        mDataBinding.ivPicTailorImg.setImageBitmap(mResultBitmap);
        mDataBinding.ivPicTailorBack.setOnClickListener(this);
        mDataBinding.ivPicTailorConfirm.setOnClickListener(this);
        mDataBinding.tvTailor11.setOnClickListener(this);
        mDataBinding.tvTailor34.setOnClickListener(this);
        mDataBinding.tvTailor43.setOnClickListener(this);
        mDataBinding.tvTailor169.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPicTailorBack:
                finish();
                break;
            case R.id.tvTailor11:
                crop(1, 1);
                break;
            case R.id.tvTailor34:
                crop(3, 4);
                break;
            case R.id.tvTailor43:
                crop(4, 3);
                break;
            case R.id.tvTailor169:
                crop(16, 9);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /** For example 1:1 of a 400x300 picture keeps its centred 300x300. */
    private void crop(int ratioW, int ratioH) {
        int w = picTailorBitmap.getWidth();
        int h = picTailorBitmap.getHeight();
        // Integer division rounds down; 16:9 on 400x300 gives cropW = min(400, 533) = 400 and
        // cropH = min(300, 225) = 225.
        int cropW = Math.min(w, h * ratioW / ratioH);
        int cropH = Math.min(h, w * ratioH / ratioW);
        // Halving the leftovers centres the crop; the 400x225 example starts at (0, 37).
        mResultBitmap = Bitmap.createBitmap(picTailorBitmap, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
        mDataBinding.ivPicTailorImg.setImageBitmap(mResultBitmap);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPicTailorConfirm) {
            saveToAlbum(mResultBitmap);
        }
    }
}
