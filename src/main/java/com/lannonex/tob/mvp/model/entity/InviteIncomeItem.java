/*
 * Holds one invite reward entry parsed by Gson, with u_user_id and id as ints and money_reward,
 * created and u_username as strings. The accessor names spell the u prefix as UUserId and
 * UUsername. Because the two ids are primitives, a missing key leaves them at 0 rather than null,
 * and a non-numeric value there makes Gson fail the whole parse.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InviteIncomeItem implements Serializable {

    @SerializedName(value = "u_user_id")
    private int uUserId;

    @SerializedName(value = "money_reward")
    private String moneyReward;

    @SerializedName(value = "created")
    private String created;

    @SerializedName(value = "id")
    private int id;

    @SerializedName(value = "u_username")
    private String uUsername;

    public void setUUserId(int uUserId) {
        this.uUserId = uUserId;
    }

    public int getUUserId() {
        return uUserId;
    }

    public void setMoneyReward(String moneyReward) {
        this.moneyReward = moneyReward;
    }

    public String getMoneyReward() {
        return moneyReward;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getCreated() {
        return created;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setUUsername(String uUsername) {
        this.uUsername = uUsername;
    }

    public String getUUsername() {
        return uUsername;
    }

    @Override
    public String toString() {
        // Quotes every value, ints included, and labels them with the JSON key names, so id 5
        // prints as id = '5'.
        return
                "InviteIncomeItem{" +
                        "u_user_id = '" + uUserId + '\'' +
                        ",money_reward = '" + moneyReward + '\'' +
                        ",created = '" + created + '\'' +
                        ",id = '" + id + '\'' +
                        ",u_username = '" + uUsername + '\'' +
                        "}";
    }
}
