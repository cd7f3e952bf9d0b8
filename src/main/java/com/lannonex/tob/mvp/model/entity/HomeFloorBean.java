/*
 * Describes one floor of a home screen as parsed by Gson: a type, a title, a load-more link and a
 * list of FloorContentListItem entries, each mapped from the key of the same name. It is
 * Serializable and declares an explicit no-argument constructor, which InviteFloorBean's
 * constructor calls implicitly when it extends this class.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeFloorBean implements Serializable {
    @SerializedName("loadMoreLink")
    private String loadMoreLink;

    @SerializedName("floorType")
    private String floorType;

    @SerializedName("floorTitle")
    private String floorTitle;

    /**
     * Holds whatever list Gson built or the setter received; getContentList returns that same
     * reference, so edits made through it change this bean.
     */
    @SerializedName("contentList")
    private List<FloorContentListItem> contentList;

    public HomeFloorBean() {

    }

    public void setLoadMoreLink(String loadMoreLink) {
        this.loadMoreLink = loadMoreLink;
    }

    public String getLoadMoreLink() {
        return loadMoreLink;
    }

    public void setFloorType(String floorType) {
        this.floorType = floorType;
    }

    public String getFloorType() {
        return floorType;
    }

    public void setFloorTitle(String floorTitle) {
        this.floorTitle = floorTitle;
    }

    public String getFloorTitle() {
        return floorTitle;
    }

    public void setContentList(List<FloorContentListItem> contentList) {
        this.contentList = contentList;
    }

    public List<FloorContentListItem> getContentList() {
        return contentList;
    }

    @Override
    public String toString() {
        return
                "HomeFloorBean{" +
                        "loadMoreLink = '" + loadMoreLink + '\'' +
                        ",floorType = '" + floorType + '\'' +
                        ",floorTitle = '" + floorTitle + '\'' +
                        ",contentList = '" + contentList + '\'' +
                        "}";
    }
}
