/*
 * Stamps the chosen sticker onto a mutable copy of a picture passed in a static field at each tap,
 * and saves the copy on confirm. The three sticker views and STICKERS are matched by position, so
 * a tapped view's index picks its drawable. A tap's view point is mapped to bitmap pixels with the
 * inverse image matrix before drawing.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicStickerBinding;

import huan.miaoxi.xyaq.R;

import java.util.Arrays;

/**
 * Puts the chosen sticker on the picture where it is tapped, and saves it.
 */
public class PicStickerActivity extends BaseAc<ActivityPicStickerBinding> {
    public static Bitmap picStickerBitmap;
    /**
     * Must stay in the same order as mStickerViews in initView.
     */
    private static final int[] STICKERS = {R.drawable.sticker1, R.drawable.sticker2, R.drawable.sticker3};
    private Bitmap mResultBitmap;
    private View[] mStickerViews;
    private int mSticker;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_sticker;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Canvas drawing needs a mutable bitmap, and the copy leaves the passed-in picture
        // unchanged.
        mResultBitmap = picStickerBitmap.copy(Bitmap.Config.ARGB_8888, true);
        mDataBinding.ivPicStickerImg.setImageBitmap(mResultBitmap);
        mDataBinding.ivPicStickerImg.setOnTouchListener((v, event) -> {
            // Only the finger lift places a sticker, so one tap places one sticker; returning true
            // keeps the UP event coming.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                put(event.getX(), event.getY());
            }
            return true;
        });
        mStickerViews = new View[]{mDataBinding.ivPicStickerSticker1, mDataBinding.ivPicStickerSticker2, mDataBinding.ivPicStickerSticker3};
        for (View view : mStickerViews) {
            view.setOnClickListener(this);
        }
        mDataBinding.ivPicStickerBack.setOnClickListener(this);
        mDataBinding.ivPicStickerConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Chooses the first sticker at start, so mSticker holds a real drawable id before any tap.
        mDataBinding.ivPicStickerSticker1.performClick();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivPicStickerBack) {
            finish();
            return;
        }
        // Views outside the sticker array give -1 and go to BaseAc, which routes confirm to
        // onClickCallback.
        int index = Arrays.asList(mStickerViews).indexOf(v);
        if (index < 0) {
            super.onClick(v);
            return;
        }
        mSticker = STICKERS[index];
        for (View view : mStickerViews) {
            view.setSelected(view == v);
        }
    }

    /** Centres the sticker on the tapped point of the picture. */
    private void put(float x, float y) {
        float[] point = {x, y};
        Matrix toBitmap = new Matrix();
        mDataBinding.ivPicStickerImg.getImageMatrix().invert(toBitmap);
        toBitmap.mapPoints(point);
        Bitmap sticker = BitmapFactory.decodeResource(getResources(), mSticker);
        // Subtracting half the sticker size centres it: a 100x80 sticker tapped at (300,200) is
        // drawn from (250,160).
        new Canvas(mResultBitmap).drawBitmap(sticker, point[0] - sticker.getWidth() / 2f, point[1] - sticker.getHeight() / 2f, null);
        mDataBinding.ivPicStickerImg.invalidate();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPicStickerConfirm) {
            saveToAlbum(mResultBitmap);
        }
    }
}
