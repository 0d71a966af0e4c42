/*
 * Finds fourteen views under one root View in the constructor and keeps them in public final
 * fields: two FrameLayouts, a VideoView, a SeekBar, three ImageViews, six TextViews and one plain
 * View. The class has no other state and no logic.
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

/** Binding of layout/activity_video_split.xml. */
public class ActivityVideoSplitBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final FrameLayout flVideoSplitTwo;
    public final TextView ivVideoSplitBack;
    public final TextView ivVideoSplitChange;
    public final TextView ivVideoSplitConfirm;
    public final ImageView ivVideoSplitOne;
    public final ImageView ivVideoSplitPlay;
    public final ImageView ivVideoSplitTwo;
    /**
     * Declared only as View, so whatever class the layout uses under this id is accepted.
     */
    public final View ivVideoSplitTwoAdd;
    public final SeekBar sbVideoSplit;
    public final TextView tvVideoSplitDuration;
    public final TextView tvVideoSplitPlayTime;
    public final TextView tvVideoSplitTwoTips;
    public final VideoView videoView;

    /**
     * Each result is cast to its field's type on assignment, so a view of another class under one
     * of these ids throws ClassCastException here, while an id missing from root's subtree leaves
     * its field null.
     */
    public ActivityVideoSplitBinding(View root) {
        super(root);
        container = root.findViewById(R.id.container);
        flVideoSplitTwo = root.findViewById(R.id.flVideoSplitTwo);
        ivVideoSplitBack = root.findViewById(R.id.ivVideoSplitBack);
        ivVideoSplitChange = root.findViewById(R.id.ivVideoSplitChange);
        ivVideoSplitConfirm = root.findViewById(R.id.ivVideoSplitConfirm);
        ivVideoSplitOne = root.findViewById(R.id.ivVideoSplitOne);
        ivVideoSplitPlay = root.findViewById(R.id.ivVideoSplitPlay);
        ivVideoSplitTwo = root.findViewById(R.id.ivVideoSplitTwo);
        ivVideoSplitTwoAdd = root.findViewById(R.id.ivVideoSplitTwoAdd);
        sbVideoSplit = root.findViewById(R.id.sbVideoSplit);
        tvVideoSplitDuration = root.findViewById(R.id.tvVideoSplitDuration);
        tvVideoSplitPlayTime = root.findViewById(R.id.tvVideoSplitPlayTime);
        tvVideoSplitTwoTips = root.findViewById(R.id.tvVideoSplitTwoTips);
        videoView = root.findViewById(R.id.videoView);
    }
}
