package com.lannonex.tob.commonsdk.location.bean;

import java.io.Serializable;

/**
 * 首页选择的城市
 */
public class HomeSelectedCity extends City implements Serializable {
}
