/*
 * Runs five video editors on the same three-second clip. Each test writes the clip path into the
 * editor's static path field, builds the editor, changes one control and confirms through
 * VideoTest.confirmToPreview, which returns the edited file. The output is judged by its length
 * from MediaUtil.getDuration or by frames decoded with VideoTest.frame, so these tests need the
 * same ffmpeg programs as VideoTest. Length checks accept 150 ms either way.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.SeekBar;

import flc.ast.activity.VideoFilterActivity;
import flc.ast.activity.VideoSpeedActivity;
import flc.ast.activity.VideoStickerActivity;
import flc.ast.activity.VideoTailorActivity;
import flc.ast.activity.VideoTextActivity;

import huan.miaoxi.xyaq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stark.common.basic.utils.MediaUtil;

@RunWith(RobolectricTestRunner.class)
public class VideoEditorsTest {
    private String clip;

    @Before
    public void setUp() throws Exception {
        // A new clip path is made for each test.
        clip = Host.clip(3).getPath();
    }

    @Test
    public void tailorKeepsTheChosenSecond() {
        VideoTailorActivity.videoTailorPath = clip;
        // The tailor screen takes its duration from this field. With 3000 ms, and the start and
        // end bars set below to 1000 and 2000, the kept part is expected to be 2000 - 1000 = 1000
        // ms, accepted from 850 to 1150.
        VideoTailorActivity.videoTailorDuration = 3000;
        VideoTailorActivity tailor = Robolectric.buildActivity(VideoTailorActivity.class).setup().get();
        ((SeekBar) tailor.findViewById(R.id.sbTailorStart)).setProgress(1000);
        ((SeekBar) tailor.findViewById(R.id.sbTailorEnd)).setProgress(2000);
        assertEquals(1000, MediaUtil.getDuration(VideoTest.confirmToPreview(tailor, R.id.ivVideoTailorConfirm)), 150);
    }

    @Test
    public void textIsDrawnOnTheFramesAndRefusedWhenEmpty() throws Exception {
        VideoTextActivity.videoTextPath = clip;
        VideoTextActivity text = Robolectric.buildActivity(VideoTextActivity.class).setup().get();
        // With the text field still empty, the confirm is refused with the tips toast.
        text.findViewById(R.id.ivVideoTextConfirm).performClick();
        assertEquals(VideoTest.string(R.string.video_text_tips), Host.toast());
        ((EditText) text.findViewById(R.id.etVideoText)).setText("Hi");
        String edited = VideoTest.confirmToPreview(text, R.id.ivVideoTextConfirm);
        // A 60 by 30 region (x 50 to 109, y 45 to 74) of frame 10 is cut from both the edited clip
        // and the original. An average difference above 20 in the sampled channel means text was
        // drawn there.
        Bitmap middle = Bitmap.createBitmap(VideoTest.frame(edited, 10), 50, 45, 60, 30);
        assertTrue(VideoTest.difference(middle, Bitmap.createBitmap(VideoTest.frame(clip, 10), 50, 45, 60, 30)) > 20);
    }

    @Test
    public void doubleSpeedHalvesTheLength() {
        VideoSpeedActivity.videoSpeedPath = clip;
        VideoSpeedActivity speed = Robolectric.buildActivity(VideoSpeedActivity.class).setup().get();
        speed.findViewById(R.id.tvSpeed2).performClick();
        // Double speed should give 3000 / 2 = 1500 ms, accepted within 150 ms.
        assertEquals(1500, MediaUtil.getDuration(VideoTest.confirmToPreview(speed, R.id.ivVideoSpeedConfirm)), 150);
    }

    @Test
    public void greyFilterMakesGreyFrames() throws Exception {
        VideoFilterActivity.videoFilterPath = clip;
        VideoFilterActivity filter = Robolectric.buildActivity(VideoFilterActivity.class).setup().get();
        filter.findViewById(R.id.tvFilterGrey).performClick();
        Bitmap frame = VideoTest.frame(VideoTest.confirmToPreview(filter, R.id.ivVideoFilterConfirm), 10);
        // Eight samples along row 30, at x = 5, 25, ..., 145; on each, the red, green and blue
        // parts must agree within 3, as in a grey pixel.
        for (int x = 5; x < 160; x += 20) {
            int c = frame.getPixel(x, 30);
            assertEquals(Color.red(c), Color.green(c), 3);
            assertEquals(Color.green(c), Color.blue(c), 3);
        }
    }

    @Test
    public void stickerLiesOverTheMiddle() throws Exception {
        VideoStickerActivity.videoStickerPath = clip;
        VideoStickerActivity sticker = Robolectric.buildActivity(VideoStickerActivity.class).setup().get();
        sticker.findViewById(R.id.ivVideoStickerSticker1).performClick();
        int c = VideoTest.frame(VideoTest.confirmToPreview(sticker, R.id.ivVideoStickerConfirm), 10).getPixel(80, 60);
        // The first sticker must leave a mainly red pixel at (80, 60): red above 180, with green
        // and blue both below 110.
        assertTrue(Color.red(c) > 180 && Color.green(c) < 110 && Color.blue(c) < 110);
    }
}
