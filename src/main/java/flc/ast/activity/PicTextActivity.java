package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicTextBinding;

import huan.miaoxi.xyaq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;


import stark.common.basic.utils.RxUtil;

/**
 * Draws the typed text across the middle of the picture and saves it. An empty text is refused.
 */
public class PicTextActivity extends BaseAc<ActivityPicTextBinding> {
    public static Bitmap picTextBitmap;
    private Bitmap mResultBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_text;
    }

    @Override
    public void initView() {
        mDataBinding.ivPicTextImg.setImageBitmap(picTextBitmap);
        mDataBinding.ivPicTextBack.setOnClickListener(this);
        mDataBinding.ivPicTextConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivPicTextBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPicTextConfirm) {
            String text = mDataBinding.etPicText.getText().toString();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort(R.string.pic_text_tips);
                return;
            }
            mResultBitmap = picTextBitmap.copy(Bitmap.Config.ARGB_8888, true);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(mResultBitmap.getHeight() / 6f);
            new Canvas(mResultBitmap).drawText(text, mResultBitmap.getWidth() / 2f, mResultBitmap.getHeight() / 2f, paint);
            mDataBinding.ivPicTextImg.setImageBitmap(mResultBitmap);
            showDialog(getString(R.string.save_loading));
            RxUtil.create(new RxUtil.Callback<Boolean>() {
                @Override
                public void doBackground(ObservableEmitter<Boolean> emitter) {
                    emitter.onNext(ImageUtils.save2Album(mResultBitmap, Bitmap.CompressFormat.PNG) != null);
                }

                @Override
                public void accept(Boolean saved) {
                    dismissDialog();
                    ToastUtils.showShort(saved ? R.string.save_album_success : R.string.save_album_fail);
                }
            });
        }
    }
}
