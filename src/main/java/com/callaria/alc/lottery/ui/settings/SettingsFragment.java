/*
 * Shows build and configuration values as preferences and lets the environment be switched.
 * onCreate injects DataManager before anything else, because every later step reads from it. It
 * then loads the preference XML, puts the app version, mCloud id and API key into summaries, and
 * copies the API and winning numbers settings into their text preferences. Choosing another
 * environment clears the stored mCloud id.
 */
package com.callaria.alc.lottery.ui.settings;

import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * Fields are package-private so the generated injector in this package can assign dataManager.
 */
public class SettingsFragment extends PreferenceFragment {

    @Inject
    DataManager dataManager;

    ListPreference environmentPreference;
    EditTextPreference apiVersionPreference;
    EditTextPreference apiTypePreference;

    EditTextPreference winningNumApiTypePreference;
    EditTextPreference winningNumApiVersionPreference;

    Preference buildPreference;
    Preference mcloudIdPreference;
    Preference mcloudAppKeyPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseActivity) getActivity()).activityComponent().inject(this);

        addPreferencesFromResource(R.xml.pref_settings);

        // Every key looked up here must exist in pref_settings, or findPreference returns null and
        // the next call throws.
        buildPreference = findPreference("pref_build_information");
        buildPreference.setSummary(dataManager.getAppVersion());

        mcloudIdPreference = findPreference("pref_mcloudid_information");
        mcloudIdPreference.setSummary(dataManager.getMcloudId());
        // Stores the current mCloud id back through DataManager right after showing it.
        dataManager.saveMcloudId(dataManager.getMcloudId());

        mcloudAppKeyPreference = findPreference("pref_mcloud_app_key");
        mcloudAppKeyPreference.setSummary(dataManager.getApiKey());

        apiVersionPreference = (EditTextPreference) findPreference("PREF_KEY_API_VERSION");
        // setText on an EditTextPreference also saves the value to its stored preference.
        apiVersionPreference.setText(dataManager.getApiVersion());
        apiTypePreference = (EditTextPreference) findPreference("PREF_KEY_API_TYPE");
        apiTypePreference.setText(dataManager.getApiType());

        winningNumApiTypePreference = (EditTextPreference) findPreference("PREF_KEY_WINNING_NUMBERS_API_TYPE");
        winningNumApiTypePreference.setText(dataManager.getWinningNumbersApiType());
        winningNumApiVersionPreference = (EditTextPreference) findPreference("PREF_KEY_WINNING_NUMBERS_API_VERSION");
        winningNumApiVersionPreference.setText(dataManager.getWinningNumbersApiVersion());

        environmentPreference = (ListPreference) findPreference("PREF_KEY_ENVIRONMENT_TYPE");
        // Switching environment invalidates the stored mCloud id
        environmentPreference.setOnPreferenceChangeListener((preference, newValue) -> {
            dataManager.saveMcloudId("");
            // Returning true lets the new environment value be saved.
            return true;
        });
    }

}
