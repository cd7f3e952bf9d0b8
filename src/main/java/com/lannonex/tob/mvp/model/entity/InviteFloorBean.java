/*
 * Extends HomeFloorBean with an image URL set through the sole constructor; that field has no
 * @SerializedName, so under Gson's default naming it maps to the key inviteImageUrl, and all
 * inherited fields start null.
 */
package com.lannonex.tob.mvp.model.entity;

import java.io.Serializable;

public class InviteFloorBean extends HomeFloorBean implements Serializable {

    private String inviteImageUrl;

    public InviteFloorBean(String inviteImageUrl) {
        this.inviteImageUrl = inviteImageUrl;
    }

    public String getInviteImageUrl() {
        return inviteImageUrl;
    }

    public void setInviteImageUrl(String inviteImageUrl) {
        this.inviteImageUrl = inviteImageUrl;
    }
}
