/*
 * Reports a surprise claim, passing along the dialog that raised it.
 */
package com.wd.mmshoping.ui.callback;

import android.app.Dialog;

public interface OnSurpriseListener {

    void onGetSurprise(Dialog dialog);
}
