/*
 * Changes only the tablet layout of the base handler: the container spans the parent's full width,
 * and both the container and the row are centred instead of wrapping and aligning left.
 */
package com.callaria.alc.lottery.ui.winningnumbers.display;

import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.widget.LinearLayout;

public class NoBonusBallWinningNumbersDisplayHandler extends BaseWinningNumbersDisplayHandler {

    public NoBonusBallWinningNumbersDisplayHandler(LinearLayout winningNumbersContainer, FragmentActivity activity) {
        super(winningNumbersContainer, activity);
    }

    @Override
    protected LinearLayout getWinningNumberTabletLinearLayout(LinearLayout linearLayout) {
        // A MATCH_PARENT width is what lets CENTER gravity centre the row horizontally.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        winningNumbersContainer.setLayoutParams(layoutParams);
        winningNumbersContainer.setGravity(Gravity.CENTER);
        linearLayout.setGravity(Gravity.CENTER);
        return linearLayout;
    }
}
