/*
 * Holds one order as Gson reads it from JSON. @SerializedName maps snake_case keys onto camelCase
 * properties, and unannotated fields match by their own name. Every field starts with a default
 * (empty string, 0 or an empty list), so a key missing from the JSON leaves that default in place.
 * Prices, coordinates and times stay strings, exactly as received.
 */
package com.lannonex.tob.orders.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Declared open so other order types can extend it and inherit these mapped fields.
 */
open class Order {
    /** 订单ID */
    var id = ""
    /** 我的uid */
    var uid = ""
    /** 配送订单|自取订单 */
    var status = ""
    /** 配送中|待配送|待接单|已完成| */
    @SerializedName("status_task")
    var statusTask = ""
    /** 订单号 */
    @SerializedName("trans_id")
    var transId = ""
    /** 价格 */
    var price = ""
    /** 医院|社区标签 */
    var tags: List<OrderTag> = ArrayList()
    /** 服务时间 */
    @SerializedName("service_time")
    var serviceTime = ""
    /** 创建时间 */
    @SerializedName("create_time")
    var createTime = ""
    /** 医院名称 */
    var hospital = ""
    /** 接单员经度 */
    @SerializedName("lng")
    var longitude = ""
    /** 接单员纬度 */
    @SerializedName("lat")
    var latitude = ""
    /** 支付方式: alipay|wxpay|balance|bank_acp |非数值，需转为2中文字符 */
    @SerializedName("paytype")
    var payType = ""
    /** 支付时间  0 代表未支付，有值，代表已支付 */
    @SerializedName("pay_time")
    var payTime = ""
    /** 发单员注册手机号 */
    @SerializedName("mobile")
    var phoneNumber = ""
    /** 尚未读取的消息计数 */
    @SerializedName("msg_count")
    var messageCount = 0
    /** 订单类型，1: 新订单，2：代办，（新订单独有） */
    var businessType = 0
}
