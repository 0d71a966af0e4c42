/*
 * Lets the user change the brightness, contrast or saturation of the picture in picTonalBitmap and
 * save the result to the album. initView loads a scaled copy into mResultBitmap on a background
 * thread. The three tabs choose which slider panel is shown. Each slider move rebuilds
 * adjustBitmap from mResultBitmap through a ColorMatrix. Confirm saves adjustBitmap as PNG, so
 * nothing can be saved until a slider has moved after the picture loaded.
 */
package flc.ast.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicTonalBinding;

import huan.miaoxi.xyaq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class PicTonalActivity extends BaseAc<ActivityPicTonalBinding> implements SeekBar.OnSeekBarChangeListener {

    /**
     * Must be set before this activity starts, since initView loads the picture from it.
     */
    public static Bitmap picTonalBitmap;
    /**
     * Scaled picture that every adjustment starts from. It stays null if loading fails, and then
     * slider moves do nothing.
     */
    private Bitmap mResultBitmap;
    /**
     * Latest adjusted picture. It is null until the first slider change, and confirm will not save
     * while it is null.
     */
    private Bitmap adjustBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_tonal;
    }


    @Override
    public void initData() {
        // Simulates a tap on the brightness tab so that onClick shows that panel first. This needs
        // the listener set in initView to be in place already.
        mDataBinding.tvTintBrightness.performClick();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);

        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Glide is asked for a bitmap sized to half the screen in each direction, which
                // keeps the copies made on every slider move small. get() blocks, which is why
                // this runs in doBackground.
                int reqWidth = DensityUtil.getWith(mContext) / 2;
                int reqHeight = DensityUtil.getHeight(mContext) / 2;
                try {
                    Bitmap bitmap = Glide.with((Context) mContext)
                        .asBitmap()
                        .load(picTonalBitmap)
                        .submit(reqWidth, reqHeight)
                        .get();
                    emitter.onNext(bitmap);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                    // On failure nothing is emitted, so accept never runs and mResultBitmap stays
                    // null.
                    ToastUtils.showShort(R.string.pic_load_fail);
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mResultBitmap = bitmap;
                    mDataBinding.imgPicTonal.setImageBitmap(bitmap);
                    mDataBinding.imgPicTonal.setDisplayType(ImageViewTouchBase.c.FIT_TO_SCREEN);
                }
            }
        });
        mDataBinding.ivPicTonalBack.setOnClickListener(this);
        mDataBinding.ivPicTonalConfirm.setOnClickListener(this);
        mDataBinding.tvTintBrightness.setOnClickListener(this);
        mDataBinding.tvTintContrast.setOnClickListener(this);
        mDataBinding.tvTintSaturation.setOnClickListener(this);
        mDataBinding.sbBrightness.setOnSeekBarChangeListener(this);
        mDataBinding.sbContrast.setOnSeekBarChangeListener(this);
        mDataBinding.sbSaturation.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back and the three tabs are handled here. Any other id, such as the confirm button, goes
        // to the base class, and confirm's work is done in onClickCallback.
        switch (v.getId()) {
            case R.id.ivPicTonalBack:
                finish();
                break;
            case R.id.tvTintBrightness:
                // initControl first clears every tab and hides every panel, so afterwards exactly
                // one tab is selected and one panel is visible.
                initControl();
                mDataBinding.tvTintBrightness.setSelected(true);
                mDataBinding.llBrightness.setVisibility(View.VISIBLE);
                break;
            case R.id.tvTintContrast:
                initControl();
                mDataBinding.tvTintContrast.setSelected(true);
                mDataBinding.llContrast.setVisibility(View.VISIBLE);
                break;
            case R.id.tvTintSaturation:
                initControl();
                mDataBinding.tvTintSaturation.setSelected(true);
                mDataBinding.llSaturation.setVisibility(View.VISIBLE);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void initControl() {
        mDataBinding.tvTintBrightness.setSelected(false);
        mDataBinding.tvTintContrast.setSelected(false);
        mDataBinding.tvTintSaturation.setSelected(false);
        mDataBinding.llBrightness.setVisibility(View.GONE);
        mDataBinding.llContrast.setVisibility(View.GONE);
        mDataBinding.llSaturation.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPicTonalConfirm:
                if (adjustBitmap == null) {
                    ToastUtils.showShort(R.string.pic_tonal_tips);
                    return;
                }
                // The dialog stays up until accept dismisses it after the save.
                showDialog(getString(R.string.save_loading));
                RxUtil.create(new RxUtil.Callback<Boolean>() {

                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        // Only whether the album took the picture is passed on; accept closes the
                        // dialog and tells the user.
                        emitter.onNext(ImageUtils.save2Album(adjustBitmap, Bitmap.CompressFormat.PNG) != null);
                    }

                    @Override
                    public void accept(Boolean saved) {
                        dismissDialog();
                        ToastUtils.showShort(saved ? R.string.save_album_success : R.string.save_album_fail);
                    }
                });

                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every change starts again from mResultBitmap, so adjustBitmap holds only the effect of
        // the slider moved last. The three adjustments do not stack. Until the picture has loaded
        // there is nothing to adjust.
        if (mResultBitmap == null) {
            return;
        }
        adjustBitmap = Bitmap.createBitmap(mResultBitmap.copy(Bitmap.Config.ARGB_8888, true));
        ColorMatrix cMatrix = new ColorMatrix();
        switch (seekBar.getId()) {
            case R.id.sbBrightness:
                // The fifth column adds progress - 127 to red, green and blue and leaves alpha
                // alone. At progress 127 nothing changes, 200 adds 73, and 27 subtracts 100; the
                // filter clamps the results to 0–255.
                cMatrix.set(
                        new float[] { 1, 0, 0, 0, progress - 127,
                            0, 1, 0, 0, progress - 127,
                            0, 0, 1, 0, progress - 127,
                            0, 0, 0, 1, 0 });
                mDataBinding.tvBrightnessValue.setText(""+progress);
                break;
            case R.id.sbContrast:
                // Red, green and blue are multiplied by (progress + 64) / 128. Progress 64 gives
                // 1.0 and no change, 0 gives 0.5, and 192 gives 2.0.
                float scale = (float) ((progress + 64) / 128.0);
                cMatrix.set(new float[]{
                    scale, 0, 0, 0, 0,
                    0, scale, 0, 0, 0,
                    0, 0, scale, 0, 0,
                    0, 0, 0, 1, 0
                });
                mDataBinding.tvContrastValue.setText(""+progress);
                break;
            case R.id.sbSaturation:
                // progress / 100 goes to setSaturation, where 1 keeps the colours and 0 gives
                // greyscale. So progress 100 leaves the picture as it was.
                cMatrix.setSaturation((float) (progress / 100.0));
                mDataBinding.tvSaturationValue.setText(""+progress);
                break;
        }
        Paint alphaPaint = new Paint();
        alphaPaint.setColorFilter(new ColorMatrixColorFilter(cMatrix));
        // The filtered pixels of mResultBitmap are drawn onto the fresh copy, which is then shown,
        // and mResultBitmap itself is not changed.
        Canvas canvas = new Canvas(adjustBitmap);
        canvas.drawBitmap(mResultBitmap, 0, 0, alphaPaint);
        mDataBinding.imgPicTonal.setImageBitmap(adjustBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
