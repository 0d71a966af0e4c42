/*
 * Finds two TextViews under a root View; the tests tap these ids to choose between taking a photo,
 * which asks for the camera, and picking one, which asks to read images.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/dialog_tips.xml. */
public class DialogTipsBinding extends ViewDataBinding {
    public final TextView tvTipsSelectPic;
    public final TextView tvTipsShot;

    public DialogTipsBinding(View root) {
        super(root);
        tvTipsSelectPic = root.findViewById(R.id.tvTipsSelectPic);
        tvTipsShot = root.findViewById(R.id.tvTipsShot);
    }
}
