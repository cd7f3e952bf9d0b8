package com.lannonex.tob.base

/**
 * @Description 医生认证状态，与 business 中的字符串值比较：未实名:0, 待审核:1, 已认证:2, 审核未通过:3
 */
object DoctorJoinStatus {
    const val NOT_CERTIFICATION = "0"
    const val IN_CERTIFICATION = "1"
    const val HAS_CERTIFICATION = "2"
    const val REFUSE_CERTIFICATION = "3"
}
