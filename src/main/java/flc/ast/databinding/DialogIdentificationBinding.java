/*
 * Finds eight TextViews under a root View in the constructor and keeps them in public final
 * fields, with no other state and no logic.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/dialog_identification.xml. */
public class DialogIdentificationBinding extends ViewDataBinding {
    public final TextView ivIdentificationDrivingLicense;
    public final TextView ivIdentificationIdCard;
    public final TextView ivIdentificationOneInch;
    public final TextView ivIdentificationSmallOneInch;
    public final TextView ivIdentificationSmallTwoInch;
    public final TextView ivIdentificationSocialGuarantee;
    public final TextView ivIdentificationTwoInch;
    public final TextView ivIdentificationXuexinNetwork;

    /**
     * The same ids appear in FragmentIdentificationBinding; findViewById searches only under the
     * root given here, so which views these fields get depends on that root alone, and an id
     * missing under it leaves its field null.
     */
    public DialogIdentificationBinding(View root) {
        super(root);
        ivIdentificationDrivingLicense = root.findViewById(R.id.ivIdentificationDrivingLicense);
        ivIdentificationIdCard = root.findViewById(R.id.ivIdentificationIdCard);
        ivIdentificationOneInch = root.findViewById(R.id.ivIdentificationOneInch);
        ivIdentificationSmallOneInch = root.findViewById(R.id.ivIdentificationSmallOneInch);
        ivIdentificationSmallTwoInch = root.findViewById(R.id.ivIdentificationSmallTwoInch);
        ivIdentificationSocialGuarantee = root.findViewById(R.id.ivIdentificationSocialGuarantee);
        ivIdentificationTwoInch = root.findViewById(R.id.ivIdentificationTwoInch);
        ivIdentificationXuexinNetwork = root.findViewById(R.id.ivIdentificationXuexinNetwork);
    }
}
