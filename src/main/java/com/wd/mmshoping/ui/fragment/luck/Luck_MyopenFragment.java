/*
 * Shows a paged pull-to-refresh list of records from LuckOpenList_new under an invite banner, and
 * lets rows claim rewards. initData loads page mPage into openlist for LuckMainMy_Adapter, and
 * pull-down, onRefresh, a FundEvent_Two and a successful getred claim reset to page 1 first.
 * getSign opens an invite dialog whose confirm step claims through RedSignPImpl and then reloads,
 * while getred claims through GetLuckRed. Every share outcome reported to shareListener sends
 * ShareToRed, whose success dismisses mLuckInvitecircleDialog.
 */
package com.wd.mmshoping.ui.fragment.luck;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import com.wd.mmshoping.http.api.bean.LuckRecordList_Bean;
import com.wd.mmshoping.http.api.persenter.LuckOpenListBeanP;
import com.wd.mmshoping.http.api.bean.RedBag_InfoBean;
import com.wd.mmshoping.http.api.bean.base.BaseBean;
import com.wd.mmshoping.http.api.persenter.RedInfoP;
import com.wd.mmshoping.http.api.persenter.impl.BackBeanBeanP;
import com.wd.mmshoping.http.api.persenter.impl.RedSignPImpl;
import com.wd.mmshoping.ui.adapter.JoinAdapter;
import com.wd.mmshoping.ui.adapter.LuckMainMy_Adapter;
import com.wd.mmshoping.ui.adapter.Luck_RedAdapter;
import com.wd.mmshoping.ui.callback.OnInvitePersonListener;
import com.wd.mmshoping.ui.dialog.LuckInvitecircleDialog;
import com.wd.mmshoping.ui.dialog.Vip2_Dialog;
import com.wd.mmshoping.ui.fragment.base.BaseFragment;
import com.wd.mmshoping.utils.Okhttp.OkhttpUtils;
import com.wd.mmshoping.utils.eventbus.event.FundEvent_Two;
import com.wd.mmshoping.utils.progress.ProgressDialogUtils;
import com.wd.mmshoping.utils.recycler.ListItemDecoration;
import com.wd.mmshoping.utils.sp.SpHelperUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements three listener interfaces, whose methods are onRefresh, getSign, getred and getDraw
 * below. Within this class only LuckMainMy_Adapter is given the fragment, through setSign.
 */
public class Luck_MyopenFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, JoinAdapter.Sign, Luck_RedAdapter.getRed {

    /**
     * initData switches the list, the refresh layout and the empty image, while rl_makemoney and
     * txt_title_content show the banner text set in onCreateView.
     */
    @BindView(R.id.img_enpty)
    ImageView img_enpty;


    @BindView(R.id.txt_title_content)
    TextView txt_title_content;

    @BindView(R.id.rl_makemoney)
    LinearLayout rl_makemoney;

    @BindView(R.id.money_list)
    RecyclerView joinUsList;
    @BindView(R.id.money_refresh)
    SmartRefreshLayout joinUsRefresh;


    /**
     * Page sent with the next LuckOpenList_new request. Load-more raises it, e.g. 1 to 2, and
     * every reset puts it back to 1, so the reply replaces openlist.
     */
    private int mPage = 1;

    private boolean mIsLoadMore = true;

    private LuckMainMy_Adapter mLuckRecordAdapter;
    private Luck_RedAdapter mLuck_RedAdapter;

