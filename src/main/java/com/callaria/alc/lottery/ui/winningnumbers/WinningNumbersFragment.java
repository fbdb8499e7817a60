/*
 * Shows the winning numbers and prize payout tables of one lottery game for a chosen draw date,
 * acting as the view that WinningNumbersPresenter fills through its callbacks. onCreateView
 * injects dependencies, attaches the presenter, binds views and wires the game and date pickers.
 * onViewCreated then places the game's jackpot child fragment and writes localised labels. Each
 * new request starts with clearAllViews, so tables, sections and number views are emptied before
 * the presenter adds rows and numbers again. The current game's configuration from GameDataFactory
 * picks both the jackpot fragment and the winning-number display handler, and both are replaced
 * when the game or its dates change. While the fragment is resumed, a repeating CountDownTimer
 * keeps asking the jackpot fragment to redraw.
 */
package com.callaria.alc.lottery.ui.winningnumbers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.games.GameConfiguration;
import com.callaria.alc.lottery.data.games.GameDataFactory;
import com.callaria.alc.lottery.data.games.Keno;
import com.callaria.alc.lottery.data.games.Lotto4;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.CurrencyFormatter;
import com.callaria.alc.lottery.ui.DateFormatter;
import com.callaria.alc.lottery.ui.NavigationManager;
import com.callaria.alc.lottery.ui.base.BaseActivity;
import com.callaria.alc.lottery.ui.home.tablet.HomeTabletActivity;
import com.callaria.alc.lottery.ui.jackpot.JackpotFragment;
import com.callaria.alc.lottery.ui.promotionbanners.FragmentWithPromoBanner;
import com.callaria.alc.lottery.ui.winningnumbers.display.WinningNumbersDisplayHandler;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class WinningNumbersFragment extends FragmentWithPromoBanner implements WinningNumbersView, GamePickerView, ViewPagerListenerView {

    public static final int GAME_PICKER_DIALOG_VERTICAL_OFFSET = -320;
    /**
     * Pixel distance passed to smoothScrollBy after the prize payout content is expanded, so the
     * newly shown section scrolls into view.
     */
    private static final int PRIZE_PAYOUT_TOGGLE_SCROLL_DISTANCE = 600;
    
    /**
     * Bound by ButterKnife.bind in onCreateView. Every method touching these fields must run after
     * that call, or the fields are still null.
     */
    @BindView(R.id.current_game_icon)
    ImageView currentGameIcon;
    @BindView(R.id.date_picker_text)
    TextView datePickerText;
    @BindView(R.id.winnigs_watch_online)
    LinearLayout watchOnlineView;
    @BindView(R.id.winning_numbers_container)
    LinearLayout winningNumbersContainer;
    @BindView(R.id.promotions_divide_line)
    View promotionsDivider;
    @BindView(R.id.winnings_promotion_section)
    LinearLayout promotionsSection;
    @BindView(R.id.winnings_guaranteed_section)
    LinearLayout guaranteedSection;
    @BindView(R.id.lbl_winning_numbers_bonus_ball)
    TextView bonusText;
    @BindView(R.id.prize_payout_content)
    LinearLayout prizePayoutContent;
    @BindView(R.id.twist_section)
    LinearLayout twistSection;
    @BindView(R.id.lbl_winning_numbers_bucko_terms)
    TextView buckoTermsView;
    @BindView(R.id.winnings_tag_text)
    TextView tagText;
    /**
     * Each table layout keeps a header row as child 0, which emptyTable preserves. Each sits two
     * levels inside a CardView whose visibility addTable and emptyTable toggle.
     */
    @BindView(R.id.winnings_guaranteed_table)
    TableLayout guaranteedTable;
    @BindView(R.id.winnings_game_draw_table)
    TableLayout gameDrawTable;
    @BindView(R.id.winnings_twist_table)
    TableLayout twistTable;
    @BindView(R.id.winnings_salsa_bingo_table)
    TableLayout salsaBingoTable;
    @BindView(R.id.winnings_maxmillions_table)
    TableLayout maxmillionsTable;
    @BindView(R.id.winnings_instant_draw_table)
    TableLayout instantDrawTable;
    @BindView(R.id.winnings_tag_table)
    TableLayout tagTable;
    @BindView(R.id.winnings_bucko_single_table)
    TableLayout buckoSingleTable;
    @BindView(R.id.winnings_bucko_combo_table)
    TableLayout buckoComboTable;
    @BindView(R.id.winnings_dailygrand_bonus_table)
    TableLayout dailyGrandBonusTable;
    @BindView(R.id.prize_payout_icon)
    ImageView prizePayoutIcon;
    @BindView(R.id.prize_payout_chevron)
    ImageView prizePayoutChevron;
    @BindView(R.id.winning_number_bonus_container)
    FrameLayout bonusBallFrame;
    @BindView(R.id.winnings_scroll_view)
    ScrollView scrollView;
    @BindView(R.id.guaranteed_draw_text)
    TextView guaranteedDrawText;
    @BindView(R.id.winnings_game_picker)
    RelativeLayout gamePicker;
    @BindView(R.id.winnings_dates_layout)
    RelativeLayout datesText;
    @BindView(R.id.bucko_single_table_header)
    TableRow buckoSingleTableHeader;
    @BindView(R.id.bucko_combo_table_header)
    TableRow buckoComboTableHeader;
    @BindView(R.id.tag_table_header)
    TableRow tagTableHeader;
    @BindView(R.id.salsa_bingo_table_header)
    TableRow salsaBingoTableHeader;
    @BindView(R.id.maxmillions_table_header)
    TableRow maxmillionsTableHeader;
    @BindView(R.id.twist_table_header)
    TableRow twistTableHeader;
    @BindView(R.id.dailygrand_bonus_table_header)
    TableRow dailyGrandBonusTableHeader;
    @BindView(R.id.main_draw_table_header)
    TableRow mainDrawTableHeader;
    @BindView(R.id.guaranteed_table_header)
    TableRow guaranteedDrawTableHeader;

    /**
     * Filled by activityComponent().inject in onCreateView, so none of these can be used before
     * that point.
     */
    @Inject
    NavigationManager navigationManager;
    @Inject
    protected EventLogger eventLogger;
    @Inject
    TranslationManager translationManager;
    @Inject
    protected WinningNumbersPresenter winningNumbersPresenter;

    /**
     * Starts at the current moment. It is replaced by the first allowed day for a new game or by
     * the date the user picks, and it seeds both the date picker and the share text.
     */
    private Calendar currentSelectedDate = Calendar.getInstance();
    /**
     * Null until populateDateSpinnerForNewGame runs. It is handed to the date picker as the only
     * days the user may choose.
     */
    private Calendar selectableDates[];
    /**
     * Drawable id of the current game's large icon, resolved in updateCurrentGameStyle and reused
     * by the game picker dialog. It is 0 until a style has been applied.
     */
    private int currentGameImageId;
    private Dialog progressDialog;
    /**
     * Chosen per game from its GameConfiguration. gameSelected swaps it, so winning numbers are
     * always drawn in the current game's style.
     */
    private WinningNumbersDisplayHandler winningNumbersDisplayHandler;
    JackpotFragment jackpotFragment;
    CountDownTimer countDownTimer;
    BaseActivity baseActivity;
    /**
     * Gates the progress dialog. It is set from the pager hint in setUserVisibleHint, and
     * handleTablet forces it to true on tablets.
     */
    boolean isVisibleToUser = false;
    /**
     * Taken from the activity's system service and used to inflate every table cell.
     */
    LayoutInflater layoutInflater;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Changes the process-wide default locale to the currency formatter's locale, so all later
        // default-locale formatting follows it, not only this screen's.
        Locale.setDefault(CurrencyFormatter.getLocale());
        ((BaseActivity) getActivity()).activityComponent().inject(this);
        // Attached before any presenter call below, because updatePromotions and later requests
        // report back through this view.
        winningNumbersPresenter.attachView(this);
        layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.fragment_winning_numbers, container, false);
        // Must run before the setUp calls and updateChevrons, since they read the bound views.
        ButterKnife.bind(this, rootView);

        setUpGameSpinner();

        setUpDateSpinner();

        // Sets the chevron to match whatever visibility the layout gives the prize payout content
        // at start.
        updateChevrons();

        setUpProgressDialog();

        winningNumbersPresenter.updatePromotions();
        winningNumbersDisplayHandler = GameDataFactory.getGameData(winningNumbersPresenter.getCurrentGameName())
                .getWinningNumbersDisplayHandler(winningNumbersContainer, getActivity());
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // getView() is only non-null from this point, and updateTranslatedStrings relies on it.
        // baseActivity must be assigned before updateTranslatedStrings, because setLocalisedString
        // resolves ids through it.
        insertNestedFragment();
        baseActivity = (BaseActivity) getActivity();
        updateTranslatedStrings();
    }

    /**
     * For Lotto4 and Keno, overwrites two main-draw headers with wager-type and wager labels. It
     * runs last in updateTranslatedStrings, so it wins over the generic match and prize-amount
     * labels set just before.
     */
    private void updateMainDrawTableHeaders() {
        GameConfiguration gameConfiguration = GameDataFactory.getGameData(winningNumbersPresenter.getCurrentGameName());
        if (gameConfiguration instanceof Lotto4 || gameConfiguration instanceof Keno) {
            setTableHeader(R.id.main_draw_match, "lbl_prize_payout_wager_type");
            setTableHeader(R.id.main_draw_prize_amount, "lbl_prize_payout_wager");
        }
    }


    /**
     * Built once with no title bar and the progress_bar_dialog layout. showProgressDialog and
     * hideProgressDialog reuse this one instance.
     */
    private void setUpProgressDialog() {
        progressDialog = new Dialog(getActivity());
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.progress_bar_dialog);
    }

    /**
     * IS_HOME_VIEW false tells the jackpot fragment it is shown on this screen rather than at
     * home. replace swaps out any jackpot fragment already in the container, so calling this again
     * on a game change does not stack fragments.
     */
    private void insertNestedFragment() {
        Bundle args = new Bundle();
        args.putBoolean("IS_HOME_VIEW", false);

        jackpotFragment = GameDataFactory.getGameData(winningNumbersPresenter.getCurrentGameName()).getJackpotFragment();
        jackpotFragment.setArguments(args);
        getChildFragmentManager().beginTransaction().replace(R.id.jackpot_fragment_container, jackpotFragment).commit();
        // commit() is asynchronous, so this refresh is requested before the transaction has
        // necessarily attached the fragment.
        jackpotFragment.updateJackpotView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    /**
     * Resets the screen when it becomes the active page: scroll to top, clear and re-request the
     * games list, then request a refresh.
     */
    @Override
    public void handleViewChange() {
        setUpView();
        winningNumbersPresenter.sendRefreshRequest();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs before the games list request so that the request uses whichever game
        // checkSelectedGame settles on.
        winningNumbersPresenter.checkSelectedGame();
        startUIRefresh();
        handleTablet();
        sendGamesListRequest();
        hideProgressDialog();
    }

    /**
     * Tablets get no pager visibility hint, so visibility is forced on here. The cast assumes the
     * host activity is HomeTabletActivity, whose button for the current game is highlighted.
     */
    private void handleTablet() {
        if (isTablet()) {
            isVisibleToUser = true;
            GameConfiguration configuration = GameDataFactory.getGameData(winningNumbersPresenter.getCurrentGameName());
            ((HomeTabletActivity) getActivity()).setActiveButton(configuration);
        }
    }

    /**
     * A new timer is built on every resume. onPause cancels the previous one, so only one is live
     * at a time.
     */
    private void startUIRefresh() {
        // Refreshes the jackpot view every 30 seconds and restarts itself when finished
        countDownTimer = new CountDownTimer(60000L, 30000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                jackpotFragment.updateJackpotView();
            }

            @Override
            public void onFinish() {
                // Restarting from onFinish makes the timer loop forever, so updates continue until
                // onPause cancels it.
                this.start();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        countDownTimer.cancel();
    }

    private void setUpView() {
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        sendGamesListRequest();
        updateChevrons();
    }

    /**
     * Each inner list becomes one row and each string one cell, numbered from 0 for striping. For
     * example, values [["6/6","1","$5"],["5/6","3","$9"]] adds rows 0 and 1, and on a tablet row 1
     * is shaded grey. The enclosing card is shown once a row is added, so an empty values list
     * leaves the card hidden.
     */
    @Override
    public void addTable(List<List<String>> values, WinningNumbersTable table) {
        int row = 0;
        for (List<String> tableRow : values) {
            TableRow tableRowView = getNewTableRow(row++);
            addTextViewsToTableRow(tableRow, tableRowView);
            final TableLayout tableView = getTable(table);
            ((CardView) tableView.getParent().getParent()).setVisibility(View.VISIBLE);
            tableView.addView(tableRowView);
        }
    }

    /**
     * Phones get a separate left padding on every row and no striping. Tablets get no padding and
     * a grey background on odd rows only, because (row & 1) == 1 is true for 1, 3, 5 and so on.
     */
    private TableRow getNewTableRow(int row) {
        int padding = getResources().getDimensionPixelOffset(R.dimen.winnings_table_row_padding);
        TableRow tableRow = new TableRow(getActivity());

        if (!isTablet()) {
            int sidePadding = getResources().getDimensionPixelOffset(R.dimen.winnings_table_row_padding_left);
            tableRow.setPadding(sidePadding, padding, padding, padding);
        } else if ((row & 1) == 1) {
            tableRow.setBackgroundResource(R.color.very_light_grey);
        }
        tableRow.setGravity(Gravity.CENTER_VERTICAL);
        return tableRow;
    }

    private void addTextViewsToTableRow(List<String> row, TableRow tableRowView) {
        for (String cell : row) {
            TextView textView = getTextView(cell, tableRowView);
            tableRowView.addView(textView);
        }
    }

    private TextView getTextView(String cell, TableRow tableRowView) {
        // The row is passed as parent only so the cell gets TableRow layout params. attachToRoot
        // is false because the caller adds the cell itself.
        View view = layoutInflater.inflate(R.layout.winnings_table_cell, tableRowView, false);
        TextView textView = view.findViewById(R.id.winning_numbers_cell_text);
        textView.setText(cell);
        if (isTablet()) {
            textView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
        }
        return textView;
    }

    /**
     * Re-inserts the jackpot fragment and selects the first allowed day. allowedDays must hold at
     * least one entry, or the index throws.
     */
    @Override
    public void populateDateSpinnerForNewGame(Calendar[] allowedDays) {
        insertNestedFragment();
        selectableDates = allowedDays;
        currentSelectedDate = allowedDays[0];
    }

    @Override
    public void addWinningNumbers(List<String> winningNumbers, GameConfiguration configuration) {
        // Delegates to the current display handler, which gameSelected keeps matched to the
        // current game.
        winningNumbersDisplayHandler.addWinningNumbers(winningNumbers);
    }

    @Override
    public void addBonusWinningNumber(String bonusNumber) {
        // The handler draws the bonus ball into bonusBallFrame. clearBonusNumber empties that
        // frame and hides the label again.
        winningNumbersDisplayHandler.addBonusNumber(bonusNumber, bonusBallFrame);
        bonusText.setVisibility(View.VISIBLE);
    }

    @Override
    public void addTagNumber(String tagNumber) {
        // A tag number reveals the promotions divider and section; clearAllViews hides both again.
        promotionsDivider.setVisibility(View.VISIBLE);
        promotionsSection.setVisibility(View.VISIBLE);
        tagText.setText(tagNumber);
    }

    @Override
    public void showBuckoTermsView() {
        buckoTermsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBuckoTermsView() {
        buckoTermsView.setVisibility(View.GONE);
    }

    @Override
    public void showTwistSection() {
        twistSection.setVisibility(View.VISIBLE);
    }

    @Override
    public void showGuaranteedSection(String description) {
        guaranteedDrawText.setText(description);
        guaranteedSection.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateCurrentGameStyle(String gameStyle) {
        // Builds a drawable name from the style, lowercased in getDrawableResourceId. For example,
        // "Lotto" resolves to lotto_icon_large.
        currentGameImageId = getDrawableResourceId(gameStyle + "_icon_large");
        prizePayoutIcon.setImageResource(currentGameImageId);
        currentGameIcon.setImageResource(getDrawableResourceId(gameStyle + "_icon_large"));
        // Labels are rewritten because the main-draw headers depend on the game type; see
        // updateMainDrawTableHeaders.
        updateTranslatedStrings();
    }

    /**
     * Stops the old jackpot fragment's countdown before the game changes. The new display handler
     * is assigned only after the list and refresh requests are sent.
     */
    @Override
    public void gameSelected(GameConfiguration configuration) {
        if (jackpotFragment != null) jackpotFragment.cancelCountdownTimer();

        if(winningNumbersPresenter != null) {
            winningNumbersPresenter.setCurrentGame(configuration);
            sendGamesListRequest();
            winningNumbersPresenter.sendRefreshRequest();
        }

        winningNumbersDisplayHandler = configuration.getWinningNumbersDisplayHandler(winningNumbersContainer, getActivity());
    }

    /**
     * Logs an event only when the content opens. Every toggle syncs the chevron and sends a
     * refresh request.
     */
    @OnClick(R.id.prize_payout_view)
    public void toggleDrawDetailsContent() {
        if (prizePayoutContent.getVisibility() == View.VISIBLE) {
            hidePrizeDrawContent();
        } else {
            showPrizeDrawContent();
            eventLogger.logGameEvent("Prize_Payout_Button");
        }
        updateChevrons();
        winningNumbersPresenter.sendRefreshRequest();
    }

    @OnClick(R.id.twist_prompt)
    public void openTwistDialog() {
        eventLogger.logGameEvent("Twist_What_This_Button");
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        AlertDialog twistDialog = dialogBuilder.create();
        twistDialog.setTitle(translationManager.getLocalisedString("lbl_winning_numbers_twist_prompt_title"));
        twistDialog.setMessage(translationManager.getLocalisedString("lbl_winning_numbers_twist_prompt_description"));
        // The dialog title and message are localised, but the OK button label is a fixed English
        // string.
        twistDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", (dialog, which) -> dialog.dismiss());
        twistDialog.show();
    }

    /**
     * The shared text is a localised template filled with the game name, the formatted selected
     * date and the download link. A null chooser title leaves the chooser's heading to the system.
     */
    @OnClick(R.id.winnings_share_text)
    public void sendShareIntent() {
        String gameName = winningNumbersPresenter.getCurrentGameName();
        String date = DateFormatter.getDateFromCalendar(currentSelectedDate);
        String downloadLink = translationManager.getLocalisedString("app_download_link");
        String shareContent = translationManager.getLocalisedString("winning_numbers_share_content", gameName, date, downloadLink);

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, null));
        eventLogger.logGameEvent("Share_Button");
    }

    @OnClick(R.id.winnigs_watch_online)
    public void launchWebView() {
        // Opens the watch-online link from string resources with whatever app handles ACTION_VIEW
        // for it.
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.watch_online_youtube_link)));
        eventLogger.logGameEvent("Watch_Draw_Button");
        startActivity(webIntent);
    }

    private void setUpDateSpinner() {
        // month arrives zero-based from the picker, and GregorianCalendar also takes zero-based
        // months, so it is passed through unchanged. Views are cleared before the list and detail
        // requests so old rows do not mix with the new date's.
        DatePickerDialog.OnDateSetListener dateListener = (view, year, month, day) -> {
            clearAllViews();
            winningNumbersPresenter.sendDrawGamesListRequest(true);
            final String date = DateFormatter.getFormattedDate(year, month, day);
            winningNumbersPresenter.sendDrawGamesDetailsRequest(date);
            currentSelectedDate = new GregorianCalendar(year, month, day);
            showSelectedDate(DateFormatter.getDatePickerDate(year, month, day));
        };

        datesText.setOnClickListener(v -> {
            openCalendarDialog(dateListener);
            eventLogger.logGameEvent("DateChange_Button");
        });
    }

    private void setUpGameSpinner() {
        // The game picker is available on phones only and is hidden on tablets.
        if (isTablet()) {
            gamePicker.setVisibility(View.GONE);
        } else {
            gamePicker.setOnClickListener(v -> launchGamePickerDialog());
        }
    }

    @Override
    public void showSelectedDate(final String date) {
        datePickerText.setText(date);
    }

    @Override
    public void showWatchLatestDraw() {
        watchOnlineView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideWatchLatestDraw() {
        watchOnlineView.setVisibility(View.GONE);
    }

    private TableLayout getTable(final WinningNumbersTable table) {
        // Maps the enum to a layout id through WinningNumbersTable.getTableLayout. It needs
        // getView() to be non-null.
        return getView().findViewById(WinningNumbersTable.getTableLayout(table));
    }

    /**
     * Returns the screen to its empty state before new data arrives: payout collapsed, chevron
     * synced, optional sections hidden, tables reduced to headers and number views removed. The
     * Bucko terms and watch-online views keep their current visibility.
     */
    protected void clearAllViews() {
        hidePrizeDrawContent();
        updateChevrons();
        promotionsSection.setVisibility(View.GONE);
        promotionsDivider.setVisibility(View.GONE);
        twistSection.setVisibility(View.GONE);
        guaranteedSection.setVisibility(View.GONE);
        emptyAllTables();
        clearBonusNumber();
        clearWinningNumbers();
    }

    private void hidePrizeDrawContent() {
        prizePayoutContent.setVisibility(View.GONE);
    }

    private void clearBonusNumber() {
        bonusBallFrame.removeAllViews();
        bonusText.setVisibility(View.GONE);
    }

    private void emptyAllTables() {
        emptyTable(gameDrawTable);
        emptyTable(maxmillionsTable);
        emptyTable(guaranteedTable);
        emptyTable(twistTable);
        emptyTable(tagTable);
        emptyTable(buckoComboTable);
        emptyTable(buckoSingleTable);
        emptyTable(salsaBingoTable);
        emptyTable(dailyGrandBonusTable);
        emptyTable(instantDrawTable);
    }

    private void emptyTable(TableLayout table) {
        // Keeps the header row and removes all data rows
        while (table.getChildCount() > 1) {
            // Removes rows from the end. For example, a table with a header and three rows has 4
            // children; children 3, 2 and 1 go, leaving the header. A table with only its header
            // just has its card hidden.
            table.removeView(table.getChildAt(table.getChildCount() - 1));
        }
        CardView cardView = (CardView) table.getParent().getParent();
        cardView.setVisibility(View.GONE);
    }

    public void clearWinningNumbers() {
        winningNumbersContainer.removeAllViews();
    }

    private void openCalendarDialog(DatePickerDialog.OnDateSetListener dateListener) {
        // Opens on the currently selected date and uses the activity's framework fragment manager,
        // which this date picker library shows with.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                dateListener,
                currentSelectedDate.get(Calendar.YEAR),
                currentSelectedDate.get(Calendar.MONTH),
                currentSelectedDate.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setSelectableDays(selectableDates);
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    private void showPrizeDrawContent() {
        prizePayoutContent.setVisibility(View.VISIBLE);
        // Posted so the scroll runs after the next layout pass has measured the content that was
        // just made visible.
        scrollView.post(() -> scrollView.smoothScrollBy(0, PRIZE_PAYOUT_TOGGLE_SCROLL_DISTANCE));
    }

    private int getDrawableResourceId(String resourceName) {
        // Resource names are lowercase, hence toLowerCase. getIdentifier returns 0 when no
        // drawable matches.
        return getActivity().getResources().getIdentifier(resourceName.toLowerCase(), "drawable", getActivity().getPackageName());
    }

    private void updateChevrons() {
        if (prizePayoutContent.getVisibility() == View.VISIBLE)
            prizePayoutChevron.setImageResource(R.drawable.chevron_blue_up);
        else
            prizePayoutChevron.setImageResource(R.drawable.chevron_blue_down);
    }

    private void launchGamePickerDialog() {
        // Passes this fragment as the GamePickerView, so the user's choice comes back through
        // gameSelected.
        GamePickerDialog dialog = new GamePickerDialog(getActivity(), this);
        dialog.show();
        dialog.setLabel(translationManager.getLocalisedString("btn_winning_numbers_change_game"));
        dialog.setCurrentGameImage(currentGameImageId);
    }

    /**
     * Called from onResume, setUpView and gameSelected. It always clears the screen before asking
     * for the games list.
     */
    private void sendGamesListRequest() {
        eventLogger.logGameEvent("ShowGame_FromGameResults");
        clearAllViews();
        winningNumbersPresenter.sendDrawGamesListRequest(false);
    }

    @Override
    public void showProgressDialog() {
        // Only shown when the page is visible, so pages hidden in the pager do not raise a dialog.
        if (isVisibleToUser) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (isVisibleToUser) {
            progressDialog.dismiss();
        }

    }

    private boolean isTablet() {
        // A resource boolean, so the tablet decision follows the device's resource qualifiers.
        return getResources().getBoolean(R.bool.is_tablet);
    }

    @Override
    public void showError(String error) {
        // Guarded because getActivity() is null once the fragment is detached. The message shown
        // is a fixed localised one, not the passed error text.
        if(isAdded()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.app_name));
            builder.setMessage(translationManager.getLocalisedString("lbl_winning_numbers_error_message"));
            builder.setNegativeButton(translationManager.getLocalisedString("lbl_error_message_ok"), (dialogInterface, i) -> handleOkClick());
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    /**
     * On phones, leaves for home and cancels the presenter's subscription. On tablets the dialog
     * is simply dismissed and the screen stays.
     */
    private void handleOkClick() {
        if (!isTablet()) {
            navigationManager.navigateToHome(getActivity());
            winningNumbersPresenter.cancelSubscription();
        }
    }

    @Override
    protected void animateBanner() {
        // Banner animation runs on tablets only; phones skip the base behaviour.
        if (isTablet()) {
            super.animateBanner();
        }
    }

    /**
     * Needs getView() and baseActivity, which are set in onViewCreated. Headers are reset to their
     * generic labels first, and the game-specific override comes last.
     */
    public void updateTranslatedStrings() {
        setLocalisedString("btn_winning_numbers_change_game");
        setLocalisedString("btn_winning_numbers_prize_payout");
        setLocalisedString("btn_winning_numbers_share");
        setLocalisedString("btn_winning_numbers_watch_online");
        setLocalisedString("lbl_winning_numbers_disclaimer");

        setLocalisedString("lbl_prize_payout_main_draw_title");
        setLocalisedString("lbl_prize_payout_instant_draw_title");
        setLocalisedString("lbl_prize_payout_salsa_bingo_title");
        setLocalisedString("lbl_prize_payout_maxmillions_title");
        setLocalisedString("lbl_prize_payout_guaranteed_title");
        setLocalisedString("lbl_prize_payout_twist_title");
        setLocalisedString("lbl_prize_payout_daily_grand_bonus_title");
        setLocalisedString("lbl_prize_payout_tag_title");
        setLocalisedString("lbl_prize_payout_bucko_single_title");
        setLocalisedString("lbl_prize_payout_bucko_combo_title");
        setLocalisedString("lbl_winning_numbers_bucko_terms");

        setLocalisedString("lbl_winning_numbers_title");
        setLocalisedString("lbl_winning_numbers_bonus_ball");
        setLocalisedString("lbl_winning_numbers_guaranteed_draw");
        setLocalisedString("btn_winning_numbers_twist_promp");

        setTableHeader(R.id.main_draw_match, "lbl_prize_payout_match");
        setTableHeader(R.id.main_draw_prize_number, "lbl_prize_payout_prize_number");
        setTableHeader(R.id.main_draw_prize_amount, "lbl_prize_payout_prize_amount");

        setTableHeader(R.id.instant_draw_match, "lbl_prize_payout_match");
        setTableHeader(R.id.instant_draw_prize_number, "lbl_prize_payout_prize_number");
        setTableHeader(R.id.instant_draw_prize_amount, "lbl_prize_payout_prize_amount");

        setTableHeader(R.id.salsa_bingo_match, "lbl_prize_payout_match");
        setTableHeader(R.id.salsa_bingo_prize_number, "lbl_prize_payout_prize_number");
        setTableHeader(R.id.salsa_prize_amount, "lbl_prize_payout_prize_amount");

        setTableHeader(R.id.guaranteed_winning_numbers, "lbl_prize_payout_winning_number");
        setTableHeader(R.id.guaranteed_location, "lbl_prize_payout_location");
        setTableHeader(R.id.guaranteed_prize_amount, "lbl_prize_payout_prize_amount");

        setTableHeader(R.id.maxmillions_winning_numbers, "lbl_prize_payout_winning_number");
        setTableHeader(R.id.maxmillions_prize_numbers, "lbl_prize_payout_prize_number");
        setTableHeader(R.id.maxmillions_prize_amount, "lbl_prize_payout_prize_amount");

        setTableHeader(R.id.twist_match, "lbl_prize_payout_match");
        setTableHeader(R.id.twist_prize_number, "lbl_prize_payout_prize_number");
        setTableHeader(R.id.twist_prize_amount, "lbl_prize_payout_prize_amount");

        setTableHeader(R.id.twist_match, "lbl_prize_payout_match");
        setTableHeader(R.id.twist_prize_number, "lbl_prize_payout_prize_number");
        setTableHeader(R.id.twist_prize_amount, "lbl_prize_payout_prize_amount");

        setTableHeader(R.id.tag_match, "lbl_prize_payout_match");
        setTableHeader(R.id.tag_tag, "lbl_prize_payout_tag");
        setTableHeader(R.id.tag_prize_number, "lbl_prize_payout_prize_number");
        setTableHeader(R.id.tag_prize_amount, "lbl_prize_payout_prize_amount");

        setTableHeader(R.id.daily_grand_winning_number, "lbl_prize_payout_winning_number");
        setTableHeader(R.id.daily_grand_number_of_prizes, "lbl_prize_payout_prize_number");
        setTableHeader(R.id.daily_grand_prize_amount, "lbl_prize_payout_prize_amount");

        setTableHeader(R.id.bucko_single_match, "lbl_prize_payout_match");
        setTableHeader(R.id.bucko_single_prize_level, "lbl_prize_payout_prize_level");
        setTableHeader(R.id.bucko_single_prize_number, "lbl_prize_payout_prize_number");
        setTableHeader(R.id.bucko_single_prize_amount, "lbl_prize_payout_prize_amount");

        setTableHeader(R.id.bucko_combo_match, "lbl_prize_payout_match");
        setTableHeader(R.id.bucko_combo_prize_level, "lbl_prize_payout_prize_level");
        setTableHeader(R.id.bucko_combo_prize_number, "lbl_prize_payout_prize_number");
        setTableHeader(R.id.bucko_combo_prize_amount, "lbl_prize_payout_prize_amount");

        updateMainDrawTableHeaders();
    }

    private void setTableHeader(int id, String key) {
        // Unlike setLocalisedString, this has no null check, so every id passed here must exist in
        // the inflated layout.
        TextView textView = getView().findViewById(id);
        textView.setText(translationManager.getLocalisedString(key));
    }

    // The view id has the same name as the translation key
    private void setLocalisedString(String key) {
        // Resolves the view id from the key's name through baseActivity. Any key whose view is not
        // found in this layout is skipped by the null check below.
        int id = baseActivity.getResourceId(key, "id");
        TextView textView = getView().findViewById(id);
        if (textView != null) {
            textView.setText(translationManager.getLocalisedString(key));
        }
    }

    @Override
    public void handleCarouselViewChange() {

    }
}
