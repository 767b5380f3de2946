package com.bigkoo.pickerview;

import android.content.Context;

/**
 * Stand-in for the PickerView library's options picker, which no package registry here serves:
 * only the constructor the app calls. The app builds one and never shows it.
 */
public class OptionsPickerView<T> {
    private final Context context;

    public OptionsPickerView(Context context) {
        this.context = context;
    }
}
