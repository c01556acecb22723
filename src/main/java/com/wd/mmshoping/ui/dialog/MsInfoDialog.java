/*
 * Dialog docked at the bottom of the screen at full width, whose only action is a cancel image
 * that dismisses it.
 */
package com.wd.mmshoping.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.mmshoping.R;

public class MsInfoDialog extends Dialog {
    @BindView(R.id.cancel)
    ImageView cancel;
    private Context mContext;

    public MsInfoDialog(Context context) {
        super(context, R.style.center_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_msinfo);
        // Must follow setContentView so the required cancel view can be found.
        ButterKnife.bind(this);
        initWindow();
        cancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    private void initWindow() {
        Window window = getWindow();
        // Bottom gravity with full width docks the dialog along the screen's lower edge, and its
        // height follows the layout.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
