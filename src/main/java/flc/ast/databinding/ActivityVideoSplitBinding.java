package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/activity_video_split.xml. */
public class ActivityVideoSplitBinding extends ViewDataBinding {
    public final FrameLayout a;
    public final FrameLayout b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final View i;
    public final SeekBar j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final VideoView n;

    public ActivityVideoSplitBinding(View root) {
        super(root);
        a = root.findViewById(R.id.container);
        b = root.findViewById(R.id.flVideoSplitTwo);
        c = root.findViewById(R.id.ivVideoSplitBack);
        d = root.findViewById(R.id.ivVideoSplitChange);
        e = root.findViewById(R.id.ivVideoSplitConfirm);
        f = root.findViewById(R.id.ivVideoSplitOne);
        g = root.findViewById(R.id.ivVideoSplitPlay);
        h = root.findViewById(R.id.ivVideoSplitTwo);
        i = root.findViewById(R.id.ivVideoSplitTwoAdd);
        j = root.findViewById(R.id.sbVideoSplit);
        k = root.findViewById(R.id.tvVideoSplitDuration);
        l = root.findViewById(R.id.tvVideoSplitPlayTime);
        m = root.findViewById(R.id.tvVideoSplitTwoTips);
        n = root.findViewById(R.id.videoView);
    }
}
