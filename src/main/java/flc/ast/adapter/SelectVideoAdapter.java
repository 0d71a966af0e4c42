/*
 * Shows each media entry as a Glide-loaded image with a check mark that follows the entry's
 * checked flag.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import huan.miaoxi.xyaq.R;

/** The device's videos as thumbnails, the checked one marked. */
public class SelectVideoAdapter extends BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> {
    public SelectVideoAdapter() {
        super(R.layout.item_select_video);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SelectMediaEntity item) {
        // Glide decodes a frame from the file at the path, so no separate thumbnail file is
        // needed.
        Glide.with(getContext()).load(item.getPath()).into((ImageView) holder.getView(R.id.ivSelectVideoImg));
        // The mark only mirrors isChecked; a change to the flag shows only after the row is bound
        // again.
        holder.setVisible(R.id.ivSelectVideoCheck, item.isChecked());
    }
}
