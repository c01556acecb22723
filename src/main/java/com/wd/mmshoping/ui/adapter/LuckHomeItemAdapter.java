/*
 * Shows lucky-group entries on a home screen list, with each row inflated from
 * fragment_home_main_item_luck and bound through TableViewHolder. onBindViewHolder fills the
 * product image, inviter image, title, bonus texts, price and a progress bar. The bar's max is the
 * required order count, its progress is the current count, and the same two numbers also show as
 * "current/required" text. Clicking the row root opens LuckShopDetailsActivity with the product's
 * item id.
 */
package com.wd.mmshoping.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.LuckCommand_Bean;
import com.wd.mmshoping.ui.activity.LuckShopDetailsActivity;
import com.wd.mmshoping.utils.activity.StringUtils;
import com.wd.mmshoping.utils.glide.GlideManager;

import java.util.List;

public class LuckHomeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Kept by reference and never null-checked, so the caller must pass a non-null list.
     */
    private List<LuckCommand_Bean.OuterData.Data> lucklist = null;


    public LuckHomeItemAdapter(Context mContext, List<LuckCommand_Bean.OuterData.Data> lucklist) {
        this.mContext = mContext;
        this.lucklist = lucklist;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_home_main_item_luck, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding, such as a null item info or a Context that is not an
        // Activity, is caught and ignored. Binding stops at that point, nothing is logged, and the
        // row keeps any values left from an earlier bind.
        try {
            // Both image calls cast mContext to Activity, so this adapter must be built with an
            // Activity. Each URL is the fixed image host plus the path from the record.
            GlideManager.getInstance().loadImgCacheAnim((Activity) mContext, "https://image.shop.example/" + lucklist.get(position).getItemInfo().getItem().getHeadImg(), ((TableViewHolder) holder).shopIcon);
            // The inviter image goes to img_openicon; userIcon and userName are bound by the
            // holder but not filled in this method.
            GlideManager.getInstance().loadCircleCache_Img((Activity) mContext, "https://image.shop.example/" + lucklist.get(position).getInviteUserImg(), ((TableViewHolder) holder).img_openicon);
            ((TableViewHolder) holder).title.setText(lucklist.get(position).getItemInfo().getItem().getName());
            ((TableViewHolder) holder).txt_joinnumber.setText("拼团红包:" + lucklist.get(position).getRefundBonus() + "元");
            ((TableViewHolder) holder).txt_rednumber.setText("未拼到！获得红包 " + StringUtils.dtoi(lucklist.get(position).getItemInfo().getRefundBonus()) + "元");
            ((TableViewHolder) holder).progree_conter.setMax(lucklist.get(position).getReqOrderNum());
            ((TableViewHolder) holder).progree_conter.setProgress(lucklist.get(position).getCurOrderNum());
            ((TableViewHolder) holder).money.setText("￥" + StringUtils.dtoi(lucklist.get(position).getItemInfo().getItem().getPrice()));
            ((TableViewHolder) holder).txt_numberrate.setText(lucklist.get(position).getCurOrderNum() + "/" + lucklist.get(position).getReqOrderNum());
            ((TableViewHolder) holder).root.setOnClickListener(v -> {
                // This runs at click time and reads the list at the position captured when the row
                // was bound.
                Intent intent = new Intent(mContext, LuckShopDetailsActivity.class);
                // Here "itemid" carries the product's item id, so the type is 0.
                intent.putExtra("itemid", lucklist.get(position).getItemInfo().getItem().getItemId());
                intent.putExtra("type", 0);
                mContext.startActivity(intent);
            });
        } catch (Exception e) {

        }

    }

    /**
     * Calls size directly, so a null list throws here instead of counting as zero.
     */
    @Override
    public int getItemCount() {
        return lucklist.size();
    }

    /**
     * Inner, non-static holder. LuckHomeItemAdapter$TableViewHolder_ViewBinding writes its
     * package-private fields.
     */
    class TableViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.list_root)
        LinearLayout root;
        @BindView(R.id.home_list_title)
        TextView title;
        @BindView(R.id.home_list_join)
        TextView mJoin;
        @BindView(R.id.home_list_icon)
        ImageView shopIcon;
        @BindView(R.id.home_user_icon)
        ImageView userIcon;
        @BindView(R.id.home_tip_name)
        TextView userName;
        @BindView(R.id.home_list_money)
        TextView money;

        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;

        @BindView(R.id.line_finish)
        RelativeLayout line_finish;
        @BindView(R.id.line_progress_atten)
        LinearLayout line_progress_atten;
        @BindView(R.id.txt_shopname)
        TextView txt_shopname;

        @BindView(R.id.txt_reword)
        TextView txt_reword;
        @BindView(R.id.img_openicon)
        ImageView img_openicon;
        @BindView(R.id.txt_joinnumber)
        TextView txt_joinnumber;
        @BindView(R.id.txt_rednumber)
        TextView txt_rednumber;

        @BindView(R.id.txt_numberrate)
        TextView txt_numberrate;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field through the generated binding. A layout missing any of
            // those ids throws here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
