/*
 * Holds the views of one picture layout, found by id in the constructor: back and confirm
 * controls, an ImageView and four text controls.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/activity_pic_tailor.xml. */
public class ActivityPicTailorBinding extends ViewDataBinding {
    public final TextView ivPicTailorBack;
    public final TextView ivPicTailorConfirm;
    public final ImageView ivPicTailorImg;
    /**
     * These four text controls have no shared group in this class, so code that treats them as one
     * choice must handle each field itself.
     */
    public final TextView tvTailor11;
    public final TextView tvTailor34;
    public final TextView tvTailor43;
    public final TextView tvTailor169;

    public ActivityPicTailorBinding(View root) {
        super(root);
        ivPicTailorBack = root.findViewById(R.id.ivPicTailorBack);
        ivPicTailorConfirm = root.findViewById(R.id.ivPicTailorConfirm);
        ivPicTailorImg = root.findViewById(R.id.ivPicTailorImg);
        tvTailor11 = root.findViewById(R.id.tvTailor11);
        tvTailor34 = root.findViewById(R.id.tvTailor34);
        tvTailor43 = root.findViewById(R.id.tvTailor43);
        tvTailor169 = root.findViewById(R.id.tvTailor169);
    }
}
