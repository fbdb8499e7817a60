/*
 * Shared base for the app's screens. It locks orientation from the tablet flag, injects the data,
 * navigation, translation and logging managers through a lazily built activity component, and runs
 * the side navigation drawer. On every resume it retitles drawer items from translated strings,
 * then shows or hides sign-in, sign-out, add-funds and biometric items by login state. The header
 * menu icon opens the drawer and wires the biometric switch to the DataManager preference.
 * setupActionBar is not called here, so a subclass must call it for drawer item taps to be
 * handled.
 */
package com.callaria.alc.lottery.ui.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.callaria.alc.lottery.ALCLotteryApplication;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.firebase.RemoteConfig;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.injection.component.ActivityComponent;
import com.callaria.alc.lottery.injection.component.DaggerActivityComponent;
import com.callaria.alc.lottery.injection.module.ActivityModule;
import com.callaria.alc.lottery.ui.NavigationManager;
import com.callaria.alc.lottery.ui.header.HeaderFragment;

import javax.inject.Inject;

public class BaseActivity extends AppCompatActivity {

    /**
     * Null until the view binder runs; updateDrawerMenu, getMenuItem and onBackPressed check for
     * null, while drawerClick and setupBiometricSwitch assume both views are bound.
     */
    @BindView(R.id.drawer_layout)
    protected DrawerLayout drawerLayout;
    @BindView(R.id.navigation_view)
    protected NavigationView navigationView;

    @Inject
    protected DataManager dataManager;

    @Inject
    protected NavigationManager navigationManager;

    @Inject
    protected TranslationManager translationManager;

    @Inject
    protected EventLogger eventLogger;

