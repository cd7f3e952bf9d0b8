package com.lannonex.tob.commonsdk.commonservice.user.bean;

/**
 * Bean of a YannApiService answer (a user's name and avatar for the IM); its fields come with the
 * screens that read them.
 */
public class UserInfoForRongCloud {
}
