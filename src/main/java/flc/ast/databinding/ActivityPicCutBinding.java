/*
 * Keeps the views of one layout, found by id in the constructor: a zoomable image view, a crop
 * view, back and confirm controls and two further text controls.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/activity_pic_cut.xml. */
public class ActivityPicCutBinding extends ViewDataBinding {
    public final TextView ivPicCutBack;
    public final TextView ivPicCutConfirm;
    public final ImageViewTouch picCutImageView;
    public final CropImageView picCutCropView;
    public final TextView ivPicCutFour;
    public final TextView ivPicCutNine;

    public ActivityPicCutBinding(View root) {
        super(root);
        // findViewById returns null for an id that is not in the inflated layout, so the matching
        // final field stays null for the life of the binding.
        ivPicCutBack = root.findViewById(R.id.ivPicCutBack);
        ivPicCutConfirm = root.findViewById(R.id.ivPicCutConfirm);
        picCutImageView = root.findViewById(R.id.picCutImageView);
        picCutCropView = root.findViewById(R.id.picCutCropView);
        ivPicCutFour = root.findViewById(R.id.ivPicCutFour);
        ivPicCutNine = root.findViewById(R.id.ivPicCutNine);
    }
}
