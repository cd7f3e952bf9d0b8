package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One step of quitting a team (doctor/v1/exitTeamProgress). Serializable: the list goes to
 * /team/quit_team_progress as EXTRA_SELECTED_ITEM.
 */
public class QuitTeamProgress implements Serializable {
    @SerializedName("msg")
    private String msg;

    @SerializedName("time")
    private String time;

    @SerializedName("tip")
    private String tip;

    @SerializedName("is_blue")
    private boolean blue;

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public String getTip() {
        return tip;
    }

    public boolean isBlue() {
        return blue;
    }
}
