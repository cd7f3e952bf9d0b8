package com.lannonex.tob.base

/**
 * @Description 业务加盟状态（陪诊 / 医械），与接口返回的 status 比较
 */
object JoinStatus {
    const val NOT_JOIN = 0
    const val IN_AUTH = 1
    const val AUTH_SUCCESS = 2
}
