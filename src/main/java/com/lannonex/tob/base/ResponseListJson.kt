package com.lannonex.tob.base

/**
 * @Description 分页列表数据 {total, list}
 */
class ResponseListJson<T> {
    var total = 0
    var list: List<T> = ArrayList()
}
