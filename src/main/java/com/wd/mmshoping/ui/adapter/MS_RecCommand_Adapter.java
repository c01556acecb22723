/*
 * Shows at most three recommended flash-sale items from a MsCommand_Bean, each with an image,
 * name, sale price and bonus. Rows are inflated in onCreateViewHolder and filled by position from
 * lotteryBean.getData() in onBindViewHolder. A row whose binding fails is logged and hidden rather
 * than shown half-filled. Tapping a bound row opens LuckShopDetailsActivity with the item id and
 * type 0.
 */
package com.wd.mmshoping.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.MsCommand_Bean;
import com.wd.mmshoping.ui.activity.LuckShopDetailsActivity;
import com.wd.mmshoping.utils.glide.GlideManager;

public class MS_RecCommand_Adapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Holds the whole response. getItemCount returns 0 for a null bean, so binding never runs
     * against one.
     */
    MsCommand_Bean lotteryBean;

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public MS_RecCommand_Adapter(Context context, MsCommand_Bean lotteryBean) {
        this.context = context;
        this.lotteryBean = lotteryBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //推荐秒杀商品
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ms_command, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // Visibility is reset first because a recycled holder may have been hidden by the
            // catch below on an earlier bind.
            holder.itemView.setVisibility(View.VISIBLE);
            // The cast requires context to be an Activity. For any other Context it throws, and
            // the catch hides the row.
            GlideManager.getInstance().loadImgAnim((Activity) context,
                    "https://image.shop.example/" + lotteryBean.getData().get(position).getItemInfo().getItem().getHeadImg(), ((ViewHolder) holder).img_ms_bg);
            ((ViewHolder) holder).txt_sname.setText(lotteryBean.getData().get(position).getItemInfo().getItem().getName());
            ((ViewHolder) holder).txt_sprice.setText("秒杀价:￥" +
                    lotteryBean.getData().get(position).getItemInfo().getItem().getPrice());
            ((ViewHolder) holder).txt_msred.setText("红包:" +
                    lotteryBean.getData().get(position).getRefundBonus() + "元");
            ((ViewHolder) holder).line_command.setOnClickListener(v -> {
                // The position is captured at bind time, and the item is looked up again in
                // lotteryBean when the row is tapped.
                Intent intent = new Intent(getContext(), LuckShopDetailsActivity.class);
                intent.putExtra("itemid", lotteryBean.getData().get(position).getItemInfo().getItem().getItemId());
                intent.putExtra("type", 0);
                context.startActivity(intent);
            });
        } catch (Exception e) {
            // a row that cannot be bound is hidden, so it shows and opens nothing of the item it
            // held before
            Log.e("程序错误", "bind " + position, e);
            holder.itemView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The count is the list size capped at three: 5 items give 3, 2 give 2, and an empty list
        // or a null bean gives 0.
        if (lotteryBean == null || lotteryBean.getData().size() == 0) {
            return 0;
        } else {
            if (lotteryBean.getData().size() <= 3) {
                return lotteryBean.getData().size();
            } else {
                return 3;
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_ms_bg)
        ImageView img_ms_bg;
        @BindView(R.id.txt_sname)
        TextView txt_sname;
        @BindView(R.id.txt_sprice)
        TextView txt_sprice;
        @BindView(R.id.txt_msred)
        TextView txt_msred;
        @BindView(R.id.line_command)
        LinearLayout line_command;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
