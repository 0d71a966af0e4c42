/*
 * Keeps three views of one layout, found by id in the constructor: a ScanView, an ImageView and a
 * back control.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import stark.common.basic.view.ScanView;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/activity_scan_image.xml. */
public class ActivityScanImageBinding extends ViewDataBinding {
    /**
     * The fields are final and set only in the constructor, so binding a different root needs a
     * new instance.
     */
    public final ScanView imgScanOverlay;
    public final ImageView ivScanImage;
    public final TextView ivScanImageBack;

    public ActivityScanImageBinding(View root) {
        super(root);
        imgScanOverlay = root.findViewById(R.id.imgScanOverlay);
        ivScanImage = root.findViewById(R.id.ivScanImage);
        ivScanImageBack = root.findViewById(R.id.ivScanImageBack);
    }
}
