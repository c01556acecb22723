/*
 * Lays out an order list, an optional footer and a grid of recommended items in one RecyclerView.
 * The positions come from getOrderSlots, hasFoot and the size of the recommended list:
 * getItemViewType, onBindViewHolder and getItemCount all compute from these three, so they stay in
 * step. onAttachedToRecyclerView uses getItemViewType to let only item cells share a grid row.
 * setFootViewStatus stores the footer state and redraws just the footer position, while a tap on
 * an item posts a sticky event and then starts the details screen.
 */
package com.wd.mmshoping.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.Home_ShopItemBean;
import com.wd.mmshoping.http.api.bean.Order_ItemBean;
import com.wd.mmshoping.ui.activity.ShopDetailsActivity;
import com.wd.mmshoping.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.mmshoping.utils.glide.GlideManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The orders of one earn-money list, then the recommended items in a two-column grid.
 * <p>
 * Positions: the orders (or one empty row when there are none), the footer once addFootView ran,
 * then one cell per recommended item. So with 6 orders the items start at 7, with none at 2.
 * Rows other than the items span the whole grid.
 */
public class MakeMoneyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * TYPE_SHOP is the only type given a single grid span; the others fill the whole row.
     */
    private static final int TYPE_ORDER = 0;
    private static final int TYPE_EMPTY = 1;
    private static final int TYPE_FOOT = 2;
    private static final int TYPE_SHOP = 3;

    private Context mContext;
    private List<Order_ItemBean> mOrderBeans;
    private List<Home_ShopItemBean> mShopItemBeans;
    /**
     * Which order list this is: "completed" marks its orders as done.
     */
    private String mType;
    /**
     * The three footer fields are read only when the footer is bound, so they take effect on the
     * next bind of that position.
     */
    private boolean hasFoot = false;
    private boolean isFootLoading = false;
    private String footText = "";

    /**
     * Keeps both lists by reference; the caller refills them and notifies.
     */
    public MakeMoneyAdapter(Context context, List<Order_ItemBean> orderBeans, List<Home_ShopItemBean> shopItemBeans, String type) {
        this.mContext = context;
        this.mOrderBeans = orderBeans;
        this.mShopItemBeans = shopItemBeans;
        this.mType = type;
    }

    /**
     * Adds the footer after the orders. The caller notifies.
     */
    public void addFootView() {
        hasFoot = true;
    }

    /**
     * Shows the footer's progress while a page loads, and its text ("正在加载中...",
     * "已经到底部了").
     */
    public void setFootViewStatus(boolean isLoading, String text) {
        isFootLoading = isLoading;
        footText = text;
        // Without a footer, position getOrderSlots() is the first item cell, so notifying it would
        // only rebind that item.
        if (hasFoot) {
            notifyItemChanged(getOrderSlots());
        }
    }

    /**
     * Positions taken by the orders: at least one, the empty row.
     */
    private int getOrderSlots() {
        // For example, 0 orders give 1 slot (the empty row) and 6 orders give 6; the order list
        // must not be null.
        return Math.max(mOrderBeans.size(), 1);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The lookup is installed only for a GridLayoutManager; with any other layout manager no
        // span rule is set here.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a span count of 2, item cells take 1 span each, so two sit side by
                    // side, while orders, the empty row and the footer take both spans.
                    return getItemViewType(position) == TYPE_SHOP ? 1 : manager.getSpanCount();
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getOrderSlots()) {
            // With no orders, the single slot at position 0 is the empty row.
            return mOrderBeans.size() > 0 ? TYPE_ORDER : TYPE_EMPTY;
        }
        // The footer, when present, comes directly after the order slots.
        if (hasFoot && position == getOrderSlots()) {
            return TYPE_FOOT;
        }
        return TYPE_SHOP;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case TYPE_ORDER:
                return new OrderViewHolder(inflater.inflate(R.layout.item_make_money_order, parent, false));
            case TYPE_EMPTY:
                // The empty row has nothing to bind, so an anonymous holder is enough; none of the
                // branches in onBindViewHolder match it.
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_make_money_empty, parent, false)) {
                };
            case TYPE_FOOT:
                return new FootViewHolder(inflater.inflate(R.layout.item_load_foot, parent, false));
            default:
                // Every other type, that is TYPE_SHOP, gets the item cell layout.
                return new ShopViewHolder(inflater.inflate(R.layout.item_make_money_shop, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof OrderViewHolder) {
                // Orders start at position 0, so the position is also the index in the order list.
                bindOrder((OrderViewHolder) holder, mOrderBeans.get(position));
            } else if (holder instanceof FootViewHolder) {
                ((FootViewHolder) holder).foot_progress.setVisibility(isFootLoading ? View.VISIBLE : View.GONE);
                ((FootViewHolder) holder).foot_text.setText(footText);
                // The footer also heads the recommendations below it.
                ((FootViewHolder) holder).foot_recommend.setVisibility(mShopItemBeans.size() > 0 ? View.VISIBLE : View.GONE);
            } else if (holder instanceof ShopViewHolder) {
                // Removes the order slots and the footer from the position; with 6 orders and a
                // footer, position 7 gives index 0, and with no orders and a footer, position 2
                // gives index 0.
                int index = position - getOrderSlots() - (hasFoot ? 1 : 0);
                bindShop((ShopViewHolder) holder, mShopItemBeans.get(index));
            }
        } catch (Exception e) {

        }
    }

    private void bindOrder(OrderViewHolder holder, Order_ItemBean order) {
        // Earn-money images come as full URLs.
        GlideManager.getInstance().loadRoundCacheImg(mContext, order.getItemImg(), holder.img_order);
        holder.txt_order_name.setText(order.getItemName());
        holder.txt_order_price.setText("￥" + order.getSellPrice());
        holder.txt_order_time.setText("下单时间:" + order.getCreateTime());
        // Any type other than "completed", null included, shows the order as in progress.
        holder.txt_order_status.setText("completed".equals(mType) ? "已完成" : "进行中");
    }

    private void bindShop(ShopViewHolder holder, Home_ShopItemBean item) {
        GlideManager.getInstance().loadImgCacheAnim(mContext, item.getItemImg(), holder.img_shop);
        holder.txt_shop_name.setText(item.getItemName());
        holder.txt_shop_price.setText("￥" + item.getSellPrice());
        holder.txt_shop_market.setText("￥" + item.getMarketPrice());
        // The struck-through market price sits next to the selling price it compares with.
        holder.txt_shop_market.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // A recommended item has no group leader yet, hence commander id 0.
        // Opened the same way the item lists do: a sticky event, then the details screen.
        holder.line_shop.setOnClickListener(v -> {
            // Being sticky, the event stays available to a subscriber that registers after it is
            // posted, such as the details screen once it is created.
            EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, item.getItemId(), 0, "join_make_money", item.getStage()));
            mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class));
        });
    }

    @Override
    public int getItemCount() {
        // For example, 6 orders, a footer and 10 items give 17 positions; no orders, no footer and
        // 4 items give 5.
        return getOrderSlots() + (hasFoot ? 1 : 0) + mShopItemBeans.size();
    }

    /**
     * Holds the views of one order row, filled by ButterKnife.bind through the matching
     * _ViewBinding class.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_order)
        ImageView img_order;
        @BindView(R.id.txt_order_name)
        TextView txt_order_name;
        @BindView(R.id.txt_order_price)
        TextView txt_order_price;
        @BindView(R.id.txt_order_time)
        TextView txt_order_time;
        @BindView(R.id.txt_order_status)
        TextView txt_order_status;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the views of one recommended-item cell; line_shop is the view that takes the tap.
     */
    class ShopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.line_shop)
        LinearLayout line_shop;
        @BindView(R.id.img_shop)
        ImageView img_shop;
        @BindView(R.id.txt_shop_name)
        TextView txt_shop_name;
        @BindView(R.id.txt_shop_price)
        TextView txt_shop_price;
        @BindView(R.id.txt_shop_market)
        TextView txt_shop_market;

        public ShopViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the footer's progress bar, its status text and the heading shown above the recommended
     * items.
     */
    class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.foot_progress)
        ProgressBar foot_progress;
        @BindView(R.id.foot_text)
        TextView foot_text;
        @BindView(R.id.foot_recommend)
        TextView foot_recommend;

        public FootViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
