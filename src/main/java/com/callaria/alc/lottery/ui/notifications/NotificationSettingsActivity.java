/*
 * Shows the notification settings screen. After the base onCreate, it sets the layout, injects
 * dependencies, binds views and sets up the action bar. Binding must follow setContentView,
 * because views are looked up in the inflated layout.
 */
package com.callaria.alc.lottery.ui.notifications;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.ui.base.BaseActivity;

public class NotificationSettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_settings);

        activityComponent().inject(this);
        ButterKnife.bind(this);

        setupActionBar();
    }

}
