package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/activity_select_video.xml. */
public class ActivitySelectVideoBinding extends ViewDataBinding {
    public final TextView a;
    public final TextView b;
    public final RecyclerView c;

    public ActivitySelectVideoBinding(View root) {
        super(root);
        a = root.findViewById(R.id.ivSelectVideoBack);
        b = root.findViewById(R.id.ivSelectVideoConfirm);
        c = root.findViewById(R.id.rvSelectVideoList);
    }
}
