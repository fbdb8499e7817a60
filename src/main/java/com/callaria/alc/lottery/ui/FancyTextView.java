/*
 * A TextView that swaps its typeface for a bundled font asset when it is built. It picks the bold
 * or the regular file depending on whether the current typeface is bold.
 */
package com.callaria.alc.lottery.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class FancyTextView extends TextView {
    public FancyTextView(Context context) {
        super(context);
        setCustomTypeface(context);
    }

    public FancyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomTypeface(context);
    }

    private void setCustomTypeface(Context context) {
        // If getTypeface returns null, no asset is applied and the view keeps its default; when
        // one is applied, the font file is loaded again for every new view.
        if (this.getTypeface() != null) {
            if (this.getTypeface().isBold()) {
                this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/mairy_bold.ttf"));
            } else {
                this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/mairy_regular.ttf"));
            }
        }
    }
}
