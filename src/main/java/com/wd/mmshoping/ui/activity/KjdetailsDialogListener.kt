/*
 * Implements OnDialogListener with cancel, confirm and refresh all left empty.
 */
package com.wd.mmshoping.ui.activity

import com.wd.mmshoping.ui.callback.OnDialogListener

class KjdetailsDialogListener : OnDialogListener{
    override fun onCancel() {
    }

    override fun onConfirm() {
    }

    override fun refresh(state: Int) {
    }
}
