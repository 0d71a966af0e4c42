/*
 * Draws a millimetre ruler along the top edge and another down the left edge of the view at the
 * same time, with ticks spaced by the screen's physical density. onSizeChanged turns the view's
 * pixel size into millimetres using the display's xdpi and ydpi. onDraw then walks one tick per
 * millimetre, placing tick i at i times pixels-per-millimetre. Every fifth tick is longer, and
 * every tenth is longest and carries its centimetre number. One paint is shared by all drawing,
 * and setScaleColor changes it for later frames.
 */
package com.zalvolio.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.View;

public class RulerScaleView extends View {
    public Paint paint;
    public int tickLength = 15;
    /**
     * Field initializers run after the View super constructor and before the constructor body, so
     * getResources works here and the constructor can use xdpi for the text size.
     */
    public DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    /**
     * These stay at 1, together with the pixel fields, until onSizeChanged. A draw before layout
     * therefore runs one iteration, i = 0, and divides by 1 rather than 0.
     */
    public double widthMm = 1; // 尺子实际总毫米数,默认1毫米
    public double heightMm = 1; // 尺子实际总毫米数,默认1毫米
    public int heightPx = 1; // 尺子所占像素数,默认1像素
    public int widthPx = 1; // 尺子所占像素数,默认1像素

    public RulerScaleView(Context context) {
        super(context, null);
        // 初始化画笔
        paint = new Paint();
        paint.setColor(Color.parseColor(""));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1);
        // Scales 12 by xdpi over 160, so at an xdpi of 420 the text is 31.5 px.
        paint.setTextSize(12 * displayMetrics.xdpi / 160);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制横向ruler
        for (int i = 0; i < widthMm; i++) {
            // Ticks closer than tickLength to the edge get a length equal to their own offset, so
            // they shrink toward the corner where both rulers meet. At 16.5 px per mm only tick 0
            // qualifies, and it has zero length.
            if((i * widthPx/widthMm)<tickLength){
                canvas.drawLine((float) (i * widthPx/widthMm), 0,
                        (float) (i * widthPx/widthMm), (float) (i * widthPx/widthMm),
                        paint);
                continue;
            }
            int tickHeight = tickLength;
            // 大刻画
            if (i % 5 == 0) {
                // Integer arithmetic makes 15 * 15 / 10 equal 22, and the longest tick is 30.
                tickHeight = tickLength * 15 / 10;
                // 超大刻画并绘制文本
                if (i % 10 == 0) {
                    tickHeight = tickLength * 2;
                    // The label is the centimetre count, i / 10 in integer division, moved 3 px
                    // left, with its baseline at 22 + 30 = 52 px for the default tickLength.
                    canvas.drawText("" + i / 10,
                            (float)(i * widthPx/widthMm - 3),
                            tickLength * 15 / 10+tickHeight,
                            paint);
                }
            }
            canvas.drawLine((float) (i * widthPx/widthMm), 0,
                    (float) (i * widthPx/widthMm), tickHeight,
                    paint);
        }
        float width = paint.measureText("") + 100;
        canvas.drawText(
                "",
                widthPx - width,
                tickLength * 4 + paint.getTextSize(),
                paint);
        // 绘制竖向ruler
        for (int i = 0; i < heightMm; i++) {
            // Same near-corner rule as the top ruler, except the short tick runs horizontally.
            if((i * heightPx/heightMm)<tickLength){
                canvas.drawLine(0, (float) (i * heightPx/heightMm),
                        (float) (i * heightPx/heightMm), (float) (i * heightPx/heightMm),
                        paint);
                continue;
            }
            int tickHeight = tickLength;
            // 大刻画
            if (i % 5 == 0) {
                tickHeight = tickLength * 15 / 10;
                // 超大刻画并绘制文本
                if (i % 10 == 0) {
                    tickHeight = tickLength * 2;
                    // Labels start right of the longest tick at x = 45 and sit 7 px below their
                    // tick, since tickLength / 2 is integer division.
                    canvas.drawText("" + i / 10, tickLength + tickHeight,
                            (float) (i * heightPx/heightMm + tickLength / 2),
                            paint);
                }
            }
            canvas.drawLine(0, (float) (i * heightPx/heightMm), tickHeight,
                    (float) (i * heightPx/heightMm), paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 计算尺子信息
        // 1.获取所占像素数
        heightPx = h;
        widthPx = w;
        // 2.获取所占英寸数
        double widthInch = w / displayMetrics.xdpi;
        double heightInch = h / displayMetrics.ydpi;
        // 3.获取所占毫米数
        widthMm = widthInch * 2.54 * 10;
        heightMm = heightInch * 2.54 * 10;
    }
    /**
     * Only the paint changes and no redraw is requested, so the new colour appears on the next
     * onDraw.
     */
    public void setScaleColor(int color) {
        paint.setColor(color);
    }
}
