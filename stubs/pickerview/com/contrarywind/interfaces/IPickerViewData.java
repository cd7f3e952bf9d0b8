// A stand-in for Android-PickerView's IPickerViewData (com.contrarywind.interfaces), written from
// the pickerview callers: an item that gives its own text; other items show toString().
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
