/*
 * Shows the next draw and jackpot for a game on either the home screen or the winning-numbers
 * screen, chosen by the IS_HOME_VIEW argument. That argument picks the layout, the promo hiding
 * style and the analytics event. Once onViewCreated has bound and injected the fragment, it
 * attaches to JackpotPresenter and asks for a refresh with the current time. The presenter then
 * drives the display through the JackpotView methods here. A CountDownTimer kept in a field ticks
 * once a second until onDestroyView cancels it, or it finishes and reports back to the presenter.
 */
package com.callaria.alc.lottery.ui.jackpot;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.games.Ibingo;
import com.callaria.alc.lottery.data.games.InstantWin;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.NavigationManager;
import com.callaria.alc.lottery.ui.base.BaseActivity;
import com.callaria.alc.lottery.ui.home.HomeActivity;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Fragment for jackpot view
 */
public class JackpotFragment extends Fragment implements JackpotView {

  private static final int ONE_SECOND = 1000;

  /**
   * Read from the IS_HOME_VIEW argument in onCreateView; true selects the home layout, enables the
   * jump to winning numbers and sends home-page analytics.
   */
  protected boolean isHomeView;

  /**
   * Translation key for the purchase button's label, read by setUpTicketButton.
   */
  protected static final String BUTTON_TEXT_ID = "btn_jackpot_get_your_ticket";

  /**
   * Host activity kept from onViewCreated; setLocalisedString uses it to turn translation keys
   * into view ids.
   */
  BaseActivity baseActivity;

  @BindView(R.id.purchase_button) View getTicketButton;

  @BindView(R.id.promo_view) ConstraintLayout promoView;

  @BindView(R.id.promo_text) TextView promoDescription;

  @BindView(R.id.txtRemainingHrs) TextView remainingHrs;

  @BindView(R.id.txtRemainingMins) TextView remainingMins;

  @BindView(R.id.txtRemainingSecs) TextView remainingSecs;

  @BindView(R.id.nextdraw_date) TextView nextDrawDate;

  @BindView(R.id.nextdraw_label) TextView nextDrawLabel;

  @BindView(R.id.nextjackpot_value) TextView nextJackpot;

  @BindView(R.id.lbl_jackpot_estimated_winnings) TextView jackpotEstimateLabel;

  @BindView(R.id.lbl_jackpot_win_up_to) TextView jackpotLimitLabel;

  @BindView(R.id.numberOfPromos) TextView numberOfPromos;

  @BindView(R.id.numberOfPromosDailyGrand) TextView numberOfDailyGrandPromos;

  @BindView(R.id.promoImage) ImageView promoTypeIcon;

  @BindView(R.id.countdown_timer) View countDownView;

  @BindView(R.id.jackpot_container) LinearLayout jackpotContainer;

  /**
   * Marked nullable because a layout may lack this view; every use checks it for null first.
   */
  @Nullable @BindView(R.id.non_lotto_game_text) TextView nonLottGameText;

  @BindView(R.id.btn_jackpot_buy_now) TextView ticketButtonText;

  @BindString(R.string.countdown_format) String countdownFormat;

  /**
   * Set by showDrawCountdown and stopped by cancelCountdownTimer; it stays null until a countdown
   * is first shown.
   */
  private CountDownTimer countDownTimer;

  @Inject NavigationManager navigationManager;

  @Inject TranslationManager translationManager;

  @Inject EventLogger eventLogger;

  @Inject JackpotPresenter jackpotPresenter;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // Arguments must be set before the view is made; a missing IS_HOME_VIEW key reads as false and
    // gives the winning-numbers layout.
    isHomeView = getArguments().getBoolean("IS_HOME_VIEW");

    return isHomeView ? inflater.inflate(R.layout.nextdrawgame_jackpot, container, false)
        : inflater.inflate(R.layout.winningnum_jackpot, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Views are bound first so that the presenter calls set off by updateJackpotView below find
    // them set.
    ButterKnife.bind(this, view);

    baseActivity = (BaseActivity) getActivity();
    ((BaseActivity) getActivity()).activityComponent().inject(this);
    jackpotPresenter.attachView(this);

    updateJackpotView();

    updateTranslatedStrings();
  }

  @Override public void onDestroyView() {
    // A countdown would go on ticking into the views that are gone.
    cancelCountdownTimer();
    super.onDestroyView();
  }

