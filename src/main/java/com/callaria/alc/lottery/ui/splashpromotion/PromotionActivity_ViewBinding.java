/*
 * ButterKnife binding for the promotion activity, extending the base activity's binding. It binds
 * the splash image both as a field and as the click target for promoClick, and wires the close
 * button to closeClick. It keeps both views so unbind can detach their listeners.
 */
package com.callaria.alc.lottery.ui.splashpromotion;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.ui.base.BaseActivity_ViewBinding;

public class PromotionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PromotionActivity target;

  private View view2131296812;

  private View view2131296733;

  @UiThread
  public PromotionActivity_ViewBinding(PromotionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionActivity_ViewBinding(final PromotionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.promo_splash_image, "field 'splashImage' and method 'promoClick'");
    target.splashImage = Utils.castView(view, R.id.promo_splash_image, "field 'splashImage'", ImageView.class);
    view2131296733 = view;
    // DebouncingOnClickListener filters a tap that follows another in quick succession, so a
    // double tap does not run promoClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.promoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.splash_close_button, "method 'closeClick'");
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeClick();
      }
    });
  }

  /**
   * Clears this class's field and both listeners before super.unbind clears the base bindings; a
   * second call throws.
   */
  @Override
  public void unbind() {
    PromotionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashImage = null;

    view2131296733.setOnClickListener(null);
    view2131296733 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;

    super.unbind();
  }
}
