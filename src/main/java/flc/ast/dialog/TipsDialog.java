/*
 * Shows a bottom-anchored dialog with two text buttons, one starting a request for the
 * stark.permission.ACCESS_IMAGE_VIDEO permission and one for android.permission.CAMERA. Each tap
 * closes the dialog, builds the request with StkPermissionHelper, and hands its outcome to an
 * ImagePermissionCallback or CameraPermissionCallback that wraps the stored listener. setListener
 * must be given an IdentificationFragment.IdentificationTipsListener, since onClick casts to that
 * type before building the callback.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogTipsBinding;
import flc.ast.fragment.CameraPermissionCallback;
import flc.ast.fragment.IdentificationFragment;
import flc.ast.fragment.ImagePermissionCallback;

import huan.miaoxi.xyaq.R;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.StkPermissionHelper;

public class TipsDialog extends BaseSmartDialog<DialogTipsBinding> implements View.OnClickListener {

    public TipsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvTipsSelectPic.setOnClickListener(this);
        mDataBinding.tvTipsShot.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tips;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The request is only made when a listener is set, because the callback is built from
            // it; without one the tap just closes the dialog. The escaped description string is
            // passed unchanged to reqPermissionDesc.
            case R.id.tvTipsSelectPic:
                dismiss();
                if (listener != null) {
                    IdentificationFragment.IdentificationTipsListener tipsListener =
                            (IdentificationFragment.IdentificationTipsListener) listener;
                    StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                            .reqPermissionDesc("\u8bc1\u4ef6\u7167\u5236\u4f5c\u529f\u80fd\uff0c\u9700\u7533\u8bf7\u6587\u4ef6\u5b58\u50a8\u6743\u9650\uff0c\u662f\u5426\u9700\u8981\u7533\u8bf7\u6743\u9650\uff1f")
                            .callback(new ImagePermissionCallback(tipsListener)).request();
                }
                break;
            // Same sequence as above, but asks for android.permission.CAMERA and routes the result
            // through CameraPermissionCallback.
            case R.id.tvTipsShot:
                dismiss();
                if (listener != null) {
                    IdentificationFragment.IdentificationTipsListener tipsListener =
                            (IdentificationFragment.IdentificationTipsListener) listener;
                    StkPermissionHelper.permission("android.permission.CAMERA")
                            .reqPermissionDesc("\u8bc1\u4ef6\u7167\u62cd\u7167\u529f\u80fd\uff0c\u9700\u7533\u8bf7\u76f8\u673a\u6743\u9650\uff0c\u662f\u5426\u7533\u8bf7\u6743\u9650\uff1f")
                            .callback(new CameraPermissionCallback(tipsListener)).request();
                }
                break;
            default:
                break;
        }
    }

    private TipsListener listener;

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public void setListener(TipsListener listener) {
        this.listener = listener;
    }

    /**
     * onSelectPhoto is declared here, but onClick never calls it directly; the listener is only
     * passed on to the permission callbacks.
     */
    public interface TipsListener {
        void onSelectPhoto();
    }
}
