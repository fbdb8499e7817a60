/*
 * Binds BiometricPermissionDialog's views and click handlers from an inflated layout and clears
 * them again on unbind. The constructor resolves each required view, failing if one is absent or
 * of the wrong type, and wires the two buttons to the dialog's click methods through debouncing
 * listeners. It keeps those button views in view2131296310 and view2131296311 so unbind can remove
 * their listeners.
 */
package com.callaria.alc.lottery.ui.signin.biometric;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callaria.alc.lottery.R;

public class BiometricPermissionDialog_ViewBinding implements Unbinder {
  private BiometricPermissionDialog target;

  /**
   * Holds the not-now button so unbind can detach its listener.
   */
  private View view2131296311;

  /**
   * Holds the enable button for the same reason.
   */
  private View view2131296310;

  @UiThread
  public BiometricPermissionDialog_ViewBinding(final BiometricPermissionDialog target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.biometric_permission_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.biometric_permission_subtitle, "field 'subtitle'", TextView.class);
    target.dontShowAgain = Utils.findRequiredViewAsType(source, R.id.biometric_permission_showAgain, "field 'dontShowAgain'", Switch.class);
    view = Utils.findRequiredView(source, R.id.biometric_permission_enable_button, "field 'enableFingerprint' and method 'onClickEnableButton'");
    target.enableFingerprint = Utils.castView(view, R.id.biometric_permission_enable_button, "field 'enableFingerprint'", TextView.class);
    view2131296310 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // reset, so a quick double tap calls onClickEnableButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnableButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.biometric_permission_not_now_button, "field 'cancel' and method 'onClickNotNow'");
    target.cancel = Utils.castView(view, R.id.biometric_permission_not_now_button, "field 'cancel'", TextView.class);
    view2131296311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotNow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BiometricPermissionDialog target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.dontShowAgain = null;
    target.enableFingerprint = null;
    target.cancel = null;

    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296311.setOnClickListener(null);
    view2131296311 = null;
  }
}
