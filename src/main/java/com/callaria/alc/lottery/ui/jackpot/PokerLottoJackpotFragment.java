/*
 * After the base handling, shows the promo banner with the instant win icon for any promoCount,
 * including zero. It hides both count texts and the description.
 */
package com.callaria.alc.lottery.ui.jackpot;

import android.view.View;

import com.callaria.alc.lottery.R;

public class PokerLottoJackpotFragment extends JackpotFragment {
    @Override
    public void handlePromoBanner(int promoCount) {
        super.handlePromoBanner(promoCount);
        promoView.setVisibility(View.VISIBLE);
        promoTypeIcon.setVisibility(View.VISIBLE);
        numberOfDailyGrandPromos.setVisibility(View.GONE);
        numberOfPromos.setVisibility(View.GONE);
        promoDescription.setVisibility(View.GONE);
        promoTypeIcon.setImageResource(R.drawable.banner_instant_win);
    }
}
