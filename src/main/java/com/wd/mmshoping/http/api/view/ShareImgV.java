package com.wd.mmshoping.http.api.view;

import com.wd.mmshoping.http.api.bean.Share_ImgBean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * View of ShareImgPImpl, which replies with Share_ImgBean.
 */
public interface ShareImgV extends BaseP<Share_ImgBean> {
}
