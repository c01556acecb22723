package com.wd.mmshoping.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.mmshoping.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Countdown rows of the open groups: one row per entry of the timer list, each showing the
 * seconds it has left as hours, minutes and seconds.
 */
public class LuckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Integer> list_timer = new ArrayList<>();
    /**
     * While false the rows show 00:00:00 whatever their seconds.
     */
    private boolean isRunning = false;

    /**
     * Keeps the caller's list by reference and rebinds every row. LuckShopDetailsActivity calls
     * it once a second after lowering each entry by one.
     */
    public void SetTimer(List<Integer> list, boolean isRunning) {
        this.list_timer = list;
        this.isRunning = isRunning;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_luck_timer, parent, false);
        return new TimerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        long seconds = isRunning ? list_timer.get(position) : 0;
        LuckMe_Adapter.secToTime(seconds, ((TimerViewHolder) holder).timer_hour, ((TimerViewHolder) holder).timer_minute, ((TimerViewHolder) holder).timer_second);
    }

    @Override
    public int getItemCount() {
        return list_timer == null ? 0 : list_timer.size();
    }

    class TimerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.timer_hour)
        TextView timer_hour;
        @BindView(R.id.timer_minute)
        TextView timer_minute;
        @BindView(R.id.timer_second)
        TextView timer_second;

        public TimerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
