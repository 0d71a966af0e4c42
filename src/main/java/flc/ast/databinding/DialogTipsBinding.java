package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/dialog_tips.xml. */
public class DialogTipsBinding extends ViewDataBinding {
    public final TextView a;
    public final TextView b;

    public DialogTipsBinding(View root) {
        super(root);
        a = root.findViewById(R.id.tvTipsSelectPic);
        b = root.findViewById(R.id.tvTipsShot);
    }
}
