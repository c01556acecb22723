/*
 * Fills RecyclerView rows from LuckCommand_Bean.OuterData.Data records, one row per record, each
 * inflated from adapter_ms_item. onBindViewHolder first makes the row visible. It then writes the
 * item image, struck-through market price, bonus, name, price and reservation count. It toggles
 * txt_line by position and sets a click on rl_to that opens LuckShopDetailsActivity for the item
 * id. The context field is read both at bind time and inside click listeners, so setContext
 * affects later image loads and clicks alike.
 */
package com.wd.mmshoping.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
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
import com.wd.mmshoping.http.api.bean.LuckCommand_Bean;
import com.wd.mmshoping.ui.activity.LuckShopDetailsActivity;
import com.wd.mmshoping.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

public class MS_Mainitem_Adapter extends RecyclerView.Adapter {
    
    /**
     * The empty list here is replaced by the constructor's argument, which is then held by
     * reference rather than copied.
     */
    private List<LuckCommand_Bean.OuterData.Data> data=new ArrayList<>();
    private Context context;

    public MS_Mainitem_Adapter(Context context, List<LuckCommand_Bean.OuterData.Data> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Click listeners read this field when clicked, so a new context applies to rows already bound
     * as well as to later binds.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the field, and attachToRoot false leaves
        // attaching the row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ms_item, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // Reset first because a holder hidden by a failed bind may be recycled for a row that
            // binds fine.
            holder.itemView.setVisibility(View.VISIBLE);
            // Glide gets the field context; the item's head image path is appended to a fixed base
            // address.
            GlideManager.getInstance().loadImgCacheAnim(context,"https://image.shop.example/"+data.get(position).getItemInfo().getItem().getHeadImg(),((ViewHolder) holder).img_icon);
            ((ViewHolder) holder).txt_oldprice.setText("原价:"+data.get(position).getItemInfo().getItem().getMarketPrice());
            ((ViewHolder) holder).txt_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            ((ViewHolder) holder).txt_refund.setText("红包:"+data.get(position).getRefundBonus()+"元");
            ((ViewHolder) holder).txt_shopdetails.setText(data.get(position).getItemInfo().getItem().getName());
            ((ViewHolder) holder).txt_price.setText("秒杀价:￥"+ data.get(position).getItemInfo().getItem().getPrice());
            ((ViewHolder) holder).txt_createtime.setText("本场预约:"+data.get(position).getReservationNum()+"人");
            // Only the first row hides txt_line. Both branches set visibility, so a holder
            // recycled from position 0 shows it again at any other position.
            if (position==0){
                ((ViewHolder) holder).txt_line.setVisibility(View.GONE);
            }else {
                ((ViewHolder) holder).txt_line.setVisibility(View.VISIBLE);
            }
            ((ViewHolder) holder).rl_to.setOnClickListener(v -> {
                Intent intent = new Intent(context, LuckShopDetailsActivity.class);
                // itemid carries the item's own id, and this adapter always sends type 0.
                intent.putExtra("itemid", data.get(position).getItemInfo().getItem().getItemId());
                intent.putExtra("type",0);
                context.startActivity(intent);
            });
        }catch (Exception e){
            // a row that cannot be bound is hidden, so it shows and opens nothing of the item it
            // held before
            Log.e("程序错误", "bind " + position, e);
            holder.itemView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // No cap: every record in the list gets a row.
        return  data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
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
        ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
