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
    public final FrameLayout a;
    public final ImageViewTouch b;
    public final TextView c;
    public final TextView d;
    public final LinearLayout e;
    public final LinearLayout f;
    public final LinearLayout g;
    public final SeekBar h;
    public final SeekBar i;
    public final SeekBar j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;

    public ActivityPicTonalBinding(View root) {
        super(root);
        a = root.findViewById(R.id.container);
        b = root.findViewById(R.id.imgPicTonal);
        c = root.findViewById(R.id.ivPicTonalBack);
        d = root.findViewById(R.id.ivPicTonalConfirm);
        e = root.findViewById(R.id.llBrightness);
        f = root.findViewById(R.id.llContrast);
        g = root.findViewById(R.id.llSaturation);
        h = root.findViewById(R.id.sbBrightness);
        i = root.findViewById(R.id.sbContrast);
        j = root.findViewById(R.id.sbSaturation);
        k = root.findViewById(R.id.tvBrightnessValue);
        l = root.findViewById(R.id.tvContrastValue);
        m = root.findViewById(R.id.tvSaturationValue);
        n = root.findViewById(R.id.tvTintBrightness);
        o = root.findViewById(R.id.tvTintContrast);
        p = root.findViewById(R.id.tvTintSaturation);
    }
}
