package com.lannonex.tob.commonsdk.commonservice.user.bean;

import java.io.Serializable;

/**
 * The organization the user belongs to ("my_organization" in the user info); present or null.
 */
public class MyOrg implements Serializable {
}
