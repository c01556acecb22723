/*
 * Lists items with their picture, name, sell price and struck-through market price, and opens the
 * detail screen when a row or its button is tapped. onBindViewHolder reads the item at its
 * position from the list given to the constructor. A tap posts a sticky QueryShopDetailEvent with
 * the item id, the stored commander id, the "join_make_money" tag and the item's stage, then
 * starts ShopDetailsActivity. The Intent carries no extras, so the item travels only in the event.
 */
package com.wd.mmshoping.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.Likepro_ItemBean;
import com.wd.mmshoping.ui.activity.ShopDetailsActivity;
import com.wd.mmshoping.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.mmshoping.utils.glide.GlideManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Items of the same price as the one the user came from. Opening one keeps the group leader
 * (commander id) of that item, so the user still joins the same leader's group.
 */
public class LikeProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Kept by reference; a null list shows no rows.
     */
    private List<Likepro_ItemBean> mItemList;
    /**
     * 团长id，0表示没有团长
     */
    private int mCommanderId;

    /**
     * commanderId goes unchanged into every event this adapter posts, whichever row is tapped.
     */
    public LikeProductsAdapter(Context context, List<Likepro_ItemBean> itemList, int commanderId) {
        this.mContext = context;
        this.mItemList = itemList;
        this.mCommanderId = commanderId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_like_products, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            Likepro_ItemBean item = mItemList.get(position);
            ListViewHolder lHolder = (ListViewHolder) holder;
            // Image URLs are used as given.
            GlideManager.getInstance().loadImgAnim(mContext, item.getItemImg(), lHolder.img_shop);
            lHolder.txt_name.setText(item.getItemName());
            // Both prices are appended to the currency sign as the bean returns them; no
            // formatting is done here.
            lHolder.txt_price.setText("￥" + item.getSellPrice());
            lHolder.txt_market.setText("￥" + item.getMarketPrice());
            // Draws the market price struck through.
            lHolder.txt_market.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // The row and its button both open the item.
            View.OnClickListener toDetails = v -> {
                // postSticky keeps the event in EventBus after it is posted. A subscriber that
                // registers later still receives it, such as a screen that registers at the end of
                // BaseAppCompatActivity.onCreate. Posting before startActivity means the event is
                // already waiting when the new screen registers.
                EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, item.getItemId(), mCommanderId, "join_make_money", item.getStage()));
                mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class));
            };
            lHolder.btn_join.setOnClickListener(toDetails);
            lHolder.list_root.setOnClickListener(toDetails);
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // Zero rows while the list is null.
        return mItemList == null ? 0 : mItemList.size();
    }

    class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_root)
        LinearLayout list_root;
        @BindView(R.id.img_shop)
        ImageView img_shop;
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.txt_market)
        TextView txt_market;
        @BindView(R.id.btn_join)
        Button btn_join;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through LikeProductsAdapter$ListViewHolder_ViewBinding.
            // Views are looked up once per holder, not on every bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
