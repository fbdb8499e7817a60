/*
 * Connects the play-online layout to PlayOnlineFragment: the constructor finds each required tile
 * by id, stores the iCasino tile in the fragment's field, and attaches a debouncing click listener
 * that calls the matching fragment handler. Each clickable view is also kept in a field so unbind
 * can detach its listener later. unbind may run only once; it clears the target first and then
 * every listener and stored view.
 */
package com.callaria.alc.lottery.ui.playonline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callaria.alc.lottery.R;

public class PlayOnlineFragment_ViewBinding implements Unbinder {
  private PlayOnlineFragment target;

  /**
   * Each of these fields holds one clicked view so unbind can still reach it after the constructor
   * returns.
   */
  private View view2131296711;

  private View view2131296717;

  private View view2131296710;

  private View view2131296712;

  private View view2131296715;

  private View view2131296714;

  private View view2131296709;

  private View view2131296716;

  private View view2131296707;

  private View view2131296713;

  private View view2131296718;

  private View view2131296708;

  /**
   * findRequiredView throws if the layout lacks an id, and the quoted text names the field or
   * method that needed it, so removing a tile from the layout breaks binding as soon as the view
   * is created.
   */
  @UiThread
  public PlayOnlineFragment_ViewBinding(final PlayOnlineFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.play_online_icasino, "field 'icasinoTile' and method 'icasinoClick'");
    // castView checks that the iCasino view really is an ImageView before it is stored in the
    // fragment.
    target.icasinoTile = Utils.castView(view, R.id.play_online_icasino, "field 'icasinoTile'", ImageView.class);
    view2131296711 = view;
    // The debouncing listener ignores further taps until the main thread re-enables it after the
    // current one, so a quick double tap runs the handler once rather than opening two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.icasinoClick();
      }
    });
    // Tiles without a matching field are looked up only to attach a listener; the view is kept
    // solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.play_online_proline, "method 'prolineClick'");
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prolineClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_online_ibingo, "method 'iBingoClick'");
    view2131296710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iBingoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_online_instantwin, "method 'instantWinClick'");
    view2131296712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.instantWinClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_online_lottomax, "method 'lottomaxClick'");
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lottomaxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_online_lotto649, "method 'lotto649Click'");
    view2131296714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lotto649Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_online_daily_grand, "method 'dailyGrandClick'");
    view2131296709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dailyGrandClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_online_pokerlotto, "method 'pokerLottoClick'");
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pokerLottoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_online_atlantic49, "method 'atlantic49Click'");
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.atlantic49Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_online_keno, "method 'kenoClick'");
    view2131296713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kenoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_online_salsa_bingo, "method 'salsBingoClick'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.salsBingoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_online_bucko, "method 'buckoClick'");
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buckoClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayOnlineFragment target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's field so the fragment holds no view from the destroyed layout.
    target.icasinoTile = null;

    // Each listener is an anonymous class holding the fragment, so removing it stops the old views
    // from keeping the fragment reachable.
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131296712.setOnClickListener(null);
    view2131296712 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
    view2131296709.setOnClickListener(null);
    view2131296709 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
    view2131296713.setOnClickListener(null);
    view2131296713 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
  }
}
