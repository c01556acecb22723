/*
 * Lists the evaluations of one item page by page. initData reads the item id from the intent,
 * styles the title bar, gives the mItemBeans list to a Luck_EvaAdapter and issues the first query.
 * Refresh resets evaPage to 1 and clears the list, load more increments it, and both call
 * queryEvaluation, which builds a new EvaluationPImpl for every request. The EvaluationV callback
 * appends the rows, redraws, and shows the empty image when nothing has been kept; onFinish stops
 * both gesture animations.
 */
package com.wd.mmshoping.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.Evaluation_Bean;
import com.wd.mmshoping.http.api.bean.Evaluation_ItemBean;
import com.wd.mmshoping.http.api.persenter.impl.EvaluationPImpl;
import com.wd.mmshoping.http.api.view.EvaluationV;
import com.wd.mmshoping.ui.activity.base.BaseAppCompatActivity;
import com.wd.mmshoping.ui.adapter.Luck_EvaAdapter;
import com.wd.mmshoping.utils.color.ColorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评价: every evaluation of the item (extra itemid; 0, as the detail screen asks, for all),
 * 20 a page, with refresh and load more.
 */
public class EvaluationActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.eva_refresh)
    SmartRefreshLayout eva_refresh;
    @BindView(R.id.eva_list)
    RecyclerView eva_list;
    @BindView(R.id.img_nodata)
    ImageView img_nodata;

    /**
     * Set from the itemid extra, and 0 when that extra is absent.
     */
    private int itemId = 0;
    /**
     * The 1-based page of the next query.
     */
    private int evaPage = 1;
    /**
     * Shared by reference with the adapter; every page is appended here.
     */
    private List<Evaluation_ItemBean> mItemBeans = new ArrayList<>();
    private Luck_EvaAdapter mLuck_EvaAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        // Read before any query is issued, so the first request already carries the right id.
        itemId = getIntent().getIntExtra("itemid", 0);
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText("商品评价");
        titleText.setTextColor(ColorUtils.BLACK_333333);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        eva_list.setLayoutManager(manager);
        // true: every evaluation, not only the first as on the detail screen
        mLuck_EvaAdapter = new Luck_EvaAdapter(this, mItemBeans, true);
        eva_list.setAdapter(mLuck_EvaAdapter);

        eva_refresh.setOnRefreshListener(refreshLayout -> {
            // Clearing before the reply arrives means the refreshed page replaces everything
            // loaded so far.
            evaPage = 1;
            mItemBeans.clear();
            queryEvaluation();
        });
        eva_refresh.setOnLoadMoreListener(refreshLayout -> {
            evaPage++;
            queryEvaluation();
        });

        queryEvaluation();
    }

    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    private void queryEvaluation() {
        // A fresh presenter for each request; the anonymous view captures this activity for its
        // toasts and list updates.
        new EvaluationPImpl(this, new EvaluationV() {
            @Override
            public void onSuccess(Evaluation_Bean bean) {
                if (bean.getData() != null && bean.getData().getRows() != null) {
                    // With evaPage 2 and no rows, the toast shows and the page-1 rows stay; with
                    // evaPage 1 and no rows, only the empty image shows.
                    if (bean.getData().getRows().size() == 0 && evaPage > 1) {
                        Toast.makeText(EvaluationActivity.this, "暂时没有更多数据！", Toast.LENGTH_SHORT).show();
                    }
                    mItemBeans.addAll(bean.getData().getRows());
                }
                mLuck_EvaAdapter.notifyDataSetChanged();
                img_nodata.setVisibility(mItemBeans.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(EvaluationActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(EvaluationActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                // Both are stopped because the callback cannot tell which gesture started the
                // request.
                eva_refresh.finishRefresh();
                eva_refresh.finishLoadMore();
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }
        }).onQueryEvaluation(itemId, evaPage);
    }
}
