package com.wd.mmshoping.ui.dialog;

/**
 * 会员提示: the red packet lists declare a field of this type but never create one, so only the
 * type is used.
 */
public class Vip2_Dialog {
}
