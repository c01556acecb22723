package com.wd.mmshoping.http.api.view;

import com.wd.mmshoping.http.api.bean.Luck_PanLotteryBean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * View of LotteryPImpl, which replies with Luck_PanLotteryBean.
 */
public interface LotteryV extends BaseP<Luck_PanLotteryBean> {
}
