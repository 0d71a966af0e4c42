/*
 * Finds each view of one inflated layout once, in the constructor, and keeps it in a public final
 * field, so screen code reads views through this object.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import stark.common.basic.view.TfImageLayout;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/activity_make.xml. */
public class ActivityMakeBinding extends ViewDataBinding {
    public final TextView ivMakeBack;
    public final TextView tvMakeConfirm;
    public final TextView tvMakeTitle;
    public final TextView tvMakeTip;
    public final FrameLayout makeContainer;
    public final TfImageLayout makeImageLayout;
    /**
     * The binding sets no layout manager or adapter on this RecyclerView, and it shows no rows
     * until screen code sets both.
     */
    public final RecyclerView rvMakeColor;

    public ActivityMakeBinding(View root) {
        // The root goes to ViewDataBinding first; the lookups below all run on that same root.
        super(root);
        ivMakeBack = root.findViewById(R.id.ivMakeBack);
        tvMakeConfirm = root.findViewById(R.id.tvMakeConfirm);
        tvMakeTitle = root.findViewById(R.id.tvMakeTitle);
        tvMakeTip = root.findViewById(R.id.tvMakeTip);
        makeContainer = root.findViewById(R.id.makeContainer);
        makeImageLayout = root.findViewById(R.id.makeImageLayout);
        rvMakeColor = root.findViewById(R.id.rvMakeColor);
    }
}
