/*
 * Draws typed white text centred across a copy of a picture passed in a static field, then saves
 * it at once. The text is only used on confirm; an empty field shows a hint and stops. Each
 * confirm starts from a fresh copy of the original, so a second confirm does not draw the text
 * twice.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicTextBinding;

import huan.miaoxi.xyaq.R;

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
        // Shows the original; the text only appears after confirm.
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
            // The text height is a sixth of the picture height, so it scales with the picture.
            paint.setTextSize(mResultBitmap.getHeight() / 6f);
            // The y value is the text baseline, so the letters sit just above the vertical middle.
            new Canvas(mResultBitmap).drawText(text, mResultBitmap.getWidth() / 2f, mResultBitmap.getHeight() / 2f, paint);
            mDataBinding.ivPicTextImg.setImageBitmap(mResultBitmap);
            saveToAlbum(mResultBitmap);
        }
    }
}
