package com.wd.mmshoping.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

/**
 * 消息弹窗: nothing creates it; only the fields that MessageDialog_ViewBinding fills are kept.
 */
public class MessageDialog extends Dialog {
    ImageView img_tp;
    ImageView img_bt;
    ImageView img_cancel;

    public MessageDialog(Context context) {
        super(context);
    }
}
