/*
 * Holds the views of one video layout, each found by id in the constructor: back and confirm
 * controls, a VideoView with its play control, time labels and seek bar, and three text controls.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/activity_video_filter.xml. */
public class ActivityVideoFilterBinding extends ViewDataBinding {
    public final TextView ivVideoFilterBack;
    public final TextView ivVideoFilterConfirm;
    /**
     * With the four views after it, this VideoView matches, in type and order, the views that
     * VideoPlayer takes.
     */
    public final VideoView videoView;
    public final ImageView ivVideoFilterPlay;
    public final TextView tvVideoFilterPlayTime;
    public final TextView tvVideoFilterDuration;
    public final SeekBar sbVideoFilter;
    public final TextView tvFilterGrey;
    public final TextView tvFilterSepia;
    public final TextView tvFilterInvert;

    public ActivityVideoFilterBinding(View root) {
        super(root);
        ivVideoFilterBack = root.findViewById(R.id.ivVideoFilterBack);
        ivVideoFilterConfirm = root.findViewById(R.id.ivVideoFilterConfirm);
        videoView = root.findViewById(R.id.videoView);
        ivVideoFilterPlay = root.findViewById(R.id.ivVideoFilterPlay);
        tvVideoFilterPlayTime = root.findViewById(R.id.tvVideoFilterPlayTime);
        tvVideoFilterDuration = root.findViewById(R.id.tvVideoFilterDuration);
        sbVideoFilter = root.findViewById(R.id.sbVideoFilter);
        // The three text controls are separate fields; nothing in the binding makes choosing one
        // of them exclusive.
        tvFilterGrey = root.findViewById(R.id.tvFilterGrey);
        tvFilterSepia = root.findViewById(R.id.tvFilterSepia);
        tvFilterInvert = root.findViewById(R.id.tvFilterInvert);
    }
}
