/*
 * Each value is a getter that reads AppConstants on every access, so the two never differ.
 */
package com.lannonex.tob.base

import com.lannonex.tob.commonsdk.core.AppConstants

/**
 * @Description 又拍云上传设置，与 AppConstants 为同一组值
 */
object Constants {
    val UPYUN_BUCKET: String get() = AppConstants.NAMESPACE
    val UPYUN_OPERATOR: String get() = AppConstants.USERNAME
    val UPYUN_PASSWORD: String get() = AppConstants.PASSWORD
    val UPYUN_IMAGE_HOST: String get() = AppConstants.CDN_DOMAIN
}
