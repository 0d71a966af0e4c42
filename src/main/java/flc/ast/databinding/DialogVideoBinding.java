package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/dialog_video.xml. */
public class DialogVideoBinding extends ViewDataBinding {
    public final TextView a;
    public final TextView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;

    public DialogVideoBinding(View root) {
        super(root);
        a = root.findViewById(R.id.ivVideoClip);
        b = root.findViewById(R.id.ivVideoFilter);
        c = root.findViewById(R.id.ivVideoInverted);
        d = root.findViewById(R.id.ivVideoRotate);
        e = root.findViewById(R.id.ivVideoSpeed);
        f = root.findViewById(R.id.ivVideoSplit);
        g = root.findViewById(R.id.ivVideoSticker);
        h = root.findViewById(R.id.ivVideoText);
    }
}
