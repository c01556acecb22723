/*
 * Shows RankList_Bean.Data.Inner entries as rows with a circular avatar, a user name and the
 * amount cut from the price. Binding reads the caller's list directly. The context must be an
 * Activity, because the avatar loader takes one.
 */
package com.wd.mmshoping.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.RankList_Bean;
import com.wd.mmshoping.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

public class ShareMsAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The constructor always replaces this with the caller's list.
     */
    private List<RankList_Bean.Data.Inner> list=new ArrayList<>();
    SerchListener mSerchListener;

    public ShareMsAdapter(Context mContext, List<RankList_Bean.Data.Inner> list, SerchListener mSerchListener) {
        this.mContext = mContext;
        this.mSerchListener = mSerchListener;
        this.list=list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_item_kj, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Any exception while binding, including a failed cast of the context to Activity, is
        // caught and dropped without logging. The row then keeps whatever an earlier bind left in
        // it.
        try {
            // The avatar URL is the fixed image host prefix plus the user's head image path.
            GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/"+list.get(position).getUserHeadImg() , ((TableViewHolder) viewHolder).img_head);

            ((TableViewHolder) viewHolder).txt_name.setText(list.get(position).getUserName());
            ((TableViewHolder) viewHolder).txt_discount.setText("砍掉￥"+list.get(position).getAmount()+"元");
        }catch ( Exception e){

        }

    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    class TableViewHolder extends RecyclerView.ViewHolder {
        ImageView img_head;

        TextView txt_name;
        TextView txt_discount;

        /**
         * Views are found once per holder and reused across binds.
         */
        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            img_head=itemView.findViewById(R.id.img_head);
            txt_name=itemView.findViewById(R.id.txt_name);
            txt_discount=itemView.findViewById(R.id.txt_discount);

        }
    }

    public interface SerchListener {
        void Listener(String name);
    }
}
