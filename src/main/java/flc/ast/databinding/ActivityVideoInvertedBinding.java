/*
 * Holds the views of one video layout, each found by id in the constructor: back and confirm
 * controls, a VideoView with its play control, time labels and seek bar, two text controls and a
 * FrameLayout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/activity_video_inverted.xml. */
public class ActivityVideoInvertedBinding extends ViewDataBinding {
    public final TextView ivVideoInvertedBack;
    public final TextView ivVideoInvertedConfirm;
    /**
     * With the four views after it, this VideoView matches, in type and order, the views that
     * VideoPlayer takes.
     */
    public final VideoView videoView;
    public final ImageView ivVideoInvertedPlay;
    public final TextView tvVideoInvertedPlayTime;
    public final TextView tvVideoInvertedDuration;
    public final SeekBar sbVideoInverted;
    public final TextView ivVideoInvertedNormal;
    public final TextView ivVideoInvertedStatus;
    public final FrameLayout container;

    public ActivityVideoInvertedBinding(View root) {
        super(root);
        ivVideoInvertedBack = root.findViewById(R.id.ivVideoInvertedBack);
        ivVideoInvertedConfirm = root.findViewById(R.id.ivVideoInvertedConfirm);
        videoView = root.findViewById(R.id.videoView);
        ivVideoInvertedPlay = root.findViewById(R.id.ivVideoInvertedPlay);
        tvVideoInvertedPlayTime = root.findViewById(R.id.tvVideoInvertedPlayTime);
        tvVideoInvertedDuration = root.findViewById(R.id.tvVideoInvertedDuration);
        sbVideoInverted = root.findViewById(R.id.sbVideoInverted);
        ivVideoInvertedNormal = root.findViewById(R.id.ivVideoInvertedNormal);
        ivVideoInvertedStatus = root.findViewById(R.id.ivVideoInvertedStatus);
        // The FrameLayout is looked up last but independently of the others, so lookup order has
        // no effect on the result.
        container = root.findViewById(R.id.container);
    }
}
