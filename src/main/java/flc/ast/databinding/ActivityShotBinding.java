/*
 * Keeps four views of one layout, found by id in the constructor: a back control, an ImageView and
 * two text controls.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/activity_shot.xml. */
public class ActivityShotBinding extends ViewDataBinding {
    public final TextView ivShotBack;
    public final ImageView ivShotPreview;
    public final TextView tvShotTake;
    public final TextView tvShotAlbum;

    public ActivityShotBinding(View root) {
        super(root);
        ivShotBack = root.findViewById(R.id.ivShotBack);
        ivShotPreview = root.findViewById(R.id.ivShotPreview);
        // Both text controls are plain TextViews; any click handling is attached by the screen,
        // not here.
        tvShotTake = root.findViewById(R.id.tvShotTake);
        tvShotAlbum = root.findViewById(R.id.tvShotAlbum);
    }
}
