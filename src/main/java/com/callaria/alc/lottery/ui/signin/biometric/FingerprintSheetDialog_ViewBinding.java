/*
 * ButterKnife binding for the dialog. The constructor finds each bound id inside a source view and
 * assigns the typed result to the dialog's package-private field, and unbind sets them all back to
 * null. The dialog passes its inflated sheet view as the source, because its content view is not
 * set yet at bind time. The single-argument constructor searches the window's decor view instead.
 */
package com.callaria.alc.lottery.ui.signin.biometric;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callaria.alc.lottery.R;

public class FingerprintSheetDialog_ViewBinding implements Unbinder {
  private FingerprintSheetDialog target;

  @UiThread
  public FingerprintSheetDialog_ViewBinding(FingerprintSheetDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FingerprintSheetDialog_ViewBinding(FingerprintSheetDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from source or the
    // view has another type, so a layout change shows up at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.fingerprint_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.fingerprint_description, "field 'description'", TextView.class);
    target.instructions = Utils.findRequiredViewAsType(source, R.id.fingerprint_instructions, "field 'instructions'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.fingerprint_cancel, "field 'cancel'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.fingerprint_username, "field 'username'", TextView.class);
    target.fingerprintImage = Utils.findRequiredViewAsType(source, R.id.fingerprintImage, "field 'fingerprintImage'", ImageView.class);
    target.errorImage = Utils.findRequiredViewAsType(source, R.id.fingerprintErrorImage, "field 'errorImage'", ImageView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.fingerprint_error_instructions, "field 'errorText'", TextView.class);
    target.fingerprintGroup = Utils.findRequiredViewAsType(source, R.id.fingerprint_group, "field 'fingerprintGroup'", ConstraintLayout.class);
    target.errorGroup = Utils.findRequiredViewAsType(source, R.id.error_group, "field 'errorGroup'", ConstraintLayout.class);
  }

  /**
   * Usable once: target is cleared first, so a second call throws instead of silently doing
   * nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    FingerprintSheetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
    target.instructions = null;
    target.cancel = null;
    target.username = null;
    target.fingerprintImage = null;
    target.errorImage = null;
    target.errorText = null;
    target.fingerprintGroup = null;
    target.errorGroup = null;
  }
}
