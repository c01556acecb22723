/*
 * Lists red-packet bonuses as adpter_luckt_red rows. Binding fills each row with the item image,
 * amount, time and item name, then wires two taps. The claim button, active only for unclaimed
 * bonuses, reports the bonus id through SetLinser, and the info area opens LuckShopDetailsActivity
 * for entries of type 8. A row whose binding throws is logged and hidden, and the next successful
 * bind of that view makes it visible again.
 */
package com.wd.mmshoping.ui.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.wd.mmshoping.http.api.bean.LuckRed_Bean;
import com.wd.mmshoping.ui.activity.LuckShopDetailsActivity;
import com.wd.mmshoping.utils.glide.GlideManager;
import com.wd.mmshoping.utils.view.AntiShakeUtils;

import java.util.List;

public class Luck_RedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Claim callback; receives the bonus id of the tapped unclaimed entry, not its position.
     */
    public interface SetLinser{
        void lisner(int id);
    }
    public interface getRed{
        void getred(int pos);
    }
    private Context mContext;
    /**
     * Caller's list, kept by reference; its size is the row count.
     */
    List<LuckRed_Bean.Data.InnerData> list ;
    getRed mgetRed;
    private int type=1;
    SetLinser mSetLinser;
    public Luck_RedAdapter(Context mContext, List<LuckRed_Bean.Data.InnerData> list, getRed mgetRed, int type, SetLinser mSetLinser) {

        this.mContext = mContext;
        this.list=list;
        this.mgetRed=mgetRed;
        this.type=type;
        this.mSetLinser=mSetLinser;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adpter_luckt_red, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            ((TableViewHolder) holder).rl_info.setVisibility(View.INVISIBLE);
            ((TableViewHolder) holder).txt_status.setVisibility(View.INVISIBLE);
            // The visibility reset comes first because a recycled view may have been set to GONE
            // by the catch below; rl_info and txt_status are hidden for every entry.
            holder.itemView.setVisibility(View.VISIBLE);
            GlideManager.getInstance().loadImgAnim(mContext,
                    "https://image.shop.example/"+list.get(position).getItem().getHeadImg(),
                    ((TableViewHolder) holder).img_shopicon);
            ((TableViewHolder) holder).txt_price.setText("红包金额:￥"+list.get(position).getBonusAmount()+"元");
            ((TableViewHolder) holder).txt_timer.setText(("获得时间:"+list.get(position).getCreateTime()).substring(0,list.get(position).getCreateTime().length()+2));
            ((TableViewHolder) holder).txt_shopdetails.setText(list.get(position).getItem().getName());
              // Claimed entries get the grey background and no click action; unclaimed ones get
              // the claim text, the other background and a listener, so each branch sets all
              // three.
              if (list.get(position).isReceived()){
                  ((TableViewHolder) holder).txt_reword.setText("已领取");
                  ((TableViewHolder) holder).txt_reword.setBackground(mContext.getResources().getDrawable(R.drawable.address_iconleft_grey));
                  // a recycled view may still carry the listener of an unclaimed item
                  ((TableViewHolder) holder).txt_reword.setOnClickListener(null);
              }else{
                  ((TableViewHolder) holder).txt_reword.setText("领取");
                  ((TableViewHolder) holder).txt_reword.setBackground(mContext.getResources().getDrawable(R.drawable.address_add_new_text));
                  ((TableViewHolder) holder).txt_reword.setOnClickListener(v -> {
                      //点击领取优惠券
                      if (!AntiShakeUtils.isInvalidClick( ((TableViewHolder) holder).txt_reword)){
                          // Reports only when AntiShakeUtils accepts the click on this button; the
                          // entry is read by the position captured at bind time.
                          mSetLinser.lisner(list.get(position).getBonusId());
                      }
                  });
              }
            ((TableViewHolder) holder).rl_toinfo.setOnClickListener(view -> {
                // Only type 8 entries open the detail screen; a tap on any other type does
                // nothing.
                if (list.get(position).getType()==8)
                {
                    Intent i = new Intent(mContext, LuckShopDetailsActivity.class);
                    // The group id goes out as itemid, with otherhistory, type and history each
                    // set to 1.
                    i.putExtra("itemid", list.get(position).getGroupId());
                    i.putExtra("otherhistory", 1);
                    i.putExtra("type", 1);
                    i.putExtra("history", 1);
                    mContext.startActivity(i);}
            });



        } catch (Exception e) {
            // The row is hidden, so a recycled view shows nothing of the previous item and takes
            // no tap for it.
            Log.e("程序错误","1111", e);
            holder.itemView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder for one red-packet row; ButterKnife.bind fills its package-private fields by id.
     */
    class TableViewHolder extends RecyclerView.ViewHolder {
        // 展示数据
        @BindView(R.id.img_shopicon)
        ImageView img_shopicon;
        @BindView(R.id.rl_info)
        RelativeLayout rl_info;
        @BindView(R.id.rl_toinfo)
        RelativeLayout rl_toinfo;
        @BindView(R.id.txt_status)
        TextView txt_status;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.txt_timer)
        TextView txt_timer;
        @BindView(R.id.txt_reword)
        TextView txt_reword;
        @BindView(R.id.txt_shopdetails)
        TextView txt_shopdetails;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
