/*
 * Checks the home screen and its entries under Robolectric. It covers the launcher page and its
 * nine identification cards, the photo and video entries, and the four filler screens. The photo
 * and video entries go through IdentificationTest's card-tapping and shooting helpers.
 * ShotActivity.shotType is a shared static, so the photo test presets it to prove that the entry
 * overwrites it. The result screens are judged by which of their panels are visible.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.activity.ShotResultActivity;
import flc.ast.fragment.IdentificationFragment;

import huan.miaoxi.xyaq.R;
import huan.miaoxi.xyaq.ui.filler.BlankActivity;
import huan.miaoxi.xyaq.ui.filler.EmptyActivity;
import huan.miaoxi.xyaq.ui.filler.SpareActivity;
import huan.miaoxi.xyaq.ui.filler.StubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTheIdentificationPageWithNineCards() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.flHomeContainer);
        // The cast throws ClassCastException unless the container holds an IdentificationFragment,
        // and that fragment's page type must be 3.
        assertEquals(3, ((IdentificationFragment) fragment).getPageType());
        int[] cards = {R.id.ivIdentificationShot, R.id.ivIdentificationOneInch, R.id.ivIdentificationTwoInch,
                R.id.ivIdentificationSmallOneInch, R.id.ivIdentificationSmallTwoInch, R.id.ivIdentificationIdCard,
                R.id.ivIdentificationDrivingLicense, R.id.ivIdentificationXuexinNetwork, R.id.ivIdentificationSocialGuarantee};
        // Each of the nine cards must be visible and carry some text; only the one-inch card's
        // exact text is checked below.
        for (int id : cards) {
            TextView card = activity.findViewById(id);
            assertEquals(View.VISIBLE, card.getVisibility());
            assertTrue(card.getText().length() > 0);
        }
        assertEquals("1 inch", ((TextView) activity.findViewById(R.id.ivIdentificationOneInch)).getText().toString());
    }

    @Test
    public void photoEntryShootsIntoThePhotoModeEvenAfterAnIdShot() {
        // This value is left as if from an earlier ID shot; the assertion below shows the photo
        // entry resets it to 0 rather than keeping it.
        ShotActivity.shotType = 22;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // tapCard returns the intent the tap started, which must name ShotActivity.
        Intent started = IdentificationTest.tapCard(home, R.id.tvHomePhoto, 0, Manifest.permission.CAMERA, true);
        assertEquals(ShotActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, ShotActivity.shotType);
        // The shot result carries a bitmap under the "data" extra, the shape of a camera thumbnail
        // result. The resulting screen must show the picture panel and hide the recognition panel.
        ShotResultActivity result = IdentificationTest.shoot(R.id.tvShotTake, new Intent().putExtra("data", PhotoTest.quarters()));
        assertEquals(View.VISIBLE, result.findViewById(R.id.llShotResultPic).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.llShotResultRecognition).getVisibility());
    }

    @Test
    public void videoEntryRecordsIntoTheVideoMode() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        IdentificationTest.tapCard(home, R.id.tvHomeVideo, 0, Manifest.permission.CAMERA, true);
        // The video entry sets type 20, the same value VideoTest gives the result screen for a
        // video.
        assertEquals(20, ShotActivity.shotType);
        // A one-second clip; its file Uri is passed as the result data, the way a video capture
        // returns it.
        File clip = Host.clip(1);
        ShotResultActivity result = IdentificationTest.shoot(R.id.tvShotTake, new Intent().setData(Uri.fromFile(clip)));
        assertEquals(View.VISIBLE, result.findViewById(R.id.llShotResultVideo).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.llShotResultPic).getVisibility());
        // The VideoView holds the plain file path, not the Uri string, so the Uri is turned back
        // into a path.
        assertEquals(clip.getPath(), shadowOf((VideoView) result.findViewById(R.id.videoView)).getVideoPath());
    }

    @Test
    public void fillerScreensOpenWithTheirOwnLayouts() {
        // Each filler screen is built in turn; the test only checks that the first child of the
        // content root is a FrameLayout.
        Class<?>[] screens = {BlankActivity.class, EmptyActivity.class, SpareActivity.class, StubActivity.class};
        for (int i = 0; i < screens.length; i++) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screens[i]).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertTrue(content.getChildAt(0) instanceof FrameLayout);
        }
    }
}
