/*
 * Stand-in for com.allen.library.SuperTextView (the SuperTextView library), which is not served here.
 * A small working row view: it shows the text of attribute sLeftTextString at its left,
 * vertically centred.
 */
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.galvivex.app.R;

/**
 * A lone TextView here; the library's is a RelativeLayout.
 */
public class SuperTextView extends TextView {

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        setLeftString(a.getString(R.styleable.SuperTextView_sLeftTextString));
        a.recycle();
    }

    public SuperTextView setLeftString(CharSequence leftString) {
        setText(leftString);
        return this;
    }

    public String getLeftString() {
        return getText().toString();
    }
}
