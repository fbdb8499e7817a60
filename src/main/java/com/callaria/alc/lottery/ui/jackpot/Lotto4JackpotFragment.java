/*
 * Hides this game's purchase button while keeping the space it takes in the layout.
 */
package com.callaria.alc.lottery.ui.jackpot;

import android.view.View;

public class Lotto4JackpotFragment extends JackpotFragment {
    @Override
    public void setUpTicketButton() {
        getTicketButton.setVisibility(View.INVISIBLE);
    }
}
