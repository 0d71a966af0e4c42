/*
 * Shows a bottom-anchored dialog of seven image buttons and forwards a tap as a numeric code to
 * ShotResultActivity's jumpPicActivity. initView makes the dialog every button's click handler,
 * and onClick dismisses, then reaches the activity through the activity field of the stored
 * listener. setListener must receive a ShotResultActivity.PicActionHandler whose activity is set;
 * any other PicListener makes the cast throw ClassCastException on tap.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.activity.ShotResultActivity;
import flc.ast.databinding.DialogPicBinding;

import huan.miaoxi.xyaq.R;

import stark.common.basic.base.BaseSmartDialog;

public class PicDialog extends BaseSmartDialog<DialogPicBinding> implements View.OnClickListener {

    public PicDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        // Each of the seven buttons must be registered here for its case in onClick to run.
        mDataBinding.ivHomeTailor.setOnClickListener(this);
        mDataBinding.ivHomeText.setOnClickListener(this);
        mDataBinding.ivHomeAdjust.setOnClickListener(this);
        mDataBinding.ivHomePaint.setOnClickListener(this);
        mDataBinding.ivHomeFilter.setOnClickListener(this);
        mDataBinding.ivHomeSticker.setOnClickListener(this);
        mDataBinding.ivHomeCut.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pic;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Codes sent are 1 through 6 for the first six cases and 8 for ivHomeCut; no button here
        // sends 7. With a null listener the tap only closes the dialog.
        switch (v.getId()) {
            case R.id.ivHomeTailor:
                dismiss();
                if (listener != null) {
                    ((ShotResultActivity.PicActionHandler) listener).activity.jumpPicActivity(1);
                }
                break;
            case R.id.ivHomeText:
                dismiss();
                if (listener != null) {
                    ((ShotResultActivity.PicActionHandler) listener).activity.jumpPicActivity(2);
                }
                break;
            case R.id.ivHomeAdjust:
                dismiss();
                if (listener != null) {
                    ((ShotResultActivity.PicActionHandler) listener).activity.jumpPicActivity(3);
                }
                break;
            case R.id.ivHomePaint:
                dismiss();
                if (listener != null) {
                    ((ShotResultActivity.PicActionHandler) listener).activity.jumpPicActivity(4);
                }
                break;
            case R.id.ivHomeFilter:
                dismiss();
                if (listener != null) {
                    ((ShotResultActivity.PicActionHandler) listener).activity.jumpPicActivity(5);
                }
                break;
            case R.id.ivHomeSticker:
                dismiss();
                if (listener != null) {
                    ((ShotResultActivity.PicActionHandler) listener).activity.jumpPicActivity(6);
                }
                break;
            case R.id.ivHomeCut:
                dismiss();
                if (listener != null) {
                    ((ShotResultActivity.PicActionHandler) listener).activity.jumpPicActivity(8);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Set only through setListener; null until then.
     */
    private PicListener listener;

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public void setListener(PicListener listener) {
        this.listener = listener;
    }

    /**
     * Empty marker interface; onClick casts it to ShotResultActivity.PicActionHandler to reach the
     * activity.
     */
    public interface PicListener {
    }
}
