/*
 * Binds WelcomeActivity's error text view on top of the base activity's bindings and clears that
 * binding on unbind. The base binding runs first in the constructor, and the base unbind runs
 * last.
 */
package com.callaria.alc.lottery.ui.welcome;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.ui.base.BaseActivity_ViewBinding;

public class WelcomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // With no source view given, the activity's decor view is used as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if no view with this id exists in the source or if the view is not a TextView.
    target.errorText = Utils.findRequiredViewAsType(source, R.id.textViewWelcomeMessageError, "field 'errorText'", TextView.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind call fails here, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorText = null;

    super.unbind();
  }
}
