/*
 * Wires the tablet home screen's views into a HomeTabletActivity. The constructor looks up each
 * required view by resource id and stores it in the activity's fields, then attaches a debounced
 * click listener that forwards to the matching onClick method; unbind later clears those fields
 * and listeners. Lookups go through Butter Knife's Utils, which throws when an id is missing from
 * the layout or the view has the wrong type, so the layout must contain every id used here. The
 * superclass binding runs first in the constructor and last in unbind, so base views are bound
 * before and released after this class's own.
 */
package com.callaria.alc.lottery.ui.home.tablet;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.ui.base.BaseActivity_ViewBinding;

/**
 * Holds the bound activity until unbind, and uses a null target to mark the binding as already
 * released.
 */
public class HomeTabletActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared at the start of unbind; its null state is how a second
   * unbind is detected.
   */
  private HomeTabletActivity target;

  /**
   * Each of these keeps the view a click listener was attached to, so that unbind can remove the
   * listener. They follow the activity's button fields but also cover btn_proline and
   * btn_proline_fullwidth, which are bound only for their clicks.
   */
  private View lottoMaxView;
  private View lotto649View;
  private View dailyGrandView;
  private View atlantic49View;
  private View kenoView;
  private View salsaBingoView;
  private View buckoView;
  private View ibingoView;
  private View instantWinsView;
  private View lotto4View;
  private View pokerLottoView;
  private View lottoView;
  private View hitOrMissView;
  private View ticketCheckerView;
  private View instantWinsFullWidthView;
  private View ibingoFullWidthView;
  private View icasinoView;
  private View prolineView;
  private View prolineFullWidthView;

  @UiThread
  public HomeTabletActivity_ViewBinding(HomeTabletActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeTabletActivity_ViewBinding(final HomeTabletActivity target, View source) {
    // Lets the base binding bind its own views from the same root before this class adds its
    // buttons.
    super(target, source);

    this.target = target;

    // Reused for every lookup: each block below finds a view, casts it into an activity field,
    // remembers it for unbind and attaches a listener.
    View view;
    // The description string names both the field and the method, and it only appears in the
    // exception thrown when btn_lottomax is missing.
    view = Utils.findRequiredView(source, R.id.btn_lottomax, "field 'lottoMaxButton' and method 'onClickLottoMax'");
    // castView throws if the found view is not an ImageView, naming lottoMaxButton in the message.
    target.lottoMaxButton = Utils.castView(view, R.id.btn_lottomax, "field 'lottoMaxButton'", ImageView.class);
    lottoMaxView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after a
    // handled click, so a fast double tap calls onClickLottoMax once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLottoMax();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lotto649, "field 'lotto649Button' and method 'onClickLotto649'");
    target.lotto649Button = Utils.castView(view, R.id.btn_lotto649, "field 'lotto649Button'", ImageView.class);
    lotto649View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLotto649();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_daily_grand, "field 'dailyGrandButton' and method 'onClickDailyGrand'");
    target.dailyGrandButton = Utils.castView(view, R.id.btn_daily_grand, "field 'dailyGrandButton'", ImageView.class);
    dailyGrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDailyGrand();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_atlantic49, "field 'atlantic49Button' and method 'onClickAtlantic49'");
    target.atlantic49Button = Utils.castView(view, R.id.btn_atlantic49, "field 'atlantic49Button'", ImageView.class);
    atlantic49View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAtlantic49();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keno, "field 'kenoButton' and method 'onClickKeno'");
    target.kenoButton = Utils.castView(view, R.id.btn_keno, "field 'kenoButton'", ImageView.class);
    kenoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKeno();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_salsa_bingo, "field 'salsaBingoButton' and method 'onClickSalsaBingo'");
    target.salsaBingoButton = Utils.castView(view, R.id.btn_salsa_bingo, "field 'salsaBingoButton'", ImageView.class);
    salsaBingoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSalsaBingo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bucko, "field 'buckoButton' and method 'onClickBucko'");
    target.buckoButton = Utils.castView(view, R.id.btn_bucko, "field 'buckoButton'", ImageView.class);
    buckoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBucko();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ibingo, "field 'ibingoButton' and method 'onClickIBingo'");
    target.ibingoButton = Utils.castView(view, R.id.btn_ibingo, "field 'ibingoButton'", ImageView.class);
    ibingoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIBingo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_instant_wins, "field 'instantWinsButton' and method 'onClickInstantWins'");
    target.instantWinsButton = Utils.castView(view, R.id.btn_instant_wins, "field 'instantWinsButton'", ImageView.class);
    instantWinsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInstantWins();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lotto4, "field 'lotto4Button' and method 'onClickLotto4'");
    target.lotto4Button = Utils.castView(view, R.id.btn_lotto4, "field 'lotto4Button'", ImageView.class);
    lotto4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLotto4();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pokerlotto, "field 'pokerLottoButton' and method 'onClickPokerLotto'");
    target.pokerLottoButton = Utils.castView(view, R.id.btn_pokerlotto, "field 'pokerLottoButton'", ImageView.class);
    pokerLottoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPokerLotto();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lotto, "field 'lottoButton' and method 'onClickLotto'");
    target.lottoButton = Utils.castView(view, R.id.btn_lotto, "field 'lottoButton'", ImageView.class);
    lottoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLotto();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hitormiss, "field 'hitOrMissButton' and method 'onClickHitOrMiss'");
    target.hitOrMissButton = Utils.castView(view, R.id.btn_hitormiss, "field 'hitOrMissButton'", ImageView.class);
    hitOrMissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHitOrMiss();
      }
    });
    // leftNav and the grouping layouts below get typed lookups with no listener, so they need no
    // entry among the private View fields and are only nulled in unbind.
    target.leftNav = Utils.findRequiredViewAsType(source, R.id.left_pane, "field 'leftNav'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ticket_checker_tablet, "field 'ticketChecker' and method 'onClickTicketChecker'");
    target.ticketChecker = Utils.castView(view, R.id.ticket_checker_tablet, "field 'ticketChecker'", ImageView.class);
    ticketCheckerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTicketChecker();
      }
    });
    // These LinearLayouts are containers for pairs of games or single games, bound as plain fields
    // on the activity.
    target.atlanticAndSalsaGroup = Utils.findRequiredViewAsType(source, R.id.atlantic_and_salsa, "field 'atlanticAndSalsaGroup'", LinearLayout.class);
    target.lotto4AndKeno = Utils.findRequiredViewAsType(source, R.id.lotto4_and_keno, "field 'lotto4AndKeno'", LinearLayout.class);
    target.buckoAndIbingo = Utils.findRequiredViewAsType(source, R.id.bucko_and_ibingo, "field 'buckoAndIbingo'", LinearLayout.class);
    target.instantWinAndProline = Utils.findRequiredViewAsType(source, R.id.instantwin_and_proline, "field 'instantWinAndProline'", LinearLayout.class);
    target.icasino = Utils.findRequiredViewAsType(source, R.id.icasino, "field 'icasino'", LinearLayout.class);
    target.ibingo = Utils.findRequiredViewAsType(source, R.id.ibingo, "field 'ibingo'", LinearLayout.class);
    target.instantWins = Utils.findRequiredViewAsType(source, R.id.instant_wins, "field 'instantWins'", LinearLayout.class);
    target.proline = Utils.findRequiredViewAsType(source, R.id.proline, "field 'proline'", LinearLayout.class);
    // The full-width Instant Wins button calls the same onClickInstantWins as btn_instant_wins, so
    // either form of the tile triggers one action.
    view = Utils.findRequiredView(source, R.id.btn_instant_wins_fullwidth, "field 'instantWinsFullWidth' and method 'onClickInstantWins'");
    target.instantWinsFullWidth = Utils.castView(view, R.id.btn_instant_wins_fullwidth, "field 'instantWinsFullWidth'", ImageView.class);
    instantWinsFullWidthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInstantWins();
      }
    });
    // Likewise, the full-width iBingo button shares onClickIBingo with btn_ibingo.
    view = Utils.findRequiredView(source, R.id.btn_ibingo_fullwidth, "field 'ibingoFullWidth' and method 'onClickIBingo'");
    target.ibingoFullWidth = Utils.castView(view, R.id.btn_ibingo_fullwidth, "field 'ibingoFullWidth'", ImageView.class);
    ibingoFullWidthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIBingo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_icasino, "field 'icasinoButton' and method 'onClickIcasino'");
    target.icasinoButton = Utils.castView(view, R.id.btn_icasino, "field 'icasinoButton'", ImageView.class);
    icasinoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIcasino();
      }
    });
    // btn_proline is bound for its click only: there is no activity field, so the description
    // names just the method and no cast is done.
    view = Utils.findRequiredView(source, R.id.btn_proline, "method 'onClickProline'");
    prolineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProline();
      }
    });
    // The full-width Proline button also calls onClickProline, matching the pattern of the other
    // full-width variants.
    view = Utils.findRequiredView(source, R.id.btn_proline_fullwidth, "method 'onClickProline'");
    prolineFullWidthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProline();
      }
    });
  }

  @Override
  public void unbind() {
    HomeTabletActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, which work through the local copy, so the binding counts
    // as released from here on.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so the views can be
    // garbage-collected once nothing else holds them.
    target.lottoMaxButton = null;
    target.lotto649Button = null;
    target.dailyGrandButton = null;
    target.atlantic49Button = null;
    target.kenoButton = null;
    target.salsaBingoButton = null;
    target.buckoButton = null;
    target.ibingoButton = null;
    target.instantWinsButton = null;
    target.lotto4Button = null;
    target.pokerLottoButton = null;
    target.lottoButton = null;
    target.hitOrMissButton = null;
    target.leftNav = null;
    target.ticketChecker = null;
    target.atlanticAndSalsaGroup = null;
    target.lotto4AndKeno = null;
    target.buckoAndIbingo = null;
    target.instantWinAndProline = null;
    target.icasino = null;
    target.ibingo = null;
    target.instantWins = null;
    target.proline = null;
    target.instantWinsFullWidth = null;
    target.ibingoFullWidth = null;
    target.icasinoButton = null;

    // Each anonymous listener captures target, so removing it breaks the view-to-activity
    // reference before the stored view is dropped.
    lottoMaxView.setOnClickListener(null);
    lottoMaxView = null;
    lotto649View.setOnClickListener(null);
    lotto649View = null;
    dailyGrandView.setOnClickListener(null);
    dailyGrandView = null;
    atlantic49View.setOnClickListener(null);
    atlantic49View = null;
    kenoView.setOnClickListener(null);
    kenoView = null;
    salsaBingoView.setOnClickListener(null);
    salsaBingoView = null;
    buckoView.setOnClickListener(null);
    buckoView = null;
    ibingoView.setOnClickListener(null);
    ibingoView = null;
    instantWinsView.setOnClickListener(null);
    instantWinsView = null;
    lotto4View.setOnClickListener(null);
    lotto4View = null;
    pokerLottoView.setOnClickListener(null);
    pokerLottoView = null;
    lottoView.setOnClickListener(null);
    lottoView = null;
    hitOrMissView.setOnClickListener(null);
    hitOrMissView = null;
    ticketCheckerView.setOnClickListener(null);
    ticketCheckerView = null;
    instantWinsFullWidthView.setOnClickListener(null);
    instantWinsFullWidthView = null;
    ibingoFullWidthView.setOnClickListener(null);
    ibingoFullWidthView = null;
    icasinoView.setOnClickListener(null);
    icasinoView = null;
    prolineView.setOnClickListener(null);
    prolineView = null;
    prolineFullWidthView.setOnClickListener(null);
    prolineFullWidthView = null;

    // The base binding is released last, the reverse of the constructor's order.
    super.unbind();
  }
}