    /**
     * Cached component, created on the first activityComponent() call and reused for the life of
     * this activity.
     */
    ActivityComponent activityComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Orientation is requested before super.onCreate and before injection; isTablet reads only
        // resources, so it does not need the injected fields.
        setupOrientation();
        super.onCreate(savedInstanceState);
        // The @Inject fields stay null until this line, so subclasses must call super.onCreate
        // before using them.
        activityComponent().inject(this);
        // The RemoteConfig is built from the environment resource string and is not kept in a
        // field.
        new RemoteConfig(getString(R.string.environment));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Drawer item visibility is refreshed whenever the options menu is created, as well as in
        // onResume.
        updateDrawerMenu();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Titles are set before visibility, and both run on every resume so a login or language
        // change made on another screen shows up on return.
        updateTranslations();
        updateDrawerMenu();
    }

    @Optional
    @OnClick(R.id.header_menu_icon)
    public void drawerClick() {
        // The biometric switch is set up again on every open, so it shows the stored preference as
        // it stands at that moment.
        drawerLayout.openDrawer(Gravity.LEFT);
        setupBiometricSwitch();
    }

    private void setupBiometricSwitch() {
        Menu menu = navigationView.getMenu();
        MenuItem biometricItem = menu.findItem(R.id.fingerprint_login_switch);
        // The item title comes from the "lbl_biometric_toggle" translation key.
        biometricItem.setTitle(translationManager.getLocalisedString("lbl_biometric_toggle"));

        Switch biometricSwitch = (Switch) biometricItem.getActionView();
        // Two paths change the preference: tapping the item row flips the switch in code, and
        // tapping the switch flips it through the widget itself. Both paths end in
        // biometricsChanged.
        setBiometricSwitchListener(biometricItem, biometricSwitch);

        // setChecked does not fire an OnClickListener, so restoring the stored value here does not
        // write it back to the DataManager.
        biometricSwitch.setChecked(dataManager.getBiometricsEnabled());
        onPreferenceChanged(biometricSwitch);

        // Hiding here overrides the visible state set by showLoggedInMenu until updateDrawerMenu
        // runs again.
        if (hasNoFingerprintHardwareOrNoEnrolledFingerprints()) {
            biometricItem.setVisible(false);
            biometricSwitch.setVisibility(View.GONE);
        }
    }

    private void setBiometricSwitchListener(MenuItem biometricItem, Switch biometricSwitch) {
        // The switch is flipped before biometricsChanged so the new state is the one saved;
        // returning true marks the tap as consumed.
        biometricItem.setOnMenuItemClickListener(item -> {
            biometricSwitch.setChecked(!biometricSwitch.isChecked());
            biometricsChanged(biometricSwitch);
            return true;
        });
    }

    private void onPreferenceChanged(Switch biometricSwitch) {
        biometricSwitch.setOnClickListener(view -> biometricsChanged(biometricSwitch));
    }

    /**
     * Saves the switch's current checked state, not a toggle of the stored value.
     */
    private void biometricsChanged(Switch biometricSwitch) {
        if (biometricSwitch.isChecked()) {
            dataManager.turnOnBiometricLogin();
        } else {
            dataManager.turnOffBiometricLogin();
        }
    }

    private boolean hasNoFingerprintHardwareOrNoEnrolledFingerprints() {
        FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(this);
        // True when there is no sensor, or a sensor with no enrolled fingerprint. Example:
        // hardware present and nothing enrolled gives !true || (true && true), which is true.
        return !fingerprintManager.isHardwareDetected()
                || fingerprintManager.isHardwareDetected() && !fingerprintManager.hasEnrolledFingerprints();
    }

    public ActivityComponent activityComponent() {
        if(activityComponent == null) {
            // The component combines an ActivityModule bound to this activity with the
            // application-wide component.
            activityComponent = DaggerActivityComponent.builder()
                                    .activityModule(new ActivityModule(this))
                                    .applicationComponent(ALCLotteryApplication.get(this).getComponent())
                                    .build();
        }
        return activityComponent;
    }

    protected void setupActionBar() {
        // Shows the dev settings item before the selection listener is attached.
        setupDevSettingsMenu();
        handleNavigationSelection();
    }

    protected void handleNavigationSelection() {
        navigationView.setNavigationItemSelectedListener(menuItem -> {
            // Unchecks the tapped item so no drawer entry stays highlighted, and closes the drawer
            // before acting.
            menuItem.setChecked(false);
            drawerLayout.closeDrawers();
            int id = menuItem.getItemId();
            // Sign-out is handled here and logged as "Menu_Signout". Every other id, including
            // ones NavigationManager may not know, is passed on to it.
            if (id == R.id.btn_hamburger_sign_out) {
                signOut();
                eventLogger.logEvent("Menu_Signout");
                return true;
            }
            navigationManager.handleHamburgerNavigation(this, id);
            return true;
        });
    }

    private void setupDevSettingsMenu() {
        Menu navigationMenu = navigationView.getMenu();
        // The settings item is shown for any environment string other than "prod", compared
        // ignoring case. In prod its visibility is left as the menu resource defines it.
        if (!getResources().getString(R.string.environment).equalsIgnoreCase("prod")) {
            navigationMenu.findItem(R.id.nav_settings).setVisible(true);
        }
    }

    public void updateDrawerMenu() {
        // Does nothing when no navigation view is bound; otherwise the login state picks which
        // menu variant to show.
        if (navigationView != null) {
            if (dataManager.isLoggedIn()) {
                showLoggedInMenu();
            } else {
                showLoggedOutMenu();
            }
        }
    }

    /**
     * Returns null when the drawer is absent or the id is not in the menu. setLocalisedString
     * checks for null, but the show*Menu methods assume every item they touch exists.
     */
    private MenuItem getMenuItem(int id) {
        if (navigationView == null) {
            return null;
        }
        return navigationView.getMenu().findItem(id);
    }

    public void showLoggedInMenu() {
        // Add funds appears only when the is_transactional resource is true. The fingerprint item
        // may be hidden again by setupBiometricSwitch.
        boolean isTransactional = getResources().getBoolean(R.bool.is_transactional);

        getMenuItem(R.id.btn_hamburger_sign_in).setVisible(false);
        getMenuItem(R.id.btn_hamburger_sign_out).setVisible(true);
        getMenuItem(R.id.btn_hamburger_add_funds).setVisible(isTransactional);
        getMenuItem(R.id.fingerprint_login_switch).setVisible(true);
    }

    public void showLoggedOutMenu() {
        boolean isTransactional = getResources().getBoolean(R.bool.is_transactional);

        // Logged out, sign-in appears only in transactional builds, and the other three items are
        // hidden.
        getMenuItem(R.id.btn_hamburger_sign_in).setVisible(isTransactional);
        getMenuItem(R.id.btn_hamburger_sign_out).setVisible(false);
        getMenuItem(R.id.btn_hamburger_add_funds).setVisible(false);
        getMenuItem(R.id.fingerprint_login_switch).setVisible(false);
    }

    public void signOut() {
        // The logout request is started before the stored user, session id (set to empty) and both
        // cart counts are cleared. The header and drawer are refreshed after the clearing, so they
        // reflect the logged-out state.
        getHeaderFragment().makeLogoutRequest();
        dataManager.setUser(null);
        dataManager.saveSessionId("");
        dataManager.setNumOfItemsInCart(0);
        dataManager.setNumOfItemsInCartAnonymous(0);
        removeAllCookies();
        updateHeaderFragment();
        updateDrawerMenu();
        navigationManager.navigateToHome(this);
    }

    private HeaderFragment getHeaderFragment() {
        // Looks up the header by its container id; every header method below assumes this fragment
        // exists in the layout.
        return (HeaderFragment) getSupportFragmentManager().findFragmentById(R.id.header_fragment);
    }

    public void updateHeaderFragment() {
        getHeaderFragment().updateHeader();
    }

    public void showHeaderFragment() {
        getHeaderFragment().show();
    }

    public void hideHeaderFragment() {
        getHeaderFragment().hide();
    }

    public void updateNumOfItemsInCart(int numOfItemsInCart) {
        getHeaderFragment().updateNumOfItemsInCart(numOfItemsInCart);
    }

    public boolean isTablet() {
        return getResources().getBoolean(R.bool.is_tablet);
    }

    public void supportLandscapeOnly() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    public void supportPortraitOnly() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void setupOrientation() {
        // Tablets are locked to landscape, and either landscape side is allowed through the
        // sensor. Phones are locked to portrait.
        if (isTablet()) {
            supportLandscapeOnly();
        } else {
            supportPortraitOnly();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only when no drawer is open, or none is bound, does it
        // fall through to the default behaviour.
        if (drawerLayout != null) {
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    public int getResourceId(String name, String defType) {
        // The name is lowercased and looked up in the app's own package; getIdentifier returns 0
        // when nothing matches. Example: ("btn_hamburger_home", "id") yields the id of that menu
        // item.
        return getResources().getIdentifier(name.toLowerCase(), defType, getPackageName());
    }

    public void removeAllCookies() {
        // The callback is empty, so the asynchronous removal's result is ignored.
        CookieManager.getInstance().removeAllCookies(b -> {
        });
    }

    private void updateTranslations() {
        // Each string serves as both the menu item's id resource name and its translation key.
        setLocalisedString("btn_hamburger_sign_in");
        setLocalisedString("btn_hamburger_sign_out");
        setLocalisedString("lbl_hamburger_features");
        setLocalisedString("lbl_hamburger_information");

        setLocalisedString("btn_hamburger_home");
        setLocalisedString("btn_hamburger_winning_numbers");
        setLocalisedString("btn_hamburger_play_online");
        setLocalisedString("btn_hamburger_winners");
        setLocalisedString("btn_hamburger_alerts");
        setLocalisedString("btn_hamburger_play_responsibly");
        setLocalisedString("btn_hamburger_contact_us");
        setLocalisedString("btn_hamburger_about");

        setLocalisedString("btn_hamburger_add_funds");
        setLocalisedString("btn_hamburger_ticket_checker");
        setLocalisedString("btn_two_chance_info_page");
    }

    private void setLocalisedString(String s) {
        // A key with no matching id resolves to 0; getMenuItem then finds no item (null), and that
        // key is skipped.
        MenuItem menuItem = getMenuItem(getResourceId(s, "id"));
        if (menuItem != null) {
            menuItem.setTitle(translationManager.getLocalisedString(s));
        }
    }
}
