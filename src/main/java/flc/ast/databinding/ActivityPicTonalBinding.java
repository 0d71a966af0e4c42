/*
 * Finds sixteen views of one layout by id, once, in the constructor. These are a FrameLayout
 * holder, a zoomable image view and back and confirm controls. For each of three adjustments there
 * is also a row, a SeekBar, a value label and a tint control. The binding sets no ranges,
 * listeners or text, so the seek bars keep whatever the layout declares until screen code changes
 * them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/activity_pic_tonal.xml. */
public class ActivityPicTonalBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageViewTouch imgPicTonal;
    public final TextView ivPicTonalBack;
    public final TextView ivPicTonalConfirm;
    public final LinearLayout llBrightness;
    public final LinearLayout llContrast;
    public final LinearLayout llSaturation;
    /**
     * Nothing here ties a SeekBar to its value TextView or row; the pairing exists only in the
     * names, so any link is made in screen code.
     */
    public final SeekBar sbBrightness;
    public final SeekBar sbContrast;
    public final SeekBar sbSaturation;
    public final TextView tvBrightnessValue;
    public final TextView tvContrastValue;
    public final TextView tvSaturationValue;
    public final TextView tvTintBrightness;
    public final TextView tvTintContrast;
    public final TextView tvTintSaturation;

    public ActivityPicTonalBinding(View root) {
        super(root);
        container = root.findViewById(R.id.container);
        imgPicTonal = root.findViewById(R.id.imgPicTonal);
        ivPicTonalBack = root.findViewById(R.id.ivPicTonalBack);
        ivPicTonalConfirm = root.findViewById(R.id.ivPicTonalConfirm);
        llBrightness = root.findViewById(R.id.llBrightness);
        llContrast = root.findViewById(R.id.llContrast);
        llSaturation = root.findViewById(R.id.llSaturation);
        sbBrightness = root.findViewById(R.id.sbBrightness);
        sbContrast = root.findViewById(R.id.sbContrast);
        sbSaturation = root.findViewById(R.id.sbSaturation);
        tvBrightnessValue = root.findViewById(R.id.tvBrightnessValue);
        tvContrastValue = root.findViewById(R.id.tvContrastValue);
        tvSaturationValue = root.findViewById(R.id.tvSaturationValue);
        tvTintBrightness = root.findViewById(R.id.tvTintBrightness);
        tvTintContrast = root.findViewById(R.id.tvTintContrast);
        tvTintSaturation = root.findViewById(R.id.tvTintSaturation);
    }
}
