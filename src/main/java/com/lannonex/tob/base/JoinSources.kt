package com.lannonex.tob.base

/**
 * @Description 加盟入口，与 orderSource 同序：陪诊 0，医械 1，健康回访 2，康复病房 3，医生认证 4
 */
object JoinSources {
    const val RABBIT_SOURCE = 0
    const val MEDICAL_SOURCE = 1
    const val VISIT_SOURCE = 2
    const val WARD_SOURCE = 3
    const val DOCTOR_SOURCE = 4
}
