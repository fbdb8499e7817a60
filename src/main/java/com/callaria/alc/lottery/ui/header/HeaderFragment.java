/*
 * Shows the app's top header bar and keeps it in step with the login state, cart count, player
 * name and balance. Dagger fills the injected fields and ButterKnife binds the views in
 * onCreateView, and the presenter is attached there too, so it can call back through the
 * HeaderView methods. Each onResume asks the presenter to refresh the header, which for a
 * logged-in player also starts a periodic session check that onPause stops. Clicks either navigate
 * directly through the navigation manager or go to the presenter, which decides whether to call
 * launchCartWebView or launchAddFundsWebView.
 */
package com.callaria.alc.lottery.ui.header;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.NavigationManager;
import com.callaria.alc.lottery.ui.base.BaseActivity;
import com.callaria.alc.lottery.ui.myaccount.MyAccountDialog;

import javax.inject.Inject;

public class HeaderFragment extends Fragment implements HeaderView {
    @BindView(R.id.header)
    RelativeLayout header;

    @BindView(R.id.header_logged_in)
    RelativeLayout loggedInHeader;

    @BindView(R.id.header_logged_out)
    RelativeLayout loggedOutHeader;

    @BindView(R.id.header_balance_text)
    TextView balanceText;

    @BindView(R.id.header_username_text)
    TextView usernameText;

    @BindView(R.id.num_items_in_cart)
    TextView cartView;

    @BindView(R.id.cart_number_icon)
    ImageView cartCountIcon;

    @BindView(R.id.header_alc_logo)
    ImageView headerLogo;

    @BindView(R.id.header_add_funds_container)
    View addFunds;

    @BindView(R.id.header_add_funds)
    TextView addFundsText;

    @Inject
    EventLogger eventLogger;

    @Inject
    TranslationManager translationManager;

    @Inject
    HeaderPresenter presenter;

    @Inject
    NavigationManager navigationManager;

    /**
     * Last count passed to updateNumOfItemsInCart; it starts at zero and is only read there.
     */
    private int cartItemCount = 0;

    BaseActivity baseActivity;

    /**
     * Injection must come first, because presenter and the other injected fields are null until
     * the activity component fills them.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).activityComponent().inject(this);
        // Attaching here lets the presenter reach this fragment before onResume calls
        // updateHeader.
        presenter.attachView(this);

        View view = inflater.inflate(R.layout.fragment_header, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored before updateTranslatedStrings runs, because setLocalisedString resolves view ids
        // through baseActivity.
        this.baseActivity = (BaseActivity) getActivity();

        // getView() already returns the view built in onCreateView at this point, which
        // setLocalisedString needs.
        updateTranslatedStrings();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the header on every return to the screen; when logged in this also restarts
        // the 60-second session check.
        presenter.updateHeader();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.cancelTimerTask();
    }

    public void hide() {
        header.setVisibility(View.GONE);
    }

    public void show() {
        header.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateNumOfItemsInCart(int cartItems) {
        cartItemCount = cartItems;

        // For example 3 shows the badge with "3"; 0 or a negative count clears the text and makes
        // the badge INVISIBLE, so it keeps its space in the layout.
        if (cartItemCount > 0) {
            cartCountIcon.setVisibility(View.VISIBLE);
            cartView.setText(String.valueOf(cartItemCount));
        } else {
            cartView.setText("");
            cartCountIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Both sign-in targets open the same screen, but only this text label logs an analytics event.
     */
    @OnClick(R.id.lbl_header_sign_in)
    public void headerSignInClick() {
        openSignInActivity();
        eventLogger.logEvent("Header_Signin_Button");
    }

    @OnClick(R.id.header_lock_icon)
    public void headerSignInIconClick() {
        openSignInActivity();
    }

    private void openSignInActivity() {
        navigationManager.navigateToSignIn(getActivity());
    }

    @OnClick(R.id.header_account_icon)
    public void accountClick() {
        // A new account dialog is created and shown on each click, with an empty tag.
        FragmentManager fm = getFragmentManager();
        MyAccountDialog myAccountDialog = new MyAccountDialog();
        myAccountDialog.show(fm, "");
        eventLogger.logEvent("Header_Account_Button");
    }

