package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import stark.common.basic.view.ScanView;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/activity_scan_image.xml. */
public class ActivityScanImageBinding extends ViewDataBinding {
    public final ScanView a;
    public final ImageView b;
    public final TextView c;

    public ActivityScanImageBinding(View root) {
        super(root);
        a = root.findViewById(R.id.imgScanOverlay);
        b = root.findViewById(R.id.ivScanImage);
        c = root.findViewById(R.id.ivScanImageBack);
    }
}
