/*
 * Binds BaseActivity's drawer layout and navigation view and routes header menu icon taps to
 * drawerClick, then undoes all of it on unbind. The two views are required: a missing one makes
 * the lookup throw, with the field name in the message. The menu icon is optional, so its listener
 * is attached only when the view exists. unbind may run once; a second call throws.
 */
package com.callaria.alc.lottery.ui.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callaria.alc.lottery.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View view2131296528;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    // A plain lookup rather than a required one, matching the @Optional on drawerClick.
    view = source.findViewById(R.id.header_menu_icon);
    if (view != null) {
      view2131296528 = view;
      // The debouncing listener drops taps that come too quickly after one already being handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.drawerClick();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // Clearing target first makes any second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.navigationView = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    if (view2131296528 != null) {
      view2131296528.setOnClickListener(null);
      view2131296528 = null;
    }
  }
}
