/*
 * Binds the ScanResultFragment fields to views in its layout and wires two debounced clicks. The
 * sign-in view calls onClickSignIn and the return-to-scan view calls onClickReturnToScan. The
 * superclass binding is built first from the same source. unbind reverses the work, clearing this
 * class's fields and listeners before calling super.unbind. Every lookup is required, so a layout
 * missing any of these ids fails at bind time.
 */
package com.callaria.alc.lottery.ui.ticketscanner;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.ui.promotionbanners.FragmentWithPromoBanner_ViewBinding;

public class ScanResultFragment_ViewBinding extends FragmentWithPromoBanner_ViewBinding {
  private ScanResultFragment target;

  /**
   * Held only so unbind can remove the sign-in click listener.
   */
  private View view2131296788;
  /**
   * Held only so unbind can remove the return-to-scan click listener.
   */
  private View view2131296740;

  @UiThread
  public ScanResultFragment_ViewBinding(final ScanResultFragment target, View source) {
    // The parent binding runs before this.target is set, so its bindings exist before this class
    // adds its own.
    super(target, source);

    this.target = target;

    View view;
    target.scanAnotherTicketText = Utils.findRequiredViewAsType(source, R.id.scan_another_ticket_button_text, "field 'scanAnotherTicketText'", TextView.class);
    target.scanResultTitle = Utils.findRequiredViewAsType(source, R.id.scan_result_title, "field 'scanResultTitle'", TextView.class);
    target.scanResultPrizeAmount = Utils.findRequiredViewAsType(source, R.id.scan_result_prize_amount, "field 'scanResultPrizeAmount'", TextView.class);
    target.scanResultWinningMessage = Utils.findRequiredViewAsType(source, R.id.scan_result_winning_message, "field 'scanResultWinningMessage'", TextView.class);
    target.scanResultTitleLosing = Utils.findRequiredViewAsType(source, R.id.scan_result_title_losing, "field 'scanResultTitleLosing'", TextView.class);
    target.secondChanceGroup = Utils.findRequiredView(source, R.id.second_chance_group, "field 'secondChanceGroup'");
    target.secondChanceTitle = Utils.findRequiredViewAsType(source, R.id.second_chance_title, "field 'secondChanceTitle'", TextView.class);
    target.secondChanceDescription = Utils.findRequiredViewAsType(source, R.id.second_chance_description, "field 'secondChanceDescription'", TextView.class);
    target.secondChanceIcon = Utils.findRequiredViewAsType(source, R.id.second_chance_icon, "field 'secondChanceIcon'", ImageView.class);
    // One view serves as both the signInButton field and the onClickSignIn target, so it is looked
    // up once and reused.
    view = Utils.findRequiredView(source, R.id.second_chance_sign_in, "field 'signInButton' and method 'onClickSignIn'");
    target.signInButton = view;
    view2131296788 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap triggers
    // sign-in once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignIn();
      }
    });
    target.signInText = Utils.findRequiredViewAsType(source, R.id.sign_in_text, "field 'signInText'", TextView.class);
    target.warning = Utils.findRequiredViewAsType(source, R.id.warning, "field 'warning'", ImageView.class);
    target.ticketCheckerGroup = Utils.findRequiredView(source, R.id.scan_result_view, "field 'ticketCheckerGroup'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.scanner_progress_circle, "field 'progressBar'", ProgressBar.class);
    // The return button has no field in the fragment; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.return_to_scan, "method 'onClickReturnToScan'");
    view2131296740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReturnToScan();
      }
    });
  }

  @Override
  public void unbind() {
    ScanResultFragment target = this.target;
    // A second unbind fails here, before super.unbind runs, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanAnotherTicketText = null;
    target.scanResultTitle = null;
    target.scanResultPrizeAmount = null;
    target.scanResultWinningMessage = null;
    target.scanResultTitleLosing = null;
    target.secondChanceGroup = null;
    target.secondChanceTitle = null;
    target.secondChanceDescription = null;
    target.secondChanceIcon = null;
    target.signInButton = null;
    target.signInText = null;
    target.warning = null;
    target.ticketCheckerGroup = null;
    target.progressBar = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // listener classes.
    view2131296788.setOnClickListener(null);
    view2131296788 = null;
    view2131296740.setOnClickListener(null);
    view2131296740 = null;

    // The parent's unbind runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
