/*
 * Offers share targets in a full-width sheet pinned to the bottom of the window. The type given at
 * construction decides in onCreate whether the poster entry is shown. Each option button first
 * dismisses the sheet and then calls the listener: onSharePlatform with a OneKeyShareUtils
 * platform constant, or onSharerCode for the poster. The listener therefore always runs after the
 * sheet has been told to close. Cancel only dismisses.
 */
package com.wd.mmshoping.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.wd.mmshoping.R;
import com.wd.mmshoping.ui.callback.OnSharePlatformListener;
import com.wd.mmshoping.utils.share.OneKeyShareUtils;

/**
 * 邀请好友 share sheet at the bottom of the screen: WeChat friends, WeChat moments and, for the
 * team invite (type 0), the invite poster. Each choice closes the sheet and goes to the listener.
 */
public class TeamShareDialog extends Dialog {
    private FragmentActivity mActivity;
    private OnSharePlatformListener mOnSharePlatformListener;
    /**
     * Any value other than 0 hides the poster entry. For example, 1 leaves only the two WeChat
     * targets.
     */
    private int type;
    TextView txt_share_wx;
    TextView txt_share_circle;
    TextView txt_share_code;
    TextView txt_share_cancel;

    /**
     * @param type 0 团队邀请，带邀请海报
     */
    public TeamShareDialog(FragmentActivity activity, OnSharePlatformListener onSharePlatformListener, int type) {
        // Uses the same style as the centered dialogs, and initWindow then moves it to the bottom.
        super(activity, R.style.center_dialog);
        mActivity = activity;
        mOnSharePlatformListener = onSharePlatformListener;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_team_share);
        txt_share_wx = findViewById(R.id.txt_share_wx);
        txt_share_circle = findViewById(R.id.txt_share_circle);
        txt_share_code = findViewById(R.id.txt_share_code);
        txt_share_cancel = findViewById(R.id.txt_share_cancel);
        initWindow();
        // GONE rather than INVISIBLE, so the hidden entry takes no space in the sheet.
        txt_share_code.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        txt_share_cancel.setOnClickListener(v -> dismiss());
        txt_share_wx.setOnClickListener(v -> {
            // Dismissing before the callback means a listener that opens another screen or dialog
            // does so with this sheet already closing.
            dismiss();
            mOnSharePlatformListener.onSharePlatform(OneKeyShareUtils.SHARE_WX);
        });
        txt_share_circle.setOnClickListener(v -> {
            dismiss();
            mOnSharePlatformListener.onSharePlatform(OneKeyShareUtils.SHARE_CIRCLE);
        });
        txt_share_code.setOnClickListener(v -> {
            dismiss();
            mOnSharePlatformListener.onSharerCode();
        });
    }

    /**
     * Bottom gravity plus MATCH_PARENT width makes the dialog sit as a full-width strip along the
     * bottom edge.
     */
    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
