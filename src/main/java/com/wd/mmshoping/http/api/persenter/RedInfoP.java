package com.wd.mmshoping.http.api.persenter;

import com.wd.mmshoping.http.api.bean.RedBag_InfoBean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * View of RedSignPImpl: the red packet it opens replies with RedBag_InfoBean.
 */
public interface RedInfoP extends BaseP<RedBag_InfoBean> {

    //打开红包
    void onOpenRedBag();
}
