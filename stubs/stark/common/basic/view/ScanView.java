// Stand-in for the app SDK's scan overlay: a line that sweeps down over the image while scanning.
package stark.common.basic.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ScanView extends View {
    private final Paint mPaint = new Paint();
    private final RectF mArea = new RectF();
    private ValueAnimator mAnimator;
    private float mFraction;

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GREEN);
        mPaint.setStrokeWidth(6);
    }

    /** Fits the scanned area to the image as shown, centred in this view. */
    public void adjustForImg(int imgW, int imgH) {
        mArea.set((getWidth() - imgW) / 2f, (getHeight() - imgH) / 2f, (getWidth() + imgW) / 2f, (getHeight() + imgH) / 2f);
        invalidate();
    }

    public void startScan() {
        stopScan();
        mAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(1500);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(a -> {
            mFraction = (float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void stopScan() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        if (mAnimator != null) {
            float y = mArea.top + mArea.height() * mFraction;
            canvas.drawLine(mArea.left, y, mArea.right, y, mPaint);
        }
    }
}
