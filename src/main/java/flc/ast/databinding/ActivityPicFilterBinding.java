/*
 * Finds the views of one picture layout once in the constructor: an ImageView, back and confirm
 * controls and three text controls, each in a public final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/activity_pic_filter.xml. */
public class ActivityPicFilterBinding extends ViewDataBinding {
    public final TextView ivPicFilterBack;
    public final TextView ivPicFilterConfirm;
    public final ImageView ivPicFilterImg;
    public final TextView tvFilterGrey;
    public final TextView tvFilterSepia;
    public final TextView tvFilterInvert;

    public ActivityPicFilterBinding(View root) {
        super(root);
        // Each lookup searches the subtree under root; an id not found there leaves its field
        // null, and the final field cannot be set later.
        ivPicFilterBack = root.findViewById(R.id.ivPicFilterBack);
        ivPicFilterConfirm = root.findViewById(R.id.ivPicFilterConfirm);
        ivPicFilterImg = root.findViewById(R.id.ivPicFilterImg);
        tvFilterGrey = root.findViewById(R.id.tvFilterGrey);
        tvFilterSepia = root.findViewById(R.id.tvFilterSepia);
        tvFilterInvert = root.findViewById(R.id.tvFilterInvert);
    }
}
