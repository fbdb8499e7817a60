/*
 * Binds WebViewActivity's close button from its view tree and routes clicks to onCloseButtonClick.
 * unbind clears the field and the listener before handing off to the base binding. A second unbind
 * throws.
 */
package com.callaria.alc.lottery.ui.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.ui.base.BaseActivity_ViewBinding;

public class WebViewActivity_ViewBinding extends BaseActivity_ViewBinding {

  private WebViewActivity target;

  private View closeButtonView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, using the description text in its message.
    view = Utils.findRequiredView(source, R.id.web_view_close_button, "field 'closeButton' and method 'onCloseButtonClick'");
    target.closeButton = Utils.castView(view, R.id.web_view_close_button, "field 'closeButton'", ImageView.class);
    closeButtonView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so one tap
    // triggers one finish.
    closeButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // target is nulled on the first unbind, so this line detects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    super.unbind();
  }
}
