package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * Reply of the latest draws and the commander history (app/prize/list, app/item/commanderHistoryRecords).
 */
public class CommanderHistoryBean extends BaseBean {
}
