/*
 * Runs a home screen with a three-column recommendation grid, a four-column rotating grid, two
 * copies of a horizontal tag row with slot labels, and a paged vertical product list inside two
 * pull-to-refresh layouts. onCreateView wires layouts and listeners, then fires separate requests
 * for recommendations, tags, the list, slot labels, version info and the rotating grid. Each
 * request's success callback writes straight into the bound views. The product list shares mpage,
 * level1 and data between tag clicks, the outer refresh and the inner load-more, so each caller
 * sets or advances mpage and clears data before calling initNetData. The rotating grid pairs a
 * background ticker thread with handler_nine, which refills newList from oldList every three
 * seconds while is_nine is true. A version mismatch leads through an update dialog to a download,
 * a package and signature check, and a system install intent.
 */
package com.wd.mmshoping.ui.fragment.luckmain;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.Home_Bean;
import com.wd.mmshoping.http.api.bean.LuckCommand_Bean;
import com.wd.mmshoping.http.api.bean.MsCommand_Bean;
import com.wd.mmshoping.http.api.bean.Share_ImgBean;
import com.wd.mmshoping.http.api.bean.TimerStep_Bean;
import com.wd.mmshoping.http.api.persenter.impl.AppMainPImpl;
import com.wd.mmshoping.http.api.persenter.impl.LuckMainCommandBeanP;
import com.wd.mmshoping.http.api.persenter.impl.MsCommandBeanP;
import com.wd.mmshoping.http.api.persenter.impl.ShareImgPImpl;
import com.wd.mmshoping.http.api.persenter.impl.TimerStepBeanP;
import com.wd.mmshoping.http.api.utils.DownloadManager;
import com.wd.mmshoping.http.api.view.AppMainV;
import com.wd.mmshoping.http.api.view.ShareImgV;
import com.wd.mmshoping.ui.activity.KjActivity;
import com.wd.mmshoping.ui.activity.NineActivity;
import com.wd.mmshoping.ui.activity.SerchActivity;
import com.wd.mmshoping.ui.adapter.MS_Mainitem_Adapter;
import com.wd.mmshoping.ui.adapter.MS_Nine_Adapter;
import com.wd.mmshoping.ui.adapter.MS_RecCommand_Adapter;
import com.wd.mmshoping.ui.adapter.MS_Type_Adapter;
import com.wd.mmshoping.ui.dialog.InviteDialog;
import com.wd.mmshoping.ui.dialog.MsInfoDialog;
import com.wd.mmshoping.ui.dialog.PrivateDialog;
import com.wd.mmshoping.ui.dialog.ProgressDialog;
import com.wd.mmshoping.ui.dialog.PushDialog;
import com.wd.mmshoping.ui.dialog.UpdataDialog;
import com.wd.mmshoping.ui.fragment.base.BaseFragment;
import com.wd.mmshoping.utils.Okhttp.OkhttpUtils;
import com.wd.mmshoping.utils.activity.ActivityManager;
import com.wd.mmshoping.utils.sp.SpHelperUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

public class MsHomeFragment extends BaseFragment {

    /**
     * Outer scroll container; its scrollY decides whether the copied header coor_copy is shown.
     */
    @BindView(R.id.nescroll)
    NestedScrollView nescroll;
    /**
     * Outer pull-to-refresh; pulling it reloads the recommendations and restarts the product list
     * at page 1 for the current tag.
     */
    @BindView(R.id.smar_outer)
    SmartRefreshLayout smar_outer;

    @BindView(R.id.rec_recomand)
    RecyclerView rec_recomand;
    @BindView(R.id.rec_type)
    RecyclerView rec_type;

    /**
     * Second tag row inside coor_copy; getMsTag gives it the same adapter as rec_type.
     */
    @BindView(R.id.rec_type_copy)
    RecyclerView rec_type_copy;

    @BindView(R.id.rec_item)
    RecyclerView rec_item;

