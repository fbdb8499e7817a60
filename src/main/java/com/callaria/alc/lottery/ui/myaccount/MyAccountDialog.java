/*
 * Dialog that shows the player's name, balance and a session timer, which MyAccountPresenter
 * supplies through the MyAccountView callbacks. Taps on the account, help and break or
 * self-exclusion entries become navigation, dialer or email actions, each with an analytics event.
 * onCreateView injects dependencies, attaches the presenter, binds the views and requests player
 * details. It also starts a repeating Handler that asks the presenter for the session length every
 * SESSION_INTERVAL milliseconds; onDestroy stops it. onViewCreated then fills the labels with
 * localised strings, finding each view by an id whose name equals the translation key.
 */
package com.callaria.alc.lottery.ui.myaccount;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.NavigationManager;
import com.callaria.alc.lottery.ui.base.BaseActivity;

import javax.inject.Inject;

public class MyAccountDialog extends DialogFragment implements MyAccountView {

    /**
     * Delay in milliseconds between session-length refreshes: 3000 means the timer text updates
     * about every three seconds.
     */
    private static final int SESSION_INTERVAL = 3000;
    private static final String ADD_FUNDS_TEXT_ID = "btn_hamburger_add_funds";

    /**
     * Created in setUpSessionTimer on the thread running onCreateView, so the runnable posts to
     * that thread's looper; onDestroy needs both to be non-null.
     */
    Handler handler;
    Runnable runnable;

    @Inject
    TranslationManager translationManager;

    @Inject
    NavigationManager navigationManager;

    @Inject
    MyAccountPresenter presenter;

    @Inject
    EventLogger eventLogger;

    @BindView(R.id.account_name_text)
    TextView nameText;

    @BindView(R.id.account_timer_text)
    TextView timerText;

    @BindView(R.id.account_balance_text)
    TextView balanceText;

    @BindView(R.id.btn_add_funds)
    TextView addFundsText;

    @BindView(R.id.btn_my_account_add_funds)
    TextView headerAddFundsText;

