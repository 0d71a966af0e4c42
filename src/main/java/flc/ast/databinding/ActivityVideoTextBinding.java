/*
 * Finds eight views under one root View in the constructor and keeps them in public final fields,
 * the only editable one being an EditText.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/activity_video_text.xml. */
public class ActivityVideoTextBinding extends ViewDataBinding {
    public final TextView ivVideoTextBack;
    public final TextView ivVideoTextConfirm;
    public final VideoView videoView;
    public final ImageView ivVideoTextPlay;
    public final TextView tvVideoTextPlayTime;
    public final TextView tvVideoTextDuration;
    public final SeekBar sbVideoText;
    /**
     * Typed as EditText, the one field here whose text a user can change.
     */
    public final EditText etVideoText;

    /**
     * After the base constructor each id is searched in root's subtree; a missing id leaves null,
     * and a view whose class does not fit its field throws ClassCastException.
     */
    public ActivityVideoTextBinding(View root) {
        super(root);
        ivVideoTextBack = root.findViewById(R.id.ivVideoTextBack);
        ivVideoTextConfirm = root.findViewById(R.id.ivVideoTextConfirm);
        videoView = root.findViewById(R.id.videoView);
        ivVideoTextPlay = root.findViewById(R.id.ivVideoTextPlay);
        tvVideoTextPlayTime = root.findViewById(R.id.tvVideoTextPlayTime);
        tvVideoTextDuration = root.findViewById(R.id.tvVideoTextDuration);
        sbVideoText = root.findViewById(R.id.sbVideoText);
        etVideoText = root.findViewById(R.id.etVideoText);
    }
}
