/*
 * Finds ten views under one root View in the constructor and keeps them in public final fields:
 * four TextViews, four ImageViews, a VideoView and a SeekBar. Nothing else is held.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/activity_video_sticker.xml. */
public class ActivityVideoStickerBinding extends ViewDataBinding {
    public final TextView ivVideoStickerBack;
    public final TextView ivVideoStickerConfirm;
    public final VideoView videoView;
    public final ImageView ivVideoStickerPlay;
    public final TextView tvVideoStickerPlayTime;
    public final TextView tvVideoStickerDuration;
    public final SeekBar sbVideoSticker;
    /**
     * Three ImageViews told apart only by their ids; the binding gives them no order or behaviour
     * of its own.
     */
    public final ImageView ivVideoStickerSticker1;
    public final ImageView ivVideoStickerSticker2;
    public final ImageView ivVideoStickerSticker3;

    /**
     * Lookups run after the base constructor; an id absent from root's subtree leaves its field
     * null, and a view of another class throws ClassCastException on assignment.
     */
    public ActivityVideoStickerBinding(View root) {
        super(root);
        ivVideoStickerBack = root.findViewById(R.id.ivVideoStickerBack);
        ivVideoStickerConfirm = root.findViewById(R.id.ivVideoStickerConfirm);
        videoView = root.findViewById(R.id.videoView);
        ivVideoStickerPlay = root.findViewById(R.id.ivVideoStickerPlay);
        tvVideoStickerPlayTime = root.findViewById(R.id.tvVideoStickerPlayTime);
        tvVideoStickerDuration = root.findViewById(R.id.tvVideoStickerDuration);
        sbVideoSticker = root.findViewById(R.id.sbVideoSticker);
        ivVideoStickerSticker1 = root.findViewById(R.id.ivVideoStickerSticker1);
        ivVideoStickerSticker2 = root.findViewById(R.id.ivVideoStickerSticker2);
        ivVideoStickerSticker3 = root.findViewById(R.id.ivVideoStickerSticker3);
    }
}
