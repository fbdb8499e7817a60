/*
 * Declares the callbacks the welcome presenter uses to drive the screen: dialogs, navigation home
 * or to a promotion, alarms and the tablet check.
 */
package com.callaria.alc.lottery.ui.welcome;

import com.callaria.alc.lottery.data.Deeplink;
import com.callaria.alc.lottery.ui.base.MvpView;

public interface WelcomeView extends MvpView {

    void navigateToHomeView();

    void setAlarms();

    void sendGameListRequest();

    void setFirebaseTopic(boolean isChecked);

    boolean isTablet();

    void setupUpgradeMessage(String upgradeMessageLink, String upgradeMessageContent);

    void showActionMessageDialog(String subject, String message, String exitActionContent);

    void navigateToPromotionView(String imgUrl);

    /**
     * The presenter calls this overload, passing the promotion's deeplink together with its image.
     */
    void navigateToPromotionView(String imgUrl, Deeplink deeplink);

    void showTranslationError();

    void showNotificationDialog();

}
