/*
 * Text view that, on construction, replaces its typeface with the font loaded from the
 * "fonts/liberator_heavy.ttf" asset.
 */
package com.callaria.alc.lottery.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Declares only the one- and two-argument constructors; inflation from layout XML uses the
 * two-argument one.
 */
public class ProlineTextView extends AppCompatTextView {

    public ProlineTextView(Context context) {
        super(context);
        setCustomTypeface(context);
    }

    public ProlineTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setCustomTypeface(context);
    }

    /**
     * Loads a new Typeface from the asset for each instance, and applies it only when getTypeface
     * returns non-null.
     */
    private void setCustomTypeface(Context context) {
        if (getTypeface() != null) {
            setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/liberator_heavy.ttf"));
        }
    }
}
