package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/activity_video_rotate.xml. */
public class ActivityVideoRotateBinding extends ViewDataBinding {
    public final TextView a;
    public final TextView b;
    public final ImageView c;
    public final SeekBar d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final VideoView k;

    public ActivityVideoRotateBinding(View root) {
        super(root);
        a = root.findViewById(R.id.ivVideoRotateBack);
        b = root.findViewById(R.id.ivVideoRotateConfirm);
        c = root.findViewById(R.id.ivVideoRotatePlay);
        d = root.findViewById(R.id.sbVideoRotate);
        e = root.findViewById(R.id.tvVideoRotateDuration);
        f = root.findViewById(R.id.tvVideoRotateHorizontal);
        g = root.findViewById(R.id.tvVideoRotateLeft);
        h = root.findViewById(R.id.tvVideoRotateRight);
        i = root.findViewById(R.id.tvVideoRotateTime);
        j = root.findViewById(R.id.tvVideoRotateVertical);
        k = root.findViewById(R.id.videoView);
    }
}
