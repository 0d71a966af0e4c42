/*
 * Exercises the photo screens under Robolectric. Each screen gets a synthetic 400 by 300 bitmap
 * through its public static field before the activity is built. The test then clicks the screen's
 * buttons and checks toasts, started intents and saved files. quarters() makes that bitmap, and
 * its four solid colours let a single pixel show where a region of the picture ended up.
 * confirmAndSave is the shared save path: it clicks a confirm button, pumps until the success
 * toast appears, and decodes only the album rows added by that click. setUp runs before every test
 * and resets the album list and the result screen's static type and bitmap.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import flc.ast.activity.PicCutActivity;
import flc.ast.activity.PicFilterActivity;
import flc.ast.activity.PicPaintBrushActivity;
import flc.ast.activity.PicStickerActivity;
import flc.ast.activity.PicTailorActivity;
import flc.ast.activity.PicTextActivity;
import flc.ast.activity.PicTonalActivity;
import flc.ast.activity.ShotResultActivity;

import huan.miaoxi.xyaq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhotoTest {
    /**
     * Colours in reading order, indexed as row * 2 + column: red top left, green top right, blue
     * bottom left, yellow bottom right.
     */
    static final int[] QUARTERS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
    private List<Host.MediaStoreProvider.Row> album;

    /** A 400x300 photo of four coloured quarters. */
    static Bitmap quarters() {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 400; x++) {
                // Each quarter is 200 by 150, so integer division picks the index; for example
                // pixel (10, 290) gives 1 * 2 + 0 = 2, blue, and (250, 200) gives 1 * 2 + 1 = 3,
                // yellow.
                bitmap.setPixel(x, y, QUARTERS[(y / 150) * 2 + x / 200]);
            }
        }
        return bitmap;
    }

    /**
     * Resolves a string resource through the Robolectric application, so expected toast texts come
     * from the app's own resources rather than literals.
     */
    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Confirms on the screen and waits for the saved toast; the album's new files are returned. */
    static Bitmap[] confirmAndSave(Activity activity, int confirm, List<Host.MediaStoreProvider.Row> album) {
        // The size before the click marks where this save's rows start, so rows from an earlier
        // save in the same test are not decoded again.
        int before = album.size();
        activity.findViewById(confirm).performClick();
        // Saving finishes after the click returns, so the helper pumps until the success toast
        // text is shown; only then are the new rows counted.
        Host.pumpUntil(() -> string(R.string.save_album_success).equals(Host.toast()));
        // The array length is the number of rows added; it is zero if none were, and callers that
        // take [0] would then fail with an index error.
        Bitmap[] saved = new Bitmap[album.size() - before];
        for (int i = 0; i < saved.length; i++) {
            // Rows are decoded in the order they follow the old ones in the album list, which is
            // the order the tests compare against QUARTERS.
            saved[i] = BitmapFactory.decodeFile(album.get(before + i).file.getPath());
        }
        return saved;
    }

    @Before
    public void setUp() {
        // A new album list per test, so every saved file read below comes from the current test.
        album = Host.mediaStore();
        // Every test here that builds ShotResultActivity sees type 1 with a fresh quarters bitmap;
        // the cut and tonal tests set their own screens' fields instead.
        ShotResultActivity.shotResultType = 1;
        ShotResultActivity.shotResultBitmap = quarters();
    }

    private ShotResultActivity result() {
        return Robolectric.buildActivity(ShotResultActivity.class).setup().get();
    }

    @Test
    public void saveShareAndEdit() {
        ShotResultActivity result = result();
        // Saving from the result screen writes one file. Its pixel at (10, 290) must still be
        // blue, which shows the bottom-left quarter kept its place and the picture was neither
        // turned nor mirrored.
        Bitmap saved = confirmAndSave(result, R.id.ivShotResultSave, album)[0];
        assertEquals(Color.BLUE, saved.getPixel(10, 290));

        result.findViewById(R.id.ivShotResultShare).performClick();
        // The share click starts its activity later, so the test pumps until an intent is queued.
        // getNextStartedActivity then removes that intent, so the editor loop below reads only
        // editor intents.
        Host.pumpUntil(() -> shadowOf(result).peekNextStartedActivity() != null);
        // The started intent wraps the send intent in EXTRA_INTENT, the way a chooser intent
        // carries it; the send intent must have a PNG type and a stream Uri.
        Intent send = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertNotNull((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM));

        // options[i] and editors[i] are parallel: the i-th button in the edit dialog must start
        // the i-th editor class.
        int[] options = {R.id.ivHomeTailor, R.id.ivHomeText, R.id.ivHomeAdjust, R.id.ivHomePaint, R.id.ivHomeFilter, R.id.ivHomeSticker, R.id.ivHomeCut};
        Class<?>[] editors = {PicTailorActivity.class, PicTextActivity.class, PicTonalActivity.class, PicPaintBrushActivity.class,
                PicFilterActivity.class, PicStickerActivity.class, PicCutActivity.class};
        for (int i = 0; i < options.length; i++) {
            // The dialog is opened again on each pass and the newest one is used, so each option
            // is tapped in a fresh dialog.
            result.findViewById(R.id.ivShotResultPicEdit).performClick();
            ShadowDialog.getLatestDialog().findViewById(options[i]).performClick();
            // Each pass consumes exactly one started intent, so a tap that started nothing would
            // throw on a null intent or shift the comparison onto the next pass's intent.
            assertEquals(editors[i].getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        }
        // This checks identity, not equality: after the cut option is tapped, the cut editor's
        // static field holds the very bitmap object the result screen shows.
        assertTrue(PicCutActivity.PicCutBitmap == ShotResultActivity.shotResultBitmap);
    }

    private PicCutActivity cut() {
        // Each cut test sets its own bitmap before the editor is built.
        PicCutActivity.PicCutBitmap = quarters();
        PicCutActivity cut = Robolectric.buildActivity(PicCutActivity.class).setup().get();
        // The image is set after setup returns, so the test waits for a drawable before tapping
        // anything.
        Host.pumpUntil(() -> ((ImageView) cut.findViewById(R.id.picCutImageView)).getDrawable() != null);
        return cut;
    }

    @Test
    public void fourGridSavesFourTilesOfOneColourEach() {
        // No grid button is tapped, so this checks the screen's default grid, which must give four
        // tiles.
        Bitmap[] tiles = confirmAndSave(cut(), R.id.ivPicCutConfirm, album);
        assertEquals(4, tiles.length);
        for (int i = 0; i < 4; i++) {
            Bitmap tile = tiles[i];
            // Tiles must be square, and the centre of tile i must have colour QUARTERS[i]. The
            // four tiles therefore come out in reading order, with each centre inside one quarter.
            assertEquals(tile.getWidth(), tile.getHeight());
            assertEquals(QUARTERS[i], tile.getPixel(tile.getWidth() / 2, tile.getHeight() / 2));
        }
    }

    @Test
    public void nineGridSavesNineTiles() {
        PicCutActivity cut = cut();
        cut.findViewById(R.id.ivPicCutNine).performClick();
        // Tapping the nine option marks it selected before the confirm.
        assertTrue(cut.findViewById(R.id.ivPicCutNine).isSelected());
        assertEquals(9, confirmAndSave(cut, R.id.ivPicCutConfirm, album).length);
    }

    @Test
    public void tonalRefusesBeforeAChangeThenSaves() {
        PicTonalActivity.picTonalBitmap = quarters();
        PicTonalActivity tonal = Robolectric.buildActivity(PicTonalActivity.class).setup().get();
        Host.pumpUntil(() -> ((ImageView) tonal.findViewById(R.id.imgPicTonal)).getDrawable() != null);
        // Confirming before any slider moved is refused: the tips toast shows and nothing is
        // saved, as the empty album proves.
        tonal.findViewById(R.id.ivPicTonalConfirm).performClick();
        assertEquals(string(R.string.pic_tonal_tips), Host.toast());
        assertTrue(album.isEmpty());

        ((SeekBar) tonal.findViewById(R.id.sbBrightness)).setProgress(200);
        // The label beside the brightness slider shows the raw progress value, here 200.
        assertEquals("200", ((TextView) tonal.findViewById(R.id.tvBrightnessValue)).getText().toString());
        // Once a change is made the save goes through, and the saved picture keeps the source
        // width of 400.
        assertEquals(400, confirmAndSave(tonal, R.id.ivPicTonalConfirm, album)[0].getWidth());
    }

    @Test
    public void tonalSliderDoesNothingWhenThePictureDidNotLoad() {
        // With no bitmap the screen reports a load failure. The steps below show that moving the
        // slider then does not count as a change, because confirm still gives the tips toast.
        PicTonalActivity.picTonalBitmap = null;
        PicTonalActivity tonal = Robolectric.buildActivity(PicTonalActivity.class).setup().get();
        Host.pumpUntil(() -> string(R.string.pic_load_fail).equals(Host.toast()));
        ((SeekBar) tonal.findViewById(R.id.sbBrightness)).setProgress(200);
        tonal.findViewById(R.id.ivPicTonalConfirm).performClick();
        assertEquals(string(R.string.pic_tonal_tips), Host.toast());
    }
}
