/*
 * Finds eleven views under one root View in the constructor and keeps them in public final fields:
 * six TextViews, three SeekBars, an ImageView and a VideoView. The fields are fixed once built.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/activity_video_tailor.xml. */
public class ActivityVideoTailorBinding extends ViewDataBinding {
    public final TextView ivVideoTailorBack;
    public final TextView ivVideoTailorConfirm;
    public final VideoView videoView;
    public final ImageView ivVideoTailorPlay;
    public final TextView tvVideoTailorPlayTime;
    public final TextView tvVideoTailorDuration;
    public final SeekBar sbVideoTailor;
    /**
     * Start and end each pair a TextView with a SeekBar by id only; nothing here ties a bar's
     * progress to its text.
     */
    public final TextView tvTailorStart;
    public final SeekBar sbTailorStart;
    public final TextView tvTailorEnd;
    public final SeekBar sbTailorEnd;

    /**
     * Runs every lookup against root's subtree after the base constructor; a missing id yields a
     * null field, and a view of the wrong class throws ClassCastException.
     */
    public ActivityVideoTailorBinding(View root) {
        super(root);
        ivVideoTailorBack = root.findViewById(R.id.ivVideoTailorBack);
        ivVideoTailorConfirm = root.findViewById(R.id.ivVideoTailorConfirm);
        videoView = root.findViewById(R.id.videoView);
        ivVideoTailorPlay = root.findViewById(R.id.ivVideoTailorPlay);
        tvVideoTailorPlayTime = root.findViewById(R.id.tvVideoTailorPlayTime);
        tvVideoTailorDuration = root.findViewById(R.id.tvVideoTailorDuration);
        sbVideoTailor = root.findViewById(R.id.sbVideoTailor);
        tvTailorStart = root.findViewById(R.id.tvTailorStart);
        sbTailorStart = root.findViewById(R.id.sbTailorStart);
        tvTailorEnd = root.findViewById(R.id.tvTailorEnd);
        sbTailorEnd = root.findViewById(R.id.sbTailorEnd);
    }
}
