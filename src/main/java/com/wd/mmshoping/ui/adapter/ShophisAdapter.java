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
import com.wd.mmshoping.http.api.bean.Calulate_Bean;

import java.util.List;

/**
 * The sales a lucky number is calculated from: for each of the last items sold, its number,
 * the buyer, the sale time and that time as the number added into the sum.
 */
public class ShophisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<Calulate_Bean.Data.InnerData> list;

    /**
     * Keeps the caller's list by reference; the caller appends the rows and notifies.
     */
    public ShophisAdapter(Context context, List<Calulate_Bean.Data.InnerData> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shophis, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            Calulate_Bean.Data.InnerData sale = list.get(position);
            ((TableViewHolder) holder).txt_index.setText(String.valueOf(position + 1));
            ((TableViewHolder) holder).txt_name.setText(sale.getUserName());
            ((TableViewHolder) holder).txt_time.setText(sale.getPayTime());
            ((TableViewHolder) holder).txt_number.setText("" + sale.getTimeNumber());
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class TableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_index)
        TextView txt_index;
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.txt_time)
        TextView txt_time;
        @BindView(R.id.txt_number)
        TextView txt_number;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
