/*
 * Connects WinningNumbersFragment's view fields and click handlers to a view hierarchy, and later
 * undoes the connection. The constructor first lets the promo banner binding handle its own
 * fields. It then looks up every table, header row, section and label by id, failing if any is
 * missing or has the wrong type, and wires four clickable views to fragment methods. It keeps its
 * own references to those four views so unbind can detach their listeners after clearing the
 * fragment's fields, and unbind can run only once per binding.
 */
package com.callaria.alc.lottery.ui.winningnumbers;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.ui.promotionbanners.FragmentWithPromoBanner_ViewBinding;

public class WinningNumbersFragment_ViewBinding extends FragmentWithPromoBanner_ViewBinding {
    /**
     * Becomes null in unbind, so a second unbind sees null and throws.
     */
    private WinningNumbersFragment target;

    /**
     * The click sources are kept here because three of them have no fragment field, and the
     * fragment field for the fourth is cleared before its listener is removed.
     */
    private View watchOnlineClickable;
    private View prizePayoutToggleView;
    private View twistPromptView;
    private View shareIconView;

    @UiThread
    public WinningNumbersFragment_ViewBinding(final WinningNumbersFragment target, View source) {
        // The parent binding runs first, so the shared promo banner fields are in place before
        // this class binds its own.
        super(target, source);

        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is absent
        // from source or the view is not the stated type, so a layout missing any of these views
        // fails here rather than later.
        target.gameDrawTable = Utils.findRequiredViewAsType(source, R.id.winnings_game_draw_table, "field 'gameDrawTable'", TableLayout.class);
        target.guaranteedTable = Utils.findRequiredViewAsType(source, R.id.winnings_guaranteed_table, "field 'guaranteedTable'", TableLayout.class);
        target.maxmillionsTable = Utils.findRequiredViewAsType(source, R.id.winnings_maxmillions_table, "field 'maxmillionsTable'", TableLayout.class);
        target.twistTable = Utils.findRequiredViewAsType(source, R.id.winnings_twist_table, "field 'twistTable'", TableLayout.class);
        target.tagTable = Utils.findRequiredViewAsType(source, R.id.winnings_tag_table, "field 'tagTable'", TableLayout.class);
        target.dailyGrandBonusTable = Utils.findRequiredViewAsType(source, R.id.winnings_dailygrand_bonus_table, "field 'dailyGrandBonusTable'", TableLayout.class);
        target.instantDrawTable = Utils.findRequiredViewAsType(source, R.id.winnings_instant_draw_table, "field 'instantDrawTable'", TableLayout.class);
        target.buckoTermsView = Utils.findRequiredViewAsType(source, R.id.lbl_winning_numbers_bucko_terms, "field 'buckoTermsView'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.winnings_scroll_view, "field 'scrollView'", ScrollView.class);
        target.datesText = Utils.findRequiredViewAsType(source, R.id.winnings_dates_layout, "field 'datesText'", RelativeLayout.class);
        target.datePickerText = Utils.findRequiredViewAsType(source, R.id.date_picker_text, "field 'datePickerText'", TextView.class);
        target.gamePicker = Utils.findRequiredViewAsType(source, R.id.winnings_game_picker, "field 'gamePicker'", RelativeLayout.class);
        target.buckoSingleTable = Utils.findRequiredViewAsType(source, R.id.winnings_bucko_single_table, "field 'buckoSingleTable'", TableLayout.class);
        target.buckoComboTable = Utils.findRequiredViewAsType(source, R.id.winnings_bucko_combo_table, "field 'buckoComboTable'", TableLayout.class);
        target.salsaBingoTable = Utils.findRequiredViewAsType(source, R.id.winnings_salsa_bingo_table, "field 'salsaBingoTable'", TableLayout.class);
        target.winningNumbersContainer = Utils.findRequiredViewAsType(source, R.id.winning_numbers_container, "field 'winningNumbersContainer'", LinearLayout.class);
        target.bonusBallFrame = Utils.findRequiredViewAsType(source, R.id.winning_number_bonus_container, "field 'bonusBallFrame'", FrameLayout.class);
        target.bonusText = Utils.findRequiredViewAsType(source, R.id.lbl_winning_numbers_bonus_ball, "field 'bonusText'", TextView.class);
        target.promotionsSection = Utils.findRequiredViewAsType(source, R.id.winnings_promotion_section, "field 'promotionsSection'", LinearLayout.class);

        target.tagText = Utils.findRequiredViewAsType(source, R.id.winnings_tag_text, "field 'tagText'", TextView.class);
        // Kept as a plain View, so a view of any type with this id is accepted.
        target.promotionsDivider = Utils.findRequiredView(source, R.id.promotions_divide_line, "field 'promotionsDivider'");

        target.twistSection = Utils.findRequiredViewAsType(source, R.id.twist_section, "field 'twistSection'", LinearLayout.class);
        target.guaranteedSection = Utils.findRequiredViewAsType(source, R.id.winnings_guaranteed_section, "field 'guaranteedSection'", LinearLayout.class);
        target.guaranteedDrawText = Utils.findRequiredViewAsType(source, R.id.guaranteed_draw_text, "field 'guaranteedDrawText'", TextView.class);
        target.prizePayoutContent = Utils.findRequiredViewAsType(source, R.id.prize_payout_content, "field 'prizePayoutContent'", LinearLayout.class);
        // This id belongs to the fragment's own layout; GamePickerDialog looks up the same id
        // separately within its own content.
        target.currentGameIcon = Utils.findRequiredViewAsType(source, R.id.current_game_icon, "field 'currentGameIcon'", ImageView.class);
        target.prizePayoutIcon = Utils.findRequiredViewAsType(source, R.id.prize_payout_icon, "field 'prizePayoutIcon'", ImageView.class);

        target.mainDrawTableHeader = Utils.findRequiredViewAsType(source, R.id.main_draw_table_header, "field 'mainDrawTableHeader'", TableRow.class);
        target.guaranteedDrawTableHeader = Utils.findRequiredViewAsType(source, R.id.guaranteed_table_header, "field 'guaranteedDrawTableHeader'", TableRow.class);
        target.maxmillionsTableHeader = Utils.findRequiredViewAsType(source, R.id.maxmillions_table_header, "field 'maxmillionsTableHeader'", TableRow.class);
        target.twistTableHeader = Utils.findRequiredViewAsType(source, R.id.twist_table_header, "field 'twistTableHeader'", TableRow.class);
        target.tagTableHeader = Utils.findRequiredViewAsType(source, R.id.tag_table_header, "field 'tagTableHeader'", TableRow.class);
        target.buckoSingleTableHeader = Utils.findRequiredViewAsType(source, R.id.bucko_single_table_header, "field 'buckoSingleTableHeader'", TableRow.class);
        target.buckoComboTableHeader = Utils.findRequiredViewAsType(source, R.id.bucko_combo_table_header, "field 'buckoComboTableHeader'", TableRow.class);
        target.salsaBingoTableHeader = Utils.findRequiredViewAsType(source, R.id.salsa_bingo_table_header, "field 'salsaBingoTableHeader'", TableRow.class);
        target.dailyGrandBonusTableHeader = Utils.findRequiredViewAsType(source, R.id.dailygrand_bonus_table_header, "field 'dailyGrandBonusTableHeader'", TableRow.class);

        // The watch-online view is fetched once and used twice: it is cast to LinearLayout for the
        // fragment field and kept as a plain View for the click handler. The description names
        // both uses, so the error for a missing view covers both.
        View winningOfflineView = Utils.findRequiredView(source, R.id.winnigs_watch_online, "field 'watchOnlineView' and method 'launchWebView'");
        target.watchOnlineView = Utils.castView(winningOfflineView, R.id.winnigs_watch_online, "field 'watchOnlineView'", LinearLayout.class);
        watchOnlineClickable = winningOfflineView;
        // Debounced listener: clicks that arrive before the main thread re-enables it are ignored,
        // so a fast double tap does not call launchWebView twice.
        watchOnlineClickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.launchWebView();
            }
        });
        target.prizePayoutChevron = Utils.findRequiredViewAsType(source, R.id.prize_payout_chevron, "field 'prizePayoutChevron'", ImageView.class);

        // No fragment field backs this view; only the click binding needs it, which is why the
        // description names only the method.
        prizePayoutToggleView = Utils.findRequiredView(source, R.id.prize_payout_toggle, "method 'toggleDrawDetailsContent'");
        prizePayoutToggleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures the final target parameter rather than
                // this.target, so it keeps calling the fragment until unbind removes the listener.
                target.toggleDrawDetailsContent();
            }
        });


        // Same pattern as the prize payout toggle: this view exists here only to carry the
        // openTwistDialog click.
        twistPromptView = Utils.findRequiredView(source, R.id.btn_winning_numbers_twist_promp, "method 'openTwistDialog'");
        twistPromptView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openTwistDialog();
            }
        });


        // Taps here call sendShareIntent on the fragment, and the view is kept so unbind can
        // detach the listener.
        shareIconView = Utils.findRequiredView(source, R.id.winnigs_share_icon, "method 'sendShareIntent'");
        shareIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendShareIntent();
            }
        });


    }

    @Override
    public void unbind() {
        WinningNumbersFragment target = this.target;
        // Reads and clears target before touching any field, so a repeated unbind fails fast
        // instead of nulling an already cleared fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, so the fragment holds no views once its hierarchy
        // is gone, and code using these fields after unbind sees null.
        target.gameDrawTable = null;
        target.guaranteedTable = null;
        target.maxmillionsTable = null;
        target.twistTable = null;
        target.tagTable = null;
        target.dailyGrandBonusTable = null;
        target.instantDrawTable = null;
        target.buckoTermsView = null;
        target.scrollView = null;
        target.datesText = null;
        target.datePickerText = null;
        target.gamePicker = null;
        target.buckoSingleTable = null;
        target.buckoComboTable = null;
        target.salsaBingoTable = null;
        target.winningNumbersContainer = null;
        target.bonusBallFrame = null;
        target.bonusText = null;
        target.promotionsSection = null;

        target.tagText = null;
        target.promotionsDivider = null;

        target.twistSection = null;
        target.guaranteedSection = null;
        target.guaranteedDrawText = null;
        target.prizePayoutContent = null;
        target.currentGameIcon = null;
        target.prizePayoutIcon = null;

        target.mainDrawTableHeader = null;
        target.guaranteedDrawTableHeader = null;
        target.maxmillionsTableHeader = null;
        target.twistTableHeader = null;
        target.tagTableHeader = null;
        target.buckoSingleTableHeader = null;
        target.buckoComboTableHeader = null;
        target.salsaBingoTableHeader = null;
        target.dailyGrandBonusTableHeader = null;

        target.watchOnlineView = null;
        target.prizePayoutChevron = null;

        // Listeners are removed from the saved views, so those views no longer reach the fragment
        // through the captured target.
        watchOnlineClickable.setOnClickListener(null);
        watchOnlineClickable = null;

        prizePayoutToggleView.setOnClickListener(null);
        prizePayoutToggleView = null;

        twistPromptView.setOnClickListener(null);
        twistPromptView = null;

        shareIconView.setOnClickListener(null);
        shareIconView = null;
        // The parent unbind runs last, mirroring the constructor, where the parent binding ran
        // first.
        super.unbind();
    }
}
