/*
 * Picks the fragment for one game in the home carousel from the type of its GameConfiguration.
 * Lotto, proline and icasino configurations each get a dedicated fragment, and any other type
 * supplies its own through getJackpotFragment.
 */
package com.callaria.alc.lottery.ui.jackpot;

import android.support.v4.app.Fragment;

import com.callaria.alc.lottery.data.games.GameConfiguration;
import com.callaria.alc.lottery.data.games.GameDataFactory;
import com.callaria.alc.lottery.data.games.Icasino;
import com.callaria.alc.lottery.data.games.Lotto;
import com.callaria.alc.lottery.data.games.Proline;
import com.callaria.alc.lottery.ui.home.HomeCarouselPresenter;
import com.callaria.alc.lottery.ui.home.ProlineFragment;
import com.callaria.alc.lottery.ui.icasino.IcasinoFragment;
import com.callaria.alc.lottery.ui.lotto.LottoMenuFragment;

/**
 * The type Jackpot fragment factory.
 */
public class JackpotFragmentFactory {

  /**
   * Create home sub fragment fragment.
   *
   * @param gameCode the game code
   * @return the fragment
   */
  public static Fragment createHomeSubFragment(final String gameCode, HomeCarouselPresenter homeCarouselPresenter) {
    final GameConfiguration config = GameDataFactory.getGameData(gameCode);
    Fragment fragment;

    // Only the lotto fragment is handed the carousel presenter; the other branches ignore it.
    if (config instanceof Lotto) {
      fragment = new LottoMenuFragment();
      ((LottoMenuFragment) fragment).setHomeCarouselPresenter(homeCarouselPresenter);
    } else if (config instanceof Proline) {
      fragment = new ProlineFragment();
    } else if (config instanceof Icasino) {
      fragment = new IcasinoFragment();
    } else {
      // Any game code that reaches this branch needs a non-null configuration, since the call is
      // made on it directly.
      fragment = config.getJackpotFragment();
    }

    return fragment;
  }
}
