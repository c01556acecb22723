package com.wd.mmshoping.devtools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowDialog;

/** Draws an activity's windows (with the dialogs and popups shown over it) into a PNG, and prints their view trees. */
public final class Screens {
    private Screens() {}

    /** Robolectric's native graphics (needed to draw) exist in nativeruntime-dist-compat 1.0.19 for x86 only. */
    public static boolean nativeGraphics() {
        String arch = System.getProperty("os.arch");
        return !arch.matches("aarch64|arm64|arm");
    }

    /** The activity's window, then the dialogs and popup windows of this activity that are shown, bottom to top. */
    public static List<View> windows(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            Context c = root.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (c == activity && root.getVisibility() == View.VISIBLE && !roots.contains(root)) {
                roots.add(root);
            }
        }
        return roots;
    }

    public static Bitmap capture(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int w = decor.getWidth();
        int h = decor.getHeight();
        if (w <= 0 || h <= 0) {
            w = activity.getResources().getDisplayMetrics().widthPixels;
            h = activity.getResources().getDisplayMetrics().heightPixels;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        List<View> roots = windows(activity);
        // one dim, behind the top window that asks for it
        int dim = 0;
        for (int i = 1; i < roots.size(); i++) {
            dim = (((WindowManager.LayoutParams) roots.get(i).getLayoutParams()).flags
                    & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0 ? i : dim;
        }
        for (View d : roots.subList(1, roots.size())) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) d.getLayoutParams();
            if (d == roots.get(dim) && dim > 0) {
                canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            }
            Rect at = placed(activity, d);
            canvas.save();
            canvas.translate(at.left, at.top);
            d.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    /** Where a window of the activity shows: placed by its gravity and offsets, as the window manager does. */
    public static Rect placed(Activity activity, View root) {
        View decor = activity.getWindow().getDecorView();
        Rect at = new Rect(0, 0, decor.getWidth(), decor.getHeight());
        if (root != decor) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            Gravity.apply(lp.gravity, root.getWidth(), root.getHeight(), new Rect(at), lp.x, lp.y, at);
        }
        return at;
    }

    public static File save(Activity activity, File file) throws IOException {
        Bitmap bitmap = capture(activity);
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("PNG encoding failed");
            }
        }
        return file;
    }

    /** One line per view: depth, class, id name, bounds on screen, visibility, text. */
    public static String dump(Activity activity) {
        List<View> roots = windows(activity);
        StringBuilder sb = new StringBuilder(dump(roots.get(0), 0));
        for (View d : roots.subList(1, roots.size())) {
            String name = "window " + ((WindowManager.LayoutParams) d.getLayoutParams()).getTitle();
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                name = shown.getWindow().getDecorView() == d ? "dialog " + shown.getClass().getName() : name;
            }
            sb.append(name).append(":\n").append(dump(d, 1));
        }
        return sb.toString();
    }

    public static String dump(View root, int depth) {
        StringBuilder sb = new StringBuilder();
        dump(root, depth, sb);
        return sb.toString();
    }

    private static void dump(View v, int depth, StringBuilder sb) {
        int[] xy = new int[2];
        v.getLocationOnScreen(xy);
        sb.append("  ".repeat(depth)).append(v.getClass().getName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                sb.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        sb.append(" [").append(xy[0]).append(',').append(xy[1]).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v.getVisibility() != View.VISIBLE) {
            sb.append(v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        }
        if (v instanceof TextView) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1, sb);
            }
        }
    }
}
