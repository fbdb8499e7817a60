package com.callaria.alc.lottery.ui.jackpot;

import android.view.View;

/**
 * The type Hit or miss jackpot fragment.
 */
public class HitOrMissJackpotFragment extends JackpotFragment {

  @Override
  public void setUpTicketButton() {
    // INVISIBLE rather than GONE, so the button keeps its space in the layout.
    getTicketButton.setVisibility(View.INVISIBLE);
  }
}
