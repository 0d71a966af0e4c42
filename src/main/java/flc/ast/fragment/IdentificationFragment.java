/*
 * Shows a page of document-photo choices and opens ShotActivity for the chosen one. The chosen
 * mode is passed through the static field ShotActivity.shotType, not as an argument. initView
 * registers the buttons with this fragment, and onClickCallback maps each button id to a numeric
 * mode. The first button asks for camera permission and launches with mode 21 once granted. The
 * others open a TipsDialog through showTipsDialog and launch with their own mode, 22 through 29,
 * when the dialog calls onSelectPhoto. The static field must be written before startActivity, and
 * the last write wins.
 */
package flc.ast.fragment;

import android.Manifest;
import android.view.View;

import flc.ast.activity.ShotActivity;
import flc.ast.databinding.FragmentIdentificationBinding;
import flc.ast.dialog.TipsDialog;

import huan.miaoxi.xyaq.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StkPermissionHelper;

public class IdentificationFragment extends BaseNoModelFragment<FragmentIdentificationBinding> {
    @Override
    public int getPageType() {
        return 3;
    }
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivIdentificationShot:
                // Only onGranted is overridden, so ShotActivity opens only after camera permission
                // is granted. The description string is passed to the helper along with the
                // request.
                StkPermissionHelper.permission(Manifest.permission.CAMERA).reqPermissionDesc("证件照拍照功能，需申请相机权限，是否申请权限？").callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        ShotActivity.shotType = 21;
                        startActivity(ShotActivity.class);
                    }
                }).request();
                break;
            case R.id.ivIdentificationOneInch:
                showTipsDialog(22);
                break;
            case R.id.ivIdentificationTwoInch:
                showTipsDialog(23);
                break;
            case R.id.ivIdentificationSmallOneInch:
                showTipsDialog(24);
                break;
            case R.id.ivIdentificationSmallTwoInch:
                showTipsDialog(25);
                break;
            case R.id.ivIdentificationIdCard:
                showTipsDialog(26);
                break;
            case R.id.ivIdentificationDrivingLicense:
                showTipsDialog(27);
                break;
            case R.id.ivIdentificationXuexinNetwork:
                showTipsDialog(28);
                break;
            case R.id.ivIdentificationSocialGuarantee:
                showTipsDialog(29);
                break;
        }
    }

    /**
     * Builds a new dialog on each tap. The listener captures shotType, so the value written to
     * ShotActivity.shotType belongs to the tapped button, even if an earlier dialog was opened for
     * another one.
     */
    private void showTipsDialog(int shotType) {
        TipsDialog tipsDialog = new TipsDialog(mContext);
        tipsDialog.setListener(new IdentificationTipsListener() {
            @Override
            public void onSelectPhoto() {
                ShotActivity.shotType = shotType;
                startActivity(ShotActivity.class);
            }
        });
        tipsDialog.show();
    }

    /**
     * A view added to the switch in onClickCallback must also be registered here, or its case is
     * never reached.
     */
    @Override
    public void initView() {
        mDataBinding.ivIdentificationShot.setOnClickListener(this);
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
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_identification;
    }

    /** The listener type that TipsDialog hands on to the permission callbacks. */
    public interface IdentificationTipsListener extends TipsDialog.TipsListener {
    }
}
