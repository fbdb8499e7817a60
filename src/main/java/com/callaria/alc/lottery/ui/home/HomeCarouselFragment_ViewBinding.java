/*
 * Butter Knife binding that finds carouselView in the fragment's view, assigns it, and clears it
 * on unbind. The promo-banner views are left to FragmentWithPromoBanner_ViewBinding.
 */
package com.callaria.alc.lottery.ui.home;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.callaria.alc.carousel.CarouselView;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.ui.promotionbanners.FragmentWithPromoBanner_ViewBinding;

public class HomeCarouselFragment_ViewBinding extends FragmentWithPromoBanner_ViewBinding {
  private HomeCarouselFragment target;

  @UiThread
  public HomeCarouselFragment_ViewBinding(HomeCarouselFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the view or belongs to a view that is
    // not a CarouselView.
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carouselView, "field 'carouselView'", CarouselView.class);
  }

  @Override
  public void unbind() {
    HomeCarouselFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carouselView = null;

    // The superclass clears its banner bindings after this class has cleared its own field.
    super.unbind();
  }
}
