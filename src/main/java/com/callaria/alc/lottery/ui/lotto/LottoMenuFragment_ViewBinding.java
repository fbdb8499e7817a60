/*
 * Wires LottoMenuFragment's views to the fragment. The constructor looks up each required view in
 * the inflated layout, stores the two TextViews in the fragment's fields and attaches a debouncing
 * click listener that calls the matching handler. Each view that gets a listener is also kept in
 * its own field, so unbind can detach the listener and drop the reference. The object is valid
 * from construction until unbind, which may run only once; a second call throws.
 */
package com.callaria.alc.lottery.ui.lotto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callaria.alc.lottery.R;

public class LottoMenuFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private LottoMenuFragment target;

  /**
   * Each of these fields keeps one view that got a click listener in the constructor, and unbind
   * clears them in that same order.
   */
  private View view2131296386;

  private View view2131296639;

  private View view2131296633;

  private View view2131296640;

  private View view2131296638;

  private View view2131296637;

  private View view2131296634;

  private View view2131296636;

  private View view2131296635;

  @UiThread
  public LottoMenuFragment_ViewBinding(LottoMenuFragment target, View source) {
    this.target = target;

    View view;
    // The button label is both a bound field and a click target, so one lookup feeds both the
    // TextView cast and the listener registration.
    view =
        Utils.findRequiredView(
            source, R.id.lotto_menu_button_textview, "field 'buttonText' and method 'onButtonClick'");
    target.buttonText = Utils.castView(view, R.id.lotto_menu_button_textview, "field 'buttonText'", TextView.class);
    view2131296386 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable is posted back to
    // the main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
    // locationText has no click handler, so it is found and cast in one step and is not kept in a
    // view field.
    target.locationText = Utils.findRequiredViewAsType(source, R.id.lotto_menu_textview, "field 'locationText'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field or method in that error.
    view =
        Utils.findRequiredView(
            source, R.id.lotto_menu_pokerlotto, "method 'onPokerLottoClick'");
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPokerLottoClick();
      }
    });
    view =
        Utils.findRequiredView(
            source, R.id.lotto_menu_atlantic49, "method 'onAtlantic49Click'");
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAtlantic49Click();
      }
    });
    view =
        Utils.findRequiredView(
            source, R.id.lotto_menu_salsa_bingo, "method 'onSalsaBingoClick'");
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSalsaBingoClick();
      }
    });
    view =
        Utils.findRequiredView(
            source, R.id.lotto_menu_lotto4, "method 'onLotto4Click'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLotto4Click();
      }
    });
    view =
        Utils.findRequiredView(
            source, R.id.lotto_menu_keno, "method 'onKenoClick'");
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKenoClick();
      }
    });
    view =
        Utils.findRequiredView(
            source, R.id.lotto_menu_bucko, "method 'onBuckoClick'");
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuckoClick();
      }
    });
    view =
        Utils.findRequiredView(
            source, R.id.lotto_menu_hitormiss, "method 'onHitOrMissClick'");
    view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHitOrMissClick();
      }
    });
    // lotto_menu_button calls the same onButtonClick as the label bound first, matching the two
    // ids in the fragment's @OnClick.
    view =
        Utils.findRequiredView(
            source, R.id.lotto_menu_button, "method 'onButtonClick'");
    view2131296635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so the field can be nulled at once while the fragment's fields are
    // still cleared below.
    LottoMenuFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the fragment's fields drops its references to the views being torn down.
    target.buttonText = null;
    target.locationText = null;

    // Removing each listener breaks the link from the view back to the fragment, which each
    // anonymous listener holds.
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131296635.setOnClickListener(null);
    view2131296635 = null;
  }
}
