/*
 * Gson-mapped city entry with four string fields read from the JSON keys pre, code, name and id,
 * plus getSection, which turns the pre value into a section label for grouping.
 */
package com.lannonex.tob.commonsdk.commonservice.city.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.regex.Pattern;

/**
 * ================================================
 * 描述：城市
 * <p>
 * ================================================
 */
public class CityItem implements Serializable {
    @SerializedName("pre")
    protected String pre;
    @SerializedName("code")
    protected String code;
    @SerializedName("name")
    protected String name;
    @SerializedName("id")
    protected String id;

    public CityItem() {
    }

    public CityItem(String pre, String code, String name, String id) {
        this.pre = pre;
        this.code = code;
        this.name = name;
        this.id = id;
    }

    public void setPre(String pre) {
        this.pre = pre;
    }

    public String getPre() {
        return pre;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "CityItem{" +
                "pre = '" + pre + '\'' +
                ",code = '" + code + '\'' +
                ",name = '" + name + '\'' +
                ",id = '" + id + '\'' +
                "}";
    }

    /**
     * Derives the label from the first character of pre: an empty or null pre gives "#", and an
     * ASCII letter gives its uppercase form, so "bj" yields "B". Either of the two listed
     * characters returns the whole pre string rather than one character, and anything else, such
     * as a digit, falls back to "#".
     */
    public String getSection() {
        if (TextUtils.isEmpty(pre)) {
            return "#";
        }
        String section = pre.substring(0, 1);
        // The pattern is compiled on every call and tested against the one-character substring, so
        // matches() needs exactly one letter.
        Pattern p = Pattern.compile("[a-zA-Z]");
        if (p.matcher(section).matches()) {
            return section.toUpperCase();
        }

        if (TextUtils.equals(section, "定") || TextUtils.equals(section, "热")) {
            return pre;
        }

        return "#";
    }
}
