/*
 * Finds seven TextViews under a root View in the constructor and keeps them in public final
 * fields, with no other state or logic.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/dialog_pic.xml. */
public class DialogPicBinding extends ViewDataBinding {
    public final TextView ivHomeAdjust;
    public final TextView ivHomeCut;
    public final TextView ivHomeFilter;
    public final TextView ivHomePaint;
    public final TextView ivHomeSticker;
    public final TextView ivHomeTailor;
    public final TextView ivHomeText;

    /**
     * Lookups follow the base constructor; any id absent from root's subtree leaves its field
     * null.
     */
    public DialogPicBinding(View root) {
        super(root);
        ivHomeAdjust = root.findViewById(R.id.ivHomeAdjust);
        ivHomeCut = root.findViewById(R.id.ivHomeCut);
        ivHomeFilter = root.findViewById(R.id.ivHomeFilter);
        ivHomePaint = root.findViewById(R.id.ivHomePaint);
        ivHomeSticker = root.findViewById(R.id.ivHomeSticker);
        ivHomeTailor = root.findViewById(R.id.ivHomeTailor);
        ivHomeText = root.findViewById(R.id.ivHomeText);
    }
}
