/*
 * Shows one user's flash-sale group records, page by page, for the user id passed to the
 * constructor. The base class calls onCreateView() once the views are bound, and that call wires
 * the list, asks for page 1 and installs the refresh and load-more listeners. Every request goes
 * through initData(), which reads mPage and uid. Each reply is merged into the one list the
 * adapter holds. Tapping a row's label calls stopAutoJoin(), which acts only when uid is the
 * signed-in user, and on success reloads from page 1.
 */
package com.wd.mmshoping.ui.fragment.luck;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.LuckRecordList_Bean;
import com.wd.mmshoping.http.api.bean.base.BaseBean;
import com.wd.mmshoping.http.api.persenter.impl.BackBeanBeanP;
import com.wd.mmshoping.http.api.persenter.impl.LuckRecordBeanP;
import com.wd.mmshoping.ui.adapter.LuckHisrotyRecordAdapter;
import com.wd.mmshoping.ui.fragment.base.BaseFragment;
import com.wd.mmshoping.utils.Okhttp.OkhttpUtils;
import com.wd.mmshoping.utils.recycler.ListItemDecoration;
import com.wd.mmshoping.utils.sp.SpHelperUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 秒杀记录 of one user: the groups of the user whose id JoinUserActivity passes, page by page
 * (LuckHistoryInfo_, filtered by userId).
 */
public class LPuck_OrderFragment extends BaseFragment {
    /**
     * The user whose records are listed; it is sent with every page request, handed to the adapter
     * and compared with the stored signed-in id in stopAutoJoin.
     */
    int uid = 0;

    @BindView(R.id.rl_makemoney_1)
    LinearLayout rl_makemoney_1;
    @BindView(R.id.img_enpty)
    ImageView img_enpty;
    @BindView(R.id.money_refresh)
    SmartRefreshLayout joinUsRefresh;
    @BindView(R.id.money_list)
    RecyclerView joinUsList;

    private ListItemDecoration mItemDecoration;
    private LuckHisrotyRecordAdapter mRecordAdapter;
    /**
     * Page numbers start at 1. Refresh resets to 1 and load-more increments before requesting.
     */
    private int mPage = 1;
    /**
     * Handed to the adapter once; only cleared and appended.
     */
    private List<LuckRecordList_Bean.Data.Inner> mmLuckRecordList_Bean = new ArrayList<>();

    /**
     * The id is taken through the constructor, so it must be set before the fragment is added;
     * nothing here puts it in the arguments Bundle.
     */
    public LPuck_OrderFragment(int uid) {
        this.uid = uid;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_money_list;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        // No notice bar on another user's records.
        rl_makemoney_1.setVisibility(View.GONE);
        // The adapter must exist before initData(), because the success callback notifies it.
        initList();
        initData();
        joinUsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 and an empty list start over; onSuccess clears page 1 again, so a page-1
                // reply never lands on top of old rows.
                mPage = 1;
                mmLuckRecordList_Bean.clear();
                initData();
            }
        });
        joinUsRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so initData() sends the new number; for
                // example, after page 2 has loaded this asks for page 3.
                mPage++;
                initData();
            }
        });
    }

    /**
     * Requests page mPage of uid's records; the reply adds rows, or shows the empty image when the
     * first page is empty.
     */
    private void initData() {
        OkhttpUtils.LuckHistoryInfo_(new LuckRecordBeanP() {
            @Override
            public void onSuccess(LuckRecordList_Bean bean) {
                // The views are null once unbound; a late reply then changes nothing.
                if (joinUsList == null || img_enpty == null || bean.getData() == null || bean.getData().getData() == null) {
                    return;
                }
                if (mPage == 1) {
                    mmLuckRecordList_Bean.clear();
                }
                // A later page that comes back empty changes neither the rows nor the views, so
                // what is already loaded stays on screen.
                if (bean.getData().getData().size() > 0) {
                    joinUsList.setVisibility(View.VISIBLE);
                    img_enpty.setVisibility(View.GONE);
                    mmLuckRecordList_Bean.addAll(bean.getData().getData());
                    mRecordAdapter.notifyDataSetChanged();
                } else if (mPage == 1) {
                    // Only an empty first page shows the empty image.
                    joinUsList.setVisibility(View.GONE);
                    img_enpty.setVisibility(View.VISIBLE);
                }
            }

            // Both indicators are stopped because the same request serves pull-to-refresh and
            // load-more. The null check covers a reply that arrives after the view is destroyed.
            @Override
            public void onFinish() {
                if (joinUsRefresh != null) {
                    joinUsRefresh.finishRefresh();
                    joinUsRefresh.finishLoadMore();
                }
            }

            @Override
            public void onError(String code, String msg) {
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String msg) {
            }

            @Override
            public void onReLogin() {
            }
        }, mPage, true, uid);
    }

    private void initList() {
        joinUsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_10)).setStart(0);
            joinUsList.addItemDecoration(mItemDecoration);
        }
        ((DefaultItemAnimator) joinUsList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Type 1: end time, inviter and result per row.
        mRecordAdapter = new LuckHisrotyRecordAdapter(getActivity(), mmLuckRecordList_Bean, 1, new LuckHisrotyRecordAdapter.SetLisner() {
            @Override
            public void Lisner(int itemId) {
                stopAutoJoin(itemId);
            }
        });
        // Rows of a user other than the signed-in one open the detail screen as someone else's.
        mRecordAdapter.setUser(uid);
        joinUsList.setAdapter(mRecordAdapter);
    }

    /**
     * The 托管 label of a row: only the signed-in user can stop the auto-reservation of their own
     * groups; on another user's records the tap does nothing.
     */
    private void stopAutoJoin(int itemId) {
        // The request goes out only with a saved token and a stored userid equal to uid. For
        // example, a signed-in user 12 viewing uid 12 proceeds, while viewing uid 7 returns here.
        if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))
                || uid != Integer.parseInt(SpHelperUtils.getInstance().get("userid", 0).toString())) {
            return;
        }
        // Asks the server to cancel the auto-reservation of the tapped item. On success, the
        // records reload from page 1 so the row shows its new state.
        OkhttpUtils.AutoReservation(new BackBeanBeanP() {
            @Override
            public void onSuccess(BaseBean bean) {
                Toast.makeText(getActivity(), "托管取消成功", Toast.LENGTH_SHORT).show();
                mPage = 1;
                mmLuckRecordList_Bean.clear();
                initData();
            }

            @Override
            public void onError(String code, String msg) {
                // The server's own message is shown as it comes.
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onVerification(String msg) {
            }
        }, false, itemId);
    }
}
