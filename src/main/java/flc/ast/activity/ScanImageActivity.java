/*
 * Shows the picture in scanImageBitmap under a scanning overlay while a body segmentation call
 * runs on it. The segmented bitmap and scanImageType are then handed to MakeActivity through its
 * static fields. The screen closes itself once the call answers, whether or not a bitmap came
 * back.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityScanImageBinding;

import huan.miaoxi.xyaq.R;

import stark.common.apis.ApiManager;
import stark.common.basic.utils.ViewUtil;

public class ScanImageActivity extends BaseAc<ActivityScanImageBinding> {

    public static Bitmap scanImageBitmap;
    public static int scanImageType;

    @Override
    public int onCreate() {
        return R.layout.activity_scan_image;
    }

    @Override
    public void initData() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mDataBinding.imgScanOverlay.startScan();
            }
        }, 100);
        // Only a non-null bitmap counts as success, and success and msg are not looked at. The
        // static fields are filled before MakeActivity is started.
        ApiManager.humanApi().hmBodySegBmp(this, scanImageBitmap, new stark.common.base.a<Bitmap>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Bitmap bitmap) {
                mDataBinding.imgScanOverlay.stopScan();
                if (bitmap != null) {
                    MakeActivity.makeType = scanImageType;
                    MakeActivity.makeBitmap = bitmap;
                    startActivity(MakeActivity.class);
                } else {
                    ToastUtils.showShort(R.string.scan_fail_tips);
                }
                finish();
            }
        });
    }

    @Override
    public void initView() {
        mDataBinding.ivScanImage.setImageBitmap(scanImageBitmap);
        // post defers this until the image view has been laid out, so the image size it measures
        // is the displayed one and the overlay is fitted to it.
        mDataBinding.imgScanOverlay.post(new Runnable() {
            @Override
            public void run() {
                Point point = ViewUtil.getImgSize(mDataBinding.ivScanImage);
                mDataBinding.imgScanOverlay.adjustForImg(point.x, point.y);
            }
        });
        mDataBinding.ivScanImageBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivScanImageBack:
                finish();
                break;
        }
    }
}
