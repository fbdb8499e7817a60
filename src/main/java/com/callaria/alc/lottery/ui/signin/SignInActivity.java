/*
 * Shows the sign-in layout, injects this activity's fields and binds its views before setting up
 * the action bar, and clears the stored ticket control number when back is pressed.
 */
package com.callaria.alc.lottery.ui.signin;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.ui.base.BaseActivity;

public class SignInActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sign_in);
		activityComponent().inject(this);
		ButterKnife.bind(this);
		setupActionBar();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		dataManager.setTicketControlNumber("");
	}
}