  public void updateJackpotView() {
    if (jackpotPresenter != null) {
      boolean isHomeOrTablet = isHomeView || isTablet();
      jackpotPresenter.updateJackpotView(new Date().getTime(), isHomeOrTablet);
    }
  }

  @Override public void cancelCountdownTimer() {
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
  }

  @Override public void showDrawCountdown(long timeRangeMillis) {
    nextDrawDate.setVisibility(View.GONE);
    countDownView.setVisibility(View.VISIBLE);

    // Counts timeRangeMillis down in one-second steps; each tick either switches to the
    // under-15-minute text or shows the remaining hours, minutes and seconds.
    countDownTimer = new CountDownTimer(timeRangeMillis, ONE_SECOND) {

      @Override public void onTick(long millisUntilFinished) {

        if (jackpotPresenter.checkIf15MinsRemaining(millisUntilFinished)) {
          show15MinutesRemaining();
        } else {
          // Each unit is a total, so the larger ones are subtracted: with 3,725,000 ms left, hours
          // is 1, minutes 62 and seconds 3725, and the fields show 1, 62 minus 60 = 2 and 3725
          // minus 3720 = 5.
          long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
          long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
          long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

          remainingHrs.setText(String.format(countdownFormat, hours));
          remainingMins.setText(String.format(countdownFormat, minutes - TimeUnit.HOURS.toMinutes(hours)));
          remainingSecs.setText(String.format(countdownFormat, seconds - TimeUnit.MINUTES.toSeconds(minutes)));
        }
      }

      @Override public void onFinish() {
        jackpotPresenter.handleCountdownHasFinished();
      }
    }.start();
  }

  /**
   * Hides the countdown and reuses the next draw date field for the time-remaining text, with the
   * less-than label beside it; it runs on each tick the presenter places within fifteen minutes.
   */
  public void show15MinutesRemaining() {
    countDownView.setVisibility(View.GONE);
    nextDrawDate.setVisibility(View.VISIBLE);

    String labelTodaysDraw = translationManager.getLocalisedString("lbl_jackpot_time_remaining");
    nextDrawDate.setText(labelTodaysDraw);

    String todaysDrawTimeForLabel = translationManager.getLocalisedString("lbl_jackpot_todays_draw_less_than");

    showNextDrawTimeLabel(todaysDrawTimeForLabel);
  }

  @Override public void showNextJackpotValue(String jackpotValue, String jackpotColor) {
    // jackpotColor names a color resource and getResourceId lowercases it, so a value of RED looks
    // up R.color.red.
    nextJackpot.setTextColor(getResources().getColor(getResourceId(jackpotColor, "color")));
    nextJackpot.setText(jackpotValue);
  }

  /**
   * Looks a resource up by name at runtime; getIdentifier gives 0 when no resource of that name
   * and type exists in the app package.
   */
  private int getResourceId(String name, String type) {
    return getActivity().getResources()
                        .getIdentifier(name.toLowerCase(), type, getActivity().getPackageName());
  }

  @Override public void showNextDrawTime(final String nextDrawTime) {
    nextDrawDate.setVisibility(View.VISIBLE);
    countDownView.setVisibility(View.GONE);
    nextDrawDate.setText(nextDrawTime);
  }

  @Override public void showNextDrawTimeLabel(final String nextDrawTimeLabel) {
    nextDrawLabel.setText(nextDrawTimeLabel);
  }

  @Override public void showEstimatedJackpot() {
    jackpotEstimateLabel.setVisibility(View.VISIBLE);
    jackpotLimitLabel.setVisibility(View.GONE);
  }

  @Override public void showJackpotLimit() {
    jackpotEstimateLabel.setVisibility(View.GONE);
    jackpotLimitLabel.setVisibility(View.VISIBLE);
  }

  @Override public void hideJackpotLabels() {
    jackpotEstimateLabel.setVisibility(View.GONE);
    jackpotLimitLabel.setVisibility(View.GONE);
    promoDescription.setVisibility(View.GONE);
  }

  @Override public void handlePromoBanner(int promosCount) {
    hidePromoDraws();
  }

