/*
 * Holds the home screen payload parsed by Gson: title, income and sort_number as strings, a banner
 * floor reused from HomeFloorBean, a MyTeam object, two invite links, a show-invite flag and a
 * message count. Getters and setters only store and return the fields. Primitive fields keep Java
 * defaults when their key is missing, so an absent is_show_invite reads as false and an absent
 * message_num as 0, while missing object and string keys stay null.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class HomeResponse {

    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "income")
    private String income;
    /**
     * The banner arrives in the same shape as any home floor, so it parses into a HomeFloorBean
     * with its own contentList.
     */
    @SerializedName(value = "banner")
    private HomeFloorBean banner;
    @SerializedName(value = "sort_number")
    private String sortNumber;
    /**
     * The boolean getter is isShowInvite, not getShowInvite, while the JSON key stays
     * is_show_invite.
     */
    @SerializedName("is_show_invite")
    private boolean showInvite;
    @SerializedName("invite_doctor")
    private String inviteDoctorUrl;
    @SerializedName("invite_user")
    private String inviteUserUrl;
    @SerializedName("my_team")
    private MyTeam myTeam;
    @SerializedName("message_num")
    private int messageNum;

    public int getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public HomeFloorBean getBanner() {
        return banner;
    }

    public void setBanner(HomeFloorBean banner) {
        this.banner = banner;
    }

    public boolean isShowInvite() {
        return showInvite;
    }

    public void setShowInvite(boolean showInvite) {
        this.showInvite = showInvite;
    }

    public String getInviteDoctorUrl() {
        return inviteDoctorUrl;
    }

    public void setInviteDoctorUrl(String inviteDoctorUrl) {
        this.inviteDoctorUrl = inviteDoctorUrl;
    }

    public String getInviteUserUrl() {
        return inviteUserUrl;
    }

    public void setInviteUserUrl(String inviteUserUrl) {
        this.inviteUserUrl = inviteUserUrl;
    }

    public MyTeam getMyTeam() {
        return myTeam;
    }

    public void setMyTeam(MyTeam myTeam) {
        this.myTeam = myTeam;
    }

    public String getSortNumber() {
        return sortNumber;
    }

    public void setSortNumber(String sortNumber) {
        this.sortNumber = sortNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
