/*
 * Shows the signed-in user's team earnings. IniNet fetches the earnings record, fills the labels
 * and stores the share URL, user hash and withdrawable balance in fields that the share and
 * withdraw handlers read later. initData re-installs every click handler and reloads; it runs when
 * the view is created, whenever the fragment becomes visible again, and on each TeamRefreshEvent.
 * Pull-to-refresh, a successful invite-code submission and a successful withdrawal all call IniNet
 * again. Saving the QR poster is ordered: the dialog first stores two bitmaps in fields, then the
 * storage-permission check saves them at once or after the permission result arrives.
 */
package com.wd.mmshoping.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.TeamPrice_Bean;
import com.wd.mmshoping.http.api.bean.base.BaseBean;
import com.wd.mmshoping.http.api.persenter.impl.BackBeanBeanP;
import com.wd.mmshoping.http.api.persenter.impl.TeamPriceBeanP;
import com.wd.mmshoping.ui.callback.OnSharePlatformListener;
import com.wd.mmshoping.ui.dialog.TeamShareDialog;
import com.wd.mmshoping.ui.dialog.TeamerCodeDialog;
import com.wd.mmshoping.ui.fragment.base.BaseFragment;
import com.wd.mmshoping.utils.Okhttp.OkhttpUtils;
import com.wd.mmshoping.utils.activity.StringUtils;
import com.wd.mmshoping.utils.color.ColorUtils;
import com.wd.mmshoping.utils.eventbus.event.TeamRefreshEvent;
import com.wd.mmshoping.utils.glide.GlideManager;
import com.wd.mmshoping.utils.share.OneKeyShareUtils;
import com.wd.mmshoping.utils.share.ShareInfo;
import com.wd.mmshoping.utils.share.ShareListener;
import com.wd.mmshoping.utils.sp.SpHelperUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收益收入
 */
