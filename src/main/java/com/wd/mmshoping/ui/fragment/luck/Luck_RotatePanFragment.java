/*
 * Shows a paged list of red-packet entries fetched with OkhttpUtils.LuckRed, inside a
 * SmartRefreshLayout, and swaps in an empty-state image when the first page comes back empty. The
 * page number mPage and the shared list are the state every path works on. Pull-to-refresh, the
 * SwipeRefreshLayout callback, the sticky FundEvent_Three event and each successful claim all set
 * mPage to 1, clear the list and call initData again, while load-more increments mPage so the next
 * response is appended. Adapter callbacks reach drawable and getred, which send a claim request
 * for a row position and reload page one when it succeeds.
 */
package com.wd.mmshoping.ui.fragment.luck;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.LuckRed_Bean;
import com.wd.mmshoping.http.api.bean.base.BaseBean;
import com.wd.mmshoping.http.api.persenter.impl.BackBeanBeanP;
import com.wd.mmshoping.http.api.persenter.impl.LuckRedBeanP;
import com.wd.mmshoping.ui.adapter.JoinAdapter;
import com.wd.mmshoping.ui.adapter.Luck_RedAdapter;
import com.wd.mmshoping.ui.dialog.LuckInvitecircleDialog;
import com.wd.mmshoping.ui.fragment.base.BaseFragment;
import com.wd.mmshoping.utils.Okhttp.OkhttpUtils;
import com.wd.mmshoping.utils.eventbus.event.FundEvent_Three;
import com.wd.mmshoping.utils.progress.ProgressDialogUtils;
import com.wd.mmshoping.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the two adapter callback interfaces so list rows can start claims. The bound views
 * below are filled in by Luck_RotatePanFragment_ViewBinding and set to null by its unbind, which
 * is why the network callbacks null-check them.
 */
public class Luck_RotatePanFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, JoinAdapter.Drawable, Luck_RedAdapter.getRed {


    @BindView(R.id.money_list)
    RecyclerView joinUsList;
    @BindView(R.id.money_refresh)
    SmartRefreshLayout joinUsRefresh;
    @BindView(R.id.img_enpty)
    ImageView img_enpty;

