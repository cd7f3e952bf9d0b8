// A stand-in for imagepicker's CropImageView (com.lzy.imagepicker), written from its callers:
// only the crop frame shape the settings name.
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }

    private CropImageView() {
    }
}
