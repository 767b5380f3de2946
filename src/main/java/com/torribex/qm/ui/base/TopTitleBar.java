/*
 * Builds a horizontal bar in code from two TextViews: a "<" control that finishes the hosting
 * Activity, and a title that takes the remaining width. The title starts with the layout's
 * android:text, read through obtainStyledAttributes, and setTitle replaces it later.
 */
package com.torribex.qm.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Title bar of a screen: a back control that closes the screen and a title, whose default is the
 * android:text given in the layout.
 */
public class TopTitleBar extends LinearLayout {
    private final TextView tv_title;

    public TopTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Converts 12dp to pixels for this screen's density, for example 36 px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());

        TextView tv_back = new TextView(context);
        tv_back.setText("<");
        tv_back.setTextSize(20);
        tv_back.setPadding(padding, padding, padding, padding);
        tv_back.setOnClickListener(v -> {
            // When the context is a wrapper and not the Activity itself, the tap does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        addView(tv_back);

        tv_title = new TextView(context);
        tv_title.setTextSize(18);
        tv_title.setPadding(0, padding, padding, padding);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        tv_title.setText(a.getText(0));
        // A TypedArray must be recycled after reading.
        a.recycle();
        // Width 0 with weight 1 lets the title fill whatever the back control leaves.
        addView(tv_title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }
}
