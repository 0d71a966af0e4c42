/*
 * Drives the identification-photo flow under Robolectric: a card on HomeActivity, the tips and
 * permission dialogs, ShotActivity answered as if by the camera or album, ShotResultActivity, then
 * ScanImageActivity and MakeActivity. The screens pass data through static fields such as
 * shotType, scanImageBitmap and makeBitmap, which the tests read and, for the scanner, set
 * directly. The helpers run in flow order because each builds its screen from the intent the one
 * before started.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.MakeActivity;
import flc.ast.activity.ScanImageActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.activity.ShotResultActivity;

import huan.miaoxi.xyaq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class IdentificationTest {

    /** A person: a dark figure on a light plain background. */
    static Bitmap person() {
        // A 60 by 80 light background with a dark 20 by 60 block at x 20 to 39, y 20 to 79, so (2,
        // 2) is background and (30, 50) lies in the figure, the two pixels checked after scanning.
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(230, 240, 250));
        for (int y = 20; y < 80; y++) {
            for (int x = 20; x < 40; x++) {
                bitmap.setPixel(x, y, Color.rgb(60, 40, 30));
            }
        }
        return bitmap;
    }

    /** Taps the card, answers the permission prompt and returns the screen that was started. */
    static Intent tapCard(HomeActivity home, int card, int option, String permission, boolean grant) {
        // option is 0 for a card that opens no tips dialog; the positive button is then pressed on
        // whichever AlertDialog is shown last.
        home.findViewById(card).performClick();
        if (option != 0) {
            ShadowDialog.getLatestDialog().findViewById(option).performClick();
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Fails unless the request includes the expected permission.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains(permission));
        if (grant) {
            // Granting in the shadow application before the result is delivered makes later
            // permission checks agree with the answer.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // The answer is handed straight to the activity, every requested permission getting the
        // same outcome.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        Intent started;
        // Started intents without a component are skipped, so the first explicit one is returned,
        // or null when nothing was started, as the refusal test expects.
        do {
            started = shadowOf(home).getNextStartedActivity();
        } while (started != null && started.getComponent() == null);
        return started;
    }

    /** The camera (or album) answers ShotActivity; the result screen that it starts is returned. */
    static ShotResultActivity shoot(int button, Intent answer) {
        ShotActivity shot = Robolectric.buildActivity(ShotActivity.class).setup().get();
        shot.findViewById(button).performClick();
        Intent camera = shadowOf(shot).getNextStartedActivityForResult().intent;
        // For the take button, shotType 20 expects a video capture and any other an image capture;
        // the album button must send ACTION_PICK.
        String take = ShotActivity.shotType == 20 ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE;
        assertEquals(button == R.id.tvShotTake ? take : Intent.ACTION_PICK, camera.getAction());
        // The answer comes back with RESULT_OK, and the intent ShotActivity starts next builds the
        // result screen.
        shadowOf(shot).receiveResult(camera, Activity.RESULT_OK, answer);
        Intent next = shadowOf(shot).getNextStartedActivity();
        return Robolectric.buildActivity(ShotResultActivity.class, next).setup().get();
    }

    private Intent scan(Intent intent) {
        ScanImageActivity scan = Robolectric.buildActivity(ScanImageActivity.class, intent).setup().get();
        // Scanning finishes the activity itself, so the looper is pumped until then; the returned
        // intent is null when nothing was started.
        Host.pumpUntil(scan::isFinishing);
        return shadowOf(scan).getNextStartedActivity();
    }

    @Test
    public void oneInchCardShotGoesThroughTheResultAndTheScannerToMake() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent started = tapCard(home, R.id.ivIdentificationOneInch, R.id.tvTipsShot, Manifest.permission.CAMERA, true);
        assertEquals(ShotActivity.class.getName(), started.getComponent().getClassName());
        // The one-inch card with the shot option sets type 22.
        assertEquals(22, ShotActivity.shotType);

        ShotResultActivity result = shoot(R.id.tvShotTake, new Intent().putExtra("data", person()));
        // A photo from the camera shows the recognition panel, not the plain picture one.
        assertEquals(View.VISIBLE, result.findViewById(R.id.llShotResultRecognition).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.llShotResultPic).getVisibility());
        result.findViewById(R.id.tvShotResultIdentificationNext).performClick();
        Intent scanner = shadowOf(result).getNextStartedActivity();
        assertEquals(ScanImageActivity.class.getName(), scanner.getComponent().getClassName());

        Intent make = scan(scanner);
        assertEquals(MakeActivity.class.getName(), make.getComponent().getClassName());
        assertEquals(22, MakeActivity.makeType);
        // The scanned result keeps the figure's colour and makes the background corner
        // transparent.
        assertEquals(Color.TRANSPARENT, MakeActivity.makeBitmap.getPixel(2, 2));
        assertEquals(Color.rgb(60, 40, 30), MakeActivity.makeBitmap.getPixel(30, 50));

        // Again ends the result screen.
        result.findViewById(R.id.tvShotResultIdentificationAgain).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void directShotAsksTheTypeThenScansAsIdCard() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The direct shot card opens no tips dialog and gives type 21; the scan type is chosen
        // only after Next, in a dialog.
        tapCard(home, R.id.ivIdentificationShot, 0, Manifest.permission.CAMERA, true);
        assertEquals(21, ShotActivity.shotType);
        ShotResultActivity result = shoot(R.id.tvShotTake, new Intent().putExtra("data", person()));
        result.findViewById(R.id.tvShotResultIdentificationNext).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivIdentificationIdCard).performClick();
        assertEquals(ScanImageActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertEquals(26, ScanImageActivity.scanImageType);
    }

    @Test
    public void selectPicPicksFromTheAlbum() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent started = tapCard(home, R.id.ivIdentificationIdCard, R.id.tvTipsSelectPic, Manifest.permission.READ_MEDIA_IMAGES, true);
        assertEquals(ShotActivity.class.getName(), started.getComponent().getClassName());
        // The album answer is a file Uri to a PNG of the same person bitmap.
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            person().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShotResultActivity result = shoot(R.id.tvShotAlbum, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(26, ShotResultActivity.shotResultType);
        // Width 60 shows the picked image reached the result screen at its full size.
        assertEquals(60, ShotResultActivity.shotResultBitmap.getWidth());
    }

    @Test
    public void refusedPermissionStartsNothing() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With the camera refused no explicit activity is started.
        assertNull(tapCard(home, R.id.ivIdentificationTwoInch, R.id.tvTipsShot, Manifest.permission.CAMERA, false));
    }

    @Test
    public void plainPhotoHasNoPersonAndTheScannerSaysSo() {
        Bitmap plain = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        plain.eraseColor(Color.BLUE);
        // The scanner's input is set in its static fields instead of through the flow, so its
        // intent can be null.
        ScanImageActivity.scanImageBitmap = plain;
        ScanImageActivity.scanImageType = 23;
        assertNull(scan(null));
        // No person found: nothing is started and the toast shows scan_fail_tips.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.scan_fail_tips), Host.toast());
    }
}
