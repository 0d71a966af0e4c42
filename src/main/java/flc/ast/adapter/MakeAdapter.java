/*
 * Binds each colour choice to a swatch row: the swatch gets the parsed colour, and a marker
 * follows the item's selected flag.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.TextBean;

import huan.miaoxi.xyaq.R;

/** The background colours of the ID photo, the chosen one marked. */
public class MakeAdapter extends BaseQuickAdapter<TextBean, BaseViewHolder> {
    public MakeAdapter() {
        super(R.layout.item_make_color);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TextBean item) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so each
        // item must carry a valid colour string.
        holder.setBackgroundColor(R.id.ivMakeColor, Color.parseColor(item.getTextColor()));
        holder.setVisible(R.id.ivMakeColorSelected, item.isSelected());
    }
}