    /**
     * Wraps rec_item; pull-down is turned off below, so this layout only drives load-more paging.
     */
    @BindView(R.id.smart_item)
    SmartRefreshLayout smart_item;

    /**
     * Shown in place of rec_item when page 1 of the list comes back empty.
     */
    @BindView(R.id.img_nodata)
    ImageView img_nodata;

    @BindView(R.id.rec_nine)
    RecyclerView rec_nine;

    /**
     * Slot labels; getTimerStep fills up to three of them, each together with its _copy twin in
     * the copied header.
     */
    @BindView(R.id.txt_ten)
    TextView txt_ten;

    @BindView(R.id.txt_ten_half)
    TextView txt_ten_half;

    @BindView(R.id.txt_sleven)
    TextView txt_sleven;

    @BindView(R.id.txt_ten_copy)
    TextView txt_ten_copy;

    @BindView(R.id.txt_ten_half_copy)
    TextView txt_ten_half_copy;

    @BindView(R.id.txt_sleven_copy)
    TextView txt_sleven_copy;

    @BindView(R.id.txt_sleven_line_copy)
    TextView txt_sleven_line_copy;
    @BindView(R.id.txt_ten_line_copy)
    TextView txt_ten_line_copy;
    @BindView(R.id.txt_txt_ten_half_line_copy)
    TextView txt_txt_ten_half_line_copy;

    @BindView(R.id.txt_sleven_line)
    TextView txt_sleven_line;

    @BindView(R.id.txt_ten_line)
    TextView txt_ten_line;

    @BindView(R.id.txt_txt_ten_half_line)
    TextView txt_txt_ten_half_line;

    @BindView(R.id.line_tonine)//点击九个金刚-跳转页面line
            LinearLayout line_tonine;

    @BindView(R.id.txt_line_grey)
            TextView txt_line_grey;

    @BindView(R.id.coor_copy)//复制出来的顶部
            LinearLayout coor_copy;

    @BindView(R.id.home_search)
    ConstraintLayout home_search;

    @BindView(R.id.img_share)
    ImageView img_share;

    @BindView(R.id.img_mssm)
    ImageView img_mssm;

    /**
     * The list and grid adapters are built once over data and newList, so those lists are changed
     * in place and never reassigned; the recommendation and tag adapters are rebuilt on each
     * response.
     */
    MS_Mainitem_Adapter mMS_Mainitem_Adapter;
    MS_Nine_Adapter mMS_Nine_Adapter;
    MS_RecCommand_Adapter mMS_RecCommand_Adapter;
    MS_Type_Adapter ms_type_adapter;
    private int[] CENTER_HEIGHT = new int[2];