    BaseActivity baseActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).activityComponent().inject(this);
        // The presenter is attached before views are bound, but updatePlayerDetails is called only
        // after ButterKnife.bind, so callbacks that arrive during that call find the TextViews
        // already bound.
        presenter.attachView(this);

        View view = inflater.inflate(R.layout.my_account_dialog, container, false);
        ButterKnife.bind(this, view);
        presenter.updatePlayerDetails();
        // requestFeature has to run before the dialog window's content is set, which is why it is
        // called here in onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setUpSessionTimer();

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        baseActivity = (BaseActivity) getActivity();
        // Needs baseActivity, set just above, because setLocalisedString resolves view ids through
        // it; it also relies on getView() returning the view, which holds from this callback on.
        updateTranslatedStrings();
    }

    @OnClick(R.id.signout_button)
    public void signOutClick() {
        ((BaseActivity) getActivity()).signOut();
        this.dismiss();
        eventLogger.logEvent("Acc_Sign_Out_Button");
    }

    @OnClick(R.id.dial_number)
    public void openDialer() {
        // On tablets, per the is_tablet resource, the tap does nothing and logs no event;
        // ACTION_DIAL only prefills the number and never places a call.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            eventLogger.logEvent("Acc_Phone_Number");

            Intent intent = new Intent(Intent.ACTION_DIAL);
            // The dial URI comes entirely from the localised string, so that translation must
            // carry its own scheme, such as tel:, for Uri.parse to give a dialable URI.
            intent.setData(Uri.parse(translationManager.getLocalisedString("intent_phone_number")));
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            startActivity(intent);
        }
    }

    @OnClick(R.id.email)
    public void emailClick() {

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);

        // setData clears any type set by setType, so the intent is resolved by the mailto: URI
        // alone.
        emailIntent.setType("text/plain");
        emailIntent.setData(Uri.parse("mailto:" + translationManager.getLocalisedString("btn_my_account_email")));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, translationManager.getLocalisedString("btn_my_account_email"));

        // The intent starts only when resolveActivity finds a handler, which avoids
        // ActivityNotFoundException on devices with no email app; in that case no event is logged
        // either.
        if (emailIntent.resolveActivity(getActivity().getPackageManager()) != null) {

            eventLogger.logEvent("Acc_Email_Address");

            startActivity(emailIntent);
        }
    }

    @OnClick(R.id.alerts)
    public void alertsClick() {
        navigationManager.navigateToNotificationSettings(getActivity());
        eventLogger.logEvent("Acc_Alerts_Button");
        this.dismiss();
    }

    @OnClick(R.id.self_exclude)
    public void selfExcludeClick() {
        launchWebView(R.string.self_exclude_url);
        eventLogger.logEvent("Acc_Self_Exclusion_Button");
    }

    @OnClick(R.id.twenty_four_hour)
    public void twentyFourHourClick() {
        launchWebView(R.string.twenty_four_hour_break_url);
        eventLogger.logEvent("Acc_24_Hour_Break_Button");
    }

    @OnClick(R.id.my_account)
    public void myAccountClick() {
        launchWebView(R.string.myaccount_url);
        eventLogger.logEvent("Acc_My_Account_Button");
    }

    @OnClick({R.id.side_menu_add_funds_layout, R.id.btn_add_funds})
    public void addFundsClick() {
        launchWebView(R.string.manage_funds_url);
        eventLogger.logEvent("Acc_Add_Funds_Button");
    }

    /**
     * Puts the string resource id, not the URL text, under URL_KEY for navigateToWebView, then
     * dismisses the dialog, so each of the four web-view handlers closes it.
     */
    private void launchWebView(int URL){
        Bundle bundle = new Bundle();
        bundle.putInt("URL_KEY", URL);
        navigationManager.navigateToWebView(getActivity(), bundle);
        this.dismiss();
    }

    @Override
    public void showError(String errorMessage) {
    }

    @Override
    public void displayPlayerName(String playerName) {
        nameText.setText(playerName);
    }

    @Override
    public void displayPlayerSessionLength(String formattedSessionLength) {
        timerText.setText(formattedSessionLength);
    }

    @Override
    public void displayPlayerBalance(String playerBalance) {
        balanceText.setText(playerBalance);
    }

    private void setUpSessionTimer() {
        handler = new Handler();
        // The runnable reposts itself after each refresh, so updates continue every
        // SESSION_INTERVAL until its callbacks are removed.
        runnable = () -> {
            presenter.updatePlayerSessionLength();
            handler.postDelayed(runnable, SESSION_INTERVAL);
        };
        // The first refresh also waits a full interval rather than running at once.
        handler.postDelayed(runnable, SESSION_INTERVAL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the loop here keeps the runnable from calling the presenter after the dialog is
        // destroyed; removeCallbacksAndMessages(null) also clears anything else still queued on
        // this handler.
        handler.removeCallbacks(runnable);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Each key below is also the name of a view id in this layout, and keys with no matching view
     * are skipped.
     */
    public void updateTranslatedStrings() {
        setLocalisedString("lbl_my_account_balance");
        setLocalisedString("btn_my_account_email");
        setLocalisedString("btn_my_account_alerts");
        setLocalisedString("btn_my_account_sign_out");
        setLocalisedString("btn_my_account_break");
        setLocalisedString("btn_my_account_self_exclude");
        setLocalisedString("lbl_my_account_need_help");
        setLocalisedString("btn_my_account_phone_number");
        setLocalisedString("btn_my_account_email");
        setLocalisedString("btn_my_account");

        // The add-funds texts are set separately because their view ids do not match their
        // translation key, and both views take the same string.
        translateAddFundsTextInMenu();
    }

    private void translateAddFundsTextInMenu() {
        String translatedAddFundsText = translationManager.getLocalisedString(ADD_FUNDS_TEXT_ID);

        addFundsText.setText(translatedAddFundsText);
        headerAddFundsText.setText(translatedAddFundsText);
    }

    private void setLocalisedString(String id) {
        // Uses the translation key itself as the name of a resource of type id, looked up through
        // baseActivity.getResourceId.
        int viewId = baseActivity.getResourceId(id, "id");
        TextView textView = getView().findViewById(viewId);

        // The null check skips keys whose view is not in this dialog's view tree, where
        // findViewById returns null.
        if (textView != null) {
            textView.setText(translationManager.getLocalisedString(id));
        }
    }
}
