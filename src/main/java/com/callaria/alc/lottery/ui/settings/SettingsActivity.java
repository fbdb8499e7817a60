/*
 * Injects the activity, then puts SettingsFragment into the content view only on the first
 * creation.
 */
package com.callaria.alc.lottery.ui.settings;

import android.os.Bundle;

import com.callaria.alc.lottery.ui.base.BaseActivity;

/**
 * Developer settings screen (non-prod builds only): hosts SettingsFragment.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);

        // On recreation the fragment manager restores the existing fragment itself, so replacing
        // it again would discard that instance and its state.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commit();
        }
    }
}
