package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 上传头像: reply of POST file/low_upload.
 * Only status and msg are read.
 */
public class Pic_UploadBean extends BaseBean {
}
