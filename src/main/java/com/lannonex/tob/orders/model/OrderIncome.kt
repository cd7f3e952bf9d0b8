package com.lannonex.tob.orders.model

import com.google.gson.annotations.SerializedName

class OrderIncome {
    /**
     * orderId is read from trans_id, so it holds the cash-flow ID; id is a separate key of its
     * own.
     */
    var id = ""
    /** 现金流水ID */
    @SerializedName("trans_id")
    var orderId = ""
    /** 流水金额 */
    var money = ""
    /**
     * deliver_subside订单配送，
     * printer_subside打印补贴
     * social_security社保，
     * 默认开票充值money和计算diff法则来进行显示，
     * task_score积分,
     * withdraw提现,
     * satisfied_subside满意度奖励,
     * invite_subside邀请奖励,
     * invite_subside_kpi邀请KPI奖励,
     * nocomplain_subside不投诉奖励
     */
    @SerializedName("keytype")
    var keyType = ""

    /** 订单配送,打印补贴,价格:10.5,价格:5.2,...  keyType对应的描述 */
    @SerializedName("keytype_text")
    var content = ""
    /**
     * 创建时间,格式:2017-03-13
     */
    @SerializedName("create_time")
    var time = ""
    /** 未转换前的图标 */
    var iconId = 0
}
