/*
 * Cuts a chosen square of a picture into a 2 by 2 or 3 by 3 grid of tiles and saves every tile to
 * the photo album. The source comes from the static PicCutBitmap, which initView loads through
 * Glide at up to half the screen size. It shows the picture fitted in the zoom view and hands that
 * view's matrix to the crop overlay. The four and nine buttons set count and the overlay's square
 * type, and initData presses the four button so the starting state is a 2 by 2 grid. Confirm maps
 * the crop rectangle into bitmap pixels, slices it row by row and saves the tiles in the
 * background.
 */
package flc.ast.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.bean.SplitImageBean;
import flc.ast.databinding.ActivityPicCutBinding;

import huan.miaoxi.xyaq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class PicCutActivity extends BaseAc<ActivityPicCutBinding> {
    /**
     * Read when the activity builds its view, so it must be set before launch.
     */
    public static Bitmap PicCutBitmap;
    /**
     * Stays null until Glide delivers the loaded bitmap, and confirm checks it before cutting.
     */
    private Bitmap mResultBitmap;
    private List<SplitImageBean> mImageSplitList;
    /**
     * Tiles per side, either 2 or 3, set by the grid buttons and read by the background cut.
     */
    private int count;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_cut;
    }

    @Override
    public void initView() {
        mImageSplitList = new ArrayList<>();

        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The target size is half the screen width and half its height, e.g. 540 by 1170
                // on a 1080 by 2340 screen.
                int w = DensityUtil.getWith(mContext) / 2;
                int h = DensityUtil.getHeight(mContext) / 2;
                try {
                    Bitmap bitmap = Glide.with((Context) mContext).asBitmap().load(PicCutBitmap).submit(w, h).get();
                    emitter.onNext(bitmap);
                } catch (ExecutionException | InterruptedException e) {
                    // On failure nothing is emitted, so accept never runs and mResultBitmap stays
                    // null.
                    e.printStackTrace();
                    ToastUtils.showShort(R.string.pic_load_fail);
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mResultBitmap = bitmap;
                    mDataBinding.picCutImageView.setImageBitmap(bitmap);
                    mDataBinding.picCutImageView.setDisplayType(ImageViewTouchBase.c.FIT_TO_SCREEN);
                    // Scaling is turned off so the matrix handed to the crop view stays the fitted
                    // one.
                    mDataBinding.picCutImageView.setScaleEnabled(false);
                    // Posted to the view's message queue, so the matrix is read after the calls
                    // above have been handled rather than immediately.
                    mDataBinding.picCutImageView.post(() -> mDataBinding.picCutCropView.setImageViewMatrix(mDataBinding.picCutImageView.getImageViewMatrix()));
                }
            }
        });

        mDataBinding.ivPicCutBack.setOnClickListener(this);
        mDataBinding.ivPicCutConfirm.setOnClickListener(this);
        mDataBinding.ivPicCutFour.setOnClickListener(this);
        mDataBinding.ivPicCutNine.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Selects the 2 by 2 grid as the default, through the same path as a user tap.
        mDataBinding.ivPicCutFour.performClick();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivPicCutBack) {
            finish();
        } else if (v.getId() == R.id.ivPicCutFour) {
            count = 2;
            mDataBinding.ivPicCutFour.setSelected(true);
            mDataBinding.ivPicCutNine.setSelected(false);
            mDataBinding.picCutCropView.setSquareType(CropImageView.a.FOUR);
        } else if (v.getId() == R.id.ivPicCutNine) {
            count = 3;
            mDataBinding.ivPicCutFour.setSelected(false);
            mDataBinding.ivPicCutNine.setSelected(true);
            mDataBinding.picCutCropView.setSquareType(CropImageView.a.NINE);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPicCutConfirm) {
            // There is nothing to cut until the picture has loaded.
            if (mResultBitmap == null) {
                return;
            }
            showDialog(getString(R.string.save_loading));
            RxUtil.create(new RxUtil.Callback<Boolean>() {
                @Override
                public void doBackground(ObservableEmitter<Boolean> emitter) {
                    // The crop rectangle comes from the overlay in view coordinates, and mapRect
                    // below rewrites it in place.
                    RectF dstRect = mDataBinding.picCutCropView.getCropRect();
                    //计算Matrix
                    Matrix matrix = mDataBinding.picCutImageView.getImageViewMatrix();
                    float[] mv = new float[9];
                    matrix.getValues(mv);
                    // The image matrix's nine values are passed through the library class, the
                    // Matrix built from its output is applied to dstRect, and the result is then
                    // used as pixel bounds in mResultBitmap.
                    com.stark.imgedit.utils.a srcMatrix = new com.stark.imgedit.utils.a(mv).i();
                    Matrix toCropMx = new Matrix();
                    toCropMx.setValues(srcMatrix.h());
                    toCropMx.mapRect(dstRect);
                    //获取裁剪后的bitmap
                    Bitmap cropBitmap = Bitmap.createBitmap(mResultBitmap, (int) dstRect.left, (int) dstRect.top, (int) dstRect.width(),
                            (int) dstRect.height());
                    //开始裁剪
                    List<SplitImageBean> imageSplitList = new ArrayList<>(count * count);
                    // The (int) casts above truncate the mapped rectangle, and createBitmap needs
                    // it to lie inside mResultBitmap with positive width and height.
                    int bw = cropBitmap.getWidth();
                    int bh = cropBitmap.getHeight();
                    // Integer division drops any remainder: a 1001 px wide crop at count 3 gives
                    // 333 px tiles and leaves the last 2 columns out.
                    int w = bw / count;
                    int h = bh / count;
                    for (int i = 0; i < count; i++) {
                        for (int j = 0; j < count; j++) {
                            SplitImageBean imageSplit = new SplitImageBean();
                            // Indices run row by row. With count 3 and 333 px tiles, tile i = 1, j
                            // = 2 has index 5 and starts at x = 666, y = 333.
                            imageSplit.index = (i * count + j);
                            imageSplit.bitmap = Bitmap.createBitmap(cropBitmap, j * w, i * h, w, h);
                            imageSplitList.add(imageSplit);
                        }
                    }
                    // Replaces the previous confirm's tiles, so the field holds only the latest
                    // cut.
                    mImageSplitList = imageSplitList;
                    boolean saved = true;
                    for (SplitImageBean imageSplit : mImageSplitList) {
                        // The non-short-circuit &= still tries every tile after a failure, and the
                        // result is true only if every save returns non-null.
                        saved &= ImageUtils.save2Album(imageSplit.bitmap, Bitmap.CompressFormat.PNG) != null;
                    }
                    emitter.onNext(saved);
                }

                @Override
                public void accept(Boolean isSaveSuccess) {
                    dismissDialog();
                    // One toast covers the whole set, so a single failed tile reports failure.
                    ToastUtils.showShort(isSaveSuccess ? R.string.save_album_success : R.string.save_album_fail);
                }
            });
        }
    }
}
