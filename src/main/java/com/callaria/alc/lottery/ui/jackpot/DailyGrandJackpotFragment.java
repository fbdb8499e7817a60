/*
 * Swaps the base promo banner for a daily grand style one. After the base call hides the banner, a
 * positive count shows it again with the count, the daily grand icon and its own counter view,
 * while the plain counter and description stay hidden. With zero or fewer promos the banner stays
 * hidden.
 */
package com.callaria.alc.lottery.ui.jackpot;

import android.view.View;

import com.callaria.alc.lottery.R;

/**
 * The type Daily grand jackpot fragment.
 */
public class DailyGrandJackpotFragment extends JackpotFragment {

  @Override
  public void handlePromoBanner(int promosCount) {
    super.handlePromoBanner(promosCount);

    if (promosCount > 0) {
      promoView.setVisibility(View.VISIBLE);
      promoTypeIcon.setVisibility(View.VISIBLE);
      numberOfDailyGrandPromos.setVisibility(View.VISIBLE);
      numberOfPromos.setVisibility(View.GONE);
      promoDescription.setVisibility(View.GONE);

      numberOfDailyGrandPromos.setText(String.valueOf(promosCount));
      promoTypeIcon.setImageResource(R.drawable.banner_daily_grand);
    }
  }
}
