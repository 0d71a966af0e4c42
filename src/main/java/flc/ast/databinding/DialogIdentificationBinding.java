package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/dialog_identification.xml. */
public class DialogIdentificationBinding extends ViewDataBinding {
    public final TextView a;
    public final TextView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;

    public DialogIdentificationBinding(View root) {
        super(root);
        a = root.findViewById(R.id.ivIdentificationDrivingLicense);
        b = root.findViewById(R.id.ivIdentificationIdCard);
        c = root.findViewById(R.id.ivIdentificationOneInch);
        d = root.findViewById(R.id.ivIdentificationSmallOneInch);
        e = root.findViewById(R.id.ivIdentificationSmallTwoInch);
        f = root.findViewById(R.id.ivIdentificationSocialGuarantee);
        g = root.findViewById(R.id.ivIdentificationTwoInch);
        h = root.findViewById(R.id.ivIdentificationXuexinNetwork);
    }
}
