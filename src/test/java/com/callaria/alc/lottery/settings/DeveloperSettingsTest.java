package com.callaria.alc.lottery.settings;

import android.app.AlertDialog;
import android.preference.EditTextPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.callaria.alc.lottery.AppStart;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.TestBackend;
import com.callaria.alc.lottery.UserSteps;
import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.ui.home.HomeActivity;
import com.callaria.alc.lottery.ui.settings.SettingsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** In a non-prod build the drawer opens the developer settings; a changed environment is stored. */
@RunWith(RobolectricTestRunner.class)
public class DeveloperSettingsTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void theDrawerOpensSettingsOnceWithTheValuesAndAChangedEnvironmentIsStored() {
        AppStart app = AppStart.launch();
        UserSteps.firstStartToHome(app, HomeActivity.class);
        assertTrue(UserSteps.drawerItem(app, R.id.nav_settings).isVisible());
        UserSteps.selectDrawerItem(app, R.id.nav_settings);

        SettingsActivity settings = app.waitFor(SettingsActivity.class);
        DataManager data = UserSteps.component().dataManager();
        String clientId = data.getMcloudId();
        assertTrue(app.visibleTexts().containsAll(Arrays.asList(data.getAppVersion(), clientId, "stub-key")));
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("stub", ((EditTextPreference) fragment.findPreference("PREF_KEY_API_TYPE")).getText());
        assertEquals("stub-wn", ((EditTextPreference) fragment.findPreference("PREF_KEY_WINNING_NUMBERS_API_TYPE")).getText());

        ListView rows = fragment.getView().findViewById(android.R.id.list);
        int environment = rows.getCount() - 1;
        rows.performItemClick(rows.getAdapter().getView(environment, null, rows), environment, environment);
        AlertDialog choiceDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = choiceDialog.getListView();
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1); // QA
        // The platform closes this list dialog by a post to its window, which Robolectric never
        // attaches; close it as that post does.
        choiceDialog.dismiss();
        app.settle();
        assertEquals("qa", PreferenceManager.getDefaultSharedPreferences(settings).getString("PREF_KEY_ENVIRONMENT_TYPE", ""));
        assertEquals("", data.getMcloudId()); // a new environment needs a new client id

        UserSteps.back(app);
        assertTrue(app.current() instanceof HomeActivity); // one settings screen was opened, not two
        assertEquals("qa", UserSteps.newProcess().preferencesHelper().getEnvironment()); // used from the next process on
    }
}
