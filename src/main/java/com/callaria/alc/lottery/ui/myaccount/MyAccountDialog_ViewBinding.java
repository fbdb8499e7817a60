/*
 * Connects a MyAccountDialog to its inflated view tree. The constructor looks up each required
 * view by resource id, stores five text views into the dialog's fields, and attaches debounced
 * click listeners that forward to the dialog's handler methods. The clickable views are also kept
 * in private fields, so unbind can later remove their listeners. The constructor must run before
 * unbind, and unbind may run only once: a second call throws IllegalStateException because target
 * is already null.
 */
package com.callaria.alc.lottery.ui.myaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callaria.alc.lottery.R;

public class MyAccountDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled and whose handler methods receive clicks. It is set to null
   * by unbind, which is how a repeated unbind is detected.
   */
  private MyAccountDialog target;

  /**
   * Each of these View fields holds one clickable view found in the constructor. The binding owns
   * these references only so unbind can clear each listener and then drop the view.
   */
  private View addFundsButton;

  private View signOutButton;

  private View phoneNumberButton;

  private View emailButton;

  private View alertsButton;

  private View selfExcludeButton;

  private View breakButton;

  private View myAccountButton;

  private View myAccountAddFundsButton;

  @UiThread
  public MyAccountDialog_ViewBinding(final MyAccountDialog target, View source) {
    this.target = target;

    View view;
    target.balanceText = Utils.findRequiredViewAsType(source, R.id.account_balance_text, "field 'balanceText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.account_name_text, "field 'nameText'", TextView.class);
    target.timerText = Utils.findRequiredViewAsType(source, R.id.account_timer_text, "field 'timerText'", TextView.class);
    // A single lookup serves two purposes: the view is cast to TextView for the addFundsText
    // field, and the same view is wired to addFundsClick.
    view = Utils.findRequiredView(source, R.id.btn_add_funds, "field 'addFundsText' and method 'addFundsClick'");
    target.addFundsText = Utils.castView(view, R.id.btn_add_funds, "field 'addFundsText'", TextView.class);
    addFundsButton = view;
    // The debouncing listener suppresses rapid repeat taps, so one tap leads to one call of the
    // dialog's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFundsClick();
      }
    });
    // headerAddFundsText is only stored as a field and gets no listener here. my_account_add_funds
    // below is the reverse: it gets a listener but no field.
    target.headerAddFundsText = Utils.findRequiredViewAsType(source, R.id.btn_my_account_add_funds, "field 'headerAddFundsText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_my_account_sign_out, "method 'signOutClick'");
    signOutButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signOutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_account_phone_number, "method 'openDialer'");
    phoneNumberButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialer();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_account_email, "method 'emailClick'");
    emailButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_account_alerts, "method 'alertsClick'");
    alertsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alertsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_account_self_exclude, "method 'selfExcludeClick'");
    selfExcludeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selfExcludeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_account_break, "method 'twentyFourHourClick'");
    breakButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.twentyFourHourClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_account, "method 'myAccountClick'");
    myAccountButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myAccountClick();
      }
    });
    // This is the second route into addFundsClick. Both btn_add_funds and my_account_add_funds
    // call the same handler.
    view = Utils.findRequiredView(source, R.id.my_account_add_funds, "method 'addFundsClick'");
    myAccountAddFundsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFundsClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the guard and the field clearing below act on the same dialog after
    // this.target is nulled.
    MyAccountDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's view fields releases its references to the view tree once the binding
    // ends.
    target.balanceText = null;
    target.nameText = null;
    target.timerText = null;
    target.addFundsText = null;
    target.headerAddFundsText = null;

    // Each listener is removed before the view reference is dropped. The anonymous listeners
    // capture target, so a click after unbind cannot reach the dialog.
    addFundsButton.setOnClickListener(null);
    addFundsButton = null;
    signOutButton.setOnClickListener(null);
    signOutButton = null;
    phoneNumberButton.setOnClickListener(null);
    phoneNumberButton = null;
    emailButton.setOnClickListener(null);
    emailButton = null;
    alertsButton.setOnClickListener(null);
    alertsButton = null;
    selfExcludeButton.setOnClickListener(null);
    selfExcludeButton = null;
    breakButton.setOnClickListener(null);
    breakButton = null;
    myAccountButton.setOnClickListener(null);
    myAccountButton = null;
    myAccountAddFundsButton.setOnClickListener(null);
    myAccountAddFundsButton = null;
  }
}
