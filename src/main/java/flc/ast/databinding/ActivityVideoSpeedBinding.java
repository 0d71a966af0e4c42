/*
 * Looks up ten views under one root View in the constructor and keeps them in public final fields,
 * so screen code reads them without searching again; nothing else is stored and no method follows.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/activity_video_speed.xml. */
public class ActivityVideoSpeedBinding extends ViewDataBinding {
    public final TextView ivVideoSpeedBack;
    public final TextView ivVideoSpeedConfirm;
    public final VideoView videoView;
    public final ImageView ivVideoSpeedPlay;
    public final TextView tvVideoSpeedPlayTime;
    public final TextView tvVideoSpeedDuration;
    public final SeekBar sbVideoSpeed;
    public final TextView tvSpeed05;
    public final TextView tvSpeed15;
    public final TextView tvSpeed2;

    /**
     * The root goes to the base binding first; then each id is searched in root's subtree, and
     * since View.findViewById returns null for an id it does not find, a field can be null if the
     * layout lacks that id.
     */
    public ActivityVideoSpeedBinding(View root) {
        super(root);
        ivVideoSpeedBack = root.findViewById(R.id.ivVideoSpeedBack);
        ivVideoSpeedConfirm = root.findViewById(R.id.ivVideoSpeedConfirm);
        videoView = root.findViewById(R.id.videoView);
        ivVideoSpeedPlay = root.findViewById(R.id.ivVideoSpeedPlay);
        tvVideoSpeedPlayTime = root.findViewById(R.id.tvVideoSpeedPlayTime);
        tvVideoSpeedDuration = root.findViewById(R.id.tvVideoSpeedDuration);
        sbVideoSpeed = root.findViewById(R.id.sbVideoSpeed);
        tvSpeed05 = root.findViewById(R.id.tvSpeed05);
        tvSpeed15 = root.findViewById(R.id.tvSpeed15);
        tvSpeed2 = root.findViewById(R.id.tvSpeed2);
    }
}
