/*
 * Runs the alert settings screen: checkboxes that switch each kind of alert on or off, three
 * tappable reminder times, two info dialogs and a hint about the system notification setting. The
 * fragment is the passive view of NotificationSettingsPresenter. The presenter pushes state in
 * through the check and set methods and requests alarms through scheduleNotification and
 * cancelNotification. User actions flow back as presenter setters, usually followed by
 * updateAlerts. Labels are translated once in onActivityCreated, and the permission hint is
 * refreshed on every onResume.
 */
package com.callaria.alc.lottery.ui.notifications;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.base.BaseActivity;
import com.callaria.alc.lottery.ui.notifications.alerts.BaseAlert;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * Implements OnCheckedChangeListener itself so that one switch in onCheckedChanged can route most
 * checkbox changes by view id.
 */
public class NotificationsSettingsFragment extends Fragment
        implements NotificationSettingsView, CompoundButton.OnCheckedChangeListener {

    public static final String FIREBASE_OPTED_IN_EN = "Offers-English";
    public static final String FIREBASE_OPTED_IN_FR = "Offers-French";

    @BindView(R.id.big_winners_checkbox)
    CheckBox bigWinnersCheckbox;
    @BindView(R.id.draw_results_are_in_checkbox)
    CheckBox drawResultsCheckbox;
    @BindView(R.id.lotto649_checkbox)
    CheckBox lotto649CheckBox;
    @BindView(R.id.lottoMax_checkbox)
    CheckBox lottoMaxCheckBox;
    @BindView(R.id.lotto649_timer_picker)
    TextView lotto649TimerPicker;
    @BindView(R.id.lottoMax_timer_picker)
    TextView lottoMaxTimerPicker;
    @BindView(R.id.daily_grand_checkbox)
    CheckBox dailyGrandCheckBox;
    @BindView(R.id.offers_checkbox)
    CheckBox offersCheckbox;
    @BindView(R.id.daily_grand_timer_picker)
    TextView dailyGrandTimePicker;
    @BindView(R.id.lbl_push_settings)
    TextView pushSettings;
    @BindView(R.id.lbl_push_settings_line)
    View pushSettingsLine;


    /**
     * Filled by the activity component at the start of onCreateView, so it stays null until then
     * and no presenter call may come earlier.
     */
    @Inject
    NotificationSettingsPresenter presenter;

    @Inject
    EventLogger eventLogger;

    @Inject
    TranslationManager translationManager;

    /**
     * Created at the end of onCreateView; scheduleNotification and cancelNotification delegate to
     * it, so they rely on onCreateView having run.
     */
    NotificationScheduler notificationScheduler;

    /**
     * Cached in onActivityCreated; setLocalisedString uses it to turn a label key into a view id.
     */
    BaseActivity baseActivity;

    /**
     * The order here is required: injection fills the three fields before attachView uses the
     * presenter, and views are bound before updateView writes into them. Listeners are attached
     * only after updateView has set the initial checkbox states, so loading the stored settings
     * does not call back into the presenter or log analytics events.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).activityComponent().inject(this);

        presenter.attachView(this);

        View view = inflater.inflate(R.layout.fragment_notifications_settings, parent, false);

        ButterKnife.bind(this, view);
        presenter.updateView();
        setUpCheckBoxListeners();

        notificationScheduler = new NotificationScheduler(getActivity());

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onCreateView, so the presenter stops calling into a fragment
        // whose views are gone.
        presenter.detachView();
    }

    /**
     * Runs after onCreateView, so getView() returns the inflated layout for setLocalisedString.
     * baseActivity must be assigned before updateTranslatedStrings because the id lookup uses it.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        baseActivity = ((BaseActivity) getActivity());

        updateTranslatedStrings();
    }

    /**
     * Runs on every return to the foreground, after the views bound in onCreateView exist.
     */
    @Override
    public void onResume() {
        super.onResume();
        displayPushNotificationStatus();
    }

    /**
     * Called by the presenter. Once listeners are attached, setChecked fires them if the state
     * actually changes, which feeds the value back into the presenter.
     */
    @Override
    public void checkDrawResultsCheckbox(boolean isChecked) {
        drawResultsCheckbox.setChecked(isChecked);
    }

    @Override
    public void checkBigWinnersCheckbox(boolean isChecked) {
        bigWinnersCheckbox.setChecked(isChecked);
    }

    @Override
    public void checkDailyGrandCheckbox(boolean isChecked) {
        dailyGrandCheckBox.setChecked(isChecked);
    }

    @Override
    public void checkOffersCheckbox(boolean isChecked) {
        offersCheckbox.setChecked(isChecked);
    }

    /**
     * Shows the time exactly as the presenter formatted it; tapping the text opens the matching
     * picker.
     */
    @Override
    public void setDailyGrandAlertTime(String time) {
        dailyGrandTimePicker.setText(time);
    }

    @Override
    public void checkLotto649Checkbox(boolean isChecked) {
        lotto649CheckBox.setChecked(isChecked);
    }

    @Override
    public void checkLottMaxCheckbox(boolean isChecked) {
        lottoMaxCheckBox.setChecked(isChecked);
    }

    @Override
    public void setLotto649AlertTime(String time) {
        lotto649TimerPicker.setText(time);
    }

    @Override
    public void setLottoMaxAlertTime(String time) {
        lottoMaxTimerPicker.setText(time);
    }

    /**
     * Shared handler for every checkbox that has this fragment as its listener. Each case writes
     * the new state to the presenter and, except for offers, logs an analytics event carrying the
     * same flag. updateAlerts runs after every case, and also for an unmatched id, so the
     * scheduled alarms follow the new settings.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.draw_results_are_in_checkbox:
                presenter.setAllowDrawResultsAlert(isChecked);
                eventLogger.logAlertsEvent("DrawResultsAreIn_Alert_Slider", isChecked);
                break;
            case R.id.big_winners_checkbox:
                presenter.setAllowBigWinnersAlerts(isChecked);
                eventLogger.logAlertsEvent("BigWinners_Alert_Slider", isChecked);
                break;
            case R.id.daily_grand_checkbox:
                presenter.setAllowDailyGrandAlerts(isChecked);
                eventLogger.logAlertsEvent("DailyGrand_AlertReminder_Slider", isChecked);
                break;
            case R.id.lotto649_checkbox:
                presenter.setAllowLotto649Alerts(isChecked);
                eventLogger.logAlertsEvent("Lotto649_AlertReminder_Slider", isChecked);
                break;
            case R.id.lottoMax_checkbox:
                presenter.setAllowLottoMaxAlerts(isChecked);
                eventLogger.logAlertsEvent("LottoMax_AlertReminder_Slider", isChecked);
                break;
            // Offers changes reach the presenter but are not logged.
            case R.id.offers_checkbox:
                presenter.setAllowOffers(isChecked);
                break;
        }
        presenter.updateAlerts();
    }

    /**
     * The draw-results box is wired to its own lambda rather than to onCheckedChanged; the other
     * five boxes share this fragment as their listener.
     */
    private void setUpCheckBoxListeners() {
        drawResultsCheckbox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            presenter.setAllowDrawResultsAlert(isChecked);
            eventLogger.logAlertsEvent("DrawResultsAreIn_Alert_Slider", isChecked);
        });

        offersCheckbox.setOnCheckedChangeListener(this);

        bigWinnersCheckbox.setOnCheckedChangeListener(this);

        lotto649CheckBox.setOnCheckedChangeListener(this);

        lottoMaxCheckBox.setOnCheckedChangeListener(this);

        dailyGrandCheckBox.setOnCheckedChangeListener(this);

    }

    /**
     * Opens a 12-hour picker (the false argument), preset from the presenter's stored Lotto Max
     * time; a stored 19:30 opens as 7:30 PM. On confirm it stores the chosen hour and minute,
     * refreshes the displayed times through updateView, then reschedules through updateAlerts.
     */
    @OnClick(R.id.lottoMax_timer_picker)
    public void openTimePickerDialog() {
        TimePickerDialog.OnTimeSetListener timePickerListener =
                (TimePicker view, int hourOfDay, int minute) -> {
                    presenter.setLottoMaxAlertTime(hourOfDay, minute);
                    presenter.updateView();
                    presenter.updateAlerts();
                };

        Calendar currentTimerPickerTime = presenter.getLottoMaxAlertTime();

        new TimePickerDialog(getActivity(),
                timePickerListener,
                currentTimerPickerTime.get(Calendar.HOUR_OF_DAY),
                currentTimerPickerTime.get(Calendar.MINUTE),
                false)
                .show();
    }

    /**
     * Same flow as the Lotto Max picker, reading and writing the Lotto649 time.
     */
    @OnClick(R.id.lotto649_timer_picker)
    public void openLotto649TimePickerDialog() {
        TimePickerDialog.OnTimeSetListener timePickerListener =
                (TimePicker view, int hourOfDay, int minute) -> {
                    presenter.setLotto649AlertTime(hourOfDay, minute);
                    presenter.updateView();
                    presenter.updateAlerts();
                };

        Calendar currentTimerPickerTime = presenter.getLotto649AlertTime();

        new TimePickerDialog(getActivity(),
                timePickerListener,
                currentTimerPickerTime.get(Calendar.HOUR_OF_DAY),
                currentTimerPickerTime.get(Calendar.MINUTE),
                false)
                .show();
    }

    /**
     * Same flow for the Daily Grand time. HOUR_OF_DAY yields 0 to 23, which is what
     * TimePickerDialog expects in either display mode.
     */
    @OnClick(R.id.daily_grand_timer_picker)
    public void openDailyGrandTimePickerDialog() {
        TimePickerDialog.OnTimeSetListener timePickerListener =
                (TimePicker view, int hourOfDay, int minute) -> {
                    presenter.setDailyGrandAlertTime(hourOfDay, minute);
                    presenter.updateView();
                    presenter.updateAlerts();
                };

        Calendar currentTimerPickerTime = presenter.getDailyGrandAlertTime();

        new TimePickerDialog(getActivity(),
                timePickerListener,
                currentTimerPickerTime.get(Calendar.HOUR_OF_DAY),
                currentTimerPickerTime.get(Calendar.MINUTE),
                false)
                .show();
    }

    /**
     * Passes the alert, its id and the trigger time unchanged to the scheduler; the same id is
     * what cancelNotification later takes.
     */
    @Override
    public void scheduleNotification(BaseAlert baseAlert, int alertId, long timeInMilliSeconds) {
        notificationScheduler.scheduleNotification(baseAlert, alertId, timeInMilliSeconds);
    }

    @Override
    public void cancelNotification(int id) {
        notificationScheduler.cancelNotification(id);
    }

    /**
     * Shows the message under the app name. The OK button's empty handler relies on AlertDialog
     * dismissing itself when a button is pressed.
     */
    @Override
    public void showError(String error) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
        alertBuilder.setTitle(getString(R.string.app_name));
        alertBuilder.setMessage(error);
        alertBuilder.setNegativeButton(getString(R.string.ok), (dialog, which) -> {

        });

        alertBuilder.create().show();
    }

    /**
     * Both info handlers look up a title and body by translation key at tap time, so they follow
     * the current language. They show these in a dialog with no buttons, which the back key can
     * cancel.
     */
    @OnClick(R.id.big_winners_info)
    public void bigWinnersInfoClick() {
        String title = translationManager.getLocalisedString("lbl_alerts_big_winners_prompt_title");
        String description = translationManager.getLocalisedString("lbl_alerts_big_winners_prompt_info");

        openInfoDialog(title, description);

    }

    @OnClick(R.id.draw_results_are_in_info)
    public void drawResultsInfoClick() {
        String title = translationManager.getLocalisedString("lbl_alerts_draw_results_prompt_title");
        String description = translationManager.getLocalisedString("lbl_alerts_draw_results_prompt_info");

        openInfoDialog(title, description);
    }

    private void openInfoDialog(String title, String description) {
        AlertDialog.Builder infoDialog = new AlertDialog.Builder(getActivity());
        infoDialog.setTitle(title);
        infoDialog.setMessage(description);

        infoDialog.create().show();
    }

    /**
     * Each key is sent through setLocalisedString, and a key whose view lookup returns null is
     * skipped without error.
     */
    public void updateTranslatedStrings() {
        setLocalisedString("lbl_alerts_title");

        setLocalisedString("lbl_draw_results_are_in");
        setLocalisedString("lbl_big_winners");
        setLocalisedString("lbl_draw_reminders_title");
        setLocalisedString("lbl_alerts_lotto_649");
        setLocalisedString("lbl_alerts_lotto_max");
        setLocalisedString("lbl_alerts_daily_grand");

        setLocalisedString("lbl_alerts_terms");

        setLocalisedString("lbl_alerts_lotto_649_desc");
        setLocalisedString("lbl_alerts_lotto_max_desc");
        setLocalisedString("lbl_alerts_daily_grand_desc");
        setLocalisedString("lbl_alerts_offers");
        setLocalisedString("lbl_push_settings");
    }

    // The label key doubles as the view id name in the layout
    private void setLocalisedString(String label) {
        int id = baseActivity.getResourceId(label, "id");
        // The cast assumes every matched view is a TextView or a subclass such as CheckBox.
        TextView view = (TextView) getView().findViewById(id);

        if (view != null)
            view.setText(translationManager.getLocalisedString(label));


    }

    /**
     * Shows the hint and its divider line together while the system reports this app's
     * notifications as disabled, and hides both otherwise.
     */
    private void displayPushNotificationStatus(){
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getContext());

        boolean isPushNotificationEnabled = notificationManager.areNotificationsEnabled();

        // The hint shows only while notifications are off, as they may have been turned off since.
        if(isPushNotificationEnabled) {
            pushSettings.setVisibility(View.GONE);
            pushSettingsLine.setVisibility(View.GONE);
        } else {
            pushSettings.setVisibility(View.VISIBLE);
            pushSettingsLine.setVisibility(View.VISIBLE);
        }
    }

}
