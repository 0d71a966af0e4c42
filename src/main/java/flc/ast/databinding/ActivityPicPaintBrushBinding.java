/*
 * Looks up the image, the back and confirm controls and three text controls of one layout in its
 * constructor, and keeps them in final fields for the screen that inflates it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/activity_pic_paint_brush.xml. */
public class ActivityPicPaintBrushBinding extends ViewDataBinding {
    public final TextView ivPicPaintBrushBack;
    public final TextView ivPicPaintBrushConfirm;
    public final ImageView ivPicPaintBrushImg;
    public final TextView tvPaintRed;
    public final TextView tvPaintGreen;
    public final TextView tvPaintBlue;

    public ActivityPicPaintBrushBinding(View root) {
        super(root);
        // Each call is an independent findViewById on root, so the order of these lookups does not
        // change any field.
        ivPicPaintBrushBack = root.findViewById(R.id.ivPicPaintBrushBack);
        ivPicPaintBrushConfirm = root.findViewById(R.id.ivPicPaintBrushConfirm);
        ivPicPaintBrushImg = root.findViewById(R.id.ivPicPaintBrushImg);
        tvPaintRed = root.findViewById(R.id.tvPaintRed);
        tvPaintGreen = root.findViewById(R.id.tvPaintGreen);
        tvPaintBlue = root.findViewById(R.id.tvPaintBlue);
    }
}
