/*
 * Shows a bottom-anchored dialog of eight image buttons and forwards a tap as a numeric code to
 * ShotResultActivity's jumpVideoActivity. initView makes the dialog each button's click handler;
 * onClick dismisses, then, if a listener is set, casts it to
 * ShotResultActivity.VideoActionHandler, reads its activity field and calls it. Passing any other
 * VideoListener to setListener makes that cast throw ClassCastException when a button is tapped.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.activity.ShotResultActivity;
import flc.ast.databinding.DialogVideoBinding;

import huan.miaoxi.xyaq.R;

import stark.common.basic.base.BaseSmartDialog;

public class VideoDialog extends BaseSmartDialog<DialogVideoBinding> implements View.OnClickListener {

    public VideoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        // Registration order here does not affect which code a button sends; that comes from the
        // id checked in onClick.
        mDataBinding.ivVideoClip.setOnClickListener(this);
        mDataBinding.ivVideoText.setOnClickListener(this);
        mDataBinding.ivVideoSpeed.setOnClickListener(this);
        mDataBinding.ivVideoInverted.setOnClickListener(this);
        mDataBinding.ivVideoFilter.setOnClickListener(this);
        mDataBinding.ivVideoSticker.setOnClickListener(this);
        mDataBinding.ivVideoSplit.setOnClickListener(this);
        mDataBinding.ivVideoRotate.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_video;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Codes run from 9 to 16: ivVideoClip sends 9 even though its case is listed last, and the
        // rest send 10 through 16 in the order written. Case order in a switch has no effect, so
        // cases can be reordered without changing which code each button sends. Every case
        // dismisses before checking the listener.
        switch (v.getId()) {
            case R.id.ivVideoText:
                dismiss();
                if (listener != null) {
                    ((ShotResultActivity.VideoActionHandler) listener).activity.jumpVideoActivity(10);
                }
                break;
            case R.id.ivVideoSpeed:
                dismiss();
                if (listener != null) {
                    ((ShotResultActivity.VideoActionHandler) listener).activity.jumpVideoActivity(11);
                }
                break;
            case R.id.ivVideoInverted:
                dismiss();
                if (listener != null) {
                    ((ShotResultActivity.VideoActionHandler) listener).activity.jumpVideoActivity(12);
                }
                break;
            case R.id.ivVideoFilter:
                dismiss();
                if (listener != null) {
                    ((ShotResultActivity.VideoActionHandler) listener).activity.jumpVideoActivity(13);
                }
                break;
            case R.id.ivVideoSticker:
                dismiss();
                if (listener != null) {
                    ((ShotResultActivity.VideoActionHandler) listener).activity.jumpVideoActivity(14);
                }
                break;
            case R.id.ivVideoSplit:
                dismiss();
                if (listener != null) {
                    ((ShotResultActivity.VideoActionHandler) listener).activity.jumpVideoActivity(15);
                }
                break;
            case R.id.ivVideoRotate:
                dismiss();
                if (listener != null) {
                    ((ShotResultActivity.VideoActionHandler) listener).activity.jumpVideoActivity(16);
                }
                break;
            case R.id.ivVideoClip:
                dismiss();
                if (listener != null) {
                    ((ShotResultActivity.VideoActionHandler) listener).activity.jumpVideoActivity(9);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stays null until setListener runs; while null, every button just closes the dialog.
     */
    private VideoListener listener;

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public void setListener(VideoListener listener) {
        this.listener = listener;
    }

    /**
     * Empty marker type; the concrete handler is recovered by the cast in onClick.
     */
    public interface VideoListener {
    }
}
