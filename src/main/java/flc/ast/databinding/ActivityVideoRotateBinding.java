/*
 * Holds eleven views of one layout, found by id in the constructor: back and confirm controls, a
 * VideoView with its play control, two time labels and a seek bar, and four text controls.
 */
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
    /**
     * Fields are declared in alphabetical order, not grouped. The views that match VideoPlayer's
     * parameter types are videoView, ivVideoRotatePlay, tvVideoRotateTime, tvVideoRotateDuration
     * and sbVideoRotate.
     */
    public final TextView ivVideoRotateBack;
    public final TextView ivVideoRotateConfirm;
    public final ImageView ivVideoRotatePlay;
    public final SeekBar sbVideoRotate;
    public final TextView tvVideoRotateDuration;
    /**
     * Four text controls, each held as its own field; the binding attaches no listeners to them.
     */
    public final TextView tvVideoRotateHorizontal;
    public final TextView tvVideoRotateLeft;
    public final TextView tvVideoRotateRight;
    public final TextView tvVideoRotateTime;
    public final TextView tvVideoRotateVertical;
    public final VideoView videoView;

    public ActivityVideoRotateBinding(View root) {
        super(root);
        ivVideoRotateBack = root.findViewById(R.id.ivVideoRotateBack);
        ivVideoRotateConfirm = root.findViewById(R.id.ivVideoRotateConfirm);
        ivVideoRotatePlay = root.findViewById(R.id.ivVideoRotatePlay);
        sbVideoRotate = root.findViewById(R.id.sbVideoRotate);
        tvVideoRotateDuration = root.findViewById(R.id.tvVideoRotateDuration);
        tvVideoRotateHorizontal = root.findViewById(R.id.tvVideoRotateHorizontal);
        tvVideoRotateLeft = root.findViewById(R.id.tvVideoRotateLeft);
        tvVideoRotateRight = root.findViewById(R.id.tvVideoRotateRight);
        tvVideoRotateTime = root.findViewById(R.id.tvVideoRotateTime);
        tvVideoRotateVertical = root.findViewById(R.id.tvVideoRotateVertical);
        videoView = root.findViewById(R.id.videoView);
    }
}
