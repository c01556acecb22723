/*
 * Shows LuckRecordList_Bean.Data.Inner records as RecyclerView rows, each inflated from
 * item_getfl_item and held in a TableViewHolder whose fields ButterKnife fills. onBindViewHolder
 * reads the record at the row's position and writes the record's data into the holder's views:
 * item image, name, price, bonus amounts, creation time, rank and a status text. It also makes the
 * rl_to area open LuckShopDetailsActivity for that record's group. The list is shared with the
 * caller by reference, so counts and binds read its current contents; RecyclerView still needs a
 * notify call on the adapter to redraw after a change.
 */
package com.wd.mmshoping.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.LuckRecordList_Bean;
import com.wd.mmshoping.ui.activity.LuckShopDetailsActivity;
import com.wd.mmshoping.ui.dialog.Vip2_Dialog;
import com.wd.mmshoping.utils.activity.StringUtils;
import com.wd.mmshoping.utils.glide.GlideManager;

import java.util.List;

public class LuckgetFL_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate rows, to start the detail screen and, cast to Activity, for image loading,
     * so it must be an Activity.
     */
    private Context mContext;
    /**
     * Not copied: the caller's list is read directly at each bind and count.
     */
    private List<LuckRecordList_Bean.Data.Inner> listm;
    Vip2_Dialog vip2_dialog = null;

    public LuckgetFL_Adapter(Context mContext, List<LuckRecordList_Bean.Data.Inner> listm) {
        this.mContext = mContext;
        this.listm = listm;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false the parent only supplies layout params for the row's root, and
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_getfl_item, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // The record's head image path is appended to a fixed base address and loaded through
            // GlideManager into img_icon.
            GlideManager.getInstance().loadRoundCacheImg((Activity) mContext, "https://image.shop.example/" + listm.get(position).getItemInfo().getItem().getHeadImg(), ((TableViewHolder) holder).img_icon);
            ((TableViewHolder) holder).txt_shopdetails.setText(listm.get(position).getItemInfo().getItem().getName());
            ((TableViewHolder) holder).txt_refund.setText("成团福利:" + StringUtils.dtoi(listm.get(position).getItemInfo().getGroupBonus()) + "元");
            ((TableViewHolder) holder).txt_refund_price.setText("不成团送" + listm.get(position).getGroupFailedBonus() + "元");
            ((TableViewHolder) holder).txt_qulity.setVisibility(View.GONE);
            ((TableViewHolder) holder).txt_price.setText("￥" + StringUtils.dtoi(listm.get(position).getItemInfo().getItem().getPrice()));
            ((TableViewHolder) holder).txt_createtime.setText("开团时间:" + listm.get(position).getCreateTime());
            ((TableViewHolder) holder).txt_fl_rank.setText(listm.get(position).getRank() + "");
            // Status 1 and status 4 each get their own text, and every other value falls through
            // to the third. All three branches set the text, so a recycled holder never keeps the
            // previous row's status.
            if (listm.get(position).getStatus() == 1) {
                ((TableViewHolder) holder).txt_fl_status.setText("福利团：未结束");
            } else if (listm.get(position).getStatus() == 4) {
                ((TableViewHolder) holder).txt_fl_status.setText("福利团：失败");
            } else {
                ((TableViewHolder) holder).txt_fl_status.setText("福利团：已结束");
            }
            ((TableViewHolder) holder).rl_to.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, LuckShopDetailsActivity.class);
                // The record's group id, not an item id, is sent under the extra key itemid.
                intent.putExtra("itemid", listm.get(position).getGroupId());
                // Starting from mContext needs no new-task flag because mContext is the Activity
                // required above.
                mContext.startActivity(intent);
            });
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // One row per record in the shared list.
        return listm.size();
    }

    /**
     * Holds one row's views; ButterKnife.bind in the constructor finds
     * LuckgetFL_Adapter$TableViewHolder_ViewBinding and fills the annotated fields from itemView.
     */
    class TableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.txt_shopdetails)
        TextView txt_shopdetails;
        @BindView(R.id.txt_ruler)
        TextView txt_ruler;
        @BindView(R.id.txt_refund)
        TextView txt_refund;
        @BindView(R.id.txt_openrefund)
        TextView txt_openrefund;
        /**
         * Hidden on every bind, whatever the layout sets.
         */
        @BindView(R.id.txt_qulity)
        TextView txt_qulity;
        @BindView(R.id.txt_reword)
        TextView txt_reword;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.img_down)
        ImageView img_down;
        @BindView(R.id.txt_fl_status)
        TextView txt_fl_status;
        @BindView(R.id.txt_fl_rank)
        TextView txt_fl_rank;
        @BindView(R.id.rl_to)
        RelativeLayout rl_to;
        @BindView(R.id.txt_createtime)
        TextView txt_createtime;
        @BindView(R.id.txt_refund_price)
        TextView txt_refund_price;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before any field is used; every @BindView id must exist in item_getfl_item,
            // or this call throws.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface SerchListener {
        void Listener(String pass);
    }
}
