package com.lannonex.tob.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

/**
 * One education level (doctor/v1/education); the approval forms send its id.
 */
public class EducationLevel implements IPickerViewData {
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

    /** The text the option pickers show for this entry. */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
