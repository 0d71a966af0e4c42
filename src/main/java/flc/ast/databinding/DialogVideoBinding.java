/*
 * Finds eight TextViews under a root View in the constructor and keeps them in public final
 * fields; nothing else is stored.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/dialog_video.xml. */
public class DialogVideoBinding extends ViewDataBinding {
    public final TextView ivVideoClip;
    public final TextView ivVideoFilter;
    public final TextView ivVideoInverted;
    public final TextView ivVideoRotate;
    public final TextView ivVideoSpeed;
    public final TextView ivVideoSplit;
    public final TextView ivVideoSticker;
    public final TextView ivVideoText;

    /**
     * Each lookup runs after the base constructor and searches only root's subtree; a missing id
     * leaves null and a view of a class other than TextView throws ClassCastException.
     */
    public DialogVideoBinding(View root) {
        super(root);
        ivVideoClip = root.findViewById(R.id.ivVideoClip);
        ivVideoFilter = root.findViewById(R.id.ivVideoFilter);
        ivVideoInverted = root.findViewById(R.id.ivVideoInverted);
        ivVideoRotate = root.findViewById(R.id.ivVideoRotate);
        ivVideoSpeed = root.findViewById(R.id.ivVideoSpeed);
        ivVideoSplit = root.findViewById(R.id.ivVideoSplit);
        ivVideoSticker = root.findViewById(R.id.ivVideoSticker);
        ivVideoText = root.findViewById(R.id.ivVideoText);
    }
}
