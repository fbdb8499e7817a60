/*
 * Connects HeaderFragment's fields and click handlers to views in the inflated layout. The
 * constructor looks up each required view in source, fails if one is missing or of the wrong type,
 * assigns the fields and installs a debouncing click listener that calls the matching fragment
 * method. The six clickable views are also kept in fields so that unbind can remove their
 * listeners and drop every reference, and unbind may run only once.
 */
package com.callaria.alc.lottery.ui.header;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callaria.alc.lottery.R;

public class HeaderFragment_ViewBinding implements Unbinder {
  private HeaderFragment target;

  /**
   * Each view field below holds one clickable view, one per click handler, so unbind can detach
   * its listener later.
   */
  private View view2131296518;

  private View view2131296589;

  private View view2131296524;

  private View view2131296516;

  private View view2131296392;

  private View view2131296523;

  @UiThread
  public HeaderFragment_ViewBinding(HeaderFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description only goes into the error raised when the view is missing or is not a
    // RelativeLayout.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.loggedInHeader = Utils.findRequiredViewAsType(source, R.id.header_logged_in, "field 'loggedInHeader'", RelativeLayout.class);
    target.loggedOutHeader = Utils.findRequiredViewAsType(source, R.id.header_logged_out, "field 'loggedOutHeader'", RelativeLayout.class);
    target.balanceText = Utils.findRequiredViewAsType(source, R.id.header_balance_text, "field 'balanceText'", TextView.class);
    target.usernameText = Utils.findRequiredViewAsType(source, R.id.header_username_text, "field 'usernameText'", TextView.class);
    target.cartView = Utils.findRequiredViewAsType(source, R.id.num_items_in_cart, "field 'cartView'", TextView.class);
    target.cartCountIcon = Utils.findRequiredViewAsType(source, R.id.cart_number_icon, "field 'cartCountIcon'", ImageView.class);
    target.headerLogo = Utils.findRequiredViewAsType(source, R.id.header_alc_logo, "field 'headerLogo'", ImageView.class);
    // This container is both the addFunds field and the add-funds click target, so its description
    // names both.
    view = Utils.findRequiredView(source, R.id.header_add_funds_container, "field 'addFunds' and method 'addFundsClick'");
    target.addFunds = view;
    view2131296518 = view;
    // DebouncingOnClickListener ignores extra clicks that arrive before the current one has been
    // handled, so a quick double tap does not launch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFundsClick();
      }
    });
    target.addFundsText = Utils.findRequiredViewAsType(source, R.id.header_add_funds, "field 'addFundsText'", TextView.class);
    // Views used only for clicks get no field on the fragment; the local variable is reused for
    // each one.
    view = Utils.findRequiredView(source, R.id.lbl_header_sign_in, "method 'headerSignInClick'");
    view2131296589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headerSignInClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.header_lock_icon, "method 'headerSignInIconClick'");
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headerSignInIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.header_account_icon, "method 'accountClick'");
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cart_count_container, "method 'cartClick'");
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cartClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.header_know_your_limits, "method 'onClickKnowYourLimits'");
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKnowYourLimits();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderFragment target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding holds no reference to the fragment afterwards.
    this.target = null;

    target.header = null;
    target.loggedInHeader = null;
    target.loggedOutHeader = null;
    target.balanceText = null;
    target.usernameText = null;
    target.cartView = null;
    target.cartCountIcon = null;
    target.headerLogo = null;
    target.addFunds = null;
    target.addFundsText = null;

    // Removing the listeners drops the anonymous classes that capture target, then the stored
    // views are released.
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131296589.setOnClickListener(null);
    view2131296589 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
  }
}
