/*
 * Fills a RecyclerView with group-buy rows, one per entry in the data list of a LuckTopInfo_Bean.
 * onCreateViewHolder inflates the row layout, and TableViewHolder gets its view fields through
 * ButterKnife. onBindViewHolder then reads the entry at the same position: it loads the product
 * and inviter images through GlideManager, sets the title, price, bonus texts and progress, and
 * makes a tap on the row open LuckShopDetailsActivity with that entry's group id. The bean is read
 * again on every bind and count, so both always use the same list.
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
import com.wd.mmshoping.http.api.bean.LuckTopInfo_Bean;
import com.wd.mmshoping.ui.activity.LuckShopDetailsActivity;
import com.wd.mmshoping.utils.activity.StringUtils;
import com.wd.mmshoping.utils.glide.GlideManager;

public class LuckCommandItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Cast to Activity when loading images, so it must be an Activity.
     */
    private Context mContext;
    /**
     * Kept as given; getItemCount and every bind read its data list directly.
     */
    private LuckTopInfo_Bean lotteryBean;

    public LuckCommandItemAdapter(Context mContext, LuckTopInfo_Bean lotteryBean) {
        this.mContext = mContext;
        this.lotteryBean = lotteryBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving RecyclerView to attach it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_home_main_item_luck, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // If any step throws, the steps after it are skipped for this row and the exception is
        // caught below with nothing else done.
        try {
            // 其他的数据，如商品头像
            GlideManager.getInstance().loadImgAnim((Activity) mContext, "https://image.shop.example/"+lotteryBean.getData().get(position).getItemInfo().getItem().getHeadImg(), ((TableViewHolder) holder).shopIcon);

            ((TableViewHolder) holder).txt_reword.setText("成团佣金"+lotteryBean.getData().get(position).getGroupBonus()+"元");
            // Image paths from the bean are relative and get a fixed host prepended; the inviter
            // image loads as a circle, the product image with an animation. Below, the bar's max
            // is the entry's required order count and its progress the current count, and the same
            // pair is shown as text: current 3 of 10 gives a bar 30% full and the text "3/10".
            GlideManager.getInstance().loadCircleCacheImg((Activity) mContext,"https://image.shop.example/"+lotteryBean.getData().get(position).getInviteUserImg(),((TableViewHolder) holder).img_openicon);
            ((TableViewHolder) holder).title.setText(lotteryBean.getData().get(position).getItemInfo().getItem().getName());
            ((TableViewHolder) holder).txt_joinnumber.setText(lotteryBean.getData().get(position).getItemInfo().getReqOrderNum()+"人拼团，"+lotteryBean.getData().get(position).getItemInfo().getDeliverOrderNum()+"人得商品");
            ((TableViewHolder) holder).txt_rednumber.setText("未拼到！退款补偿红包 "+StringUtils.dtoi(lotteryBean.getData().get(position).getItemInfo().getRefundBonus())+"元");
            ((TableViewHolder) holder).progree_conter.setMax(lotteryBean.getData().get(position).getReqOrderNum());
            ((TableViewHolder) holder).progree_conter.setProgress(lotteryBean.getData().get(position).getCurOrderNum());
            ((TableViewHolder) holder).money.setText("￥" + StringUtils.dtoi(lotteryBean.getData().get(position).getItemInfo().getItem().getPrice()));
            ((TableViewHolder) holder).txt_numberrate.setText(lotteryBean.getData().get(position).getCurOrderNum() + "/" + lotteryBean.getData().get(position).getReqOrderNum());

            ((TableViewHolder) holder).root.setOnClickListener(view -> {
                // The lambda uses the position captured when this row was bound.
                Intent intent = new Intent(mContext, LuckShopDetailsActivity.class);
                // The group id travels under the key "itemid", which the details screen reads.
                intent.putExtra("itemid",lotteryBean.getData().get(position).getGroupId());
                mContext.startActivity(intent);
            });
        } catch (Exception ex) {

        }

    }

    @Override
    public int getItemCount() {
        // The row count is the size of the bean's data list at the moment RecyclerView asks.
        return lotteryBean.getData().size();
    }

    /**
     * Inner (non-static) holder; its fields are filled by ButterKnife from the row passed to the
     * constructor.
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
            // Looks up every @BindView field by id in itemView, so each of these ids must exist in
            // the row layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
