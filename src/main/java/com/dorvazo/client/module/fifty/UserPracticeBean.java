package com.dorvazo.client.module.fifty;

import com.client.ytkorean.library_base.module.BaseData;

/**
 * 复习练习的提交结果，只用到 msg
 */
public class UserPracticeBean extends BaseData {
}
