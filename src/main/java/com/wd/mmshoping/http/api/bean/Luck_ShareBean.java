package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 签到 / 分享转盘: reply of POST app/signIn and POST app/wheel/share.
 * Only status and msg are read.
 */
public class Luck_ShareBean extends BaseBean {
}
