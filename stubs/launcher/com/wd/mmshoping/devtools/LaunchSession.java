package com.wd.mmshoping.devtools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.wd.mmshoping.MyApplication;
import com.wd.mmshoping.backend.Backend;
import com.wd.mmshoping.utils.sp.SpHelperUtils;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a test: the body of {@link AppLauncher}. Starts one activity of the manifest's application in a Robolectric
 * sandbox and then runs commands from -Dlaunch.script ("cmd args; cmd args; ...") or, without it, from standard
 * input, one a line:
 *   shot FILE.png | dump | click ID | text ID VALUE | tap X Y | refresh ID | loadmore ID | scroll ID | wait MS | back | follow | start CLASS | push TYPE | allow | quit
 * (allow answers the last permission request "allow", as the phone's permission dialog would)
 * Views are found by id name among those shown, in the activity's top window (popup, dialog) first; a dialog or
 * focusable popup keeps the windows under it out of reach, and gets the back key. A covered activity is paused and
 * stopped, and restarted and resumed when it shows again, as on a phone. The shop's server
 * stand-in (stubs/backend) is started first with the data file -Dlaunch.data, and the app's "base_url" setting points
 * at it. push TYPE hands the push stand-in a message with extra type=TYPE, as a tap on its notification would.
 * wait MS lets real time pass while the main looper runs; after each command the main looper is idled and a
 * scroll under way (pager, scroller) runs its frames to the end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class LaunchSession {
    private ActivityController<? extends Activity> controller;
    /** The activities started so far, oldest first. */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    @Test
    public void run() throws Exception {
        String activity = System.getProperty("launch.activity");
        Assume.assumeTrue("set -Dlaunch.activity", activity != null && !activity.isEmpty());
        RuntimeEnvironment.setQualifiers(System.getProperty("launch.qualifiers", "w360dp-h640dp-xhdpi"));
        Backend backend = Backend.start(new File(System.getProperty("launch.data", "stubs/backend/data.json")));
        SpHelperUtils.getInstance().put("base_url", backend.url());
        System.out.println("backend " + backend.url() + ", application " + RuntimeEnvironment.getApplication().getClass().getName());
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
                if (!command(cmd.trim())) {
                    break;
                }
            }
        } else {
            System.out.println("ready> commands: shot FILE.png | dump | click ID | text ID VALUE | tap X Y | refresh ID | loadmore ID | scroll ID | wait MS | back | follow | start CLASS | push TYPE | allow | quit");
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                if (!command(line.trim())) {
                    break;
                }
                System.out.println("ok> " + line.trim());
            }
        }
        controller.pause().stop().destroy();
    }

    @SuppressWarnings("unchecked")
    private void start(String className, Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(className);
        // a singleTask activity already running comes forward with the intent, and those above it end
        ActivityController<? extends Activity> running = null;
        for (ActivityController<? extends Activity> c : started) {
            if (running == null && c.get().getClass() == cls && !c.get().isFinishing()) {
                running = c;
            }
        }
        // the shown activity pauses first; a covered one is stopped, as on a phone
        ActivityController<? extends Activity> covered = controller;
        if (covered != null) {
            covered.pause();
        }
        if (running != null && singleTask(cls)) {
            List<ActivityController<? extends Activity>> above = new ArrayList<>(started.subList(started.indexOf(running) + 1, started.size()));
            started.removeAll(above);
            if (running != covered) {
                running.restart();
            }
            if (intent != null) {
                running.newIntent(intent);
            }
            controller = running.resume();
            for (ActivityController<? extends Activity> c : above) {
                (c == covered ? c.stop() : c).destroy();
            }
            idle();
            System.out.println("brought forward " + className);
            return;
        }
        controller = intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent);
        started.add(controller);
        controller.setup();
        if (covered != null) {
            covered.stop();
        }
        idle();
        System.out.println("started " + className);
    }

    private static boolean singleTask(Class<? extends Activity> cls) throws PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getActivityInfo(new ComponentName(app, cls), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
    }

    private Activity current() {
        return controller.get();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper, then runs the frames of a scroll under way (a pager or scroller moving) to its end. */
    private void settle() throws InterruptedException {
        idle();
        for (int i = 0; i < 100 && pass(16, false); i++) {
        }
    }

    /**
     * Lets ms pass on the main looper in frames of 16 ms, real time too if asked (so that the server's replies and
     * the app's threads arrive); each frame does the scroll step of drawing. Says whether any view scrolled.
     */
    private boolean pass(long ms, boolean real) throws InterruptedException {
        boolean moved = false;
        for (long left = ms; left > 0; left -= 16) {
            if (real) {
                Thread.sleep(Math.min(left, 16));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(left, 16)));
            for (View root : Screens.windows(current())) {
                moved |= computeScroll(root);
            }
        }
        return moved;
    }

    /** What drawing a frame asks of each shown view: its next scroll step (ViewPager, Scroller). */
    private static boolean computeScroll(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        int x = v.getScrollX();
        int y = v.getScrollY();
        v.computeScroll();
        boolean moved = x != v.getScrollX() || y != v.getScrollY();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                moved |= computeScroll(((ViewGroup) v).getChildAt(i));
            }
        }
        return moved;
    }

    /**
     * The view with that id that the person sees: in the top window first, not hidden, not off screen (another page).
     * A dialog or focusable popup keeps the windows under it out of reach.
     */
    private View find(String idName) {
        Activity a = current();
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        List<View> roots = Screens.windows(a);
        int reached = modalTop(roots);
        for (int i = roots.size() - 1; i >= 0 && id != 0; i--) {
            View v = shown(roots.get(i), id);
            if (v != null && i < reached) {
                throw new NotReached(idName + " is under a dialog or popup: not reached");
            }
            if (v != null) {
                return v;
            }
        }
        throw new IllegalArgumentException("no shown view with id " + idName);
    }

    /** The index of the top window that takes all keys and touches (a dialog, a focusable popup), or 0 for the activity's. */
    private static int modalTop(List<View> roots) {
        for (int i = roots.size() - 1; i > 0; i--) {
            if ((((WindowManager.LayoutParams) roots.get(i).getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                return i;
            }
        }
        return 0;
    }

    /** A command that names a view that a dialog or popup keeps out of reach. */
    private static final class NotReached extends RuntimeException {
        NotReached(String message) {
            super(message);
        }
    }

    /** Runs a command; one kept from its view by a dialog or popup does nothing, and says so. */
    private boolean command(String cmd) throws Exception {
        try {
            return exec(cmd);
        } catch (NotReached e) {
            System.out.println(e.getMessage());
            return true;
        }
    }

    private static View shown(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id && v.getGlobalVisibleRect(new Rect())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger's drag up the view, from 80% to 20% of its height, slowly enough to fling nothing. */
    private static void drag(View v) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        float x = xy[0] + v.getWidth() / 2f;
        float from = xy[1] + v.getHeight() * 0.8f;
        float to = xy[1] + v.getHeight() * 0.2f;
        View root = v.getRootView();
        long t = SystemClock.uptimeMillis();
        touch(root, t, 0, MotionEvent.ACTION_DOWN, x, from);
        for (int i = 1; i <= 10; i++) {
            touch(root, t, i * 20, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10);
        }
        touch(root, t, 500, MotionEvent.ACTION_MOVE, x, to);
        touch(root, t, 600, MotionEvent.ACTION_UP, x, to);
    }

    private static void touch(View root, long down, long after, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, down + after, action, x, y, 0);
        root.dispatchTouchEvent(e);
        e.recycle();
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
                if (ShadowToast.getLatestToast() != null) {
                    System.out.println("toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
                }
                break;
            case "click": {
                View v = find(a.get(1));
                if (v.isEnabled()) {
                    v.performClick();
                } else {
                    System.out.println(a.get(1) + " is disabled: the click does nothing");
                }
                break;
            }
            case "text":
                ((TextView) find(a.get(1))).setText(a.size() > 2 ? a.get(2) : "");
                break;
            case "tap": {
                // the window on top that takes touches gets the tap, at these pixels of the shot
                List<View> roots = Screens.windows(current());
                View root = roots.get(modalTop(roots));
                Rect at = Screens.placed(current(), root);
                float x = Float.parseFloat(a.get(1)) - at.left;
                float y = Float.parseFloat(a.get(2)) - at.top;
                long t = SystemClock.uptimeMillis();
                touch(root, t, 0, MotionEvent.ACTION_DOWN, x, y);
                touch(root, t, 50, MotionEvent.ACTION_UP, x, y);
                break;
            }
            case "refresh": {
                View v = find(a.get(1));
                if (v instanceof SwipeRefreshLayout) {
                    // a finger's pull: the spinner shows and the listener is told
                    Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
                    field.setAccessible(true);
                    SwipeRefreshLayout.OnRefreshListener listener = (SwipeRefreshLayout.OnRefreshListener) field.get(v);
                    if (!v.isEnabled() || listener == null) {
                        System.out.println("no refresh started on " + a.get(1));
                    } else {
                        ((SwipeRefreshLayout) v).setRefreshing(true);
                        listener.onRefresh();
                    }
                } else if (!((SmartRefreshLayout) v).autoRefresh()) {
                    System.out.println("no refresh started on " + a.get(1));
                }
                break;
            }
            case "loadmore":
                if (!((SmartRefreshLayout) find(a.get(1))).autoLoadMore()) {
                    System.out.println("no load-more started on " + a.get(1));
                }
                break;
            case "scroll": {
                // drags the list up to its end, as a finger would, so that a scroll listener can load the next page
                View v = find(a.get(1));
                int i = 0;
                do {
                    drag(v);
                    idle();
                } while (v.canScrollVertically(1) && ++i < 50);
                break;
            }
            case "wait":
                pass(Long.parseLong(a.get(1)), true);
                break;
            case "back": {
                // the back key goes to a dialog or focusable popup on top (a cancelable one closes), else to the activity
                List<View> roots = Screens.windows(current());
                View top = roots.get(modalTop(roots));
                if (top != roots.get(0)) {
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                } else {
                    current().onBackPressed();
                }
                break;
            }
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
        settle();
        // an activity that finished leaves the one below it shown: that one restarts and resumes, as on a phone
        boolean wasShown = true;
        while (current().isFinishing() && started.size() > 1) {
            ActivityController<? extends Activity> done = started.remove(started.size() - 1);
            controller = started.get(started.size() - 1);
            if (wasShown) {
                done.pause();
            }
            boolean shown = !current().isFinishing();
            if (shown) {
                controller.restart().resume();
            }
            (wasShown ? done.stop() : done).destroy();
            wasShown = shown;
            settle();
            System.out.println("back to " + current().getClass().getName());
        }
        return true;
    }
}
