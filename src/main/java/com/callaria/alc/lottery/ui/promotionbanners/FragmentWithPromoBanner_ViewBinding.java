/*
 * Connects the promo banner fields to views in an inflated layout, then clears them again. The
 * constructor fills the three fields through optional lookups, so an id missing from the layout
 * leaves its field null instead of failing. unbind may run once: it drops the target reference and
 * nulls every bound field.
 */
package com.callaria.alc.lottery.ui.promotionbanners;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callaria.alc.lottery.R;
import com.ravindu1024.indicatorlib.ViewPagerIndicator;

public class FragmentWithPromoBanner_ViewBinding implements Unbinder {
  private FragmentWithPromoBanner target;

  @UiThread
  public FragmentWithPromoBanner_ViewBinding(FragmentWithPromoBanner target, View source) {
    this.target = target;

    // An optional lookup returns null for an absent id, which is why the fragment fields carry
    // @Nullable.
    target.pager = Utils.findOptionalViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.pagerIndicator = Utils.findOptionalViewAsType(source, R.id.pager_indicator, "field 'pagerIndicator'", ViewPagerIndicator.class);
    target.promotionsContainer = Utils.findOptionalViewAsType(source, R.id.promo_container, "field 'promotionsContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentWithPromoBanner target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.pagerIndicator = null;
    target.promotionsContainer = null;
  }
}
