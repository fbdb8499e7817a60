/*
 * Adds Lotto Max promo banner styling on top of the base banner handling.
 */
package com.callaria.alc.lottery.ui.jackpot;

import android.view.View;

import com.callaria.alc.lottery.R;

public class LottoMaxJackpotFragment extends JackpotFragment {
    @Override
    public void handlePromoBanner(int numberOfPromos) {
        super.handlePromoBanner(numberOfPromos);

        // Only a positive count changes anything here; for zero or below, the base result stands.
        // For example, a count of 3 shows the banner with the text 3 and the Lotto Max icon.
        if (numberOfPromos > 0) {
            promoView.setVisibility(View.VISIBLE);
            this.numberOfPromos.setText(String.valueOf(numberOfPromos));
            this.numberOfPromos.setVisibility(View.VISIBLE);
            numberOfDailyGrandPromos.setVisibility(View.GONE);
            promoTypeIcon.setImageResource(R.drawable.banner_lottomax);
            promoTypeIcon.setVisibility(View.VISIBLE);
            promoDescription.setVisibility(View.GONE);
        }
    }
}
