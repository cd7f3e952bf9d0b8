/*
 * Holds one category with cate_name, cate_id and px, all strings, filled by Gson through the
 * no-argument constructor or built in code through the three-argument one.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class MedicineCategory {

    @SerializedName(value = "px")
    private String px;
    @SerializedName(value = "cate_id")
    private String cateId;
    @SerializedName(value = "cate_name")
    private String cateName;

    public MedicineCategory() {
    }

    /**
     * Arguments come in the order cateName, px, cateId, which differs from the field declaration
     * order, so callers must pass the name first and the id last.
     */
    public MedicineCategory(String cateName, String px, String cateId) {
        this.cateName = cateName;
        this.px = px;
        this.cateId = cateId;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getCateName() {
        return cateName;
    }

    public void setPx(String px) {
        this.px = px;
    }

    public String getPx() {
        return px;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getCateId() {
        return cateId;
    }

    @Override
    public String toString() {
        return
                "MedicineCategory{" +
                        "cate_name = '" + cateName + '\'' +
                        ",px = '" + px + '\'' +
                        ",cate_id = '" + cateId + '\'' +
                        "}";
    }
}
