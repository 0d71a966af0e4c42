/*
 * Shows a bottom-anchored dialog of eight image buttons and turns a tap on any of them into one
 * integer handed to the owning screen. initView makes this dialog the click handler of every
 * button, onClick maps the tapped view's id to a fixed code from 22 to 29, and the stored listener
 * delivers it. The listener field is typed as an empty marker interface, so setListener must be
 * given a ShotResultActivity.IdentificationSelectHandler before a tap; the cast in onClick throws
 * ClassCastException for any other implementation, and a null listener just closes the dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.activity.ShotResultActivity;
import flc.ast.databinding.DialogIdentificationBinding;

import huan.miaoxi.xyaq.R;

import stark.common.basic.base.BaseSmartDialog;

public class IdentificationDialog extends BaseSmartDialog<DialogIdentificationBinding> implements View.OnClickListener {

    public IdentificationDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        // All eight buttons share this one click handler; a button left out here would still show
        // but do nothing, since onClick only runs for views registered with it.
        mDataBinding.ivIdentificationOneInch.setOnClickListener(this);
        mDataBinding.ivIdentificationTwoInch.setOnClickListener(this);
        mDataBinding.ivIdentificationSmallOneInch.setOnClickListener(this);
        mDataBinding.ivIdentificationSmallTwoInch.setOnClickListener(this);
        mDataBinding.ivIdentificationIdCard.setOnClickListener(this);
        mDataBinding.ivIdentificationDrivingLicense.setOnClickListener(this);
        mDataBinding.ivIdentificationXuexinNetwork.setOnClickListener(this);
        mDataBinding.ivIdentificationSocialGuarantee.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_identification;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Each case dismisses first and only then checks the listener, so the dialog closes even
        // when no listener was set. Example: tapping ivIdentificationSmallOneInch dismisses and,
        // with a listener present, calls onIdentificationSelected(24). Ids not listed fall to
        // default and are ignored.
        switch (v.getId()) {
            case R.id.ivIdentificationOneInch:
                dismiss();
                if (listener != null) {
                    ((ShotResultActivity.IdentificationSelectHandler) listener).onIdentificationSelected(22);
                }
                break;
            case R.id.ivIdentificationTwoInch:
                dismiss();
                if (listener != null) {
                    ((ShotResultActivity.IdentificationSelectHandler) listener).onIdentificationSelected(23);
                }
                break;
            case R.id.ivIdentificationSmallOneInch:
                dismiss();
                if (listener != null) {
                    ((ShotResultActivity.IdentificationSelectHandler) listener).onIdentificationSelected(24);
                }
                break;
            case R.id.ivIdentificationSmallTwoInch:
                dismiss();
                if (listener != null) {
                    ((ShotResultActivity.IdentificationSelectHandler) listener).onIdentificationSelected(25);
                }
                break;
            case R.id.ivIdentificationIdCard:
                dismiss();
                if (listener != null) {
                    ((ShotResultActivity.IdentificationSelectHandler) listener).onIdentificationSelected(26);
                }
                break;
            case R.id.ivIdentificationDrivingLicense:
                dismiss();
                if (listener != null) {
                    ((ShotResultActivity.IdentificationSelectHandler) listener).onIdentificationSelected(27);
                }
                break;
            case R.id.ivIdentificationXuexinNetwork:
                dismiss();
                if (listener != null) {
                    ((ShotResultActivity.IdentificationSelectHandler) listener).onIdentificationSelected(28);
                }
                break;
            case R.id.ivIdentificationSocialGuarantee:
                dismiss();
                if (listener != null) {
                    ((ShotResultActivity.IdentificationSelectHandler) listener).onIdentificationSelected(29);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Held as the marker type and cast at click time; stays null until setListener runs.
     */
    private IdentificationListener listener;

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public void setListener(IdentificationListener listener) {
        this.listener = listener;
    }

    /**
     * Declares no methods; it only lets callers pass a handler whose concrete type onClick casts
     * to.
     */
    public interface IdentificationListener {
    }
}
