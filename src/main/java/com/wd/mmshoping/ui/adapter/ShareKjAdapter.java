/*
 * Lists Kjlist_Bean.Data entries as cards showing a product image, name, price and join count, and
 * opens KjdetailsActivity when a card is tapped. A tap first checks the stored gtt_token. If the
 * token is empty, the tap posts a sticky GetHttpEvent and sends the user to login instead. The
 * adapter reads the caller's list directly and finds its views with findViewById.
 */
package com.wd.mmshoping.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.Kjlist_Bean;
import com.wd.mmshoping.ui.activity.KjdetailsActivity;
import com.wd.mmshoping.utils.activity.ActivityManager;
import com.wd.mmshoping.utils.activity.StringUtils;
import com.wd.mmshoping.utils.eventbus.event.GetHttpEvent;
import com.wd.mmshoping.utils.glide.GlideManager;
import com.wd.mmshoping.utils.sp.SpHelperUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShareKjAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The constructor always replaces this with the caller's list, so rows follow later changes to
     * that list once the adapter is notified.
     */
    List<Kjlist_Bean.Data> mKjlist_Bean = new ArrayList<>();
    SerchListener mSerchListener;

    public ShareKjAdapter(Context mContext, List<Kjlist_Bean.Data> kjlist_Bean, SerchListener mSerchListener) {
        this.mContext = mContext;
        this.mSerchListener = mSerchListener;
        mKjlist_Bean = kjlist_Bean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_kj, parent, false);
        return new TableViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The image URL is a fixed host prefix joined to the item's head image path.
        GlideManager.getInstance().loadImgAnim(mContext, "https://image.shop.example/" + mKjlist_Bean.get(position).getItem().getHeadImg(), ((TableViewHolder) viewHolder).img_shop);
        ((TableViewHolder) viewHolder).txt_name.setText(mKjlist_Bean.get(position).getItem().getName());
        ((TableViewHolder) viewHolder).txt_price.setText("￥" + StringUtils.dtoi(mKjlist_Bean.get(position).getItem().getPrice()) + "元");
        ((TableViewHolder) viewHolder).txt_kjperson.setText(mKjlist_Bean.get(position).getJoinNum()+ "人已经免费拿");
        ((TableViewHolder) viewHolder).rl_info.setOnClickListener(view -> {
            // A missing or empty gtt_token counts as logged out; TextUtils.isEmpty treats null and
            // "" alike.
            if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
                // Posted sticky, so a subscriber that registers after login still receives the
                // event tagged get_surprise.
                EventBus.getDefault().postSticky(new GetHttpEvent(false, "get_surprise"));
                ActivityManager.Login(mContext);
            } else {
                Intent intent = new Intent(mContext, KjdetailsActivity.class);
                // The position is the one captured at bind time; the item id at that position is
                // read only when the card is tapped.
                intent.putExtra("itemid",mKjlist_Bean.get(position).getItem().getItemId());
                mContext.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mKjlist_Bean.size();
    }

    class TableViewHolder extends RecyclerView.ViewHolder {
        TextView txt_kj;
        ImageView img_shop;
        TextView txt_name;
        TextView txt_price;
        TextView txt_kjperson;
        RelativeLayout rl_info;

        /**
         * Each view is looked up once per holder and reused on every bind. A lookup returns null
         * if the layout lacks the id.
         */
        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_kj=itemView.findViewById(R.id.txt_kj);
            img_shop=itemView.findViewById(R.id.img_shop);
            txt_name=itemView.findViewById(R.id.txt_name);
            txt_price=itemView.findViewById(R.id.txt_price);
            txt_kjperson=itemView.findViewById(R.id.txt_kjperson);
            rl_info=itemView.findViewById(R.id.rl_info);


        }
    }

    public interface SerchListener {
        void Listener(String name);
    }
}
