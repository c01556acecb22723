package com.wd.mmshoping.http.api.view;

import com.wd.mmshoping.http.api.bean.Evaluation_Bean;
import com.wd.mmshoping.http.api.persenter.base.BaseP;

/**
 * View of EvaluationPImpl, which replies with Evaluation_Bean.
 */
public interface EvaluationV extends BaseP<Evaluation_Bean> {
}
