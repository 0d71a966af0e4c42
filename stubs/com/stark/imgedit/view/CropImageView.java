// Stand-in for the image editor library's crop frame: the largest square centred on the shown
// image, lined into 2x2 (FOUR) or 3x3 (NINE) cells, moved by dragging within the image.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    public enum a {
        FOUR, NINE
    }

    private final RectF mImageRect = new RectF();
    private final RectF mCropRect = new RectF();
    private final Paint mPaint = new Paint();
    private int mCells = 2;
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(3);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    public void setSquareType(a type) {
        mCells = type == a.FOUR ? 2 : 3;
        invalidate();
    }

    /** The image is shown centred, so the matrix's offsets give its rectangle in the view. */
    public void setImageViewMatrix(Matrix matrix) {
        float[] v = new float[9];
        matrix.getValues(v);
        mImageRect.set(v[Matrix.MTRANS_X], v[Matrix.MTRANS_Y], getWidth() - v[Matrix.MTRANS_X], getHeight() - v[Matrix.MTRANS_Y]);
        float side = Math.min(mImageRect.width(), mImageRect.height());
        mCropRect.set(0, 0, side, side);
        mCropRect.offset(mImageRect.centerX() - side / 2, mImageRect.centerY() - side / 2);
        invalidate();
    }

    public RectF getCropRect() {
        return new RectF(mCropRect);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = Math.max(mImageRect.left - mCropRect.left, Math.min(mImageRect.right - mCropRect.right, event.getX() - mLastX));
            float dy = Math.max(mImageRect.top - mCropRect.top, Math.min(mImageRect.bottom - mCropRect.bottom, event.getY() - mLastY));
            mCropRect.offset(dx, dy);
            invalidate();
        }
        mLastX = event.getX();
        mLastY = event.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(mCropRect, mPaint);
        for (int i = 1; i < mCells; i++) {
            float x = mCropRect.left + mCropRect.width() * i / mCells;
            float y = mCropRect.top + mCropRect.height() * i / mCells;
            canvas.drawLine(x, mCropRect.top, x, mCropRect.bottom, mPaint);
            canvas.drawLine(mCropRect.left, y, mCropRect.right, y, mPaint);
        }
    }
}
