/*
 * Keeps four views of one layout, found by id in the constructor: back and confirm controls, an
 * ImageView and an EditText.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/activity_pic_text.xml. */
public class ActivityPicTextBinding extends ViewDataBinding {
    public final TextView ivPicTextBack;
    public final TextView ivPicTextConfirm;
    public final ImageView ivPicTextImg;
    /**
     * The binding only holds the EditText; the user's input is read through its getText.
     */
    public final EditText etPicText;

    public ActivityPicTextBinding(View root) {
        super(root);
        ivPicTextBack = root.findViewById(R.id.ivPicTextBack);
        ivPicTextConfirm = root.findViewById(R.id.ivPicTextConfirm);
        ivPicTextImg = root.findViewById(R.id.ivPicTextImg);
        etPicText = root.findViewById(R.id.etPicText);
    }
}
