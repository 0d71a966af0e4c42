/*
 * Holds the back and confirm controls and the list of one layout, each found by id once in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/activity_select_video.xml. */
public class ActivitySelectVideoBinding extends ViewDataBinding {
    public final TextView ivSelectVideoBack;
    public final TextView ivSelectVideoConfirm;
    public final RecyclerView rvSelectVideoList;

    public ActivitySelectVideoBinding(View root) {
        super(root);
        ivSelectVideoBack = root.findViewById(R.id.ivSelectVideoBack);
        ivSelectVideoConfirm = root.findViewById(R.id.ivSelectVideoConfirm);
        // The RecyclerView gets no adapter or layout manager here, and it shows no rows until
        // screen code sets both.
        rvSelectVideoList = root.findViewById(R.id.rvSelectVideoList);
    }
}
