/*
 * Shows a list of flash-sale entries, one row per element of the data list. Each row has an image,
 * a struck-through market price, a bonus, a name, a sale price and a reservation count.
 * onCreateViewHolder inflates a row, and its ViewHolder binds the views through ButterKnife;
 * onBindViewHolder then fills them from the item at that position. Tapping a row opens
 * LuckShopDetailsActivity for the row's item id. The context set in the constructor or by
 * setContext is used both to load images and to start that activity.
 */
package com.wd.mmshoping.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
import com.wd.mmshoping.http.api.bean.MsCommand_Bean;
import com.wd.mmshoping.ui.activity.LuckShopDetailsActivity;
import com.wd.mmshoping.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

public class MS_Nineitem_Adapter extends RecyclerView.Adapter {
    private List<MsCommand_Bean.Data> data = new ArrayList<>();
    private Context context;

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to it show once
     * the adapter is notified.
     */
    public MS_Nineitem_Adapter(Context context, List<MsCommand_Bean.Data> data) {
        this.context = context;
        this.data = data;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ms_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // An exception at any step below stops the rest of the binding for that row, and the empty
        // catch discards it.
        try {
            // The image URL is the fixed host prefix joined with the item's head image path.
            GlideManager.getInstance().loadImgCacheAnim(
                    context, "https://image.shop.example/" + data.get(position).getItemInfo().getItem().getHeadImg(), ((ViewHolder) holder).img_icon);
            ((ViewHolder) holder).txt_oldprice.setText("原价:" + data.get(position).getItemInfo().getItem().getMarketPrice());
            ((ViewHolder) holder).txt_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            ((ViewHolder) holder).txt_refund.setText("红包:" + data.get(position).getRefundBonus() + "元");
            ((ViewHolder) holder).txt_shopdetails.setText(data.get(position).getItemInfo().getItem().getName());
            ((ViewHolder) holder).txt_price.setText("秒杀价:￥" + data.get(position).getItemInfo().getItem().getPrice());
            ((ViewHolder) holder).txt_createtime.setText("本场预约:" + data.get(position).getReservationNum() + "人");
            // The divider is hidden only on the first row. The else branch is needed because a
            // holder last used at row 0 is recycled with its divider gone.
            if (position == 0) {
                ((ViewHolder) holder).txt_line.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).txt_line.setVisibility(View.VISIBLE);
            }
            ((ViewHolder) holder).txt_reword.setText("立即抢");
            ((ViewHolder) holder).rl_to.setOnClickListener(v -> {
                // The handler reads data at the position captured when the row was bound, and
                // passes type 0 along with the item id.
                Intent intent = new Intent(getContext(), LuckShopDetailsActivity.class);
                intent.putExtra("itemid", data.get(position).getItemInfo().getItem().getItemId());
                intent.putExtra("type", 0);
                context.startActivity(intent);
            });
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_oldprice)
        TextView txt_oldprice;
        @BindView(R.id.txt_refund)
        TextView txt_refund;
        @BindView(R.id.txt_shopdetails)
        TextView txt_shopdetails;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.txt_createtime)
        TextView txt_createtime;
        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.txt_reword)
        TextView txt_reword;
        @BindView(R.id.rl_to)
        RelativeLayout rl_to;
        @BindView(R.id.txt_line)
        View txt_line;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
