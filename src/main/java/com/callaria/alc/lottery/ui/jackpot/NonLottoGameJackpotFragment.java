/*
 * Sets the ticket button text to the localised string for BUTTON_TEXT_ID instead of running the
 * base button setup.
 */
package com.callaria.alc.lottery.ui.jackpot;

public class NonLottoGameJackpotFragment extends JackpotFragment {
    protected final String BUTTON_TEXT_ID = "btn_jackpot_play_now";

    @Override
    public void setUpTicketButton() {
        ticketButtonText.setText(translationManager.getLocalisedString(BUTTON_TEXT_ID));
    }
}
