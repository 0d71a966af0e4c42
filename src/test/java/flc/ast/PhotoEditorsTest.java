/*
 * Checks the five photo editors under Robolectric: each gets its input bitmap through a static
 * field, is built, driven by clicks or raw touch events, then confirmed. The bitmap it saved into
 * the test media store is checked pixel by pixel through PhotoTest.confirmAndSave.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import flc.ast.activity.PicFilterActivity;
import flc.ast.activity.PicPaintBrushActivity;
import flc.ast.activity.PicStickerActivity;
import flc.ast.activity.PicTailorActivity;
import flc.ast.activity.PicTextActivity;

import huan.miaoxi.xyaq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorsTest {
    /**
     * The media store's shared row list; setUp clears it, so each test starts with an empty album.
     */
    private List<Host.MediaStoreProvider.Row> album;

    @Before
    public void setUp() {
        album = Host.mediaStore();
    }

    /**
     * Confirms and saves through PhotoTest.confirmAndSave, keeping the first bitmap it returns.
     */
    private Bitmap save(Activity editor, int confirm) {
        return PhotoTest.confirmAndSave(editor, confirm, album)[0];
    }

    private static void touch(View view, int action, float x, float y) {
        // One single-pointer event with down and event time both now, sent straight to the view's
        // dispatchTouchEvent.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void tailorCropsTheCentredSquare() {
        PicTailorActivity.picTailorBitmap = PhotoTest.quarters();
        PicTailorActivity tailor = Robolectric.buildActivity(PicTailorActivity.class).setup().get();
        tailor.findViewById(R.id.tvTailor11).performClick();
        Bitmap saved = save(tailor, R.id.ivPicTailorConfirm);
        // The 1:1 option crops a 300 by 300 square whose corners keep red top-left and yellow
        // bottom-right.
        assertEquals(300, saved.getWidth());
        assertEquals(300, saved.getHeight());
        assertEquals(Color.RED, saved.getPixel(0, 0));
        assertEquals(Color.YELLOW, saved.getPixel(299, 299));
    }

    @Test
    public void textIsRefusedWhenEmptyAndSavedWhenTyped() {
        PicTextActivity.picTextBitmap = PhotoTest.quarters();
        PicTextActivity text = Robolectric.buildActivity(PicTextActivity.class).setup().get();
        // Confirming with empty text only shows pic_text_tips and inserts nothing into the album.
        text.findViewById(R.id.ivPicTextConfirm).performClick();
        assertEquals(PhotoTest.string(R.string.pic_text_tips), Host.toast());
        assertTrue(album.isEmpty());
        ((EditText) text.findViewById(R.id.etPicText)).setText("Hi");
        // After typing, the save keeps the picture's 400-pixel width.
        assertEquals(400, save(text, R.id.ivPicTextConfirm).getWidth());
    }

    @Test
    public void brushStrokeAcrossTheMiddleIsSaved() {
        PicPaintBrushActivity.paintBrushBitmap = PhotoTest.quarters();
        PicPaintBrushActivity brush = Robolectric.buildActivity(PicPaintBrushActivity.class).setup().get();
        brush.findViewById(R.id.tvPaintBlue).performClick();
        View image = brush.findViewById(R.id.ivPicPaintBrushImg);
        // A down 5 pixels from the left edge and a move to 5 from the right, both at half height,
        // draw a line across the middle.
        touch(image, MotionEvent.ACTION_DOWN, 5, image.getHeight() / 2f);
        touch(image, MotionEvent.ACTION_MOVE, image.getWidth() - 5, image.getHeight() / 2f);
        Bitmap saved = save(brush, R.id.ivPicPaintBrushConfirm);
        assertEquals(Color.BLUE, saved.getPixel(100, 150));
        assertEquals(Color.BLUE, saved.getPixel(300, 150));
        // Blue at y 150 in both halves shows the stroke crossed the picture; y 100 stays red.
        assertEquals(Color.RED, saved.getPixel(100, 100));
    }

    @Test
    public void greyFilterSavesGreyPixels() {
        PicFilterActivity.picFilterBitmap = PhotoTest.quarters();
        PicFilterActivity filter = Robolectric.buildActivity(PicFilterActivity.class).setup().get();
        filter.findViewById(R.id.tvFilterGrey).performClick();
        Bitmap saved = save(filter, R.id.ivPicFilterConfirm);
        // Four points near the corners must each have equal red, green and blue after the grey
        // filter.
        for (int[] p : new int[][]{{10, 10}, {390, 10}, {10, 290}, {390, 290}}) {
            int c = saved.getPixel(p[0], p[1]);
            assertTrue(Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c));
        }
    }

    @Test
    public void tappedStickerIsPutOnThePicture() {
        PicStickerActivity.picStickerBitmap = PhotoTest.quarters();
        PicStickerActivity sticker = Robolectric.buildActivity(PicStickerActivity.class).setup().get();
        sticker.findViewById(R.id.ivPicStickerSticker2).performClick();
        View image = sticker.findViewById(R.id.ivPicStickerImg);
        // Lifting a finger at the centre places the chosen sticker there.
        touch(image, MotionEvent.ACTION_UP, image.getWidth() / 2f, image.getHeight() / 2f);
        Bitmap saved = save(sticker, R.id.ivPicStickerConfirm);
        // The sticker's colour appears at the centre while a corner stays red.
        assertEquals(Color.rgb(253, 216, 53), saved.getPixel(200, 150));
        assertEquals(Color.RED, saved.getPixel(20, 20));
    }
}
