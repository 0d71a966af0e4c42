/*
 * Applies a per-pixel colour filter to a picture handed over in a static field, shows the result
 * and saves it on confirm. Each option tap marks only that option as selected, rebuilds the result
 * from the untouched input, and shows it. Confirm is not handled in onClick; it falls through to
 * BaseAc, which calls onClickCallback, which saves the current result.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicFilterBinding;

import huan.miaoxi.xyaq.R;

/**
 * Applies a colour filter (grey, sepia or invert) to the picture and saves the result.
 */
public class PicFilterActivity extends BaseAc<ActivityPicFilterBinding> {
    /**
     * The caller must set this before starting the screen; it is never changed here, so every
     * filter reads the same original.
     */
    public static Bitmap picFilterBitmap;
    private Bitmap mResultBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_filter;
    }

    @Override
    public void initView() {
        // The result starts as the input itself, so confirming before any filter saves the
        // unchanged picture.
        mResultBitmap = picFilterBitmap;
        mDataBinding.ivPicFilterImg.setImageBitmap(mResultBitmap);
        mDataBinding.ivPicFilterBack.setOnClickListener(this);
        mDataBinding.ivPicFilterConfirm.setOnClickListener(this);
        mDataBinding.tvFilterGrey.setOnClickListener(this);
        mDataBinding.tvFilterSepia.setOnClickListener(this);
        mDataBinding.tvFilterInvert.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivPicFilterBack) {
            finish();
        } else if (id == R.id.tvFilterGrey || id == R.id.tvFilterSepia || id == R.id.tvFilterInvert) {
            mDataBinding.tvFilterGrey.setSelected(id == R.id.tvFilterGrey);
            mDataBinding.tvFilterSepia.setSelected(id == R.id.tvFilterSepia);
            mDataBinding.tvFilterInvert.setSelected(id == R.id.tvFilterInvert);
            mResultBitmap = filter(picFilterBitmap, id);
            mDataBinding.ivPicFilterImg.setImageBitmap(mResultBitmap);
        } else {
            super.onClick(v);
        }
    }

    /** Each filter starts again from the original picture, so they do not stack. */
    private static Bitmap filter(Bitmap src, int id) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int r = Color.red(px[i]);
            int g = Color.green(px[i]);
            int b = Color.blue(px[i]);
            if (id == R.id.tvFilterGrey) {
                // The weights add up to 256, so the shift divides by 256; white (255,255,255)
                // gives 255*256>>8 = 255.
                r = g = b = (r * 77 + g * 150 + b * 29) >> 8;
            } else if (id == R.id.tvFilterSepia) {
                // Red and green go to temporaries because blue on the next line still needs the
                // old r and g; white gives 255*1351/1000 = 344, clamped to 255.
                int sr = (r * 393 + g * 769 + b * 189) / 1000;
                int sg = (r * 349 + g * 686 + b * 168) / 1000;
                b = Math.min(255, (r * 272 + g * 534 + b * 131) / 1000);
                r = Math.min(255, sr);
                g = Math.min(255, sg);
            } else {
                r = 255 - r;
                g = 255 - g;
                b = 255 - b;
            }
            // Keeps each pixel's own alpha, so transparent areas stay transparent.
            px[i] = Color.argb(Color.alpha(px[i]), r, g, b);
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPicFilterConfirm) {
            saveToAlbum(mResultBitmap);
        }
    }
}
