/*
 * Covers the video result screen, the remaining editors, SelectVideoActivity and PreviewActivity,
 * and supplies helpers that VideoEditorsTest also uses. confirmToPreview clicks an editor's
 * confirm and waits for PreviewActivity. frame reads an output by starting ffmpeg directly, and
 * size reads one through EpEditor.probe. difference scores how far two frames are apart. Each test
 * starts from a new album list and a fresh three-second clip from Host.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.PreviewActivity;
import flc.ast.activity.SelectVideoActivity;
import flc.ast.activity.ShotResultActivity;
import flc.ast.activity.VideoFilterActivity;
import flc.ast.activity.VideoInvertedActivity;
import flc.ast.activity.VideoRotateActivity;
import flc.ast.activity.VideoSpeedActivity;
import flc.ast.activity.VideoSplitActivity;
import flc.ast.activity.VideoStickerActivity;
import flc.ast.activity.VideoTailorActivity;
import flc.ast.activity.VideoTextActivity;

import huan.miaoxi.xyaq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import VideoHandle.EpEditor;
import stark.common.basic.utils.MediaUtil;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    private List<Host.MediaStoreProvider.Row> album;
    private String clip;

    @Before
    public void setUp() throws Exception {
        album = Host.mediaStore();
        // The tests treat Host.clip's argument as seconds: clip(3) is checked as about 3000 ms,
        // and clip(1.5) adds 1500 ms in the split test.
        clip = Host.clip(3).getPath();
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Confirms on the editor and waits for the preview; the edited file is returned. */
    static String confirmToPreview(Activity editor, int confirm) {
        // Clearing earlier intents makes the wait below see only an activity started by this
        // confirm. This matters when one editor is confirmed several times, as in the rotate test.
        shadowOf(editor).clearNextStartedActivities();
        editor.findViewById(confirm).performClick();
        // The edit finishes after the click returns, so the test pumps until an activity start is
        // queued; that activity must be PreviewActivity.
        Host.pumpUntil(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(PreviewActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // The edited file's path is read from the preview screen's static field as it stands after
        // that start.
        return PreviewActivity.previewPath;
    }

    static String size(String path) {
        // Returns the first video stream's size as "width,height", for example "160,120"; probe
        // gives an empty string if ffprobe cannot run.
        return EpEditor.probe(path, "-select_streams", "v:0", "-show_entries", "stream=width,height");
    }

    /** Frame n of the video. */
    static Bitmap frame(String path, int n) throws Exception {
        // createTempFile already creates an empty file, so ffmpeg runs with -y to overwrite it
        // without asking.
        File png = File.createTempFile("frame", ".png");
        // The comma inside eq(n, N) is escaped because a bare comma separates filters in -vf. One
        // frame is written, the one whose index counting from 0 is n; the exit code from waitFor
        // is not checked.
        new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-i", path, "-vf", "select=eq(n\\," + n + ")", "-frames:v", "1", png.getPath())
                .inheritIO().start().waitFor();
        return BitmapFactory.decodeFile(png.getPath());
    }

    static long difference(Bitmap a, Bitmap b) {
        long sum = 0;
        // Only every fourth row and column is sampled, and only the low byte of each ARGB pixel,
        // its blue part, is compared.
        for (int y = 0; y < a.getHeight(); y += 4) {
            for (int x = 0; x < a.getWidth(); x += 4) {
                sum += Math.abs((a.getPixel(x, y) & 0xFF) - (b.getPixel(x, y) & 0xFF));
            }
        }
        // The sum is divided by width * height / 16, roughly the number of samples. A 160 by 120
        // frame gives 40 * 30 = 1200 samples and 19200 / 16 = 1200. A 60 by 30 crop gives 15 * 8 =
        // 120 samples but 1800 / 16 = 112. b is read at a's coordinates, so it must be at least as
        // large as a.
        return sum / (a.getWidth() * a.getHeight() / 16);
    }

    @Test
    public void resultScreenPlaysSavesAndOpensEachEditor() {
        // Type 20 puts the result screen in its video mode, with shotResultPath as the video.
        ShotResultActivity.shotResultType = 20;
        ShotResultActivity.shotResultPath = clip;
        ShotResultActivity result = Robolectric.buildActivity(ShotResultActivity.class).setup().get();
        VideoView video = result.findViewById(R.id.videoView);
        assertEquals(clip, shadowOf(video).getVideoPath());
        // The play button toggles: the first click starts playback and the second stops it.
        result.findViewById(R.id.ivShotResultPlay).performClick();
        assertTrue(video.isPlaying());
        result.findViewById(R.id.ivShotResultPlay).performClick();
        assertTrue(!video.isPlaying());

        result.findViewById(R.id.tvShotResultVideoSave).performClick();
        Host.pumpUntil(() -> string(R.string.save_album_success).equals(Host.toast()));
        // The album file must have the same byte length as the clip, so the video is saved as it
        // is, not re-encoded.
        assertEquals(new File(clip).length(), album.get(0).file.length());

        // options[i] and editors[i] pair up as in the photo test; the edit dialog is reopened on
        // each pass and the newest one is used.
        int[] options = {R.id.ivVideoClip, R.id.ivVideoText, R.id.ivVideoSpeed, R.id.ivVideoInverted, R.id.ivVideoFilter,
                R.id.ivVideoSticker, R.id.ivVideoSplit, R.id.ivVideoRotate};
        Class<?>[] editors = {VideoTailorActivity.class, VideoTextActivity.class, VideoSpeedActivity.class, VideoInvertedActivity.class,
                VideoFilterActivity.class, VideoStickerActivity.class, VideoSplitActivity.class, VideoRotateActivity.class};
        for (int i = 0; i < options.length; i++) {
            result.findViewById(R.id.tvShotResultVideoEdit).performClick();
            ShadowDialog.getLatestDialog().findViewById(options[i]).performClick();
            assertEquals(editors[i].getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        }
        // Opening the clip editor also stores the clip's duration, about 3000 ms, in
        // VideoTailorActivity's static field.
        assertEquals(3000, VideoTailorActivity.videoTailorDuration, 100);
    }

    @Test
    public void invertedReversesTheClipAndRefusesShortOnes() throws Exception {
        VideoInvertedActivity.videoInvertedPath = clip;
        VideoInvertedActivity inverted = Robolectric.buildActivity(VideoInvertedActivity.class).setup().get();
        // Confirming before the reverse toggle is tapped is refused with the tips toast.
        inverted.findViewById(R.id.ivVideoInvertedConfirm).performClick();
        assertEquals(string(R.string.video_inverted_tips), Host.toast());
        inverted.findViewById(R.id.ivVideoInvertedStatus).performClick();
        // A confirm straight after the toggle is tapped must start no activity.
        inverted.findViewById(R.id.ivVideoInvertedConfirm).performClick();
        assertNull(shadowOf(inverted).peekNextStartedActivity());
        VideoView video = inverted.findViewById(R.id.videoView);
        // The VideoView later switches from the clip to another path, the reversed file; only
        // after that is confirm expected to reach the preview.
        Host.pumpUntil(() -> !clip.equals(shadowOf(video).getVideoPath()));
        String reversed = confirmToPreview(inverted, R.id.ivVideoInvertedConfirm);
        assertEquals(3000, MediaUtil.getDuration(reversed), 100);
        // Reversal keeps the 3000 ms length, and the reversed clip's first frame must look closer
        // to source frame 74 than to source frame 0.
        assertTrue(difference(frame(reversed, 0), frame(clip, 74)) < difference(frame(reversed, 0), frame(clip, 0)));

        // A 1.5 second clip is refused as soon as the toggle is tapped, with the invert tips
        // toast.
        VideoInvertedActivity.videoInvertedPath = Host.clip(1.5).getPath();
        inverted = Robolectric.buildActivity(VideoInvertedActivity.class).setup().get();
        inverted.findViewById(R.id.ivVideoInvertedStatus).performClick();
        assertEquals(string(R.string.video_invert_tips), Host.toast());
    }

    @Test
    public void rotateTurnsByNinetyAndVerticalFlipsAndUnflips() throws Exception {
        VideoRotateActivity.videoRotatePath = clip;
        VideoRotateActivity rotate = Robolectric.buildActivity(VideoRotateActivity.class).setup().get();
        // Confirming with no button tapped gives a 120 by 160 output. After a left turn the output
        // is 160 by 120, so the two settings differ by a quarter turn.
        assertEquals("120,160", size(confirmToPreview(rotate, R.id.ivVideoRotateConfirm)));
        rotate.findViewById(R.id.tvVideoRotateLeft).performClick();
        assertEquals("160,120", size(confirmToPreview(rotate, R.id.ivVideoRotateConfirm)));
        // Reference frames are built from the source's first frame: one turned upside down, one
        // mirrored left to right.
        Bitmap source = frame(clip, 0);
        Bitmap upsideDown = flip(source, true);
        Bitmap mirrored = flip(source, false);
        rotate.findViewById(R.id.tvVideoRotateVertical).performClick();
        Bitmap flipped = frame(confirmToPreview(rotate, R.id.ivVideoRotateConfirm), 0);
        // After a vertical flip, the output must be nearer the upside-down reference than the
        // mirrored one. All three frames are 160 by 120, the size the left turn produced, so
        // difference stays in bounds.
        assertTrue(difference(flipped, upsideDown) < difference(flipped, mirrored));
        rotate.findViewById(R.id.tvVideoRotateVertical).performClick();
        // A second vertical tap undoes the flip, so the output must be nearer the source than the
        // mirror.
        Bitmap back = frame(confirmToPreview(rotate, R.id.ivVideoRotateConfirm), 0);
        assertTrue(difference(back, source) < difference(back, mirrored));
    }

    /** The frame turned upside down, or else mirrored. */
    private static Bitmap flip(Bitmap frame, boolean upsideDown) {
        int w = frame.getWidth();
        int h = frame.getHeight();
        Bitmap flipped = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Upside down keeps x and sends y to h - 1 - y. Mirrored keeps y and sends x to w
                // - 1 - x, so with w = 160, column 0 lands in column 159.
                flipped.setPixel(upsideDown ? x : w - 1 - x, upsideDown ? h - 1 - y : y, frame.getPixel(x, y));
            }
        }
        return flipped;
    }

    @Test
    public void failedEditShowsTheFailureToast() {
        // A path with no file makes the edit fail, which must surface as the rotate failure toast.
        VideoRotateActivity.videoRotatePath = "/missing.mp4";
        VideoRotateActivity rotate = Robolectric.buildActivity(VideoRotateActivity.class).setup().get();
        rotate.findViewById(R.id.ivVideoRotateConfirm).performClick();
        Host.pumpUntil(() -> string(R.string.rotate_fail).equals(Host.toast()));
    }

    /**
     * Registers one video row in the MediaStore and opens SelectVideoActivity with the given type.
     * The confirm must be refused until an item is tapped; then the tapped item is confirmed.
     */
    private SelectVideoActivity select(int type, String video) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, video);
        // The duration stored with the row is measured from the file itself.
        values.put(MediaStore.MediaColumns.DURATION, MediaUtil.getDuration(video));
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        SelectVideoActivity.selectVideoType = type;
        SelectVideoActivity select = Robolectric.buildActivity(SelectVideoActivity.class).setup().get();
        RecyclerView list = select.findViewById(R.id.rvSelectVideoList);
        // The list fills after setup, so the test waits until it holds the one inserted video.
        Host.pumpUntil(() -> list.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list at 320 by 400 makes it bind its first item; without a
        // layout, findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 320, 400);
        select.findViewById(R.id.ivSelectVideoConfirm).performClick();
        assertEquals(string(R.string.select_video_tips), Host.toast());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        select.findViewById(R.id.ivSelectVideoConfirm).performClick();
        return select;
    }

    @Test
    public void splitJoinsTheClipWithOneChosenInSelectVideo() throws Exception {
        VideoSplitActivity.videoSplitPath = clip;
        VideoSplitActivity split = Robolectric.buildActivity(VideoSplitActivity.class).setup().get();
        split.findViewById(R.id.ivVideoSplitConfirm).performClick();
        assertEquals(string(R.string.video_split_tips), Host.toast());
        split.findViewById(R.id.flVideoSplitTwo).performClick();
        // Tapping the second slot opens SelectVideoActivity for a result.
        Intent pick = shadowOf(split).getNextStartedActivityForResult().intent;
        assertEquals(SelectVideoActivity.class.getName(), pick.getComponent().getClassName());

        String second = Host.clip(1.5).getPath();
        // The picker gets the type selectVideoType holds after the split screen opened it.
        SelectVideoActivity select = select(SelectVideoActivity.selectVideoType, second);
        // Confirming a choice finishes the picker with a result whose "selectSplitPath" extra is
        // the chosen file.
        assertTrue(select.isFinishing());
        Intent chosen = shadowOf(select).getResultIntent();
        assertEquals(second, chosen.getStringExtra("selectSplitPath"));
        // The picker's result intent is handed to the split screen with receiveResult, answering
        // the earlier request.
        shadowOf(split).receiveResult(pick, Activity.RESULT_OK, chosen);
        // Joining 3000 ms and 1500 ms should give 4500 ms, accepted within 150.
        assertEquals(4500, MediaUtil.getDuration(confirmToPreview(split, R.id.ivVideoSplitConfirm)), 150);
    }

    @Test
    public void selectVideoRoutesByType() {
        // Type 9 routes the chosen video to the clip editor, which receives its path and a
        // duration of about 3000 ms.
        SelectVideoActivity select = select(9, clip);
        assertEquals(VideoTailorActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        assertEquals(clip, VideoTailorActivity.videoTailorPath);
        assertEquals(3000, VideoTailorActivity.videoTailorDuration, 100);
    }

    @Test
    public void previewPlaysAndSavesToTheAlbum() {
        // The preview plays the file in previewPath and saves an album copy with the same byte
        // length.
        PreviewActivity.previewPath = clip;
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        preview.findViewById(R.id.ivPreviewPlay).performClick();
        assertTrue(((VideoView) preview.findViewById(R.id.videoView)).isPlaying());
        preview.findViewById(R.id.tvPreviewSave).performClick();
        Host.pumpUntil(() -> string(R.string.save_album_success).equals(Host.toast()));
        assertEquals(new File(clip).length(), album.get(0).file.length());
    }
}
