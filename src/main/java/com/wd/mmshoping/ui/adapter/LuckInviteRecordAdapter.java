/*
 * Binds one row per joined group from the list given to the constructor. A row shows the inviter's
 * avatar and name when enabled, then the item's picture, name, flash-sale price, end time, join
 * status with order progress, and the red-packet amount. Image paths from the bean are appended to
 * a fixed host prefix before loading. A tap on the item part starts LuckShopDetailsActivity for
 * the row's group id with the history extras set, whatever the row's status.
 */
package com.wd.mmshoping.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.LuckRecordList_Bean;
import com.wd.mmshoping.ui.activity.LuckShopDetailsActivity;
import com.wd.mmshoping.utils.activity.StringUtils;
import com.wd.mmshoping.utils.glide.GlideManager;

import java.util.List;

/**
 * Groups the user joined on an invitation: who invited, the item, and the outcome. A group that
 * did not get the item refunds and gives a red packet, which the row shows.
 */
public class LuckInviteRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Shared with the caller, so after a refill the caller must notify the adapter for new rows to
     * appear.
     */
    private List<LuckRecordList_Bean.Data.Inner> mmLuckRecordList_Bean;
    /**
     * 1 shows the inviter above the item; any other value hides that row.
     */
    private int type = 1;

    /**
     * Keeps the caller's list by reference; the caller clears and refills it in place.
     */
    public LuckInviteRecordAdapter(Context context, List<LuckRecordList_Bean.Data.Inner> bean, int type) {
        // Replaces the field's default of 1, so the constructor argument alone decides whether
        // inviter rows show.
        this.mContext = context;
        this.mmLuckRecordList_Bean = bean;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_luck_invite_record, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            LuckRecordList_Bean.Data.Inner item = mmLuckRecordList_Bean.get(position);
            TableViewHolder tHolder = (TableViewHolder) holder;
            if (type == 1) {
                tHolder.rl_userinfo.setVisibility(View.VISIBLE);
                // The avatar loads as a circle and the item picture below it as a rounded image,
                // each from the bean's path after the same host prefix.
                GlideManager.getInstance().loadCircleCacheImg(mContext, "https://image.shop.example/" + item.getInviteUserImg(), tHolder.img_icon);
                tHolder.txt_icon_name.setText("邀请人:" + item.getInviteUserName());
            } else {
                tHolder.rl_userinfo.setVisibility(View.GONE);
            }
            GlideManager.getInstance().loadRoundCacheImg(mContext, "https://image.shop.example/" + item.getItemInfo().getItem().getHeadImg(), tHolder.img_shopicon);
            tHolder.txt_shopdetails.setText(item.getItemInfo().getItem().getName());
            tHolder.txt_price.setText("秒杀价:￥" + StringUtils.dtoi(item.getItemInfo().getItem().getPrice()) + "元");
            // The end time is shown as the bean gives it.
            tHolder.txt_timer.setText("结束时间:" + item.getEndTime());
            // Join status 1 is still filling and shows the order progress; 4 ended with a red
            // packet, 5 with the item; anything else has ended.
            tHolder.progree_conter.setVisibility(item.getJoinStatus() == 1 ? View.VISIBLE : View.GONE);
            // Example: reqOrderNum 5 and curOrderNum 3 give a bar running 0 to 5 and standing at
            // 3, with the status "拼团中 3/5". Max is set before progress because ProgressBar clamps
            // progress to its current max. A recycled bar left at max 2 would otherwise show 2.
            if (item.getJoinStatus() == 1) {
                tHolder.progree_conter.setMax(item.getReqOrderNum());
                tHolder.progree_conter.setProgress(item.getCurOrderNum());
                tHolder.txt_status.setText("拼团中 " + item.getCurOrderNum() + "/" + item.getReqOrderNum());
            } else if (item.getJoinStatus() == 4) {
                tHolder.txt_status.setText("未拼到商品，已退款");
            } else if (item.getJoinStatus() == 5) {
                tHolder.txt_status.setText("拼到商品");
            } else {
                tHolder.txt_status.setText("已结束");
            }
            // The red-packet amount is shown for every status, including groups still filling.
            tHolder.txt_right.setText("红包:" + item.getRefundBonus() + "元");
            // Only the item part opens the details; the inviter row above it gets no listener.
            tHolder.rl_toinfo.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, LuckShopDetailsActivity.class);
                // All four extras are set for every row. LuckMainMy_Adapter sets history and
                // otherhistory only for groups no longer at status 1.
                intent.putExtra("otherhistory", 1);
                // The extra named "itemid" carries the group id, not an item id.
                intent.putExtra("itemid", item.getGroupId());
                intent.putExtra("type", 1);
                intent.putExtra("history", 1);
                mContext.startActivity(intent);
            });
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mmLuckRecordList_Bean == null ? 0 : mmLuckRecordList_Bean.size();
    }

    class TableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_userinfo)
        RelativeLayout rl_userinfo;
        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.txt_icon_name)
        TextView txt_icon_name;
        @BindView(R.id.rl_toinfo)
        RelativeLayout rl_toinfo;
        @BindView(R.id.img_shopicon)
        ImageView img_shopicon;
        @BindView(R.id.txt_shopdetails)
        TextView txt_shopdetails;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.txt_timer)
        TextView txt_timer;
        @BindView(R.id.txt_status)
        TextView txt_status;
        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;
        @BindView(R.id.txt_right)
        TextView txt_right;

        public TableViewHolder(@NonNull View view) {
            super(view);
            // Fills the eleven @BindView fields through
            // LuckInviteRecordAdapter$TableViewHolder_ViewBinding, once per holder.
            ButterKnife.bind(this, view);
        }
    }
}
