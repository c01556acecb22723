/*
 * Shows a team income screen with three totals, fetched once at start, and a paged list of friend
 * earnings chosen by two switches: the friend kind (isFlag) and the income type (incomeType). The
 * first load, pull-to-refresh and every switch set the page to 1, empty the shared list the
 * adapter draws from, and then call initNewList; load-more only raises the page. initNewList
 * numbers each request so that only the newest reply can add rows, change the page or show a
 * toast, while every reply ends both spinners. The totals are asked for with the incomeType
 * current at start, which is 1, and are not fetched again when the type changes.
 */
package com.wd.mmshoping.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.FriendMember_Bean;
import com.wd.mmshoping.http.api.bean.TotalPrice_Bean;
import com.wd.mmshoping.http.api.persenter.impl.FriendMemberBeanP;
import com.wd.mmshoping.http.api.persenter.impl.TotalPriceBeanP;
import com.wd.mmshoping.ui.activity.base.BaseAppCompatActivity;
import com.wd.mmshoping.ui.adapter.TeamInfoAdapter;
import com.wd.mmshoping.ui.dialog.OpenVipDialog;
import com.wd.mmshoping.utils.Okhttp.OkhttpUtils;
import com.wd.mmshoping.utils.activity.StringUtils;
import com.wd.mmshoping.utils.color.ColorUtils;
import com.wd.mmshoping.utils.sp.SpHelperUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamIncomeInfoActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.rec_info)
    RecyclerView rec_info;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.txt_redbag)
    TextView txt_redbag;
    @BindView(R.id.txt_price)
    TextView txt_price;
    @BindView(R.id.txt_fund)
    TextView txt_fund;
    @BindView(R.id.txt_left)
    TextView txt_left;
    @BindView(R.id.txt_right)
    TextView txt_right;
    @BindView(R.id.img_nodata)
    ImageView img_nodata;
    @BindView(R.id.title_confirm_layout)
    LinearLayout title_confirm_layout;
    @BindView(R.id.img_left)
    ImageView img_left;
    @BindView(R.id.img_right)
    ImageView img_right;

    @BindView(R.id.rl_team)
    RelativeLayout rl_team;
    /**
     * Built in initTitle over list; each change to list in this class is followed by a notify call
     * on this adapter.
     */
    TeamInfoAdapter mTeamInfoAdapter;
    /**
     * A new dialog is created on every tap of img_right by a non-member.
     */
    OpenVipDialog mOpenVipDialog;

    //高佣金好友直邀还是普通好友收益
    private boolean isFlag = true;//默认是高佣金直邀好友信息
    /**
     * Set back to 1 on refresh and on every tab or type switch. Load-more adds 1 before fetching;
     * a failed fetch takes it off again.
     */
    private int mpage = 1;
    /**
     * Rows of every page fetched so far for the current friend kind and income type; onSuccess
     * appends to it and each reset path clears it.
     */
    private List<FriendMember_Bean.Data.InnerData> list = new ArrayList<>();
    //收益类型 1 或 2（2 需要会员）
    private int incomeType =1 ;
    /**
     * Number of the latest list request. A reply to an earlier one is dropped, because the list
     * has been cleared or paged on since it was sent.
     */
    private int mListRequest = 0;

    @Override
    protected void initData() {
        super.initData();
        // The confirm area of the shared title bar is not used on this screen.
        title_confirm_layout.setVisibility(View.GONE);
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        // initTitle also creates mTeamInfoAdapter, so it has to run before the listeners below and
        // before the first initNewList, which all notify that adapter.
        initTitle();
        //初始化View
        initView();

        // Clearing before the request matters because onSuccess appends; the reply then replaces
        // the old rows instead of adding to them.
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //清空上一次的数据
                mpage = 1;
                list.clear();
                mTeamInfoAdapter.notifyDataSetChanged();
                initNewList();
            }
        });

        // Rows are kept and the next page is asked for: after pages 1 and 2, mpage becomes 3 and
        // the reply is appended, and if that request fails the error callbacks bring mpage back to
        // 2.
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载下一页
                mpage++;
                initNewList();
            }
        });

        // Asked for once only, while incomeType still holds its default of 1.
        initNetWrok();
        // First page of the default view: high-commission friends (isFlag true), type 1, page 1.
        initNewList();

        //切换高佣金与普通好友收益
        txt_left.setOnClickListener((v)->{
            //高佣金
           txt_left.setBackground(getResources().getDrawable(R.drawable.incomecicle_left_select));
           txt_left.setTextColor(getResources().getColor(R.color.red_D14222));

           // txt_left and txt_right act as a two-way toggle: the chosen one gets the select
           // drawable and red text, the other the plain drawable and white text.
           txt_right.setBackground(getResources().getDrawable(R.drawable.incomecicle_right));
           txt_right.setTextColor(getResources().getColor(R.color.white));

            rl_team.setBackground(getResources().getDrawable(R.mipmap.income_friend));

            // initNewList reads isFlag when it builds the request, so the flag has to be set
            // before the reload below.
            isFlag = true;

            //清空数据
            mpage = 1;
            list.clear();
            mTeamInfoAdapter.notifyDataSetChanged();
            initNewList();

        });

        //切换高佣金与普通好友收益
        txt_right.setOnClickListener((v)->{
            //普通好友
            txt_left.setBackground(getResources().getDrawable(R.drawable.incomecicle_left));
            txt_left.setTextColor(getResources().getColor(R.color.white));

            txt_right.setBackground(getResources().getDrawable(R.drawable.incomecicle_right_select));
            txt_right.setTextColor(getResources().getColor(R.color.red_D14222));

            rl_team.setBackground(getResources().getDrawable(R.mipmap.income_team));

            // Only the friend kind changes here; incomeType and its icons stay as they were.
            isFlag = false;

            //清空收益数据
            mpage = 1;
            list.clear();
            mTeamInfoAdapter.notifyDataSetChanged();
            initNewList();
        });


        //切换收益类型1
        img_left.setOnClickListener(V->{
            //清空上一次的数据
            incomeType =1;
            // Type 1 has no membership check, so this switch always goes ahead.
            mpage = 1;
            list.clear();
            mTeamInfoAdapter.notifyDataSetChanged();
            initNewList();

            // The icons are swapped after the request has been sent, and that request already
            // carries incomeType 1.
            img_left.setBackground(getResources().getDrawable(R.mipmap.fund_left_select));
            img_right.setBackground(getResources().getDrawable(R.mipmap.fund_right_unselect));

        });
        // Type 2 is for members only: a member gets its list and the icon highlighted, a non-member
        // only OpenVipDialog, with type and list left as they were.
        img_right.setOnClickListener(v->{
            // Membership is read from the stored "vip" entry: only the string "1" counts, and a
            // missing entry falls back to "0", which means a non-member.
            if(SpHelperUtils.getInstance().get("vip", "0").toString().equals("1")){
                incomeType =2;
                //清空上一次的数据
                mpage = 1;
                list.clear();
                mTeamInfoAdapter.notifyDataSetChanged();
                initNewList();

                img_left.setBackground(getResources().getDrawable(R.mipmap.fund_left_unselect));
                img_right.setBackground(getResources().getDrawable(R.mipmap.fund_right_select));
            }else {
                //会员弹出框
                mOpenVipDialog = new OpenVipDialog(this);
                mOpenVipDialog.getdialog().showDialog();
            }

        });


    }
    /**
     * Sends one page request using the current isFlag, mpage and incomeType. The number taken
     * before the call lets each callback tell whether a newer request has replaced it. For
     * example, the first load is request 1 and a load-more is request 2; a tap on txt_right during
     * that load-more makes request 3, so when reply 2 arrives, 2 != 3 and it is dropped, and the
     * other list's rows are not mixed in.
     */
    private void initNewList() {
        final int request = ++mListRequest;
        OkhttpUtils.FriendMember(new FriendMemberBeanP() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(FriendMember_Bean friendMember_bean) {
                if (request != mListRequest) {
                    return;
                }
                // Rows are appended, so for page 1 the list must already be empty; every reset
                // path clears it before calling initNewList.
                list.addAll(friendMember_bean.getData().getData());
                mTeamInfoAdapter.notifyDataSetChanged();

                // The list can be empty here only when nothing has loaded yet for the current
                // view; in that case the RecyclerView is hidden and the no-data image is shown in
                // its place.
                if (list.size() == 0) {
                    Toast.makeText(TeamIncomeInfoActivity.this,"暂无数据",Toast.LENGTH_SHORT).show();

                    img_nodata.setVisibility(View.VISIBLE);
                    rec_info.setVisibility(View.GONE);
                }else {
                    img_nodata.setVisibility(View.GONE);
                    rec_info.setVisibility(View.VISIBLE);
                }

            }

            // A failed page is not counted, so the next load-more asks for it again.
            @Override
            public void onError(String code, String msg) {
                // A reply to a replaced request leaves mpage alone, because the reset has already
                // set it to 1 and taking one off would send the next load-more for page 1 again.
                if (request == mListRequest) {
                    mpage--;
                    Toast.makeText(TeamIncomeInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNetworkDisable() {
                if (request == mListRequest) {
                    mpage--;
                    Toast.makeText(TeamIncomeInfoActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onFailure(String msg) {
                if (request == mListRequest) {
                    mpage--;
                    Toast.makeText(TeamIncomeInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }

            // This callback has no request check, so any reply that reaches it ends both the
            // refresh and the load-more indicator, whichever one started the request.
            @Override
            public void onFinish() {
                smart.finishLoadMore();
                smart.finishRefresh();
            }
        },isFlag,mpage,incomeType);
    }

    /**
     * Fills the three total fields from one request, each value passed through StringUtils.getZero
     * and followed by 元. Every failure callback is empty, so on failure the fields are left as
     * they were.
     */
    private void initNetWrok() {
        OkhttpUtils.TotalPrice(new TotalPriceBeanP() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(TotalPrice_Bean totalPrice_bean) {
                txt_redbag.setText(StringUtils.getZero(totalPrice_bean.getData().getBonusAmount())+"元");
                txt_price.setText(StringUtils.getZero(totalPrice_bean.getData().getBonusNum())+"元");
                txt_fund.setText(StringUtils.getZero(totalPrice_bean.getData().getDivideAmount())+"元");
            }

            @Override
            public void onError(String code, String msg) {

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

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        },incomeType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_incominfo;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        titleCancel.setOnClickListener((v)->{
            this.finish();
        });
    }

    /**
     * Besides styling the title bar, sets up the vertical RecyclerView and creates
     * mTeamInfoAdapter over list, which initData needs before any listener or request uses it.
     */
    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText("团队收益");
        titleText.setTextColor(ColorUtils.BLACK_333333);


        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rec_info.setLayoutManager(manager);
        mTeamInfoAdapter = new TeamInfoAdapter(this,list);
        rec_info.setAdapter(mTeamInfoAdapter);
    }
}
