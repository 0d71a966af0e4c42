// Stand-in for the app SDK's permission helper: shows the description, asks the running activity
// for the permissions and calls onGranted once all of them are granted; a refusal does nothing.
package stark.common.basic.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    /** Asks for the images and videos that the running SDK level guards. */
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    public static Request permission(String... permissions) {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (!ACCESS_IMAGE_VIDEO.equals(p)) {
                list.add(p);
            } else if (Build.VERSION.SDK_INT >= 33) {
                list.add(Manifest.permission.READ_MEDIA_IMAGES);
                list.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return new Request(list.toArray(new String[0]));
    }

    public abstract static class ACallback {
        public void onGranted() {
        }
    }

    public static class Request {
        private final String[] mPermissions;
        private String mDesc;
        private ACallback mCallback;

        Request(String[] permissions) {
            mPermissions = permissions;
        }

        public Request reqPermissionDesc(String desc) {
            mDesc = desc;
            return this;
        }

        public Request callback(ACallback callback) {
            mCallback = callback;
            return this;
        }

        public void request() {
            if (PermissionUtils.isGranted(mPermissions)) {
                mCallback.onGranted();
                return;
            }
            ComponentActivity activity = (ComponentActivity) ActivityUtils.getTopActivity();
            new AlertDialog.Builder(activity).setMessage(mDesc)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> launch(activity))
                    .show();
        }

        @SuppressWarnings("unchecked")
        private void launch(ComponentActivity activity) {
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = activity.getActivityResultRegistry().register("stk_permission_" + System.nanoTime(),
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        launcher[0].unregister();
                        if (!result.isEmpty() && !result.containsValue(false)) {
                            mCallback.onGranted();
                        }
                    });
            launcher[0].launch(mPermissions);
        }
    }
}
