/*
 * Binds the layout views of NotificationsSettingsFragment to its fields, wires taps to its handler
 * methods, and undoes both on unbind. The constructor looks up each view by id in the inflated
 * root, casts it and stores it on the fragment. The three time texts and two info icons also get
 * click listeners that call the matching fragment method. Those five clickable views are kept in
 * this object's fields so that unbind can remove their listeners, and unbind may be called only
 * once.
 */
package com.callaria.alc.lottery.ui.notifications;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callaria.alc.lottery.R;

public class NotificationsSettingsFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    private NotificationsSettingsFragment target;

    /**
     * Each of these view fields holds one clickable view only so that unbind can detach its
     * listener.
     */
    private View view2131296631;

    private View view2131296629;

    private View view2131296431;

    private View view2131296309;

    private View view2131296457;

    /**
     * Every lookup is required: a missing id or a view of the wrong type stops construction with
     * an exception whose message uses the quoted field and method description.
     */
    @UiThread
    public NotificationsSettingsFragment_ViewBinding(final NotificationsSettingsFragment target, View source) {
        this.target = target;

        View view;
        target.drawResultsCheckbox = Utils.findRequiredViewAsType(source, R.id.draw_results_are_in_checkbox, "field 'drawResultsCheckbox'", CheckBox.class);
        target.bigWinnersCheckbox = Utils.findRequiredViewAsType(source, R.id.big_winners_checkbox, "field 'bigWinnersCheckbox'", CheckBox.class);
        target.lotto649CheckBox = Utils.findRequiredViewAsType(source, R.id.lotto649_checkbox, "field 'lotto649CheckBox'", CheckBox.class);
        target.lottoMaxCheckBox = Utils.findRequiredViewAsType(source, R.id.lottoMax_checkbox, "field 'lottoMaxCheckBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.lotto649_timer_picker, "field 'lotto649TimerPicker' and method 'openLotto649TimePickerDialog'");
        target.lotto649TimerPicker = Utils.castView(view, R.id.lotto649_timer_picker, "field 'lotto649TimerPicker'", TextView.class);
        view2131296629 = view;
        // The debouncing listener filters rapid repeat taps, so a double tap does not stack two
        // picker dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openLotto649TimePickerDialog();
            }
        });
        view = Utils.findRequiredView(source, R.id.lottoMax_timer_picker, "field 'lottoMaxTimerPicker' and method 'openTimePickerDialog'");
        target.lottoMaxTimerPicker = Utils.castView(view, R.id.lottoMax_timer_picker, "field 'lottoMaxTimerPicker'", TextView.class);
        view2131296631 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openTimePickerDialog();
            }
        });
        target.dailyGrandCheckBox = Utils.findRequiredViewAsType(source, R.id.daily_grand_checkbox, "field 'dailyGrandCheckBox'", CheckBox.class);
        target.offersCheckbox = Utils.findRequiredViewAsType(source, R.id.offers_checkbox, "field 'offersCheckbox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.daily_grand_timer_picker, "field 'dailyGrandTimePicker' and method 'openDailyGrandTimePickerDialog'");
        target.dailyGrandTimePicker = Utils.castView(view, R.id.daily_grand_timer_picker, "field 'dailyGrandTimePicker'", TextView.class);
        view2131296431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openDailyGrandTimePickerDialog();
            }
        });
        target.pushSettings = Utils.findRequiredViewAsType(source, R.id.lbl_push_settings, "field 'pushSettings'", TextView.class);
        // Kept as a plain View, since the fragment only changes its visibility.
        target.pushSettingsLine = Utils.findRequiredView(source, R.id.lbl_push_settings_line, "field 'pushSettingsLine'");
        // The info icons have no field on the fragment and are bound only for their click
        // handlers.
        view = Utils.findRequiredView(source, R.id.big_winners_info, "method 'bigWinnersInfoClick'");
        view2131296309 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bigWinnersInfoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.draw_results_are_in_info, "method 'drawResultsInfoClick'");
        view2131296457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.drawResultsInfoClick();
            }
        });
    }

    /**
     * Clears target first, so a second call throws instead of running twice. It then drops every
     * view reference on the fragment and removes the five click listeners, so neither side keeps
     * the other reachable after the view is destroyed.
     */
    @Override
    @CallSuper
    public void unbind() {
        NotificationsSettingsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drawResultsCheckbox = null;
        target.bigWinnersCheckbox = null;
        target.lotto649CheckBox = null;
        target.lottoMaxCheckBox = null;
        target.lotto649TimerPicker = null;
        target.lottoMaxTimerPicker = null;
        target.dailyGrandCheckBox = null;
        target.offersCheckbox = null;
        target.dailyGrandTimePicker = null;
        target.pushSettings = null;
        target.pushSettingsLine = null;

        view2131296629.setOnClickListener(null);
        view2131296629 = null;
        view2131296631.setOnClickListener(null);
        view2131296631 = null;
        view2131296431.setOnClickListener(null);
        view2131296431 = null;
        view2131296309.setOnClickListener(null);
        view2131296309 = null;
        view2131296457.setOnClickListener(null);
        view2131296457 = null;
    }
}
