package flc.ast.fragment;

/** Once the images may be read, the tips dialog's choice goes on, as after the camera's grant. */
public class ImagePermissionCallback extends CameraPermissionCallback {
    public ImagePermissionCallback(IdentificationFragment.IdentificationTipsListener listener) {
        super(listener);
    }
}
