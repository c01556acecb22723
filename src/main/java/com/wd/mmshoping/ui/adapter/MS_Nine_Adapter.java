/*
 * Shows at most four MsCommand_Bean.Data records as RecyclerView rows inflated from
 * adapter_ms_command. getItemCount caps the row count, so only the first four records can be
 * bound. onBindViewHolder writes each record's image, name and price, hides txt_msred and makes
 * line_command open LuckShopDetailsActivity for the item id. The context field serves both image
 * loading, where it is cast to Activity, and starting the detail screen.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.MsCommand_Bean;
import com.wd.mmshoping.ui.activity.LuckShopDetailsActivity;
import com.wd.mmshoping.utils.glide.GlideManager;

import java.util.List;

public class MS_Nine_Adapter extends RecyclerView.Adapter{
    private Context context;


    /**
     * Click listeners read the field at click time, so replacing it also changes what
     * already-bound rows start the detail screen from.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Held by reference; a null list is treated as empty by getItemCount.
     */
    List<MsCommand_Bean.Data> lotteryBean;
    public MS_Nine_Adapter(Context context, List<MsCommand_Bean.Data> lotteryBean) {
        this.context = context;
        this.lotteryBean = lotteryBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false: the parent only supplies layout params, and RecyclerView attaches
        // the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ms_command, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // The item's head image path is appended to a fixed base address and loaded into
            // img_ms_bg; the context must be an Activity for this cast.
            GlideManager.getInstance().loadRoundCacheImg((Activity) context,"https://image.shop.example/"+ lotteryBean.get(position).getItemInfo().getItem().getHeadImg(),((ViewHolder) holder).img_ms_bg);
            ((ViewHolder) holder).txt_sname.setText(lotteryBean.get(position).getItemInfo().getItem().getName());
            ((ViewHolder) holder).txt_sprice.setText("￥"+lotteryBean.get(position).getItemInfo().getItem().getPrice());
            ((ViewHolder) holder).txt_msred.setVisibility(View.GONE);
            ((ViewHolder) holder).line_command.setOnClickListener(v -> {
                Intent intent = new Intent(context, LuckShopDetailsActivity.class);
                intent.putExtra("itemid",  lotteryBean.get(position).getItemInfo().getItem().getItemId());
                // Every row from this adapter sends type 0 along with its item id.
                intent.putExtra("type",0);
                context.startActivity(intent);
            });
        }catch (Exception e){

        }

    }

    @Override
    public int getItemCount() {
        // Null and empty both give no rows, so onBindViewHolder is never called with a null list.
        if (lotteryBean==null||lotteryBean.size()==0) {
            return 0;
        } else if  (lotteryBean.size()<=3){
            return lotteryBean.size();
        }

        return 4;
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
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
        /**
         * ButterKnife.bind here fills the annotated fields through
         * MS_Nine_Adapter$ViewHolder_ViewBinding; every id must exist in adapter_ms_command.
         */
        ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
