/*
 * Binds a JackpotFragment's fields and click handlers to views found under a root view, and clears
 * them again later. The constructor looks up each view by id and stores it into the fragment's
 * package-visible fields. It also keeps the three clickable views so that unbind can detach their
 * listeners. unbind may run only once per binding. After it runs, the fragment no longer refers to
 * any of the old views.
 */
package com.callaria.alc.lottery.ui.jackpot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callaria.alc.lottery.R;

public class JackpotFragment_ViewBinding implements Unbinder {
    private JackpotFragment target;
    /**
     * These views got click listeners here and are kept so that unbind can remove them;
     * clickable_2 and clickable_3 both lead to onPurchaseClick.
     */
    private View clickable_1;
    private View clickable_2;
    private View clickable_3;

    @UiThread
    public JackpotFragment_ViewBinding(final JackpotFragment target, View source) {
        this.target = target;
        View view;
        // The description text goes into the exception that a missing required view raises, so a
        // layout without this id fails at bind time instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.jackpot_container, "field 'jackpotContainer' and method 'navigateToWinningNumbersView'");
        // castView checks that the view already found is a LinearLayout, so one lookup serves both
        // the field and the click listener.
        target.jackpotContainer = Utils.castView(view, R.id.jackpot_container, "field 'jackpotContainer'", LinearLayout.class);
        this.clickable_1 = view;
        // The debouncing listener ignores rapid repeat taps, so one double tap does not run
        // navigateToWinningNumbersView twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.navigateToWinningNumbersView();
            }
        });
        target.nextJackpot = Utils.findRequiredViewAsType(source, R.id.nextjackpot_value, "field 'nextJackpot'", TextView.class);
        target.nextDrawDate = Utils.findRequiredViewAsType(source, R.id.nextdraw_date, "field 'nextDrawDate'", TextView.class);
        target.nextDrawLabel = Utils.findRequiredViewAsType(source, R.id.nextdraw_label, "field 'nextDrawLabel'", TextView.class);
        target.jackpotEstimateLabel = Utils.findRequiredViewAsType(source, R.id.lbl_jackpot_estimated_winnings, "field 'jackpotEstimateLabel'", TextView.class);
        target.jackpotLimitLabel = Utils.findRequiredViewAsType(source, R.id.lbl_jackpot_win_up_to, "field 'jackpotLimitLabel'", TextView.class);
        target.promoView = Utils.findRequiredViewAsType(source, R.id.promo_view, "field 'promoView'", ConstraintLayout.class);
        target.promoTypeIcon = Utils.findRequiredViewAsType(source, R.id.promoImage, "field 'promoTypeIcon'", ImageView.class);
        target.numberOfPromos = Utils.findRequiredViewAsType(source, R.id.numberOfPromos, "field 'numberOfPromos'", TextView.class);
        target.numberOfDailyGrandPromos = Utils.findRequiredViewAsType(source, R.id.numberOfPromosDailyGrand, "field 'numberOfDailyGrandPromos'", TextView.class);
        // This view is bound without a type cast, so any view type at this id is accepted.
        target.countDownView = Utils.findRequiredView(source, R.id.countdown_timer, "field 'countDownView'");
        target.remainingHrs = Utils.findRequiredViewAsType(source, R.id.txtRemainingHrs, "field 'remainingHrs'", TextView.class);
        target.remainingMins = Utils.findRequiredViewAsType(source, R.id.txtRemainingMins, "field 'remainingMins'", TextView.class);
        target.remainingSecs = Utils.findRequiredViewAsType(source, R.id.txtRemainingSecs, "field 'remainingSecs'", TextView.class);
        target.promoDescription = Utils.findRequiredViewAsType(source, R.id.promo_text, "field 'promoDescription'", TextView.class);
        view = Utils.findRequiredView(source, R.id.purchase_button, "field 'getTicketButton' and method 'onPurchaseClick'");
        target.getTicketButton = view;
        this.clickable_2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onPurchaseClick();
            }
        });
        // This second view also routes to onPurchaseClick, so tapping either purchase_button or
        // this text starts the same purchase handling.
        view = Utils.findRequiredView(source, R.id.btn_jackpot_buy_now, "field 'ticketButtonText' and method 'onPurchaseClick'");
        target.ticketButtonText = Utils.castView(view, R.id.btn_jackpot_buy_now, "field 'ticketButtonText'", TextView.class);
        this.clickable_3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onPurchaseClick();
            }
        });
        // This lookup is optional: a layout without this id leaves nonLottGameText null, so any
        // code that uses it must handle null.
        target.nonLottGameText = Utils.findOptionalViewAsType(source, R.id.non_lotto_game_text, "field 'nonLottGameText'", TextView.class);
        // This is a string resource read once, not a view, so unbind leaves it in place.
        target.countdownFormat = source.getContext().getResources().getString(R.string.countdown_format);
    }

    @CallSuper
    public void unbind() {
        JackpotFragment target = this.target;
        // A second call finds target already null and throws, so each binding can be cleared only
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first so that the guard above catches any later call.
        this.target = null;
        target.jackpotContainer = null;
        target.nextJackpot = null;
        target.nextDrawDate = null;
        target.nextDrawLabel = null;
        target.jackpotEstimateLabel = null;
        target.jackpotLimitLabel = null;
        target.promoView = null;
        target.promoTypeIcon = null;
        target.numberOfPromos = null;
        target.numberOfDailyGrandPromos = null;
        target.countDownView = null;
        target.remainingHrs = null;
        target.remainingMins = null;
        target.remainingSecs = null;
        target.promoDescription = null;
        target.getTicketButton = null;
        target.ticketButtonText = null;
        target.nonLottGameText = null;
        // The anonymous listeners capture the fragment, so removing them stops the old views from
        // keeping a reference to it.
        this.clickable_1.setOnClickListener(null);
        this.clickable_1 = null;
        this.clickable_2.setOnClickListener(null);
        this.clickable_2 = null;
        this.clickable_3.setOnClickListener(null);
        this.clickable_3 = null;
    }
}