    /**
     * Update dialog from the last version check; DownloadFile is its button action and dismisses
     * it once the download starts.
     */
    UpdataDialog mUpdataDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mshome;
    }
    @Override
    protected void onCreateView() {

        //热门推荐
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        rec_recomand.setLayoutManager(manager);
        //时间分类 水平滑动
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rec_type.setLayoutManager(manager1);
        //时间分类 水平滑动    - 复制出来的顶部分类
        LinearLayoutManager manager_copy = new LinearLayoutManager(getActivity());
        manager_copy.setOrientation(LinearLayoutManager.HORIZONTAL);
        rec_type_copy.setLayoutManager(manager_copy);
        //九宫格
        GridLayoutManager nineManager = new GridLayoutManager(getActivity(), 4);
        rec_nine.setLayoutManager(nineManager);
        // Built over newList; later grid changes mutate newList and call notifyDataSetChanged
        // instead of making a new adapter.
        mMS_Nine_Adapter = new MS_Nine_Adapter(getActivity(), newList);
        rec_nine.setAdapter(mMS_Nine_Adapter);
        //无限滑动内容列表
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rec_item.setLayoutManager(linearLayoutManager);
        // Built over data, which pages are appended to; clearing data and notifying empties the
        // list.
        mMS_Mainitem_Adapter = new MS_Mainitem_Adapter(getActivity(), data);
        rec_item.setAdapter(mMS_Mainitem_Adapter);
        //禁用下拉刷新
        smart_item.setEnableRefresh(false);
        smart_item.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before fetching, so the response appends the next page for the
                // tag level stored in level1.
                mpage++;
                initNetData(level1);
            }
        });

        smar_outer.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restart from page 1 and empty the list first, because initNetData only ever
                // appends.
                mpage = 1;
                data.clear();
                // Notify right away so the old rows disappear before the first page of new data
                // arrives.
                mMS_Mainitem_Adapter.notifyDataSetChanged();
                getCommandShop();
                initNetData(level1);
            }
        });


        //搜索
        home_search.setOnClickListener(v->{ startActivity(new Intent(getActivity(), SerchActivity.class)); });
        //跳转九宫格
        line_tonine.setOnClickListener(v->{ startActivity(new Intent(getActivity(), NineActivity.class)); });

        //热门推荐
        getCommandShop();
        //分类(分类等同于时间点，点击重新请求接口)
        getMsTag();
        //内容列表
        initNetData(0);
        //官方时间
        getTimerStep();

        // Checks the server's app version and may open the update dialog.
        initShareImg();

        // An empty saved gtt_token counts as not logged in, so the invite-code dialog is offered.
        if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
            SubmitCodeDialog();
        }

