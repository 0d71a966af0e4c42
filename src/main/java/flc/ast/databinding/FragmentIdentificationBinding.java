/*
 * Finds nine TextViews under a root View in the constructor and keeps them in public final fields.
 * IdentificationTest reaches the same ids through HomeActivity's views to start each card's flow.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import huan.miaoxi.xyaq.R;

/** Binding of layout/fragment_identification.xml. */
public class FragmentIdentificationBinding extends ViewDataBinding {
    /**
     * The tests treat this id apart from the rest: tapping it goes straight to the permission
     * prompt with no tips dialog, and ShotActivity.shotType becomes 21.
     */
    public final TextView ivIdentificationShot;
    public final TextView ivIdentificationOneInch;
    public final TextView ivIdentificationTwoInch;
    public final TextView ivIdentificationSmallOneInch;
    public final TextView ivIdentificationSmallTwoInch;
    public final TextView ivIdentificationIdCard;
    public final TextView ivIdentificationDrivingLicense;
    public final TextView ivIdentificationXuexinNetwork;
    public final TextView ivIdentificationSocialGuarantee;

    /**
     * A missing id leaves its field null; lookups follow the base constructor.
     */
    public FragmentIdentificationBinding(View root) {
        super(root);
        ivIdentificationShot = root.findViewById(R.id.ivIdentificationShot);
        ivIdentificationOneInch = root.findViewById(R.id.ivIdentificationOneInch);
        ivIdentificationTwoInch = root.findViewById(R.id.ivIdentificationTwoInch);
        ivIdentificationSmallOneInch = root.findViewById(R.id.ivIdentificationSmallOneInch);
        ivIdentificationSmallTwoInch = root.findViewById(R.id.ivIdentificationSmallTwoInch);
        ivIdentificationIdCard = root.findViewById(R.id.ivIdentificationIdCard);
        ivIdentificationDrivingLicense = root.findViewById(R.id.ivIdentificationDrivingLicense);
        ivIdentificationXuexinNetwork = root.findViewById(R.id.ivIdentificationXuexinNetwork);
        ivIdentificationSocialGuarantee = root.findViewById(R.id.ivIdentificationSocialGuarantee);
    }
}
