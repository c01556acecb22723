/*
 * Shows a row of flash-sale category tabs: a fixed first tab, then one tab per entry of the home
 * bean's tag list. ms_position marks the selected tab, and setSelect changes it before redrawing
 * every row. onBindViewHolder gives that tab the ms_ms_bg background with white text, and the rest
 * ms_ms_grey_bg with the black_484848 color. A tap reports the tab's position and group id to the
 * SetClickListner passed in; marking the tab as selected is left to the caller through setSelect.
 */
package com.wd.mmshoping.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.Home_Bean;

public class MS_Type_Adapter extends RecyclerView.Adapter {
    SetClickListner mSetClickListner;
    Home_Bean homeBean;
    private Context context;
    /**
     * Index of the highlighted tab; it starts at 0, the fixed first tab.
     */
    private int ms_position = 0;

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public MS_Type_Adapter(Context context, Home_Bean homeBean, SetClickListner mSetClickListner) {
        this.context = context;
        this.homeBean = homeBean;
        this.mSetClickListner = mSetClickListner;

    }

    public void setSelect(int position) {
        ms_position = position;
        this.notifyDataSetChanged();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //秒杀分类
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ms_type, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // Tab positions are shifted by one against the tag list, so position 3 shows the name
            // at index 2.
            if (position == 0) {
                ((ViewHolder) holder).txt_msred.setText("精选");
            } else {
                ((ViewHolder) holder).txt_msred.setText(homeBean.getData().getTagViewList().get(position - 1).getName());
            }
            if (ms_position == position) {
                ((ViewHolder) holder).txt_msred.setBackground(context.getResources().getDrawable(R.drawable.ms_ms_bg));
                ((ViewHolder) holder).txt_msred.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                ((ViewHolder) holder).txt_msred.setBackground(context.getResources().getDrawable(R.drawable.ms_ms_grey_bg));
                ((ViewHolder) holder).txt_msred.setTextColor(context.getResources().getColor(R.color.black_484848));
            }
            ((ViewHolder) holder).txt_msred.setOnClickListener((v) -> {
                // The fixed first tab reports group id 0; any other tab reports the level1 value
                // of its tag entry.
                if (position == 0) {
                    mSetClickListner.ClickPositon(position, 0);
                } else {
                    mSetClickListner.ClickPositon(position, homeBean.getData().getTagViewList().get(position - 1).getLevel1());
                }
            });

        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // One more than the tag list size, to make room for the fixed first tab: 4 tags give 5
        // tabs.
        return homeBean.getData().getTagViewList().size() + 1;
    }

    public interface SetClickListner {
        void ClickPositon(int position, int group_id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_msred)
        TextView txt_msred;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
