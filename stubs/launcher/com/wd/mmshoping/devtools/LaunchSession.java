package com.wd.mmshoping.devtools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.wd.mmshoping.backend.Backend;
import com.wd.mmshoping.utils.sp.SpHelperUtils;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a test: the body of {@link AppLauncher}. Starts one activity in a Robolectric sandbox and then runs
 * commands from -Dlaunch.script ("cmd args; cmd args; ...") or, without it, from standard input, one a line:
 *   shot FILE.png | dump | click ID | text ID VALUE | tap X Y | refresh ID | loadmore ID | wait MS | back | follow | start CLASS | push TYPE | allow | quit
 * (allow answers the last permission request "allow", as the phone's permission dialog would)
 * Views are found by id name in a shown dialog first, then in the activity. The shop's server stand-in
 * (stubs/backend) is started first with the data file -Dlaunch.data, and the app's "base_url" setting points at it.
 * push TYPE hands the push stand-in a message with extra type=TYPE, as a tap on its notification would.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchSession {
    private ActivityController<? extends Activity> controller;

    @Test
    public void run() throws Exception {
        String activity = System.getProperty("launch.activity");
        Assume.assumeTrue("set -Dlaunch.activity", activity != null && !activity.isEmpty());
        RuntimeEnvironment.setQualifiers(System.getProperty("launch.qualifiers", "w360dp-h640dp-xhdpi"));
        Backend backend = Backend.start(new File(System.getProperty("launch.data", "stubs/backend/data.json")));
        SpHelperUtils.getInstance().put("base_url", backend.url());
        System.out.println("backend " + backend.url());
        try {
            run(activity);
        } finally {
            backend.shutdown();
        }
    }

    private void run(String activity) throws Exception {
        start(activity, null);
        String script = System.getProperty("launch.script");
        if (script != null && !script.isEmpty()) {
            for (String cmd : script.split(";")) {
                if (!exec(cmd.trim())) {
                    break;
                }
            }
        } else {
            System.out.println("ready> commands: shot FILE.png | dump | click ID | text ID VALUE | tap X Y | refresh ID | loadmore ID | wait MS | back | follow | start CLASS | push TYPE | allow | quit");
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                if (!exec(line.trim())) {
                    break;
                }
                System.out.println("ok> " + line.trim());
            }
        }
        controller.pause().stop().destroy();
    }

    @SuppressWarnings("unchecked")
    private void start(String className, Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(className);
        controller = intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent);
        controller.setup();
        idle();
        System.out.println("started " + className);
    }

    private Activity current() {
        return controller.get();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View find(String idName) {
        Activity a = current();
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        // dialogs shown over each other: the newest one still showing first
        View v = null;
        List<android.app.Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0 && v == null && id != 0; i--) {
            v = dialogs.get(i).isShowing() ? dialogs.get(i).findViewById(id) : null;
        }
        if (v == null && id != 0) {
            v = a.findViewById(id);
        }
        if (v == null) {
            throw new IllegalArgumentException("no view with id " + idName);
        }
        return v;
    }

    private boolean exec(String cmd) throws Exception {
        if (cmd.isEmpty()) {
            return true;
        }
        List<String> a = new ArrayList<>(Arrays.asList(cmd.split("\\s+", 3)));
        switch (a.get(0)) {
            case "quit":
                return false;
            case "shot":
                if (!Screens.nativeGraphics()) {
                    System.out.println("no screenshots here: Robolectric's native graphics exist for x86 only");
                    break;
                }
                File f = Screens.save(current(), new File(a.get(1)));
                System.out.println("screenshot " + f.getAbsolutePath());
                break;
            case "dump":
                System.out.print(Screens.dump(current()));
                for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
                    if (!shown.isShowing()) {
                        continue;
                    }
                    System.out.println("dialog " + shown.getClass().getName() + ":");
                    System.out.print(Screens.dump(shown.getWindow().getDecorView(), 1));
                }
                if (ShadowToast.getLatestToast() != null) {
                    System.out.println("toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
                }
                break;
            case "click":
                find(a.get(1)).performClick();
                break;
            case "text":
                ((TextView) find(a.get(1))).setText(a.size() > 2 ? a.get(2) : "");
                break;
            case "tap": {
                float x = Float.parseFloat(a.get(1));
                float y = Float.parseFloat(a.get(2));
                View root = current().getWindow().getDecorView();
                long t = SystemClock.uptimeMillis();
                MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
                MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
                root.dispatchTouchEvent(down);
                root.dispatchTouchEvent(up);
                down.recycle();
                up.recycle();
                break;
            }
            case "refresh":
                if (!((SmartRefreshLayout) find(a.get(1))).autoRefresh()) {
                    System.out.println("no refresh started on " + a.get(1));
                }
                break;
            case "loadmore":
                if (!((SmartRefreshLayout) find(a.get(1))).autoLoadMore()) {
                    System.out.println("no load-more started on " + a.get(1));
                }
                break;
            case "wait":
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(a.get(1))));
                break;
            case "back":
                current().onBackPressed();
                break;
            case "follow": {
                Intent next = shadowOf(current()).getNextStartedActivity();
                if (next == null || next.getComponent() == null) {
                    System.out.println("no started activity to follow");
                } else {
                    start(next.getComponent().getClassName(), next);
                }
                break;
            }
            case "allow": {
                ShadowActivity.PermissionsRequest asked = shadowOf(current()).getLastRequestedPermission();
                if (asked == null) {
                    System.out.println("no permission request");
                    break;
                }
                shadowOf(current().getApplication()).grantPermissions(asked.requestedPermissions);
                // all PERMISSION_GRANTED (0)
                current().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
                break;
            }
            case "start":
                start(a.get(1), null);
                break;
            case "push": {
                UMessage msg = new UMessage();
                msg.extra.put("type", a.get(1));
                PushAgent.getInstance(current()).deliver(msg);
                break;
            }
            default:
                System.out.println("unknown command: " + cmd);
        }
        idle();
        return true;
    }
}
