package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 玩跑--活动主页: reply of GET app/gogogo.
 * Only status and msg are read.
 */
public class Run_MainBean extends BaseBean {
}
