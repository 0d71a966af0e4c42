/*
 * Captures a photo or video with the system camera, or picks a photo from the album, then hands
 * the capture to ShotResultActivity through its static fields. Type 20 switches the take button to
 * video recording and hides the album choice. Each result copies shotType into the result screen's
 * type before the capture is stored and the screen opened.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.UriUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityShotBinding;

import huan.miaoxi.xyaq.R;

/**
 * Takes a photo with the device camera or picks one from the album; with shotType 20 records a
 * video instead. The capture goes to ShotResultActivity with shotType as its type.
 */
public class ShotActivity extends BaseAc<ActivityShotBinding> {
    /**
     * 20 means video; any other value takes a photo.
     */
    public static int shotType;
    private static final int REQUEST_SHOT = 1;
    private static final int REQUEST_ALBUM = 2;

    @Override
    public int onCreate() {
        return R.layout.activity_shot;
    }

    @Override
    public void initView() {
        if (shotType == 20) {
            mDataBinding.tvShotTake.setText(R.string.record);
            // Hidden in video mode because the album pick below only lists images.
            mDataBinding.tvShotAlbum.setVisibility(View.GONE);
        }
        mDataBinding.ivShotBack.setOnClickListener(this);
        mDataBinding.tvShotTake.setOnClickListener(this);
        mDataBinding.tvShotAlbum.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivShotBack:
                finish();
                break;
            case R.id.tvShotTake:
                startActivityForResult(new Intent(shotType == 20 ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_SHOT);
                break;
            case R.id.tvShotAlbum:
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, or one without data, leaves every static field as it was and opens
        // nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        ShotResultActivity.shotResultType = shotType;
        if (shotType == 20) {
            // In video mode only a path is stored; the bitmap field keeps whatever it held before.
            ShotResultActivity.shotResultPath = UriUtils.uri2File(data.getData()).getPath();
        } else if (requestCode == REQUEST_SHOT && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            ShotResultActivity.shotResultBitmap = (Bitmap) data.getExtras().get("data");
        } else {
            // Album picks, and camera results without a bitmap extra, are read from the returned
            // URI's file.
            ShotResultActivity.shotResultBitmap = ImageUtils.getBitmap(UriUtils.uri2File(data.getData()));
        }
        startActivity(ShotResultActivity.class);
    }
}
