package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/dialog_pic.xml. */
public class DialogPicBinding extends ViewDataBinding {
    public final TextView a;
    public final TextView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;

    public DialogPicBinding(View root) {
        super(root);
        a = root.findViewById(R.id.ivHomeAdjust);
        b = root.findViewById(R.id.ivHomeCut);
        c = root.findViewById(R.id.ivHomeFilter);
        d = root.findViewById(R.id.ivHomePaint);
        e = root.findViewById(R.id.ivHomeSticker);
        f = root.findViewById(R.id.ivHomeTailor);
        g = root.findViewById(R.id.ivHomeText);
    }
}
