/*
 * Builds the altimeter help list from one item provider with view type 1. For each card, convert
 * sets the title and tip image, then writes numbered step instructions into tvStepTip with
 * SpanUtils. The card at adapter position 0 gets two steps and every other card gets three. Each
 * step has red location text, plain click text and an inline icon, and only the first card shows
 * the spacer.
 */
package com.valtaza.camera.kit.height;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import can.magic.domatic.R;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.ResUtil;

public class AltimeterHelpAdapter extends StkProviderMultiAdapter<AltimeterHelpItem> {
    public AltimeterHelpAdapter() {
        super(1);
        // Registers the only provider, which binds view type 1 to the item_ck_altimeter_help
        // layout.
        addItemProvider(new HelpItemProvider());
    }

    public class HelpItemProvider extends BaseItemProvider<AltimeterHelpItem> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_ck_altimeter_help;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, AltimeterHelpItem item) {
            // The step count and the spacer depend on position, not on item data, so reordering
            // items changes which card gets the two-step guide.
            int pos = helper.getAdapterPosition();
            helper.setText(stark.common.api.R.id.tvTitle, item.title);
            helper.setImageResource(R.id.ivTip, item.imgRes);

            TextView tvGuide = helper.getView(R.id.tvStepTip);
            int count = 3;
            if (pos == 0) {
                count = 2;
            }

            SpanUtils spanUtils = SpanUtils.with(tvGuide);
            for (int i = 0; i < count; i++) {
                int index = i + 1;
                spanUtils.append(index + "、");
                spanUtils.append(ResUtil.getStr(R.string.ck_bx_dz_wt));
                // Location text by step: two steps use bottom then top, and three steps use
                // ground-under-object, bottom, top.
                if (count == 2) {
                    if (i == 0) {
                        spanUtils.append(ResUtil.getStr(R.string.ck_bottom));
                    } else {
                        spanUtils.append(ResUtil.getStr(R.string.ck_top));
                    }
                } else {
                    if (i == 0) {
                        spanUtils.append(ResUtil.getStr(R.string.ck_ground_under_object));
                    } else if (i == 1) {
                        spanUtils.append(ResUtil.getStr(R.string.ck_bottom));
                    } else {
                        spanUtils.append(ResUtil.getStr(R.string.ck_top));
                    }
                }

                // SpanUtils styles the span appended last, so only the location text is red, and
                // the next append starts an uncolored span.
                spanUtils.setForegroundColor(Color.parseColor("#FF0000"));
                // Start a new plain-text span
                spanUtils.append(", ");

                if (count == 2) {
                    if (i == 0) {
                        spanUtils.append(ResUtil.getStr(R.string.ck_then_click));
                    } else {
                        spanUtils.append(ResUtil.getStr(R.string.ck_again_click));
                    }
                } else {
                    if (i == 0) {
                        spanUtils.append(ResUtil.getStr(R.string.ck_click));
                    } else if (i == 1) {
                        spanUtils.append(ResUtil.getStr(R.string.ck_then_click));
                    } else {
                        spanUtils.append(ResUtil.getStr(R.string.ck_again_click));
                    }
                }

                // Start a new image span
                spanUtils.appendImage(R.drawable.ic_ck_measure_done_s, SpanUtils.ALIGN_BOTTOM);
                // Blank lines go only between steps. With count 2 the text is 1、, ck_bx_dz_wt, red
                // ck_bottom, a comma, ck_then_click and the icon, then a blank line, then 2、 with
                // ck_top and ck_again_click and no trailing break.
                if (i != count - 1) {
                    spanUtils.append("\n\n");
                }
            }
            // create() puts the built text into tvGuide, the view given to SpanUtils.with.
            spanUtils.create();

            View vSpace = helper.getView(R.id.viewSpace);
            vSpace.setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