    private ListItemDecoration mItemDecoration;
    private ListItemDecoration mMoreItemDecoration;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Dismissed by initPrice after ShareToRed succeeds. DrawSign shows its own dialog through a
     * local variable instead.
     */
    LuckInvitecircleDialog mLuckInvitecircleDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_money_list;
    }

    /**
     * Rows shown by mLuckRecordAdapter. They are cleared on each reset and on a page-1 reply, and
     * appended to on later pages.
     */
    private List<LuckRecordList_Bean.Data.Inner> openlist = new ArrayList<>();


    @Override
    protected void onCreateView() {
        super.onCreateView();
        // ReonRefresh is sticky, so a FundEvent_Two posted as sticky earlier is delivered on
        // registering and sends a page-1 request in addition to the initData call below.
        EventBus.getDefault().register(this);
        rl_makemoney.setVisibility(View.VISIBLE);
        txt_title_content.setText("邀好友！拼团成功后可得佣金！");
        initList();
        initData();
        /**
         * 下拉刷新监听
         */
        joinUsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Empties and redraws the list before asking for page 1, so the rows vanish until
                // the reply comes.
                mPage = 1;
                openlist.clear();
                mLuckRecordAdapter.notifyDataSetChanged();
                initData();

            }
        });


        /**
         * 加载更多监听
         */
        joinUsRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // The reply to the next page is appended because mPage is then above 1.
                mPage++;
                initData();

            }
        });


    }

    /**
     * 刷新列表
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void ReonRefresh(FundEvent_Two event) {
        // Runs on the main thread. It resets to page 1 and reloads, redrawing only when the reply
        // arrives.
        mPage = 1;
        openlist.clear();
        initData();
    }



    /**
     * 列表adapter
     */
    private void initList() {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        joinUsList.setLayoutManager(mLinearLayoutManager);
        // The null test adds the dp_10 top-spacing decoration only once per fragment instance.
        // Change animations are then turned off, so rows notified as changed redraw without a
        // cross-fade.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setStart(0);
            joinUsList.addItemDecoration(mItemDecoration);
        }
        ((DefaultItemAnimator) (joinUsList.getItemAnimator())).setSupportsChangeAnimations(false);


        // The adapter gets openlist at construction and this fragment as its sign listener.
        mLuckRecordAdapter = new LuckMainMy_Adapter(
                getActivity(), openlist);
        mLuckRecordAdapter.setSign(this);
        joinUsList.setAdapter(mLuckRecordAdapter);
    }


    private void initData() {
        // Page mPage of the invite list; page 1 replaces the rows, an empty page 1 shows the empty image.
        OkhttpUtils.LuckOpenList_new(new LuckOpenListBeanP() {
            @Override
            public void onSuccess(LuckRecordList_Bean bean) {
                if (mPage == 1) {
                    openlist.clear();
                }
                // The page's rows are appended in reply order, after the page-1 clear when there
                // is one.
                openlist.addAll(bean.getData().getData());
                mLuckRecordAdapter.notifyDataSetChanged();
                // Visibility follows the whole list, not the page: an empty page 3 with 20 rows
                // loaded keeps those 20 rows shown.
                boolean empty = openlist.isEmpty();
                joinUsList.setVisibility(empty ? View.GONE : View.VISIBLE);
                img_enpty.setVisibility(empty ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFinish() {
                // Closes both indicators, since either pull-down or load-more may have started the
                // request.
                joinUsRefresh.finishLoadMore();
                joinUsRefresh.finishRefresh();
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
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onVerification(String msg) {
            }
        }, mPage);
    }


    @Override
    public void onRefresh() {
        // Same reset as the pull-down listener, reached through the
        // SwipeRefreshLayout.OnRefreshListener method.
        mPage = 1;
        openlist.clear();
        mLuckRecordAdapter.notifyDataSetChanged();
        initData();
    }

    /**
     * 领取
     *
     * @param id
     */
    @Override
    public void getSign(int id) {
        // Row callback for a claim. It opens the invite dialog of DrawSign for id rather than
        // claiming at once.
        DrawSign(id);
    }


    /**
     * 弹出邀请弹窗，确认后领取红包
     *
     * @param id
     */

    private void DrawSign(int id) {
        // The confirm step shows a "正在领取" progress dialog, builds RedSignPImpl with the callback
        // below and id, and starts it by calling its onOpenRedBag. Success toasts and calls
        // initData with mPage unchanged.
        LuckInvitecircleDialog dialog = new LuckInvitecircleDialog(getActivity(),
                new OnInvitePersonListener() {
                    @Override
                    public void onInvite(Dialog dialog) {
                        ProgressDialogUtils.buildProgressDialog(getActivity(), "正在领取");
                        new RedSignPImpl(
                                getActivity(),
                                new RedInfoP() {
                                    @Override
                                    public void onNetworkDisable() {
                                        ProgressDialogUtils.cancelProgressDialog();
                                        Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onOpenRedBag() {
                                    }

                                    @Override
                                    public void onSuccess(RedBag_InfoBean redBag_infoBean) {
                                        // onSuccess, onError, onFailure and onNetworkDisable close
                                        // the progress dialog; a re-login or verification answer
                                        // comes as onError.
                                        ProgressDialogUtils.cancelProgressDialog();
                                        Toast.makeText(getActivity(), "领取成功", Toast.LENGTH_SHORT).show();
                                        initData();
                                    }

                                    @Override
                                    public void onError(String code, String msg) {
                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                        ProgressDialogUtils.cancelProgressDialog();
                                    }

                                    @Override
                                    public void onFailure(String msg) {
                                        ProgressDialogUtils.cancelProgressDialog();
                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onFinish() {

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
                                }, id).onOpenRedBag();
                    }

                    // Left empty, so this dialog's share action does nothing here.
                    @Override
                    public void shareDialog() {

                    }
                });
        dialog.show();


    }


    /**
     * Claims reward id through GetLuckRed. The stored "vip" value, default "0", is compared with
     * "1", but both branches send the same request. On success each branch empties openlist,
     * redraws, sets page 1, toasts and reloads. Errors and failures are ignored, leaving the list
     * as it was.
     */
    @Override
    public void getred(int id) {

        if (SpHelperUtils.getInstance().get("vip", "0").toString().equals("1")) {
            OkhttpUtils.GetLuckRed(new BackBeanBeanP() {
                @Override
                public void onSuccess(BaseBean baseBean) {
                    openlist.clear();
                    mLuckRecordAdapter.notifyDataSetChanged();
                    mPage = 1;
                    Toast.makeText(getActivity(), "领取成功", Toast.LENGTH_SHORT).show();
                    initData();
                }

                @Override
                public void onError(String code, String msg) {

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

                }

                @Override
                public void onReLogin() {

                }

                @Override
                public void onVerification(String msg) {

                }
            }, id);
        } else {
            OkhttpUtils.GetLuckRed(new BackBeanBeanP() {

                @Override
                public void onSuccess(BaseBean baseBean) {
                    openlist.clear();
                    mLuckRecordAdapter.notifyDataSetChanged();
                    mPage = 1;

                    Toast.makeText(getActivity(), "领取成功", Toast.LENGTH_SHORT).show();
                    initData();
                }

                @Override
                public void onError(String code, String msg) {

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

                }

                @Override
                public void onReLogin() {

                }

                @Override
                public void onVerification(String msg) {

                }
            }, id);


        }
    }

    Vip2_Dialog vip2_dialog = null;

    /**
     * Does nothing, so a draw request from an adapter ends here.
     */
    @Override
    public void getDraw(int id) {

    }

        /**
         * Sends ShareToRed. Only success acts on the reply, by dismissing mLuckInvitecircleDialog.
         */
        private void initPrice () {
            OkhttpUtils.ShareToRed(new BackBeanBeanP() {

                @Override
                public void onSuccess(BaseBean baseBean) {

                    mLuckInvitecircleDialog.dismiss();
                }

                @Override
                public void onError(String code, String msg) {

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

                }

                @Override
                public void onReLogin() {

                }

                @Override
                public void onVerification(String msg) {

                }
            });
        }

        /**
         * 友盟分享结果监听器
         */
        private UMShareListener shareListener = new UMShareListener() {
            // Each of the four outcomes calls initPrice, so one share that completes sends
            // ShareToRed twice, at onStart and at onResult. A cancelled share also sends it twice.
            @Override
            public void onStart(SHARE_MEDIA platform) {
                initPrice();
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                initPrice();
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                initPrice();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                initPrice();
            }
        };
    }