    @Override
    public void showLoggedInHeader() {
        loggedOutHeader.setVisibility(View.GONE);
        loggedInHeader.setVisibility(View.VISIBLE);
        headerLogo.setImageResource(R.mipmap.ic_logged_in);
        addFunds.setVisibility(View.VISIBLE);
        // In non-transactional builds the button stays visible but disabled; onAddFundsClick also
        // checks isTransactional before launching.
        addFunds.setEnabled(isTransactional());
    }

    @Override
    public void showLoggedOutHeader() {
        loggedInHeader.setVisibility(View.GONE);
        loggedOutHeader.setVisibility(View.VISIBLE);
        headerLogo.setImageResource(R.drawable.alc_logo);
        // The logged-out header hides add funds entirely rather than disabling it.
        addFunds.setVisibility(View.GONE);
    }

    @Override
    public void showPlayerName(String name) {
        usernameText.setText(name);
    }

    @Override
    public void showPlayerBalance(String balance) {
        balanceText.setText(balance);
    }

    /**
     * Lets other screens force a refresh outside onResume.
     */
    public void updateHeader() {
        presenter.updateHeader();
    }

    @Override
    public void launchSessionExpiredDialog(String errorMessage) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(getActivity());
        // Not cancelable, so the player can only leave through OK, which signs out and returns
        // home; the presenter has already cleared the session id and stopped the timer before this
        // is shown.
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(errorMessage);
        builder.setNegativeButton(getString(R.string.ok), (dialog, which) -> {
            ((BaseActivity) getActivity()).signOut();
            navigationManager.navigateToHome(getActivity());
        });
        builder.create().show();
    }

    @OnClick(R.id.cart_count_container)
    public void cartClick() {
        presenter.onCartClick();
    }

    @Override
    public void launchCartWebView() {
        Bundle bundle = new Bundle();
        // Passes the resource id of the URL string, not the URL text, under URL_KEY.
        bundle.putInt("URL_KEY", R.string.cart_url);
        navigationManager.navigateToWebView(getActivity(), bundle);

        eventLogger.logEvent("Header_Cart_Button");
    }

    @OnClick(R.id.header_add_funds_container)
    public void addFundsClick() {
        presenter.onAddFundsClick();
    }

    @Override
    public void launchAddFundsWebView() {
        Bundle bundle = new Bundle();
        bundle.putInt("URL_KEY", R.string.manage_funds_url);
        navigationManager.navigateToWebView(getActivity(), bundle);
    }

    @OnClick(R.id.header_know_your_limits)
    public void onClickKnowYourLimits() {
        Bundle bundle = new Bundle();
        // Uses CMS_URL_KEY rather than URL_KEY, and opens without the isTransactional check that
        // the cart and add-funds paths make.
        bundle.putInt("CMS_URL_KEY", R.string.cms_play_responsibly);
        navigationManager.navigateToWebView(getActivity(), bundle);
    }

    @Override
    public void showError(String errorMessage) {
        android.app.AlertDialog.Builder builder;
        builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(errorMessage);
        // The OK listener adds nothing to the default dismiss; unlike the session-expired dialog,
        // this one stays cancelable.
        builder.setNegativeButton(getString(R.string.ok), (dialog, which) -> {

        });
        builder.create().show();
    }

    /**
     * Delegates to the presenter, which only sends the request while logged in.
     */
    public void makeLogoutRequest() {
        presenter.makeLogoutRequest();
    }

    public void updateTranslatedStrings() {
        setLocalisedString("lbl_header_sign_in");
        addFundsText.setText(translationManager.getLocalisedString("btn_hamburger_add_funds"));
    }

    /**
     * The key serves twice: as the name of a view id in this layout and as the translation key;
     * when no view with that id is found, the text is left as it is.
     */
    private void setLocalisedString(String key) {
        int resourceID = baseActivity.getResourceId(key, "id");
        TextView txt = getView().findViewById(resourceID);

        if (txt != null) txt.setText(translationManager.getLocalisedString(key));
    }

    @Override
    public boolean isTransactional() {
        // A build-time resource flag that the presenter reads to gate the cart and add-funds web
        // views.
        return getResources().getBoolean(R.bool.is_transactional);
    }
}
