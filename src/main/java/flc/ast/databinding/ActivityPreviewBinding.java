/*
 * Holds the views of one video layout, each found by id in the constructor: back and save
 * controls, a VideoView with its play control, two time labels and a seek bar.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/activity_preview.xml. */
public class ActivityPreviewBinding extends ViewDataBinding {
    public final TextView ivPreviewBack;
    public final TextView tvPreviewSave;
    /**
     * This VideoView, the ImageView and two TextViews after it, and the SeekBar match, in type and
     * order, the views that VideoPlayer takes in the video edit screens.
     */
    public final VideoView videoView;
    public final ImageView ivPreviewPlay;
    public final TextView tvPreviewPlayTime;
    public final TextView tvPreviewDuration;
    public final SeekBar sbPreview;

    public ActivityPreviewBinding(View root) {
        super(root);
        ivPreviewBack = root.findViewById(R.id.ivPreviewBack);
        tvPreviewSave = root.findViewById(R.id.tvPreviewSave);
        videoView = root.findViewById(R.id.videoView);
        ivPreviewPlay = root.findViewById(R.id.ivPreviewPlay);
        tvPreviewPlayTime = root.findViewById(R.id.tvPreviewPlayTime);
        tvPreviewDuration = root.findViewById(R.id.tvPreviewDuration);
        sbPreview = root.findViewById(R.id.sbPreview);
    }
}
