/*
 * Describes one game: its name, feature flags read by the UI, and factories for its jackpot
 * fragment, winning-numbers display handler and lobby URL resource. Subclasses change behaviour
 * only by setting the flags in their constructors and overriding these factory methods.
 */
package com.callaria.alc.lottery.data.games;

import android.support.v4.app.FragmentActivity;
import android.widget.LinearLayout;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.ui.jackpot.JackpotFragment;
import com.callaria.alc.lottery.ui.winningnumbers.display.BaseWinningNumbersDisplayHandler;

public class GameConfiguration {
    /**
     * Package-private flags that all start false and are set only by subclass constructors in this
     * package.
     */
    boolean hasCountDownTimer = false;
    boolean hasEstimatedJackpot = false;
    boolean hasJackpotLimit = false;
    boolean isProline = false;
    boolean isLottoGame = false;
    protected String gameName;

    public GameConfiguration(String gameName) {
        this.gameName = gameName;
    }

    public String getGameName() {
        return gameName;
    }

    public boolean hasCountdownTimer() {
        return this.hasCountDownTimer;
    }

    public boolean hasEstimatedJackpot() {
        return this.hasEstimatedJackpot;
    }

    public boolean hasJackpotLimit() {
        return this.hasJackpotLimit;
    }

    public JackpotFragment getJackpotFragment() {
        return new JackpotFragment();
    }

    public BaseWinningNumbersDisplayHandler getWinningNumbersDisplayHandler(LinearLayout linearLayout, FragmentActivity activity) {
        return new BaseWinningNumbersDisplayHandler(linearLayout, activity);
    }

    /**
     * Returns a string resource id, not the URL text, so the caller must resolve it through
     * resources.
     */
    public int getLobbyUrl() {
        return R.string.instantwins_url;
    }

    /**
     * Names the game whose winning numbers should be shown. The base returns itself. Every
     * non-lottery subclass overrides it to return a lottery game instead.
     */
    public GameConfiguration getWinningNumbersGameData() {
        return this;
    }
}
