package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One accompany (tag_type 1, 陪诊) or chaperone (tag_type 2, 陪护) tag (doctor/v1/RAtag); the
 * approval forms send the ids of the checked ones joined by commas.
 */
public class ApproveRabbitTag {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
