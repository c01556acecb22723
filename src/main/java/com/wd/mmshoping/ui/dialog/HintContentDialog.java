package com.wd.mmshoping.ui.dialog;

/**
 * 提示: the pay dialogs declare a field of this type but never create one, so only the type is used.
 */
public class HintContentDialog {
}
