package com.lannonex.tob.commonsdk.commonservice.user.bean;

import java.io.Serializable;

/**
 * ================================================
 * 描述：触发更新用户信息事件
 * <p>
 * ================================================
 */
public class UserUpdate implements Serializable {
}
