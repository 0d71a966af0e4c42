/*
 * Finds eighteen views of one layout by id in the constructor. It holds an ImageView and a
 * VideoView for the result, and a play row with its control, time labels and seek bar. It also
 * holds three LinearLayout rows of actions, each with its own text controls. The binding sets no
 * visibility, so screen code decides which result view and which action row appear.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/activity_shot_result.xml. */
public class ActivityShotResultBinding extends ViewDataBinding {
    public final TextView ivShotResultBack;
    public final ImageView ivShotResultImg;
    public final VideoView videoView;
    public final LinearLayout llShotResultPlay;
    /**
     * The play ImageView, the two time TextViews, the SeekBar and videoView match the view types
     * that VideoPlayer takes.
     */
    public final ImageView ivShotResultPlay;
    public final TextView tvShotResultPlayTime;
    public final TextView tvShotResultDuration;
    public final SeekBar sbShotResult;
    public final LinearLayout llShotResultPic;
    public final TextView ivShotResultPicEdit;
    public final TextView ivShotResultSave;
    public final TextView ivShotResultShare;
    public final LinearLayout llShotResultVideo;
    public final TextView tvShotResultVideoEdit;
    public final TextView tvShotResultVideoSave;
    public final LinearLayout llShotResultRecognition;
    public final TextView tvShotResultIdentificationAgain;
    public final TextView tvShotResultIdentificationNext;

    public ActivityShotResultBinding(View root) {
        super(root);
        ivShotResultBack = root.findViewById(R.id.ivShotResultBack);
        ivShotResultImg = root.findViewById(R.id.ivShotResultImg);
        videoView = root.findViewById(R.id.videoView);
        llShotResultPlay = root.findViewById(R.id.llShotResultPlay);
        ivShotResultPlay = root.findViewById(R.id.ivShotResultPlay);
        tvShotResultPlayTime = root.findViewById(R.id.tvShotResultPlayTime);
        tvShotResultDuration = root.findViewById(R.id.tvShotResultDuration);
        sbShotResult = root.findViewById(R.id.sbShotResult);
        // The picture row has three text controls, the video row two and the recognition row two;
        // each is its own field, separate from its row.
        llShotResultPic = root.findViewById(R.id.llShotResultPic);
        ivShotResultPicEdit = root.findViewById(R.id.ivShotResultPicEdit);
        ivShotResultSave = root.findViewById(R.id.ivShotResultSave);
        ivShotResultShare = root.findViewById(R.id.ivShotResultShare);
        llShotResultVideo = root.findViewById(R.id.llShotResultVideo);
        tvShotResultVideoEdit = root.findViewById(R.id.tvShotResultVideoEdit);
        tvShotResultVideoSave = root.findViewById(R.id.tvShotResultVideoSave);
        llShotResultRecognition = root.findViewById(R.id.llShotResultRecognition);
        tvShotResultIdentificationAgain = root.findViewById(R.id.tvShotResultIdentificationAgain);
        tvShotResultIdentificationNext = root.findViewById(R.id.tvShotResultIdentificationNext);
    }
}
