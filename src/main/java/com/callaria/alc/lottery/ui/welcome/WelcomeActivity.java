/*
 * Runs the first screen: it injects dependencies, binds views, starts the Google API client and
 * asks for an app invitation, then hands control to WelcomePresenter. The presenter calls back
 * through WelcomeView to show dialogs, open the promotion screen or go home. A single
 * AlertDialog.Builder is shared by every dialog method, so any title, message or button set on it
 * stays in every dialog created later. The invitation deep link arrives asynchronously and is
 * passed on to whichever screen is opened next.
 */
package com.callaria.alc.lottery.ui.welcome;

import android.app.FragmentManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Menu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.appinvite.AppInviteReferral;
import com.google.android.gms.common.api.GoogleApiClient;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.Deeplink;
import com.callaria.alc.lottery.ui.base.BaseActivity;
import com.callaria.alc.lottery.ui.notifications.NotificationDialog;
import com.callaria.alc.lottery.ui.promotionbanners.PromoContainer;
import com.callaria.alc.lottery.ui.promotionbanners.PromoImageUrlGenerator;
import com.callaria.alc.lottery.ui.splashpromotion.PromotionActivity;

import javax.inject.Inject;

public class WelcomeActivity extends BaseActivity implements WelcomeView, NotificationDialogView {

    @Inject
    WelcomePresenter welcomePresenter;

    @BindView(R.id.textViewWelcomeMessageError)
    TextView errorText;

    GoogleApiClient googleApiClient;

    /**
     * Keeps its starting value until the invitation callback succeeds; navigation passes on
     * whatever value it holds at that moment.
     */
    private String invitationDeepLinkUrl = "";

    /**
     * Reused for every dialog; settings build up on it rather than being reset.
     */
    private AlertDialog.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must finish before welcomePresenter is used in attachView and setupPresenter.
        activityComponent().inject(this);
        setContentView(R.layout.activity_welcome);
        // Binding needs the layout set first, or errorText could not be found.
        ButterKnife.bind(this);

        connectGoogleApiClient();
        getInvitation();
        // Created before the presenter is attached, so dialog callbacks made during setupPresenter
        // already have a builder.
        builder = new AlertDialog.Builder(this);

        welcomePresenter.attachView(this);
        welcomePresenter.setupPresenter();

        disableDrawerMenu();
        removeAllCookies();
    }

    @Override
    public void navigateToHomeView() {
        // Tablets and phones use different deep-link handling, and both get the invitation link.
        if (isTablet()) {
            navigationManager.handleTabletDeepLink(invitationDeepLinkUrl, this);
        } else {
            navigationManager.navigateDeepLink(invitationDeepLinkUrl, this);
        }

        // Closes the welcome screen so Back does not return to it.
        finish();
    }

    @Override
    public void showNotificationDialog() {
        FragmentManager fm = getFragmentManager();
        NotificationDialog notificationDialog = new NotificationDialog();
        // Registers this activity as the dialog's callback, so the user's choice comes back
        // through setReceiveNotifications to the presenter.
        notificationDialog.setNotificationDialogView(this);
        notificationDialog.show(fm, "DIALOG_TAG");
    }

    @Override
    public void setReceiveNotifications(boolean shouldReceive) {
        welcomePresenter.setReceiveNotifications(shouldReceive);
    }

    @Override
    public void setAlarms() {
        // Names this package: from Android 8 an implicit broadcast skips manifest receivers.
        Intent intent = new Intent(".ui.notifications.FIRST_LAUNCH").setPackage(getPackageName());
        sendBroadcast(intent);
    }

    @Override
    public void setupUpgradeMessage(final String linkUrl, String buttonText) {
        // Only configures the shared builder and shows nothing; the upgrade button appears in the
        // next dialog that launchDialog creates.
        builder.setCancelable(false);

        builder.setPositiveButton(buttonText, (dialogInterface, i) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(linkUrl));
            startActivity(intent);
        });
    }

    @Override
    public void showActionMessageDialog(String title, String message, String buttonText) {
        launchDialogWithExitButton(title, message, buttonText);
    }

    private void disableDrawerMenu() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    private void launchDialog(String buttonText) {
        // Not cancelable, so the dialog can only be left through its button.
        builder.setCancelable(false);

        // finishAffinity closes this activity together with the activities below it in the same
        // task.
        builder.setNegativeButton(buttonText, (dialog, id) -> finishAffinity());

        AlertDialog dialog = builder.create();

        // Skips showing the dialog once the activity is finishing.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    public void launchDialogWithExitButton(String title, String message, String buttonText) {
        builder.setTitle(title);
        builder.setMessage(message);
        launchDialog(buttonText);
    }

    @Override
    public void showError(String errorMessage) {
        launchDialogWithExitButton(
                getString(R.string.app_name),
                errorMessage,
                getString(R.string.ok));
    }

    @Override
    public void navigateToPromotionView(String url) {
        // Unlike the overload below, this passes the URL unchanged and keeps the welcome screen
        // open.
        Intent intent = new Intent(this, PromotionActivity.class);
        intent.putExtra("IMAGE_URL_KEY", url);
        intent.putExtra("INVITE_DEEP_LINK_URL_KEY", invitationDeepLinkUrl);
        startActivity(intent);
    }

    @Override
    public void navigateToPromotionView(String promoImageUrl, Deeplink deeplink) {
        // Sizes the image URL to the current window before opening the promotion screen, then
        // finishes this activity.
        String responsiveUrl = getResponsiveUrl(promoImageUrl);
        Intent intent = new Intent(this, PromotionActivity.class);
        intent.putExtra("IMAGE_URL_KEY", responsiveUrl);
        intent.putExtra("INVITE_DEEP_LINK_URL_KEY", invitationDeepLinkUrl);
        intent.putExtra("DEEPLINK_KEY", deeplink);
        startActivity(intent);
        finish();
    }

    private String getResponsiveUrl(String promoImageUrl) {
        PromoContainer promoContainer = getPromoContainer();
        return PromoImageUrlGenerator.getResponsiveUrl(promoImageUrl, promoContainer);
    }

    private PromoContainer getPromoContainer() {
        // Before the first layout pass the decor view reports 0 for both sizes, so the container
        // would be 0 by 0.
        int width = getWindow().getDecorView().getWidth();
        int height = getWindow().getDecorView().getHeight();
        return new PromoContainer(width, height);
    }

    @Override
    public void showTranslationError() {
        launchDialogWithExitButton(getString(R.string.app_name), getString(R.string.error_connection), getString(R.string.ok));
    }

    @Override
    public void sendGameListRequest() {
        welcomePresenter.sendGameListRequest();
    }

    @Override
    public void setFirebaseTopic(boolean isChecked) {
        welcomePresenter.setFirebaseTopic(isChecked);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means no options menu is shown on this screen.
        return false;
    }

    private void connectGoogleApiClient() {
        // enableAutoManage ties connect and disconnect to this activity's lifecycle; a connection
        // failure is only logged.
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, result -> Log.e("WELCOME ACTIVITY", "Failed to Connect to Google Api Client"))
                .addApi(AppInvite.API)
                .build();
    }

    private void getInvitation() {
        // Keeps the invitation deep link so navigation can use it later.
        AppInvite.AppInviteApi.getInvitation(googleApiClient, this, true)
                .setResultCallback(
                        result -> {
                            // On failure the deep link keeps its previous value.
                            if (result.getStatus().isSuccess()) {
                                Intent intent = result.getInvitationIntent();
                                invitationDeepLinkUrl = AppInviteReferral.getDeepLink(intent);
                            }
                        });
    }
}
