/*
 * Launcher screen that hosts the identification fragment and turns the two entry taps into a
 * camera request. A tap asks for the camera permission first. Once it is granted, it stores the
 * capture type in ShotActivity's static field and then opens that screen, which reads the type
 * when it builds its view.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import flc.ast.fragment.IdentificationFragment;

import huan.miaoxi.xyaq.R;

import stark.common.basic.utils.StkPermissionHelper;

/** The launcher: the "Photo" and "Video" entries above the identification page. */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.tvHomePhoto).setOnClickListener(this);
        findViewById(R.id.tvHomeVideo).setOnClickListener(this);
        // Adds the fragment only on a fresh start; after recreation the fragment manager restores
        // the old one, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.flHomeContainer, new IdentificationFragment()).commit();
        }
    }

    /** Photo shoots with type 0 (the result screen's photo mode), Video records with type 20. */
    @Override
    public void onClick(View v) {
        // Only the two entry views use this listener, so any id other than Video means Photo.
        int type = v.getId() == R.id.tvHomeVideo ? 20 : 0;
        StkPermissionHelper.permission(Manifest.permission.CAMERA).reqPermissionDesc(getString(R.string.camera_permission_desc)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                // Must be set before the start, because ShotActivity reads it in initView.
                ShotActivity.shotType = type;
                startActivity(new Intent(HomeActivity.this, ShotActivity.class));
            }
        }).request();
    }
}
