package com.wd.mmshoping.ui.callback;

import android.app.Dialog;

/**
 * Buttons of the invite and red packet dialogs.
 */
public interface OnInvitePersonListener {

    void shareDialog();

    void onInvite(Dialog dialog);
}
