// A stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview), written from its
// callers: one to three linked columns (the second lists what the first's choice holds, the third
// what the second's holds); submit calls back with the chosen indices.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Only the linked setPicker forms exist here. The library's setNPicker for unlinked columns, and
 * its one- and two-index setSelectOptions, are absent.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = wheel();
        wheel2 = wheel();
        wheel3 = wheel();
        wheel1.setOnValueChangedListener((p, o, n) -> refresh2());
        wheel2.setOnValueChangedListener((p, o, n) -> refresh3());
    }

    private NumberPicker wheel() {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        columns.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        fill(wheel1, options1Items);
        refresh2();
    }

    private void refresh2() {
        List<T> level2 = pick(options2Items, wheel1.getValue());
        fill(wheel2, options2Items == null ? null : level2);
        refresh3();
    }

    private void refresh3() {
        List<List<T>> level3 = pick(options3Items, wheel1.getValue());
        fill(wheel3, options3Items == null ? null : pick(level3, wheel2.getValue()));
    }

    private static <E> E pick(List<E> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    private void fill(NumberPicker picker, List<?> items) {
        if (items == null || items.isEmpty()) {
            picker.setVisibility(items == null ? View.GONE : View.INVISIBLE);
            picker.setDisplayedValues(null);
            picker.setMinValue(0);
            picker.setMaxValue(0);
            return;
        }
        picker.setVisibility(View.VISIBLE);
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        int keep = Math.min(picker.getValue(), texts.length - 1);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(Math.max(0, keep));
    }

    /** Shows first the entries at these indices. */
    public void setSelectOptions(int option1, int option2, int option3) {
        if (options1Items != null && option1 < options1Items.size()) wheel1.setValue(option1);
        refresh2();
        if (wheel2.getVisibility() == View.VISIBLE && option2 <= wheel2.getMaxValue()) wheel2.setValue(option2);
        refresh3();
        if (wheel3.getVisibility() == View.VISIBLE && option3 <= wheel3.getMaxValue()) wheel3.setValue(option3);
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.optionsSelectListener == null || options1Items == null || options1Items.isEmpty()) {
            return;
        }
        mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(),
                wheel2.getVisibility() == View.VISIBLE ? wheel2.getValue() : 0,
                wheel3.getVisibility() == View.VISIBLE ? wheel3.getValue() : 0, v);
    }
}