  private void hidePromoDraws() {
    // On the home view the banner keeps its space (INVISIBLE) and the layout does not shift;
    // elsewhere it is removed from the layout (GONE).
    if (getArguments().getBoolean("IS_HOME_VIEW")) {
      promoView.setVisibility(View.INVISIBLE);
    } else {
      promoView.setVisibility(View.GONE);
    }
  }

  @Override public void showJackpotContainer() {
    jackpotContainer.setVisibility(View.VISIBLE);
    // The non-lotto text and the jackpot container take turns: showing the container hides that
    // text whenever the layout has it.
    if (nonLottGameText != null) {
      nonLottGameText.setVisibility(View.GONE);
    }
  }

  @Override public void hideJackpotContainer() {
    jackpotContainer.setVisibility(View.GONE);
  }

  @Override public void updateCurrentGameImage(String gameCode) {

    // Phones skip the lookup and leave the image alone.
    if (!isTablet()) {
      return;
    }

    // The drawable name is built from the game code: a code of LOTTO becomes lotto_icon_large
    // after lowercasing.
    int drawableResourceId = getResourceId(gameCode + "_icon_large", "drawable");

    ImageView gameNameImageView = getView().findViewById(R.id.jackpot_current_game_image);
    if (gameNameImageView != null) {
      gameNameImageView.setImageResource(drawableResourceId);
    }
  }

  /**
   * Returns false while the fragment is detached from an activity, since getResources would then
   * throw.
   */
  private boolean isTablet() {
    if (getActivity() != null) {
      return getResources().getBoolean(R.bool.is_tablet);
    }
    return false;
  }

  @Override @OnClick(R.id.winningNums_Header_Container)
  public void navigateToWinningNumbersView() {
    // Only the home screen's host is cast to HomeActivity; on the winning-numbers screen the
    // header click does nothing.
    if (isHomeView) {
      ((HomeActivity) getActivity()).navigateToWinningNumbersFragment();
    }
  }

  @OnClick({ R.id.purchase_button, R.id.btn_jackpot_buy_now }) public void onPurchaseClick() {
    Bundle bundle = new Bundle();
    // Opens the web view with an empty bundle, then records which screen the purchase started
    // from.
    navigationManager.navigateToWebView(getActivity(), bundle);

    if (!getArguments().getBoolean("IS_HOME_VIEW")) {
      eventLogger.logGameEvent("BuyNow_Button_Press_fromWinningNumbers");
    } else {
      logHomeEvent();
    }
  }

  /**
   * Checks the presenter's game type in order, InstantWin then Ibingo, logging a plain event for
   * those two and returning; any other game falls through to a game event.
   */
  private void logHomeEvent() {
    if (jackpotPresenter.getGameData() instanceof InstantWin) {
      eventLogger.logEvent("InstantWin_PlayNow_Button_Press_fromHomePage");
      return;
    }
    if (jackpotPresenter.getGameData() instanceof Ibingo) {
      eventLogger.logEvent("iBingo_PlayNow_Button_Press_fromHomePage");
      return;
    }
    eventLogger.logGameEvent("Buy_Now_Button_Press_fromHomePage");
  }

  @Override public void showError(String message) {

  }

  @Override public void showNonLottoGameText(String nonLottoGameDescription, int color) {
    if (nonLottGameText != null) {
      nonLottGameText.setVisibility(View.VISIBLE);
      nonLottGameText.setText(nonLottoGameDescription);
      nonLottGameText.setTextColor(ContextCompat.getColor(getActivity(), color));
    }
  }

  @Override public void setUpTicketButton() {
    ticketButtonText.setText(translationManager.getLocalisedString(BUTTON_TEXT_ID));
  }

  /**
   * Update translated strings appropriately
   */
  public void updateTranslatedStrings() {
    // Each key is also the name of the view id whose text it replaces.
    setLocalisedString("lbl_jackpot_estimated_winnings");
    setLocalisedString("lbl_jackpot_win_up_to");
  }

  /**
   * Set localised string for dynamic parts of the UI
   *
   * @param key the ID of the element to translate
   */
  private void setLocalisedString(String key) {
    // The key is turned into a view id by name; a key with no matching view in the current layout
    // is skipped.
    int id = baseActivity.getResourceId(key, "id");
    TextView textView = getView().findViewById(id);
    if (textView != null) {
      textView.setText(translationManager.getLocalisedString(key));
    }
  }
}
