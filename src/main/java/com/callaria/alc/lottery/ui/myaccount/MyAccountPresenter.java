/*
 * Reads the current player from DataManager and pushes a formatted name, balance and time since
 * last login to the attached MyAccountView. Both update methods do nothing when getPlayer returns
 * null. When a player exists, they call myAccountView directly, so attachView must come before
 * them and detachView after the last one. updatePlayerDetails ends by calling
 * updatePlayerSessionLength, so a single call refreshes all three values.
 */
package com.callaria.alc.lottery.ui.myaccount;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.response.login.Player;
import com.callaria.alc.lottery.ui.CurrencyFormatter;
import com.callaria.alc.lottery.ui.base.Presenter;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MyAccountPresenter implements Presenter<MyAccountView> {

    /**
     * Converts the player's last login time from seconds to milliseconds, so it can be subtracted
     * from the current wall-clock milliseconds.
     */
    private static final int MILLISECONDS_IN_SECOND = 1000;
    DataManager dataManager;
    MyAccountView myAccountView;

    @Inject
    public MyAccountPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(MyAccountView view) {
        myAccountView = view;
    }

    @Override
    public void detachView() {
        myAccountView = null;
    }

    public void updatePlayerDetails() {
        Player player = dataManager.getPlayer();

        if (player != null) {
            String playerBalance = CurrencyFormatter.getFullFormattedCurrency(player.getCashBalance());
            myAccountView.displayPlayerName(player.getFirstName());
            myAccountView.displayPlayerBalance(playerBalance);

            updatePlayerSessionLength();
        }
    }

    public void updatePlayerSessionLength() {
        Player player = dataManager.getPlayer();

        if (player != null) {
            // The stored time is treated as seconds. For example, 1,000 becomes 1,000,000 ms
            // before it is compared with the current time.
            long playerLastLoginTime = player.getLastLoginDateTime() * MILLISECONDS_IN_SECOND;
            String sessionTime = getSessionTime(playerLastLoginTime);
            myAccountView.displayPlayerSessionLength(sessionTime);
        }
    }

    /**
     * Example: 9,000,000 ms elapsed gives 2 hours, leaving 1,800,000 ms, which is 30 minutes, so
     * the result is "02:30". Seconds are dropped, and hours are not capped at 24, so 30 hours
     * elapsed prints "30:00".
     */
    private String getSessionTime(long lastLoginTime) {
        long timeSinceLastLogIn = getTimeSinceLastLogIn(lastLoginTime);

        long milliseconds = timeSinceLastLogIn;

        long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);

        milliseconds = milliseconds - TimeUnit.HOURS.toMillis(hours);

        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds);

        return String.format("%02d:%02d", hours, minutes);
    }

    long getTimeSinceLastLogIn(long lastLoginTime) {
        long currentTime = getCurrentTime();
        return currentTime - lastLoginTime;
    }

    /**
     * The current wall-clock time in milliseconds since the epoch, read from a new
     * GregorianCalendar.
     */
    long getCurrentTime() {
        Calendar currentCalendarTime = new GregorianCalendar();
        return currentCalendarTime.getTimeInMillis();
    }
}
