/*
 * Shows the user's grabbed flash-sale items, one row per bean, and hands payment taps back to the
 * caller through setClickShare. Rows are filled from the bean list passed to the constructor. A
 * separate list of remaining seconds, supplied later through setTimer, drives the countdown for
 * rows awaiting payment. Each bind picks which status views to show from the bean's pay status and
 * formats the countdown with secToTime and unitFormat. A failed bind is logged and its row hidden
 * instead of stopping the list.
 */
package com.wd.mmshoping.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.LuckOInviteList_Bean;
import com.wd.mmshoping.ui.dialog.Vip2_Dialog;
import com.wd.mmshoping.utils.activity.StringUtils;
import com.wd.mmshoping.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

public class LuckMe_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Remaining seconds per row, indexed by the same positions as listm. It stays empty until
     * setTimer is called, and while empty no countdown is written.
     */
    private List<Integer> list = new ArrayList<>();

    Vip2_Dialog vip2_dialog = null;

    /**
     * Row data, stored by reference from the constructor. Its size is the item count, so a caller
     * that changes it must notify the adapter.
     */
    private List<LuckOInviteList_Bean.Data.Inner> listm;
    private android.content.Context mContext;

    setClickShare msetClickShare;


    /**
     * PayResult receives the row's bean when that row's pay button is tapped.
     */
    public interface setClickShare{
        void Share(int type, int position, String name);
        void PayResult(LuckOInviteList_Bean.Data.Inner myOrder_bean);
    }

    /**
     * Replaces the timer list by reference and rebinds every row. A non-empty list needs an entry
     * for every row; a short one throws inside the bind, and the catch there hides that row.
     */
    public void setTimer(List<Integer> mlist){
        this.list = mlist;
        notifyDataSetChanged();
    }

    public LuckMe_Adapter(android.content.Context mContext, List<LuckOInviteList_Bean.Data.Inner> list, setClickShare msetClickShare) {
        this.mContext = mContext;
        this.listm = list;
        this.msetClickShare = msetClickShare;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Inflated with attachToRoot false because RecyclerView adds the row itself. The holder's
        // constructor then fills its view fields.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_luckme_item, parent , false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Any exception ends this bind, including before the click listener is set, and hides the
        // row, so a recycled view shows nothing of the previous row and takes no tap for it.
        try {
            // Visibility is reset first because a recycled view may have been hidden by an earlier
            // failed bind.
            holder.itemView.setVisibility(View.VISIBLE);

            // mContext must be an Activity, or this cast throws and the row is hidden.
            GlideManager.getInstance().loadRoundCacheImg((Activity) mContext, "https://images.example/" +listm.get(position).getItemInfo().getItem().getHeadImg(),((TableViewHolder)holder).img_icon);

            ((TableViewHolder)holder).txt_shopdetails.setText(listm.get(position).getItemInfo().getItem().getName());
            ((TableViewHolder)holder).txt_price.setText("秒杀价:￥"+ StringUtils.dtoi(listm.get(position).getItemInfo().getItem().getPrice().doubleValue())+"元");

            ((TableViewHolder)holder).txt_fqnum.setText("抢到商品:"+listm.get(position).getCreateTime());
            ((TableViewHolder)holder).txt_reword.setText("去付款");
            if (listm.get(position).isPublish()) {
                ((TableViewHolder)holder).img_down.setVisibility(View.VISIBLE);
            } else {
                ((TableViewHolder)holder).img_down.setVisibility(View.GONE);
            }

            // Pay status picks the row state. 0 hides the timer, end time and pay button. 1 shows
            // the countdown and pay button. 2 and 3 show the end time labelled as expired or as
            // paid. Any other value changes none of these views, so they keep what the last bind
            // of this view set.
            if (listm.get(position).getPayStatus()==0) {
                ((TableViewHolder)holder).txt_endtimer.setVisibility(View.GONE);
                ((TableViewHolder)holder).line_timer.setVisibility(View.GONE);
                ((TableViewHolder)holder).txt_reword.setVisibility(View.GONE);

            }else if (listm.get(position).getPayStatus()==1) {

                ((TableViewHolder)holder).line_timer.setVisibility(View.VISIBLE);
                ((TableViewHolder)holder).txt_endtimer.setVisibility(View.GONE);
                // With no timer list yet, the countdown text is left as it was. Once a list is
                // present, it must have an entry at this position.
                if (list.size()>0) {
                    // The Integer is unboxed to long. A null entry throws, and the catch hides the
                    // row.
                    long timer = list.get(position);
                    secToTime(timer, ((TableViewHolder)holder).txt_timer_hour, ((TableViewHolder)holder).txt_timer_min, ((TableViewHolder)holder).txt_timer_scond);
                }
                ((TableViewHolder)holder).txt_reword.setVisibility(View.VISIBLE);
            }else if (listm.get(position).getPayStatus()==2) {
                ((TableViewHolder)holder).txt_endtimer.setText("订单失效:"+listm.get(position).getEndTime());
                ((TableViewHolder)holder).txt_endtimer.setVisibility(View.VISIBLE);
                ((TableViewHolder)holder).line_timer.setVisibility(View.GONE);
                ((TableViewHolder)holder).txt_reword.setVisibility(View.GONE);
            }else if (listm.get(position).getPayStatus()==3) {
                ((TableViewHolder)holder).txt_endtimer.setText("支付成功:"+listm.get(position).getEndTime());
                ((TableViewHolder)holder).txt_endtimer.setVisibility(View.VISIBLE);
                ((TableViewHolder)holder).line_timer.setVisibility(View.GONE);
                ((TableViewHolder)holder).txt_reword.setVisibility(View.GONE);
            }

            ((TableViewHolder)holder).txt_reword.setOnClickListener(v ->{
                // The bean is read from listm at tap time, using the position captured by this
                // bind.
                msetClickShare.PayResult(listm.get(position));
            });

        }catch (Exception e){
            Log.e("程序错误", "bind " + position, e);
            holder.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Writes a count of seconds into three two-digit fields. It returns "00:00" for zero or
     * negative input and null otherwise, and the adapter ignores the result. Example: 125 gives
     * minute 2, which takes the short path and shows 00, 02, 05.
     */
    public static String secToTime(long mtime, TextView texthour, TextView min, TextView scond) {
        // Zero and negative counts both show 00 in every field, so a count that has run past zero
        // never shows a minus sign.
        if (mtime <= 0) {
            texthour.setText("00");
            min.setText("00");
            scond.setText("00");
            return "00:00";
        } else {
            long minute = mtime / 60;
            if (minute < 60) {
                long second = mtime % 60;
                // clear an hour value left over from an earlier bind
                texthour.setText("00");
                min.setText(unitFormat(minute));
                scond.setText(unitFormat(second));
            } else {
                // Example: 3725 gives minute 62, so hour 1 and minute 2. Hours are not capped:
                // 360000 gives 6000 minutes and hour 100, which prints as three digits.
                long hour = minute / 60;
                minute = minute % 60;
                // Equal to mtime % 60. For 3725 it is 3725 − 3600 − 120 = 5.
                long second = mtime - hour * 3600 - minute * 60;
                texthour.setText(unitFormat(hour));
                min.setText(unitFormat(minute));
                scond.setText(unitFormat(second));
            }
        }
        return null;
    }


    /**
     * Pads 0 through 9 to two digits, so 7 becomes 07. Anything else, including a negative such as
     * -3, is printed as is.
     */
    public static String unitFormat(long i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + Long.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }


    @Override
    public int getItemCount() {
        // Driven by listm alone, so the timer list may be shorter or empty without changing the
        // row count.
        return listm.size();
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. Its fields are
     * filled through LuckMe_Adapter$TableViewHolder_ViewBinding, whose required lookups make every
     * id below mandatory in item_luckme_item.
     */
    class TableViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.img_icon)
        ImageView img_icon;

        @BindView(R.id.txt_shopdetails)
        TextView txt_shopdetails;
        @BindView(R.id.txt_ruler)
        TextView txt_ruler;
        @BindView(R.id.txt_refund)
        TextView txt_refund;
        @BindView(R.id.txt_openrefund)
        TextView txt_openrefund;
        @BindView(R.id.txt_qulity)
        TextView txt_qulity;
        @BindView(R.id.txt_reword)
        TextView txt_reword;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.img_down)
        ImageView img_down;
        @BindView(R.id.txt_change)
        TextView txt_change;
        @BindView(R.id.txt_fqnum)
        TextView txt_fqnum;
        @BindView(R.id.rl_to)
        RelativeLayout rl_to;
        @BindView(R.id.line_timer)
        LinearLayout line_timer;
        @BindView(R.id.txt_timer_hour)
        TextView txt_timer_hour;
        @BindView(R.id.txt_endtimer)
        TextView txt_endtimer;
        @BindView(R.id.txt_timer_min)
        TextView txt_timer_min;
        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;
        @BindView(R.id.txt_timer_scond)
        TextView txt_timer_scond;
        @BindView(R.id.txt_status)
        TextView txt_status;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public static void setTextColor(TextView view, TextView txtindex, Context mContext) {
    }



    public interface SerchListener{
        void Listener(String word);
    }


}
