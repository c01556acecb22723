package com.wd.mmshoping.http.api.view;

import com.wd.mmshoping.http.api.bean.LikePro_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * View of LikeProGetPImpl, which replies with LikePro_Bean.
 */
public interface LikeProV extends BaseP<LikePro_Bean> {
}
