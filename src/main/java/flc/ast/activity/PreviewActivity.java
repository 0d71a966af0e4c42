/*
 * Plays a video whose path was set in a static field and copies it to the public album on save.
 * The copy runs in the background under a loading dialog, and the result is reported with a toast.
 * previewPath is read both when the player is built and again when saving.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewBinding;

import huan.miaoxi.xyaq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Plays an edited video and saves it to the public album. previewPath must be set before start.
 */
public class PreviewActivity extends BaseAc<ActivityPreviewBinding> {
    public static String previewPath;
    private VideoPlayer mPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_preview;
    }

    @Override
    public void initView() {
        // The player registers itself with this screen's lifecycle, so it stops when the screen
        // ends.
        mPlayer = new VideoPlayer(this, previewPath, mDataBinding.videoView, mDataBinding.ivPreviewPlay, mDataBinding.tvPreviewPlayTime,
                mDataBinding.tvPreviewDuration, mDataBinding.sbPreview);
        mDataBinding.ivPreviewBack.setOnClickListener(this);
        mDataBinding.tvPreviewSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivPreviewBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvPreviewSave) {
            showDialog(getString(R.string.save_loading));
            RxUtil.create(new RxUtil.Callback<Boolean>() {
                @Override
                public void doBackground(ObservableEmitter<Boolean> emitter) {
                    // The copy counts as successful only when a non-null result comes back.
                    emitter.onNext(FileP2pUtil.copyPrivateVideoToPublic(mContext, previewPath) != null);
                }

                @Override
                public void accept(Boolean saved) {
                    dismissDialog();
                    ToastUtils.showShort(saved ? R.string.save_album_success : R.string.save_album_fail);
                }
            });
        }
    }
}
