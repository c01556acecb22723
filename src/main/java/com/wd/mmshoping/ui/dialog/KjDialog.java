package com.wd.mmshoping.ui.dialog;

/**
 * 发起砍价: KjdetailsActivity declares a field of this type but never creates one, so only the type
 * is used.
 */
public class KjDialog {
}
