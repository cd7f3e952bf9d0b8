package com.lannonex.tob.mvp.model.entity;

import java.io.Serializable;

/**
 * One service a nursing order asks for (an entry of "service_content").
 */
public class PeihuSpecialServiceItem implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