// 监听滑动事件，超过一定距离显示复制出来的顶部
        nescroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The copied tag row with its slot labels is shown only past this offset, e.g.
                // scrollY 1701 shows coor_copy while 1700 hides it.
                if (scrollY > 1700) {
                    coor_copy.setVisibility(View.VISIBLE);
                } else {
                    coor_copy.setVisibility(View.GONE);
                }
            }
        });
        //分享
        img_share.setOnClickListener(v->{ startActivity(new Intent(getActivity(), KjActivity.class)); });
        //免税说明弹框
        img_mssm.setOnClickListener(v->{ new MsInfoDialog(getActivity()).show(); });
        //隐私
        if((SpHelperUtils.getInstance().get("UserNew", "")).toString().equals(""))
        {
            // An empty UserNew marks a first run; accepting the privacy dialog stores 2, which
            // keeps both dialogs from showing on later runs.
            showPriDetails();
            ShowPush();
        }

        // Also starts the grid rotation thread once the first response arrives. The rotation that
        // stopped with an earlier view turns on with this one.
        is_nine = true;
        getnineCommandShop();

    }

    /**
     * 输入邀请码dialog
     * */
    private InviteDialog mInviteDialog = null;
    /**
     * The entered code is stored under "code" first; login is opened only if gtt_token is still
     * empty when the code comes back.
     */
    private void SubmitCodeDialog() {
        mInviteDialog = new InviteDialog(getActivity(), new InviteDialog.GetCode() {
            @Override
            public void getCode(String code) {
                SpHelperUtils.getInstance().put("code", code);
                if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
                    ActivityManager.Login(getActivity());
                }
            }
        });
        mInviteDialog.show();

    }

    PrivateDialog privateDialog;
    /**
     * Creates the privacy dialog once and reuses it on later calls; accepting it stores UserNew =
     * 2.
     */
    private void showPriDetails() {
        if (privateDialog == null) {
            privateDialog = new PrivateDialog(getActivity(), new PrivateDialog.Sure() {
                @Override
                public void sure() {
                    SpHelperUtils.getInstance().put("UserNew", "2");
                }
            });
        }
        privateDialog.show();
    }

    /**
     * Shows the push prompt; its Cancel callback does nothing here.
     */
    public void ShowPush() {
        new PushDialog(getActivity(), new PushDialog.OnclickBack() {
            @Override
            public void Cancel() {

            }


        }).getdialog().showDialog();
    }

    /**
     * 获取APP版本-主界面
     * */
    private void initShareImg() {
        // On success the server version string is compared with the installed versionName, and any
        // difference opens the update dialog.
        new ShareImgPImpl(getActivity(), new ShareImgV() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(Share_ImgBean bean) {
                // A response without a version block ends the check with no dialog.
                if(bean.getData().getAppVersion()==null)return ;
                // Kept for DownloadFile, which reads ApkPath only when the update button is
                // tapped.
                ApkPath = bean.getData().getAppVersion().getDownloadUrl();

                //获取当期版本号
                try {
                    PackageManager packageManager=getActivity().getPackageManager();
                    info=packageManager.getPackageInfo(getActivity().getPackageName(), 0);
                }catch (PackageManager.NameNotFoundException e){
                    e.printStackTrace();
                }

                Log.e("下载地址",ApkPath);
                //版本不一致时提示更新
                if (!bean.getData().getAppVersion().getVersion().equals(info.versionName)) {
                    //强制升级
                    if(bean.getData().getAppVersion().getMustNew()==1)
                    {
                        // mustNew == 1 builds the dialog with true and makes it non-cancelable, so
                        // it can only be left through its button; any other value gives a
                        // cancelable dialog built with false.
                        UpdataDialog.Builder builder = new UpdataDialog.Builder(getActivity(), bean.getData().getAppVersion().getContent(), true);
                        builder.setBtnClick(MsHomeFragment.this::DownloadFile);
                        mUpdataDialog = builder.create();
                        mUpdataDialog.setCancelable(false);
                        mUpdataDialog.showDialog();

                    }else {
                        //不强制升级
                        UpdataDialog.Builder builder = new UpdataDialog.Builder(getActivity(), bean.getData().getAppVersion().getContent(), false);
                        builder.setBtnClick(MsHomeFragment.this::DownloadFile);
                        mUpdataDialog = builder.create();
                        mUpdataDialog.showDialog();
                    }
                }

            }

            @Override
            public void onVerification(String Msg) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(String Msg) {

            }

            @Override
            public void onError(String code, String Msg) {

            }
        }).onShareImg();
    }



    ProgressDialog mProgressDialog;
    /**
     * Download URL from the last version response; empty until initShareImg succeeds.
     */
    String ApkPath = "";
    /**
     * Source of the random number in the downloaded file's name.
     */
    Random random_ = new Random();
    /**
     * Downloads the APK into the public Downloads folder, shows progress and hands the finished
     * file to inStallApk. Without write permission it only requests it, shows a toast and returns,
     * so the user taps the update button again once permission is granted.
     */
    public void DownloadFile() {
        //用户没有赋予权限
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            veriStoragePermissions(getActivity());
            Toast.makeText(getActivity(), "请开启文件权限后进行操作", Toast.LENGTH_SHORT).show();
            return;
        }

        // Dismissed only once permission is present, so a tap without permission leaves the update
        // dialog open for another try.
        mUpdataDialog.dismiss();
        ProgressDialog.Builder builder = new ProgressDialog.Builder(getActivity());
        mProgressDialog = builder.create();
        mProgressDialog.showDialog();
        //开始真正下载,需要传递文件网址
        DownloadManager.getInstance().start(ApkPath, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), "tlpp" + random_.nextInt(300) + ".apk");
        // Progress values go straight to the progress dialog; completion closes it and passes the
        // saved file's absolute path to inStallApk.
        DownloadManager.getInstance().setProgressListener(new DownloadManager.ProgressListener() {
            @Override
            public void progressChanged(int progress) {
                //当前进度值
                Log.e("当前下载进度", progress + "");
                mProgressDialog.SetProgress(progress);
            }

            @Override
            public void progressCompleted(String absolutePath) {
                //下载完成
                mProgressDialog.dismiss();
                //调用安装
                inStallApk(absolutePath);
                Log.e("当前下载进度完成", absolutePath);
            }
        });
    }

    Uri uri;
    PackageInfo info;

    /**
     * 安装app
     * @param path
     */
    private void inStallApk(String path) {
        // Any exception here, including one from FileProvider or startActivity, is caught and only
        // logged, so a failed install shows nothing on screen.
        try {
            //安装包须与当前应用包名、签名一致
            if (!matchesInstalledPackage(path)) {
                Toast.makeText(getActivity(), "安装包校验失败", Toast.LENGTH_SHORT).show();
                return;
            }
            //创建一个意图对象,设置安装信息
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Lets the package installer read the content URI handed to it on Android 7.0 and
            // later.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 判断版本是否为7.0及以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String packageName = getActivity().getApplicationContext().getPackageName();
                // getUriForFile throws if no FileProvider with this authority covers the path; the
                // catch below then only logs it.
                String authority = packageName + ".fileprovider";
                uri =    FileProvider.getUriForFile(getActivity(), authority, new File(path));
                // 设置intent的数据和Type属性
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                // 文件对象变成uri对象
                uri = Uri.fromFile(new File(path));
                // 设置数据和类型
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            }
            // 开启安装
            getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when the file at path parses as an APK, carries this app's package name and at
     * least one signature, and its signer set equals the installed app's. Sets are compared, so
     * signer order does not matter and duplicates count once.
     */
    private boolean matchesInstalledPackage(String path) {
        PackageManager pm = getActivity().getPackageManager();
        String packageName = getActivity().getPackageName();
        // Returns null for a file that is not a readable APK, which the check below turns into
        // false.
        PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
        if (archive == null || !packageName.equals(archive.packageName) || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            // Reads this app's own signers; a failed lookup counts as a mismatch.
            PackageInfo installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] own = installed.signatures;
            return own != null && own.length > 0
                    && new HashSet<>(Arrays.asList(own)).equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    /**
     * Request code sent with the storage permission request.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 101;
    /**
     * Both storage permissions are requested together, while DownloadFile checks only the write
     * one before proceeding.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * 获取存储权限
     * @param activity
     */
    public static void veriStoragePermissions(Activity activity) {
        // Stores preemiss = 2 in preferences before the system prompt is shown; any exception is
        // only logged.
        try {
            //申请存储权限
            SpHelperUtils.getInstance().put("preemiss","2");
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取倒计时数据
     * */
    private void getTimerStep() {
        // Fetches the slot names and writes them into the header labels and their copies; at most
        // the first three entries are used.
        OkhttpUtils.getTimerStep(new TimerStepBeanP() {

            @Override
            public void onSuccess(TimerStep_Bean bean) {
                int size = bean.getData().size();
                // Sizes 1, 2 and 3 fill that many labels in order. For example, two entries set
                // txt_ten and txt_ten_half and leave txt_sleven as the layout has it; 0 or more
                // than 3 entries change nothing.
                switch (size){
                    case 3:
                        txt_ten.setText(bean.getData().get(0).getName());
                        txt_ten_half.setText(bean.getData().get(1).getName());
                        txt_sleven.setText(bean.getData().get(2).getName());

                        txt_ten_copy.setText(bean.getData().get(0).getName());
                        txt_ten_half_copy.setText(bean.getData().get(1).getName());
                        txt_sleven_copy.setText(bean.getData().get(2).getName());
                        break;
                    case 1:
                        txt_ten.setText(bean.getData().get(0).getName());
                        txt_ten_copy.setText(bean.getData().get(0).getName());
                        break;
                    case 2:
                        txt_ten.setText(bean.getData().get(0).getName());
                        txt_ten_half.setText(bean.getData().get(1).getName());

                        txt_ten_copy.setText(bean.getData().get(0).getName());
                        txt_ten_half_copy.setText(bean.getData().get(1).getName());
                        break;
                }
            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onNetworkDisable() {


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
            public void onFinish() {


            }

        });
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * 热门推荐 接口
     * */
    private void getCommandShop() {
        // Each success builds a fresh adapter from the whole response, so a refresh replaces the
        // recommendation grid rather than adding to it.
        OkhttpUtils.getMsCommand(new MsCommandBeanP() {

            @Override
            public void onSuccess(MsCommand_Bean bean) {
                // The adapter gets the whole bean, not a list, so there is no shared list to clear
                // on refresh.
                mMS_RecCommand_Adapter = new MS_RecCommand_Adapter(getActivity(), bean);
                rec_recomand.setAdapter(mMS_RecCommand_Adapter);
            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onNetworkDisable() {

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
            public void onFinish() {


            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the ticker loop at its next check, which comes after the sleep and message already
        // under way.
        is_nine = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also cleared when the fragment itself is destroyed.
        is_nine = false;
    }

    /**
     * While is_nine is true, this posts message 1000 to handler_nine every 3000 ms. The grid
     * itself is changed only on the handler side. A thread runs only once, so each start takes a
     * new one on this runnable.
     */
    private final Runnable nine_ticker = new Runnable() {
        @Override
        public void run() {
            // is_nine is volatile, so a false written from the main thread is seen here at the
            // next check.
            while (is_nine) {
                try {
                    //延迟
                    Thread.sleep(3000);
                    //发送消息
                    handler_nine.sendEmptyMessage(1000);
                } catch (InterruptedException e) {
                    // An interrupt is only logged; the loop keeps running while is_nine is true.
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Starting value until the first grid response; a thread that was never started is not alive,
     * so getnineCommandShop replaces it with a new one and starts that.
     */
    private Thread thread_nine = new Thread(nine_ticker);
    /**
     * Written from the main thread and read by the ticker thread, hence volatile.
     */
    private volatile boolean is_nine = true;
    /**
     * Clears newList and refills it with the slice of oldList picked by Ninetemp, then redraws the
     * grid. A slice holds only the items that oldList has.
     */
    private Handler handler_nine = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            newList.clear();
            // Ninetemp is advanced before choosing. With its start value of 1 the cycle runs:
            // items 0–3 from getnineCommandShop, then tick one sets 2 and shows 4–8, tick two
            // reaches the else branch, resets to 0 and shows 9 onward, and tick three sets 1 and
            // shows 0–3 again.
            Ninetemp++;
            if(Ninetemp==1){
                // The size bound stops short lists from overrunning, e.g. with 6 items this slice
                // is 0–3 and the next is 4–5.
                for (int i = 0; i < 4 && i < oldList.size(); i++) {
                    newList.add(oldList.get(i));
                }
            }else if(Ninetemp==2){
                for (int i = 4; i < 9 && i < oldList.size(); i++) {
                    newList.add(oldList.get(i));
                }
            }else {
                Ninetemp=0;
                // Takes everything from index 9 on, so 12 items show 9–11 and 9 or fewer items
                // leave the grid empty for this tick.
                for (int i = 9; i < oldList.size(); i++) {
                    newList.add(oldList.get(i));
                }
            }
            mMS_Nine_Adapter.notifyDataSetChanged();
        }
    };
    /**
     * Page number sent with the grid request; the code here never changes it from 1.
     */
    private int ninepage = 1;
    /**
     * Selects which slice of oldList the next tick shows. It is reset to 0 after the last slice.
     */
    private int Ninetemp = 1;//轮播图
    /**
     * Every nine-grid item of the last response.
     */
    private List<MsCommand_Bean.Data> oldList = new ArrayList<>();
    /**
     * Items currently drawn by the grid, taken as a slice of oldList.
     */
    private List<MsCommand_Bean.Data> newList = new ArrayList<>();
    /**
     * 九宫格
     * */
    private void getnineCommandShop() {
        // Loads the grid items, resets both lists and starts the ticker thread if none is running.
        OkhttpUtils.getNineCommand(new MsCommandBeanP() {

            @Override
            public void onSuccess(MsCommand_Bean bean) {
                // The first four items fill the grid right away, but only when the response holds
                // more than three items. A response for a view made again replaces the earlier one.
                oldList.clear();
                newList.clear();
                oldList.addAll(bean.getData());
                // With three items or fewer the grid stays empty until a tick reaches the 0–3
                // slice.
                for (int i = 0; i < 4; i++) {
                    if (bean.getData().size()>3) {
                        newList.add(bean.getData().get(i));
                    }
                }
                mMS_Nine_Adapter.notifyDataSetChanged();

                // The isAlive test stops a second ticker from starting when a response arrives
                // while one is still looping, e.g. after the view is quickly made again.
                if(!thread_nine.isAlive())
                {
                    //开启线程
                    thread_nine = new Thread(nine_ticker);
                    thread_nine.start();
                }

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onNetworkDisable() {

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
            public void onFinish() {


            }

        },ninepage,4);
    }


    /**
     * 获取时间分类
     * */
    private void getMsTag() {

        // Loads the time-slot tags and builds one adapter that both tag rows share.
        new AppMainPImpl(getActivity(), new AppMainV() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(Home_Bean bean) {
                // The click callback reads ms_type_adapter, which is assigned by this statement
                // before any click can happen.
                ms_type_adapter = new MS_Type_Adapter(getActivity(), bean ,new MS_Type_Adapter.SetClickListner() {

                    /**
                     * 更改页面标签选中状态，更改数据
                     * */
                    @Override
                    public void ClickPositon(int position,int level) {
                        //更改选中样式：
                        ms_type_adapter.setSelect(position);
                        // Switching tag restarts the list: page 1, rows cleared and drawn empty
                        // before the new level's first page arrives.
                        mpage =1;
                        data.clear();
                        mMS_Mainitem_Adapter.notifyDataSetChanged();
                        // Stored in level1 so later load-more and outer refresh keep fetching this
                        // tag's level.
                        level1 = level;
                        //获取对应数据：
                        initNetData(level1);
                    }
                });
                rec_type.setAdapter(ms_type_adapter);
                // The same adapter instance is set on both rows, so a selection made in one row
                // also shows in the other.
                rec_type_copy.setAdapter(ms_type_adapter);
            }

            @Override
            public void onVerification(String Msg) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(String Msg) {

            }

            @Override
            public void onError(String code, String Msg) {

            }
        }).onAppMain();
    }

    /**
     * Next page to request for the product list; load-more raises it, while refresh and tag clicks
     * set it back to 1.
     */
    int mpage = 1;
    /**
     * Level of the selected tag; 0 until a tag is clicked, matching the first initNetData(0) call.
     */
    int level1 = 0;
    /**
     * Rows from all loaded pages, backing mMS_Mainitem_Adapter.
     */
    List<LuckCommand_Bean.OuterData.Data> data = new ArrayList<>();

    /**
     * 吊顶的商品列表
     */
    final void initNetData(int level) {
        // Fetches page mpage for the given level and appends it; the string "1" and the trailing 1
        // are sent the same on every call.
        OkhttpUtils.LuckCommandList(new LuckMainCommandBeanP() {
            @Override
            public void onSuccess(LuckCommand_Bean bean) {
                // The empty image appears only when page 1 is empty, e.g. a tag with no items; an
                // empty later page appends nothing and leaves the list visible.
                if (bean.getData().getData().size() == 0 && mpage==1) {
                    img_nodata.setVisibility(View.VISIBLE);
                    rec_item.setVisibility(View.GONE);
                } else {
                    rec_item.setVisibility(View.VISIBLE);
                    img_nodata.setVisibility(View.GONE);
                    // Appends instead of replacing, so callers clear data before restarting at
                    // page 1.
                    data.addAll(bean.getData().getData());
                    mMS_Mainitem_Adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onNetworkDisable() {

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
            public void onFinish() {
                // Both spinners are stopped here whatever started the request, because one method
                // serves refresh, load-more and tag clicks.
                smart_item.finishLoadMore();
                smar_outer.finishRefresh();

            }

        }, "1", level, mpage, 1);
    }


}