    /**
     * Created only once; the null guard in initList keeps repeated calls from stacking extra
     * spacing on the list.
     */
    private ListItemDecoration mItemDecoration;
    private LinearLayoutManager mLinearLayoutManager;
    private Luck_RedAdapter mLuck_RedAdapter;
    /**
     * 1-based page sent to LuckRed. A response for page 1 replaces the list, and any higher page
     * appends to it.
     */
    private int mPage = 1;
    private boolean mIsLoadMore = true;
    private ListItemDecoration mMoreItemDecoration;
    /**
     * Passed by reference to Luck_RedAdapter, so it is only changed in place with clear and
     * addAll, each followed by notifyDataSetChanged. Assigning a new list here would leave the
     * adapter showing the old one.
     */
    List<LuckRed_Bean.Data.InnerData> list=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_money_list;
    }


    @Override
    protected void onCreateView() {
        super.onCreateView();  //初始化操作
        // Needed for ReonRefresh. Because that subscription is sticky, a FundEvent_Three posted
        // earlier is delivered as soon as this registration happens.
        EventBus.getDefault().register(this);
        // initList must run before initData and before the listeners are set, since they all rely
        // on mLuck_RedAdapter existing.
        initList();
        initData();
        joinUsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears and notifies before fetching, so the adapter never holds rows that are
                // about to be replaced.
                mPage = 1;
                list.clear();
                mLuck_RedAdapter.notifyDataSetChanged();
                initData();
            }
        });
        joinUsRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page; onSuccess appends because mPage is above 1. For example,
                // after two load-more pulls mPage is 3.
                mPage++;
                initData();
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void ReonRefresh(FundEvent_Three event_Three) {
        mPage = 1;
        list.clear();
        initData();
    }

    private void initData() {
        // Requests page mPage; the second int argument is always 1 here.
        OkhttpUtils.LuckRed(new LuckRedBeanP() {
            @Override
            public void onSuccess(LuckRed_Bean bean) {
                try {
                    // Drops the response if the views were already unbound while the request was
                    // in flight.
                    if (joinUsList != null) {
                        if (img_enpty != null) {
                            // Only an empty first page shows the placeholder. An empty later page
                            // takes the else branch, appends nothing and keeps the list visible.
                            if (bean.getData().getData().size() == 0 && mPage == 1) {
                                img_enpty.setVisibility(View.VISIBLE);
                                joinUsList.setVisibility(View.GONE);
                            } else {
                                // Clearing again on page 1 means two overlapping refreshes end
                                // with one copy of the rows rather than both responses appended.
                                if (mPage == 1) list.clear();
                                list.addAll(bean.getData().getData());
                                img_enpty.setVisibility(View.GONE);
                                joinUsList.setVisibility(View.VISIBLE);
                                mLuck_RedAdapter.notifyDataSetChanged();
                            }

                        }
                    }
                } catch (Exception e) {
                }
            }
            @Override
            public void onFinish() {
                // Stops both indicators whichever one started the request, so a load-more never
                // leaves the refresh spinner running, or the other way round.
                if(joinUsRefresh!=null) {
                    joinUsRefresh.finishLoadMore();
                    joinUsRefresh.finishRefresh();
                }
            }

            @Override
            public void onError(String code, String message) {
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onNetworkDisable() {
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onVerification(String message) {
            }

        }, mPage, 1);
    }

    private void initList() {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        joinUsList.setLayoutManager(mLinearLayoutManager);
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_10)).setStart(0);
            joinUsList.addItemDecoration(mItemDecoration);
        }
        ((DefaultItemAnimator) joinUsList.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter gets this fragment as its getRed callback, and its SetLinser callback also
        // routes taps to getred with the tapped position.
        mLuck_RedAdapter = new Luck_RedAdapter(getActivity(),  list, this, 2, new Luck_RedAdapter.SetLinser() {
            @Override
            public void lisner(int postion) {
                getred(postion);
            }
        });
        joinUsList.setAdapter(mLuck_RedAdapter);
    }

    @Override
    public void onRefresh() {

        mPage = 1;
        list.clear();
        mLuck_RedAdapter.notifyDataSetChanged();
        initData();
    }

    @Override
    public void drawable(int postion) {
        ProgressDialogUtils.buildProgressDialog(getActivity(), "正在领取");
        OkhttpUtils.GetRed(new BackBeanBeanP() {
            @Override
            public void onSuccess(BaseBean bean) {
                ProgressDialogUtils.cancelProgressDialog();
                mPage = 1;
                list.clear();
                mLuck_RedAdapter.notifyDataSetChanged();
                initData();
            }

            @Override
            public void onError(String code, String message) {
                ProgressDialogUtils.cancelProgressDialog();
            }

            @Override
            public void onFailure(String message) {
                ProgressDialogUtils.cancelProgressDialog();
            }

            @Override
            public void onFinish() {
                ProgressDialogUtils.cancelProgressDialog();
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onNetworkDisable() {
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onVerification(String message) {
            }
        }, postion);
    }

    @Override
    public void getred(int postion) {
        OkhttpUtils.GetLuckRed(new BackBeanBeanP() {
            @Override
            public void onSuccess(BaseBean bean) {
                Toast.makeText(getActivity(), "领取成功", Toast.LENGTH_SHORT).show();
                list.clear();
                mLuck_RedAdapter.notifyDataSetChanged();
                mPage = 1;
                initData();
            }

            @Override
            public void onError(String code, String message) {
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onNetworkDisable() {
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onVerification(String message) {
            }

        }, postion);
    }


    /**
     * Dismissed by initPrice once ShareToRed succeeds.
     */
    LuckInvitecircleDialog mLuckInvitecircleDialog;

    // Reports the share to the server and closes the invite dialog on success
    private void initPrice() {
        OkhttpUtils.ShareToRed(new BackBeanBeanP() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                mLuckInvitecircleDialog.dismiss();
            }

            @Override
            public void onError(String code, String message) {
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onNetworkDisable() {
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onVerification(String message) {
            }
        });
    }

    /**
     * Each share outcome (start, result, error and cancel) calls initPrice. A share that completes
     * therefore reports twice, once from onStart and once from onResult.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            initPrice();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            initPrice();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            initPrice();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            initPrice();
        }
    };

}
