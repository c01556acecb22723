/*
 * Prepares app-wide services once per process. onCreate hands the application context to the
 * network, request-header, preference, image and crash-handling helpers, resets the vipcounter
 * preference, then configures push, analytics and WeChat sharing. Push registration finishes later
 * through TokenRegisterCallback, which only then attaches notificationClickHandler to the
 * PushAgent, so the click routing below is active only after a successful registration in the
 * current process. The handler reads the notification's type extra and starts an activity from the
 * application context, which is why every intent it builds carries FLAG_ACTIVITY_NEW_TASK.
 */
package com.wd.mmshoping;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;
import com.wd.mmshoping.http.api.interceptor.HeadInterceptor;
import com.wd.mmshoping.http.api.utils.NetWorkUtils;
import com.wd.mmshoping.ui.activity.BillInfoHistoryActivity;
import com.wd.mmshoping.ui.activity.LuckTeamActivity;
import com.wd.mmshoping.ui.activity.MainActivity;
import com.wd.mmshoping.ui.activity.OrderActivity;
import com.wd.mmshoping.ui.activity.PhoneActivity;
import com.wd.mmshoping.ui.activity.WithdrawActivity;
import com.wd.mmshoping.ui.view.CrashHandler;
import com.wd.mmshoping.utils.eventbus.event.MainIndexEvent;
import com.wd.mmshoping.utils.sp.SpHelperUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyApplication extends Application {

    /**
     * Process-wide mutable statics that take these defaults only when the process starts; nothing
     * in this class reads or writes them after initialisation.
     */
    public static List<String> list = new ArrayList<>();
    public static String Code_Inner = null;
    public static String DEVICE_NUMBER = "0";
    public static String IMEI = "0";
    public static String ANDROIDID = "";
    public static String SHOPTYPE = "0";
    CrashHandler crashHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        // These static context assignments come before the preference write below, so
        // SpHelperUtils has its context before getInstance() is first called in onCreate.
        NetWorkUtils.getInstance().init(this);
        HeadInterceptor.mContext = this;
        SpHelperUtils.context = this;
        Fresco.initialize(this);
        crashHandler = CrashHandler.getInstance();
        crashHandler.init(this);
        // Runs on every process start, so vipcounter is set back to "0" whenever the app is
        // relaunched.
        SpHelperUtils.getInstance().put("vipcounter", "0");
        // setup runs before getInstance and register, so the agent has its app key and secret when
        // registration starts.
        PushAgent.setup(this, "YOUR_UMENG_APPKEY", "YOUR_UMENG_MESSAGE_SECRET");
        PushAgent pushAgent = PushAgent.getInstance(this);
        // register returns before the token arrives; the callback receives this application and
        // agent so it can attach the click handler on success.
        pushAgent.register(new TokenRegisterCallback(this, pushAgent));
        // preInit is called before init, and both use the same app key and secret as the push
        // setup.
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "YOUR_UMENG_MESSAGE_SECRET");
        UMConfigure.init(this,"YOUR_UMENG_APPKEY","mmgandroid",UMConfigure.DEVICE_TYPE_PHONE,"YOUR_UMENG_MESSAGE_SECRET");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");

        UMConfigure.setLogEnabled(true);
    }

    // Opens the screen matching the "type" extra of a clicked push notification
    UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
        @Override
        public void dealWithCustomAction(Context context, UMessage msg) {
            super.dealWithCustomAction(getApplicationContext(), msg);
            // Logs the raw type value before routing; with no type extra this prints "null",
            // because string concatenation renders a null value as null.
            Log.e("当前回调", "" + msg.extra.get("type"));
            // Types "1" to "4", "7" and "10" all open MainActivity. The sticky MainIndexEvent(2)
            // is posted first so MainActivity can still receive it once it registers. Any type not
            // listed here, or none, gets only the parent handling.
            if (msg.extra.get("type") == null) {
                // Returning here is required because every branch below calls equals on the type
                // value, which would throw a NullPointerException for a missing key.
                return;
            }
            // Matching is exact and case-sensitive on the string, so a value such as "01" or " 1"
            // falls through every branch and nothing is started.
            if (msg.extra.get("type").equals("1")) {
              EventBus.getDefault().postSticky(new MainIndexEvent(2));
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (msg.extra.get("type").equals("2")) {
                EventBus.getDefault().postSticky(new MainIndexEvent(2));
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (msg.extra.get("type").equals("3")) {
                EventBus.getDefault().postSticky(new MainIndexEvent(2));
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (msg.extra.get("type").equals("4")) {
                EventBus.getDefault().postSticky(new MainIndexEvent(2));
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (msg.extra.get("type").equals("5")) {
                // Types 5 and 6 start their screens directly, without posting a MainIndexEvent.
                Intent starter = new Intent(getApplicationContext(), BillInfoHistoryActivity.class);
                starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(starter);
            } else if (msg.extra.get("type").equals("6")) {
                Intent starter = new Intent(getApplicationContext(), WithdrawActivity.class);
                starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(starter);
            } else if (msg.extra.get("type").equals("7")) {
                EventBus.getDefault().postSticky(new MainIndexEvent(2));
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (msg.extra.get("type").equals("8")) {
                // Types 8 and 9 share this check: a missing or empty gtt_token preference (default
                // "") opens PhoneActivity, and any other value opens OrderActivity.
                if (SpHelperUtils.getInstance().get("gtt_token", "").equals("")) {
                    Intent intent = new Intent(getApplicationContext(), PhoneActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(getApplicationContext(), OrderActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(intent);
                }
            } else if (msg.extra.get("type").equals("9")) {
                if (SpHelperUtils.getInstance().get("gtt_token", "").equals("")) {
                    Intent intent = new Intent(getApplicationContext(), PhoneActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(getApplicationContext(), OrderActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(intent);
                }
            }else if(msg.extra.get("type").equals("10")){
                EventBus.getDefault().postSticky(new MainIndexEvent(2));
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }else if(msg.extra.get("type").equals("11")){
                // Type 11 opens LuckTeamActivity with no login check and no sticky event.
                Intent intent = new Intent(getApplicationContext(), LuckTeamActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplicationContext().startActivity(intent);
            }
        }
    };
}