public class TeamIncomeActivity extends BaseFragment {
    View view = null;
    @BindView(R.id.line_botm)
    LinearLayout line_botm;
    @BindView(R.id.txt_copy)
    TextView txt_copy;
    @BindView(R.id.txt_code)
    TextView txt_code;
    @BindView(R.id.txt_ruler)
    TextView txt_ruler;
    @BindView(R.id.txt_incomerank)
    TextView txt_incomerank;
    @BindView(R.id.img_logo)
    ImageView img_logo;
    @BindView(R.id.img_vip)
    ImageView img_vip;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_level)
    TextView txt_level;
    @BindView(R.id.txt_ztfriend)
    TextView txt_ztfriend;
    @BindView(R.id.txt_tdcy)
    TextView txt_tdcy;
    @BindView(R.id.txt_ztsy)
    TextView txt_ztsy;
    @BindView(R.id.txt_tdsy)
    TextView txt_tdsy;
    @BindView(R.id.txt_submit)
    TextView txt_submit;
    @BindView(R.id.zjsy)
    TextView zjsy;
    @BindView(R.id.txt_drawable)
    TextView txt_drawable;
    @BindView(R.id.gowithdraw)
    TextView gowithdraw;
    @BindView(R.id.withdraw_but)
    TextView withdraw_but;
    @BindView(R.id.withdraw_friend)
    TextView withdraw_friend;
    @BindView(R.id.txt_invite)
    TextView txt_invite;
    @BindView(R.id.title_confirm_layout)
    LinearLayout title_confirm_layout ;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh ;
    /**
     * Invite code typed by the user; it is trimmed both for the emptiness check and for the value
     * submitted.
     */
    @BindView(R.id.etxt_code)
    EditText etxt_code ;
    //权限静态变量区分 请求码
    private static final int REQUEST_EXTERNAL_STORAGE = 101;
    /**
     * Order matters: onRequestPermissionsResult checks only grantResults[0], which answers the
     * first entry of this array.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Set together by the QR dialog's save callback before verifyStoragePermissions runs. ffbitmap
     * is the background and fixes the saved image's size; ssbitmap is drawn on top of it.
     */
    Bitmap ffbitmap = null ;
    Bitmap ssbitmap = null ;
    /**
     * Withdrawable amount from the last successful load; a value above 0 enables the withdraw
     * button.
     */
    private double Blance = 0 ;
    /**
     * userHash goes into the share path, and shareurl is handed to the QR dialog; all three stay
     * empty until a load succeeds.
     */
    String userHash = "" ;
    String  shareImgUrl = "";
    String shareurl =""  ;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_incom;
    }
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;

    /**
     * initData runs before registration. Registering a sticky subscriber hands it the last posted
     * TeamRefreshEvent, if any, so initData can run a second time here.
     */
    @Override
    protected void onCreateView() {
        super.onCreateView();
        initData();
        EventBus.getDefault().register(this);

    }
    /**
     * The fragment is toggled with show and hide, so data is reloaded each time it becomes visible
     * again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            initData();
        }
    }
    /**
     * Delivered on the main thread because initData touches views; every post of the event reloads
     * the page.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMakeMoneyIndex1(TeamRefreshEvent event) {
      initData();
    }

    /**
     * Safe to repeat, because each setOnClickListener replaces the previous handler; the cost of
     * each call is one more network request.
     */
    protected void initData() {
        initTitle();
        IniNet();
        title_confirm_layout.setVisibility(View.GONE);
        // With no stored hash the label shows "--", but the copy handler falls back to "android",
        // so that string is what gets copied.
        txt_code.setText(SpHelperUtils.getInstance().get("userhash", "--").toString());
        txt_copy.setOnClickListener(v -> copyContentToClipboard(SpHelperUtils.getInstance().get("userhash", "android").toString(), getActivity()));
        txt_ruler.setOnClickListener(v -> startActivity(new Intent(getActivity(), TeaminfoActivity.class)));
        txt_incomerank.setOnClickListener(v -> startActivity(new Intent(getActivity(), IncomRankActivity.class)));
        withdraw_friend.setOnClickListener(v -> startActivity(new Intent(getActivity(), IncomFriendActivity.class)));
        // The VIP flag is stored as a string, and only the exact value "1" shows the badge.
        if (SpHelperUtils.getInstance().get("vip", "0").toString().equals("1")) {
            img_vip.setVisibility(View.VISIBLE);
        } else {
            img_vip.setVisibility(View.GONE);
        }
        // Clickable only while Blance > 0, as set at the end of each successful IniNet.
        gowithdraw.setOnClickListener(v -> {

                initDrawable();


        });
        withdraw_but.setOnClickListener(v -> startActivity(new Intent(getActivity(), TeamIncomeInfoActivity.class)));
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                IniNet();
            }
        });


        // Blank input is rejected with a toast. Otherwise the code is submitted, and a success
        // reloads the data so the parent-id check can hide the bottom section. The other callbacks
        // are empty, so a failure shows nothing.
        txt_submit.setOnClickListener(v -> {
            if (etxt_code.getText().toString().trim().equals("")){
                Toast.makeText(getActivity(), "请输入邀请码后进行操作", Toast.LENGTH_SHORT).show();
                return;
            }
            OkhttpUtils.SubmitCode(new BackBeanBeanP() {
                @Override
                public void onNetworkDisable() {

                }

                @Override
                public void onSuccess(BaseBean baseBean) {
                    IniNet();
                }

                @Override
                public void onError(String isSucceed, String error_msg) {

                }

                @Override
                public void onVerification(String errorMsg) {

                }

                @Override
                public void onFailure(String message) {

                }

                @Override
                public void onReLogin() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onLoading() {

                }
            }, etxt_code.getText().toString().trim());
        });



        // The dialog reports either a platform chosen for a link share or a request for the
        // QR-code poster.
        txt_invite.setOnClickListener(v -> new TeamShareDialog(getActivity(), new OnSharePlatformListener() {
            @Override
            public void onSharePlatform(String platform) {
                // Path example: userHash "abc" gives "pages/index/index?userHash=abc"; before the
                // first successful load the hash is empty.
                ShareInfo shareInfo = new ShareInfo.Builder()
                        .setPlatform(platform)
                        .setIsred(true)
                        .setContent("商品半价秒杀，未抢到还有赠送红包！")
                        .setTitle(getString(R.string.app_name))
                        .setPath("pages/index/index?userHash="+userHash)
                        .setShareImgID(R.mipmap.teamercode)
                        .setShareImgUrl(shareImgUrl)
                        .buid();
                OneKeyShareUtils.getInstance().shareShow(getActivity(), shareInfo, new ShareListener() {
                    @Override
                    public void onShareError(String platform) {

                    }

                    @Override
                    public void onShareSuccess(String platform) {

                    }

                    @Override
                    public void onShareCancel(String platform) {

                    }

                    @Override
                    public void onShareMy() {

                    }
                });


            }

            @Override
            public void onSharerCode() {
                // The bitmaps are kept in fields because the save may happen later, in
                // onRequestPermissionsResult, after this callback has returned.
                new TeamerCodeDialog(getActivity(), shareurl, new TeamerCodeDialog.SavePhoto() {
                    @Override
                    public void save(Bitmap ffbitmap1, Bitmap ssbitmap1) {
                        ffbitmap = ffbitmap1 ;
                        ssbitmap = ssbitmap1 ;
                        verifyStoragePermissions(getActivity());
                    }
                }).show();

            }
        },0).show());





    }

    /**
     * 复制内容到剪切板
     *
     * @param copyStr
     */
    public void copyContentToClipboard(String copyStr, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever the clipboard currently holds with plain text.
        cmb.setPrimaryClip(ClipData.newPlainText("Label", copyStr));
        Toast.makeText(context, "已复制到剪切板", Toast.LENGTH_SHORT).show();
    }


    /**
     * 检测是否有读写权限
     *
     * @param activity
     */
    public void verifyStoragePermissions(Activity activity) {
        try {
            // Written on every call, before the permission check and whatever its outcome.
            SpHelperUtils.getInstance().put("preemiss", "2");
            // Only write access is checked. If it is granted, the poster is saved at once.
            // Otherwise both permissions are requested through the fragment, so the answer arrives
            // in this fragment's onRequestPermissionsResult.
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // 没有权限，向用户请求权限
                requestPermissions(PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                // The delegate is static on ActivityCompat and replaces any earlier one. Both
                // methods only log and return false, so normal permission handling continues.
                ActivityCompat.setPermissionCompatDelegate(new ActivityCompat.PermissionCompatDelegate() {
                    @Override
                    public boolean requestPermissions(@NonNull Activity activity, @NonNull String[] permissions, int requestCode) {
                        // 记录请求的权限
                        for (int a = 0; a < permissions.length; a++) {
                            Log.e("当前权限分配", permissions[a]+requestCode);
                        }

                        return false;
                    }

                    @Override
                    public boolean onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, @Nullable Intent data) {
                        // 记录返回结果
                        Log.e("当前权限分配1",""+(resultCode+requestCode));
                        return false;
                    }
                });
            } else {
               //有权限，直接保存
              saveBitmap(addBitmap(ffbitmap,ssbitmap), "ercode.jpg");
            }

        } catch (Exception e) {
            // Any exception here, such as a null bitmap reaching addBitmap, is only printed, and
            // no image is saved.
            e.printStackTrace();
        }
    }
    /**
     * The output has the background's size. The overlay's top-left corner is at (width/2 − 180,
     * height/2 + 160) pixels; for a 1080×1920 background that is (360, 1120). Any part of the
     * overlay past the edge is clipped.
     */
    public Bitmap addBitmap(Bitmap background, Bitmap get) {
        int width = background.getWidth();
        int height = background.getHeight();
// 创建一个新的Bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

// 在 0，0坐标开始画入原始的背景图
        canvas.drawBitmap(background, 0, 0, null);

// 在原始的背景图上贴入合成的图
        canvas.drawBitmap(get, background.getWidth() / 2-180 , background.getHeight() / 2 + 160, null);

        return bitmap;
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as from an interrupted request, does nothing, and every request code is
        // treated alike. Only the first result decides.
        if (grantResults.length > 0) {
            // Only the first result, the read permission, decides whether to save.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
              //点击允许
                saveBitmap(addBitmap(ffbitmap,ssbitmap), "ercode.jpg");
            } else {
                Toast.makeText(getActivity(), "关闭文件权限无法进行保存图片", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 保存图片到相册
     *
     * @param mBitmap
     * @param bitName
     */
    public void saveBitmap(Bitmap mBitmap, String bitName) {
        // The directory depends on an exact, case-sensitive match of Build.BRAND: two brand
        // strings use DCIM/Camera, and every other brand uses DCIM. The name is fixed at
        // "ercode.jpg", so each save replaces the previous file.
        String fileName;
        File file;
        if (Build.BRAND.equals("xiaomi")) { // 小米手机
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + bitName;
        } else if (Build.BRAND.equals("Huawei")) {
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + bitName;
        } else { // 其他机型
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + bitName;
        }
        file = new File(fileName);

        // An existing file is deleted so it is overwritten. Parent directories are created only
        // when the file was absent.
        if (file.exists()) {
            file.delete();
        } else {
            // 确保所在目录存在
            file.getParentFile().mkdirs();
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // JPEG at quality 90. Only a successful compress leads to the media-store insert and
            // the success toast; insertImage adds a separate gallery entry from the file.
            if (mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                fos.flush();
                fos.close();
                MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), file.getAbsolutePath(), bitName, null);
                Toast.makeText(getActivity(), "保存成功至相册", Toast.LENGTH_SHORT).show();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closed on every outcome; closing the already closed stream again does nothing.
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        //通知系统相册刷新
        getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName)));
    }

    /**
     * The back button is hidden and the title text is fixed.
     */
    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleCancel.setVisibility(View.GONE);
        titleText.setText("团队收益");
        titleText.setTextColor(ColorUtils.BLACK_333333);
    }




    /**
     * The withdrawal request sends no amount. A success reloads the data so the balance and the
     * button state update; every other callback does nothing.
     */
    private void initDrawable() {
        OkhttpUtils.DrawtoYe(new BackBeanBeanP() {
            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                IniNet();
                Toast.makeText(getActivity(), "提现成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String isSucceed, String error_msg) {

            }

            @Override
            public void onVerification(String errorMsg) {

            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onLoading() {

            }
        });

    }

    /**
     * This is the one load path, shared by initData, pull-to-refresh, code submission and
     * withdrawal.
     */
    final void IniNet() {
        OkhttpUtils.TeamPrice(new TeamPriceBeanP() {
            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onSuccess(TeamPrice_Bean teamPrice_bean) {
                // The head-image path from the record is appended to a fixed base address and
                // loaded as a circle.
                GlideManager.getInstance().loadCircleCacheImg(getActivity(), "https://image.example/" + teamPrice_bean.getData().getUserHeadImg(), img_logo);
                txt_name.setText(StringUtils.StringtoPass(teamPrice_bean.getData().getUserName()));
                txt_level.setText("Lv"+teamPrice_bean.getData().getUserLevel());
                txt_ztfriend.setText(teamPrice_bean.getData().getDirectInviteNum());
                txt_tdcy.setText(teamPrice_bean.getData().getTeamInviteNum());

                txt_ztsy.setText(StringUtils.getZero(teamPrice_bean.getData().getDirectAmount()));
                txt_tdsy.setText(StringUtils.getZero(teamPrice_bean.getData().getTeamAmount()));
                zjsy.setText(StringUtils.getZero(teamPrice_bean.getData().getTotalAmount()));
                txt_drawable.setText("可提现:" + StringUtils.getZero(teamPrice_bean.getData().getWithdrawableAmount() + "") + "元");
                // Stored here so that the check below, and later loads, can decide whether the
                // withdraw button is enabled.
                Blance = teamPrice_bean.getData().getWithdrawableAmount() ;
                shareurl = teamPrice_bean.getData().getShareUrl() ;
                userHash = teamPrice_bean.getData().getUserHash() ;
                shareImgUrl = "app/share-wx.png" ;
                // The bottom section shows only while the parent id is 0. After a code submission
                // succeeds, the reload brings a non-zero id, which hides it.
                if (teamPrice_bean.getData().getParentId() == 0) {
                    line_botm.setVisibility(View.VISIBLE);


                } else {
                    line_botm.setVisibility(View.GONE);
                }
                // A positive balance sets the active background and enables the button; a zero or
                // negative balance disables it.
                if (Blance > 0) {
                    gowithdraw.setBackground(getResources().getDrawable(R.drawable.incom));
                    gowithdraw.setClickable(true);
                    gowithdraw.setEnabled(true);
                }else {
                    gowithdraw.setClickable(false);
                    gowithdraw.setEnabled(false);
                }
            }

            @Override
            public void onError(String isSucceed, String error_msg) {

            }

            @Override
            public void onVerification(String errorMsg) {

            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {
                // Stops the pull-to-refresh and load-more animations that smartrefresh may be
                // showing.
                smartrefresh.finishRefresh();
                smartrefresh.finishLoadMore();
            }

            @Override
            public void onLoading() {

            }
        });

    }
}
