/*
 * Lets the finger paint round dots onto a mutable copy of a picture passed in a static field, and
 * saves the copy on confirm. Touch positions are mapped from view coordinates back to bitmap
 * pixels through the inverse image matrix. Consecutive points are joined by dots at most one pixel
 * apart, so fast moves still draw a solid line. The colour buttons set mColor; red is chosen at
 * start.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicPaintBrushBinding;

import huan.miaoxi.xyaq.R;

/**
 * Paints strokes with the finger on the picture, in the chosen colour, and saves it with them.
 */
public class PicPaintBrushActivity extends BaseAc<ActivityPicPaintBrushBinding> {
    public static Bitmap paintBrushBitmap;
    private Bitmap mResultBitmap;
    private int mColor;
    private float[] mLast;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_paint_brush;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // A mutable copy is needed for setPixel, and painting it leaves the passed-in bitmap as it
        // was.
        mResultBitmap = paintBrushBitmap.copy(Bitmap.Config.ARGB_8888, true);
        mDataBinding.ivPicPaintBrushImg.setImageBitmap(mResultBitmap);
        // Returning true claims the gesture, so the view keeps receiving the MOVE events after
        // DOWN.
        mDataBinding.ivPicPaintBrushImg.setOnTouchListener((v, event) -> {
            paint(event);
            return true;
        });
        mDataBinding.ivPicPaintBrushBack.setOnClickListener(this);
        mDataBinding.ivPicPaintBrushConfirm.setOnClickListener(this);
        mDataBinding.tvPaintRed.setOnClickListener(this);
        mDataBinding.tvPaintGreen.setOnClickListener(this);
        mDataBinding.tvPaintBlue.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Selects red at start, so mColor is never the default 0 when the first stroke is drawn.
        mDataBinding.tvPaintRed.performClick();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivPicPaintBrushBack) {
            finish();
        } else if (id == R.id.tvPaintRed || id == R.id.tvPaintGreen || id == R.id.tvPaintBlue) {
            mColor = id == R.id.tvPaintRed ? Color.RED : id == R.id.tvPaintGreen ? Color.GREEN : Color.BLUE;
            mDataBinding.tvPaintRed.setSelected(id == R.id.tvPaintRed);
            mDataBinding.tvPaintGreen.setSelected(id == R.id.tvPaintGreen);
            mDataBinding.tvPaintBlue.setSelected(id == R.id.tvPaintBlue);
        } else {
            super.onClick(v);
        }
    }

    /** Joins the touch points, taken back into the picture's pixels, with round dots. */
    private void paint(MotionEvent event) {
        float[] point = {event.getX(), event.getY()};
        Matrix toBitmap = new Matrix();
        mDataBinding.ivPicPaintBrushImg.getImageMatrix().invert(toBitmap);
        toBitmap.mapPoints(point);
        // A DOWN starts the line at the touch itself, so a new stroke is not joined to the end of
        // the last one.
        float[] from = event.getAction() == MotionEvent.ACTION_DOWN ? point : mLast;
        // Steps equal the longer axis distance, at least 1; from (10,10) to (40,20) gives 30 steps
        // and 31 dots.
        int steps = (int) Math.max(1, Math.max(Math.abs(point[0] - from[0]), Math.abs(point[1] - from[1])));
        for (int i = 0; i <= steps; i++) {
            dot(from[0] + (point[0] - from[0]) * i / steps, from[1] + (point[1] - from[1]) * i / steps);
        }
        mLast = point;
        // The bitmap changed in place, so the view must be told to redraw.
        mDataBinding.ivPicPaintBrushImg.invalidate();
    }

    private void dot(float cx, float cy) {
        // The radius is 1% of the picture width, but at least 2: width 1000 gives 10, and width
        // 150 gives 1, raised to 2.
        int r = Math.max(2, mResultBitmap.getWidth() / 100);
        for (int y = (int) cy - r; y <= cy + r; y++) {
            for (int x = (int) cx - r; x <= cx + r; x++) {
                // Skips pixels outside the bitmap and keeps only those within the radius, which
                // makes the dot round.
                if (x >= 0 && y >= 0 && x < mResultBitmap.getWidth() && y < mResultBitmap.getHeight()
                        && (x - cx) * (x - cx) + (y - cy) * (y - cy) <= r * r) {
                    mResultBitmap.setPixel(x, y, mColor);
                }
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPicPaintBrushConfirm) {
            saveToAlbum(mResultBitmap);
        }
    }
}
