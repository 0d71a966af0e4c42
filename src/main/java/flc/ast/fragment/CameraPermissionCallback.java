package flc.ast.fragment;

import stark.common.basic.utils.StkPermissionHelper;

/** Once the camera may be used, the tips dialog's choice goes on. */
public class CameraPermissionCallback extends StkPermissionHelper.ACallback {
    private final IdentificationFragment.IdentificationTipsListener mListener;

    public CameraPermissionCallback(IdentificationFragment.IdentificationTipsListener listener) {
        mListener = listener;
    }

    @Override
    public void onGranted() {
        mListener.onSelectPhoto();
    }
}
