/*
 * Describes one team entry as Gson fills it from JSON, mixing int flags, counts and strings. Most
 * accessors return the stored value as is. getIsTeamLeader alone turns its int flag into a
 * boolean, so the setter and the getter for that field differ in type.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class MyTeamInfo {

    @SerializedName("id")
    private int id;
    @SerializedName("is_team_leader")
    private int isTeamLeader;
    @SerializedName("order_number")
    private int orderNumber;
    /**
     * This flag, unlike is_team_leader, arrives as a JSON boolean and is kept as one.
     */
    @SerializedName("exit_team_apply")
    private boolean exitTeamApply;
    @SerializedName("name")
    private String name;
    /**
     * needAllow and isWorking are returned as raw ints with no boolean conversion, unlike
     * isTeamLeader.
     */
    @SerializedName("need_allow")
    private int needAllow;
    @SerializedName("sort")
    private int sort;
    @SerializedName("join_time")
    private String joinTime;
    @SerializedName("is_working")
    private int isWorking;
    /**
     * Kept as a string, so the rate is passed on as sent, with no numeric parsing or rounding.
     */
    @SerializedName("favorable_rate")
    private String favorableRate;

    public String getFavorableRate() {
        return favorableRate;
    }

    public void setFavorableRate(String favorableRate) {
        this.favorableRate = favorableRate;
    }

    public int getIsWorking() {
        return isWorking;
    }

    public void setIsWorking(int isWorking) {
        this.isWorking = isWorking;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsTeamLeader(int isTeamLeader) {
        this.isTeamLeader = isTeamLeader;
    }

    /**
     * Maps 1 to true and every other value to false: 0 gives false, and so would 2 or -1.
     */
    public boolean getIsTeamLeader() {
        return isTeamLeader == 1;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setExitTeamApply(boolean exitTeamApply) {
        this.exitTeamApply = exitTeamApply;
    }

    public boolean isExitTeamApply() {
        return exitTeamApply;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setNeedAllow(int needAllow) {
        this.needAllow = needAllow;
    }

    public int getNeedAllow() {
        return needAllow;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public String getJoinTime() {
        return joinTime;
    }

    /**
     * Labels each value with its JSON key, printing the leader flag as its raw int.
     */
    @Override
    public String toString() {
        return
                "MyTeamInfo{" +
                        "is_team_leader = '" + isTeamLeader + '\'' +
                        ",order_number = '" + orderNumber + '\'' +
                        ",exit_team_apply = '" + exitTeamApply + '\'' +
                        ",name = '" + name + '\'' +
                        ",need_allow = '" + needAllow + '\'' +
                        ",sort = '" + sort + '\'' +
                        ",join_time = '" + joinTime + '\'' +
                        "}";
    }
}
