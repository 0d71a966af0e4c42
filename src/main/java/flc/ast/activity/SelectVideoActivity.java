/*
 * Lists the media entries returned by a.a(mContext, 2) in a three-column grid and lets the user
 * pick one. On confirm, the chosen path goes to the screen selected by selectVideoType. Loading
 * runs in the background behind a dialog. Item taps keep a single checked entry through tmpPos and
 * record its path in mSelectPath. For most types, confirm writes the path into the target
 * activity's static field and starts it; for types 17 and 18 it returns the path to the caller.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.SelectVideoAdapter;
import flc.ast.databinding.ActivitySelectVideoBinding;

import huan.miaoxi.xyaq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public class SelectVideoActivity extends BaseAc<ActivitySelectVideoBinding> {

    private SelectVideoAdapter mSelectVideoAdapter;
    /**
     * Index of the checked entry. It starts at 0, so the first tap un-checks item 0 even though
     * item 0 was never checked, which has no effect.
     */
    private int tmpPos;
    /**
     * The empty string set in initView means nothing is chosen yet, and confirm then shows a tip.
     */
    private String mSelectPath;
    /**
     * Chooses the destination in startConfirmActivity. Values not listed there make confirm do
     * nothing.
     */
    public static int selectVideoType;

    @Override
    public int onCreate() {
        return R.layout.activity_select_video;
    }

    @Override
    public void initData() {
        getVideoData();
    }

    @Override
    public void initView() {
        tmpPos = 0;
        mSelectPath = "";
        mDataBinding.ivSelectVideoBack.setOnClickListener(this);
        mDataBinding.ivSelectVideoConfirm.setOnClickListener(this);
        mDataBinding.rvSelectVideoList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSelectVideoAdapter = new SelectVideoAdapter();
        mDataBinding.rvSelectVideoList.setAdapter(mSelectVideoAdapter);
        mSelectVideoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivSelectVideoBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSelectVideoConfirm) {
            startConfirmActivity();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectMediaEntity selectMediaEntity = mSelectVideoAdapter.getItem(position);
        // The old entry is cleared before the new one is checked, so tapping the item that is
        // already checked leaves it checked. Example: with item 2 checked, tapping 5 clears 2,
        // checks 5 and sets tmpPos to 5.
        mSelectVideoAdapter.getItem(tmpPos).setChecked(false);
        selectMediaEntity.setChecked(true);
        tmpPos = position;
        // The whole grid is redrawn because both the old cell and the new cell change.
        mSelectVideoAdapter.notifyDataSetChanged();
        mSelectPath = selectMediaEntity.getPath();
    }

    private void startConfirmActivity() {
        if (TextUtils.isEmpty(mSelectPath)) {
            ToastUtils.showShort(R.string.select_video_tips);
            return;
        }
        switch (selectVideoType) {
            case 12: //视频倒放
                VideoInvertedActivity.videoInvertedPath = mSelectPath;
                startActivity(VideoInvertedActivity.class);
                break;
            case 14: //视频贴纸
                VideoStickerActivity.videoStickerPath = mSelectPath;
                startActivity(VideoStickerActivity.class);
                break;
            case 16: //视频旋转
                VideoRotateActivity.videoRotatePath = mSelectPath;
                startActivity(VideoRotateActivity.class);
                break;
            case 10: //视频文字
                VideoTextActivity.videoTextPath = mSelectPath;
                startActivity(VideoTextActivity.class);
                break;
            case 11: //视频变速
                VideoSpeedActivity.videoSpeedPath = mSelectPath;
                startActivity(VideoSpeedActivity.class);
                break;
            case 9: //视频裁剪
                VideoTailorActivity.videoTailorPath = mSelectPath;
                // Trimming also needs the duration, read from the entry at tmpPos, which is the
                // same entry whose path is in mSelectPath.
                VideoTailorActivity.videoTailorDuration = mSelectVideoAdapter.getItem(tmpPos).getDuration();
                startActivity(VideoTailorActivity.class);
                break;
            case 13: //视频滤镜
                VideoFilterActivity.videoFilterPath = mSelectPath;
                startActivity(VideoFilterActivity.class);
                break;
            case 15: //视频分割
                VideoSplitActivity.videoSplitPath = mSelectPath;
                startActivity(VideoSplitActivity.class);
                break;
            case 17:
            case 18:
                // Return the chosen path to the caller
                Intent intent = new Intent();
                // The path goes back under the key selectSplitPath with RESULT_OK, and this screen
                // closes instead of opening another.
                intent.putExtra("selectSplitPath", mSelectPath);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }

    }

    private void getVideoData() {
        // The dialog is dismissed in accept once the list is in the adapter.
        showDialog(getString(R.string.get_video_loading));
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> selectMediaList = com.stark.picselect.utils.a.a(mContext, 2);
                // Drop entries whose file no longer exists
                for (int i = 0; i < selectMediaList.size(); i++) {
                    if (!FileUtils.isFileExists(selectMediaList.get(i).getPath())) {
                        // After a removal the next entry moves into index i, so i is stepped back
                        // to check that entry too. With missing files at 0 and 1, both are removed
                        // and the loop goes on with the entry that was at 2.
                        selectMediaList.remove(i);
                        i--;
                    }
                }
                emitter.onNext(selectMediaList);
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                mSelectVideoAdapter.setList(list);
                dismissDialog();
            }
        });
    }
}
