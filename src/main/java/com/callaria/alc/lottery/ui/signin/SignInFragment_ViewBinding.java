/*
 * Connects SignInFragment to its inflated layout. The constructor finds the sign-in button and
 * both text fields and stores them in the fragment. It then attaches debouncing click listeners to
 * five views that forward to the fragment's click methods, and both phone views call
 * onPhoneNumberClick. Every lookup is required, so a layout missing any of these ids fails at bind
 * time, and the quoted string names the field or method in the error. unbind clears the fragment's
 * view fields and removes each listener, and calling it a second time throws
 * IllegalStateException.
 */
package com.callaria.alc.lottery.ui.signin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callaria.alc.lottery.R;

public class SignInFragment_ViewBinding implements Unbinder {
	private SignInFragment target;

	/**
	 * The clickable views are held only so that unbind can remove their listeners.
	 */
	private View view2131296360;
	private View view2131296701;
	private View view2131296329;
	private View view2131296365;
	private View view2131296327;

	@UiThread
	public SignInFragment_ViewBinding(final SignInFragment target, View source) {
		this.target = target;

		View view;
		target.signInButton = Utils.findRequiredViewAsType(source, R.id.sign_in_button,
				"field 'signInButton'", RelativeLayout.class);

		target.usernameEditText = Utils.findRequiredViewAsType(source, R.id.username_edit_text,
				"field 'usernameEditText'", EditText.class);

		target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text,
				"field 'passwordEditText'", EditText.class);

		view = Utils.findRequiredView(source, R.id.btn_phone_number, "method 'onPhoneNumberClick'");
		view2131296360 = view;
		// DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start a
		// sign-in or dial twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onPhoneNumberClick();
			}
		});

		view = Utils.findRequiredView(source, R.id.phone_icon, "method 'onPhoneNumberClick'");
		view2131296701 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onPhoneNumberClick();
			}
		});

		view = Utils.findRequiredView(source, R.id.btn_forgot_email, "method 'onForgotPasswordClick'");
		view2131296329 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onForgotPasswordClick();
			}
		});

		view = Utils.findRequiredView(source, R.id.btn_sign_in, "method 'signInTextClick'");
		view2131296365 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.signInTextClick();
			}
		});

		view = Utils.findRequiredView(source, R.id.btn_create_account, "method 'onCreateAccountClick'");
		view2131296327 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onCreateAccountClick();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		SignInFragment target = this.target;
		// target is null only after an earlier unbind, which is why that case throws.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// After this, the fragment's view fields are null, so any code that touches them after
		// unbinding would fail.
		target.signInButton = null;
		target.usernameEditText = null;
		target.passwordEditText = null;

		view2131296360.setOnClickListener(null);
		view2131296360 = null;
		view2131296701.setOnClickListener(null);
		view2131296701 = null;
		view2131296329.setOnClickListener(null);
		view2131296329 = null;
		view2131296365.setOnClickListener(null);
		view2131296365 = null;
		view2131296327.setOnClickListener(null);
		view2131296327 = null;
	}
}
