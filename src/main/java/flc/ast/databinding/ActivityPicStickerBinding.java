/*
 * Holds the views of one picture layout: back and confirm controls, a main ImageView and three
 * further ImageViews, each found by id once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/activity_pic_sticker.xml. */
public class ActivityPicStickerBinding extends ViewDataBinding {
    public final TextView ivPicStickerBack;
    public final TextView ivPicStickerConfirm;
    public final ImageView ivPicStickerImg;
    /**
     * The binding keeps these three ImageViews as separate fields with no array or list, so code
     * must reach each one by name.
     */
    public final ImageView ivPicStickerSticker1;
    public final ImageView ivPicStickerSticker2;
    public final ImageView ivPicStickerSticker3;

    public ActivityPicStickerBinding(View root) {
        super(root);
        ivPicStickerBack = root.findViewById(R.id.ivPicStickerBack);
        ivPicStickerConfirm = root.findViewById(R.id.ivPicStickerConfirm);
        ivPicStickerImg = root.findViewById(R.id.ivPicStickerImg);
        ivPicStickerSticker1 = root.findViewById(R.id.ivPicStickerSticker1);
        ivPicStickerSticker2 = root.findViewById(R.id.ivPicStickerSticker2);
        ivPicStickerSticker3 = root.findViewById(R.id.ivPicStickerSticker3);
    }
}
