/*
 * Shows a paged list of account records. initData styles the title bar, hands the itemBeans list
 * to a BillAdapter and starts the first request. Each refresh or load-more gesture calls
 * initHisWithdraw again with mPage adjusted. The FundListBeanP callback appends each returned page
 * to itemBeans, redraws the adapter and toggles the empty-list image, while onFinish stops the
 * running gesture; mPage and itemBeans are the state the gestures and the callback share.
 */
package com.wd.mmshoping.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.FundList_Bean;
import com.wd.mmshoping.http.api.persenter.impl.FundListBeanP;
import com.wd.mmshoping.ui.activity.base.BaseAppCompatActivity;
import com.wd.mmshoping.utils.Okhttp.OkhttpUtils;
import com.wd.mmshoping.utils.color.ColorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单明细: the account's records (app/user/finance/record/list), 20 a page. Pull to refresh
 * reloads page 1, pulling up appends the next page.
 */
public class BillInfoHistoryActivity extends BaseAppCompatActivity {

    /**
     * 明细类型: 0 全部
     */
    private static final int TYPE_ALL = 0;

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.bill_info_history_refresh)
    SmartRefreshLayout bill_info_history_refresh;
    @BindView(R.id.bill_info_history_list)
    RecyclerView billInfoHistoryList;
    @BindView(R.id.img_nodata)
    ImageView img_nodata;

    /**
     * The 1-based page number sent with each request; refresh sets it back to 1 and load more adds
     * one.
     */
    private int mPage = 1;
    /**
     * BillAdapter holds this same list object, so rows reach the screen by appending here and then
     * calling notifyDataSetChanged.
     */
    private List<FundList_Bean.Data.InnerData> itemBeans = new ArrayList<>();
    private BillAdapter mBillAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_info_history;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText("账单明细");
        titleText.setTextColor(ColorUtils.BLACK_333333);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        billInfoHistoryList.setLayoutManager(manager);
        mBillAdapter = new BillAdapter(this, itemBeans);
        billInfoHistoryList.setAdapter(mBillAdapter);

        bill_info_history_refresh.setOnRefreshListener(refreshLayout -> {
            // Refresh discards every loaded record and starts again from page 1, so its reply
            // replaces the list rather than extending it.
            mPage = 1;
            itemBeans.clear();
            initHisWithdraw();
        });
        bill_info_history_refresh.setOnLoadMoreListener(refreshLayout -> {
            // Load more asks for the page after the last one requested: after pages 1 and 2 it
            // sends 3, and the reply is appended.
            mPage++;
            initHisWithdraw();
        });

        // The first load, page 1, with no gesture running.
        initHisWithdraw();
    }

    /**
     * The view binding attaches this to the back button; the View argument is unused and the
     * no-argument finish() closes the screen.
     */
    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    private void initHisWithdraw() {
        // Requests page mPage of the records of type TYPE_ALL; the answer arrives through the
        // callbacks below.
        OkhttpUtils.getFundList(new FundListBeanP() {
            @Override
            public void onSuccess(FundList_Bean bean) {
                // A reply without data or without its inner list adds nothing, but the list is
                // still redrawn and the empty state rechecked.
                if (bean.getData() != null && bean.getData().getData() != null) {
                    // An empty page gets the toast only after page 1: mPage 3 with 0 rows shows
                    // the toast, while mPage 1 with 0 rows shows the empty image instead.
                    if (bean.getData().getData().size() == 0 && mPage > 1) {
                        Toast.makeText(BillInfoHistoryActivity.this, "暂时没有更多数据！", Toast.LENGTH_SHORT).show();
                    }
                    itemBeans.addAll(bean.getData().getData());
                }
                mBillAdapter.notifyDataSetChanged();
                // Decided on the total kept, not on this page, so an empty page 3 after two full
                // pages leaves the image hidden.
                img_nodata.setVisibility(itemBeans.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String code, String msg) {
                // The server's message is shown as given; the list and mPage stay as they were.
                Toast.makeText(BillInfoHistoryActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(BillInfoHistoryActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                // Either gesture may have started this request.
                bill_info_history_refresh.finishRefresh();
                bill_info_history_refresh.finishLoadMore();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onReLogin() {

            }
        }, mPage, TYPE_ALL);
    }

    /**
     * One row per record: what it was, when, and the amount.
     */
    static class BillAdapter extends RecyclerView.Adapter<BillAdapter.BillViewHolder> {

        private Context mContext;
        private List<FundList_Bean.Data.InnerData> mList;

        BillAdapter(Context context, List<FundList_Bean.Data.InnerData> list) {
            mContext = context;
            mList = list;
        }

        @NonNull
        @Override
        public BillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BillViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bill_info, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BillViewHolder holder, int position) {
            // Positions index straight into the shared list, so that list must not change without
            // a matching notify.
            FundList_Bean.Data.InnerData data = mList.get(position);
            holder.txt_bill_title.setText(data.getTitle());
            holder.txt_bill_time.setText(data.getCreateTime());
            holder.txt_bill_amount.setText(data.getAmount());
        }

        @Override
        public int getItemCount() {
            // Counts the shared list directly; the adapter keeps no copy.
            return mList.size();
        }

        static class BillViewHolder extends RecyclerView.ViewHolder {
            TextView txt_bill_title;
            TextView txt_bill_time;
            TextView txt_bill_amount;

            BillViewHolder(@NonNull View itemView) {
                super(itemView);
                txt_bill_title = itemView.findViewById(R.id.txt_bill_title);
                txt_bill_time = itemView.findViewById(R.id.txt_bill_time);
                txt_bill_amount = itemView.findViewById(R.id.txt_bill_amount);
            }
        }
    }
}
