/*
 * Shows a picture on a coloured background, lets the user pick that background from a five-column
 * grid of colour entries, and saves the composed area to the photo album. The picture and a type
 * code arrive through static fields, which initView reads to set the bitmap and the title and tip
 * texts. initData fills the colour list and selects the first entry. tmpPos tracks the selected
 * row so a click can clear the old highlight. Confirm renders makeContainer to a bitmap in the
 * background and reports the result with a toast.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.MakeAdapter;
import flc.ast.bean.TextBean;
import flc.ast.databinding.ActivityMakeBinding;

import huan.miaoxi.xyaq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class MakeActivity extends BaseAc<ActivityMakeBinding> {
    /**
     * Read only in initView, so both statics must be assigned before this activity is launched.
     * They stay set after it finishes.
     */
    public static Bitmap makeBitmap;
    public static int makeType;
    
    private List<TextBean> mTextBeanList;
    private MakeAdapter mMakeAdapter;
    /**
     * Adapter position of the highlighted colour entry, starting at 0.
     */
    private int tmpPos;

    @Override
    public int onCreate() {
        return R.layout.activity_make;
    }

    @Override
    public void initView() {
        mTextBeanList = new ArrayList<>();
        tmpPos = 0;
        // Codes 22 to 29 each choose a title and tip, with 26, 27 and 29 sharing one branch. Any
        // other value leaves the layout's own texts in place.
        switch (makeType) {
            case 22:
                mDataBinding.tvMakeTitle.setText("");
                mDataBinding.tvMakeTip.setText("");
                break;
            case 23:
                mDataBinding.tvMakeTitle.setText("");
                mDataBinding.tvMakeTip.setText("");
                break;
            case 24:
                mDataBinding.tvMakeTitle.setText("");
                mDataBinding.tvMakeTip.setText("");
                break;
            case 25:
                mDataBinding.tvMakeTitle.setText("");
                mDataBinding.tvMakeTip.setText("");
                break;
            case 26:
            case 27:
            case 29:
                mDataBinding.tvMakeTitle.setText("");
                mDataBinding.tvMakeTip.setText("");
                break;
            case 28:
                mDataBinding.tvMakeTitle.setText("");
                mDataBinding.tvMakeTip.setText("");
                break;
        }
        // The static bitmap is shown as-is in the transformable image view inside the layout.
        mDataBinding.makeImageLayout.getTfImgView().setImageBitmap(makeBitmap);
        mDataBinding.ivMakeBack.setOnClickListener(this);
        mDataBinding.tvMakeConfirm.setOnClickListener(this);

        // Five columns per row; the five entries added in getTextData fill exactly one row.
        mDataBinding.rvMakeColor.setLayoutManager(new GridLayoutManager(mContext, 5));
        mMakeAdapter = new MakeAdapter();
        mDataBinding.rvMakeColor.setAdapter(mMakeAdapter);
        // The activity is the item click listener, so taps arrive in onItemClickCallback.
        mMakeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getTextData();
    }

    /**
     * Needs the adapter and tmpPos created by initView. It adds five entries, then applies entry
     * tmpPos (0) as both the container background and the selected row before handing the list to
     * the adapter.
     */
    private void getTextData() {
        TextBeanUtil.add("", mTextBeanList);
        TextBeanUtil.add("", mTextBeanList);
        TextBeanUtil.add("", mTextBeanList);
        TextBeanUtil.add("", mTextBeanList);
        TextBeanUtil.add("", mTextBeanList);
        mDataBinding.makeContainer.setBackgroundColor(Color.parseColor(mTextBeanList.get(tmpPos).getTextColor()));
        mTextBeanList.get(tmpPos).setSelected(true);
        mMakeAdapter.setList(mTextBeanList);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        TextBean textBean = mMakeAdapter.getItem(position);
        // Clearing the old row first means that tapping the already selected entry leaves it
        // selected rather than toggling it off.
        mMakeAdapter.getItem(tmpPos).setSelected(false);
        textBean.setSelected(true);
        tmpPos = position;
        // A full refresh redraws both the old and the new row.
        mMakeAdapter.notifyDataSetChanged();
        // The container background follows the tapped entry's colour string, so the saved image
        // uses the latest choice.
        mDataBinding.makeContainer.setBackgroundColor(Color.parseColor(textBean.getTextColor()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivMakeBack) {
            finish();
        } else {
            // Other views, including the confirm button, are passed on to BaseAc.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvMakeConfirm) {
            showDialog(getString(R.string.save_loading));

            RxUtil.create(new RxUtil.Callback<Boolean>() {

                @Override
                public void doBackground(ObservableEmitter<Boolean> emitter) {
                    // Emits true only when save2Album returns non-null. The saved bitmap is
                    // whatever makeContainer currently draws, including the chosen background
                    // colour.
                    emitter.onNext(ImageUtils.save2Album(ImageUtils.view2Bitmap(mDataBinding.makeContainer), Bitmap.CompressFormat.PNG) != null);
                }

                @Override
                public void accept(Boolean saved) {
                    // Receives the emitted flag, closes the loading dialog opened above and
                    // reports the outcome.
                    dismissDialog();
                    ToastUtils.showShort(saved ? R.string.save_album_success : R.string.save_album_fail);
                }
            });

        }
    }
}
