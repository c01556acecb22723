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
 * The groups the user opened: item, open time, the welfare paid when the group fills and how far
 * each group got. A tap opens the group; an ended one opens in history view.
 */
public class LuckMainMy_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<LuckRecordList_Bean.Data.Inner> listm;
    private JoinAdapter.Sign mSign;

    /**
     * Keeps the caller's list by reference; the caller notifies after appending a page.
     */
    public LuckMainMy_Adapter(Context mContext, List<LuckRecordList_Bean.Data.Inner> listm) {
        this.mContext = mContext;
        this.listm = listm;
    }

    /**
     * Receives the claim of an ended group's welfare (领取).
     */
    public void setSign(JoinAdapter.Sign sign) {
        mSign = sign;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_luck_main_my, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // As in the other record lists, an exception leaves this row half bound.
        try {
            LuckRecordList_Bean.Data.Inner item = listm.get(position);
            TableViewHolder tHolder = (TableViewHolder) holder;
            GlideManager.getInstance().loadRoundCacheImg(mContext, "https://image.shop.example/" + item.getItemInfo().getItem().getHeadImg(), tHolder.img_icon);
            tHolder.txt_shopdetails.setText(item.getItemInfo().getItem().getName());
            tHolder.txt_price.setText("￥" + StringUtils.dtoi(item.getItemInfo().getItem().getPrice()));
            tHolder.txt_createtime.setText("开团时间:" + item.getCreateTime());
            tHolder.txt_refund.setText("成团福利:" + StringUtils.dtoi(item.getItemInfo().getGroupBonus()) + "元");
            // Status 1 is a group still filling, shown with its order progress; 4 failed; any
            // other value has ended.
            if (item.getStatus() == 1) {
                tHolder.txt_status.setText("进行中 " + item.getCurOrderNum() + "/" + item.getReqOrderNum());
                tHolder.progree_conter.setVisibility(View.VISIBLE);
                tHolder.progree_conter.setMax(item.getReqOrderNum());
                tHolder.progree_conter.setProgress(item.getCurOrderNum());
            } else {
                tHolder.txt_status.setText(item.getStatus() == 4 ? "拼团失败" : "已结束");
                tHolder.progree_conter.setVisibility(View.GONE);
            }
            // A group that ended without failing and pays a welfare can claim it.
            boolean claim = item.getStatus() != 1 && item.getStatus() != 4 && item.getItemInfo().getGroupBonus() > 0;
            tHolder.txt_reword.setVisibility(claim ? View.VISIBLE : View.GONE);
            tHolder.txt_reword.setOnClickListener(claim ? v -> mSign.getSign(item.getGroupId()) : null);
            tHolder.rl_to.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, LuckShopDetailsActivity.class);
                intent.putExtra("itemid", item.getGroupId());
                intent.putExtra("type", 1);
                if (item.getStatus() != 1) {
                    intent.putExtra("history", 1);
                    intent.putExtra("otherhistory", 1);
                }
                mContext.startActivity(intent);
            });
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        return listm == null ? 0 : listm.size();
    }

    class TableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_to)
        RelativeLayout rl_to;
        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.txt_shopdetails)
        TextView txt_shopdetails;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.txt_createtime)
        TextView txt_createtime;
        @BindView(R.id.txt_refund)
        TextView txt_refund;
        @BindView(R.id.txt_status)
        TextView txt_status;
        @BindView(R.id.txt_reword)
        TextView txt_reword;
        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
