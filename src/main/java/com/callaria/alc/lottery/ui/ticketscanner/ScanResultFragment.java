/*
 * Shows the outcome of checking one scanned ticket. onViewCreated reads the ticket control number
 * and a torch from the arguments, injects dependencies, attaches ScanResultPresenter and sends the
 * check request. A progress spinner shows until the presenter calls one of the ScanResultView show
 * methods. The fragment also loads promotion banners and shows a second-chance section in one of
 * several states. It replaces itself with a new ScanFragment in the scanning container on back, on
 * return, or on a visibility-hint change. Signing in saves the number to DataManager, so
 * ScanPresenter.checkForSavedTCN can reopen a result for it.
 */
package com.callaria.alc.lottery.ui.ticketscanner;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.NavigationManager;
import com.callaria.alc.lottery.ui.base.BaseActivity;
import com.callaria.alc.lottery.ui.promotionbanners.FragmentWithPromoBanner;
import com.callaria.alc.lottery.ui.promotionbanners.PromoBannerView;
import com.callaria.alc.lottery.ui.promotionbanners.TicketScannerPromoBannerDataSource;

import javax.inject.Inject;

public class ScanResultFragment extends FragmentWithPromoBanner implements ScanResultView,
		PromoBannerView {

	@Inject DataManager dataManager;
	@Inject NavigationManager navigationManager;
	@Inject TranslationManager translationManager;
	@Inject EventLogger eventLogger;

	@Inject TicketScannerPromoBannerDataSource promoBannerDataSource;
	@Inject ScanResultPresenter scanResultPresenter;
	@BindView(R.id.scanner_progress_circle) ProgressBar progressBar;
	@BindView(R.id.scan_another_ticket_button_text) TextView scanAnotherTicketText;
	@BindView(R.id.scan_result_title) TextView scanResultTitle;
	@BindView(R.id.scan_result_view) View ticketCheckerGroup;
	@BindView(R.id.scan_result_prize_amount) TextView scanResultPrizeAmount;
	@BindView(R.id.scan_result_winning_message) TextView scanResultWinningMessage;
	@BindView(R.id.scan_result_title_losing) TextView scanResultTitleLosing;
	@BindView(R.id.second_chance_group) View secondChanceGroup;
	@BindView(R.id.second_chance_title) TextView secondChanceTitle;
	@BindView(R.id.second_chance_description) TextView secondChanceDescription;
	@BindView(R.id.second_chance_icon) ImageView secondChanceIcon;
	@BindView(R.id.second_chance_sign_in) View signInButton;
	@BindView(R.id.sign_in_text) TextView signInText;
	@BindView(R.id.warning) ImageView warning;

	/**
	 * Empty until onViewCreated copies it from the arguments; onClickSignIn stores whatever value
	 * is held at that point.
	 */
	private String ticketControlNumber = "";
	/**
	 * Read from the arguments as a Serializable and may be null, which resetTorch allows for.
	 */
	private TorchHandler torch;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_scan_result, container, false);
		ButterKnife.bind(this, view);

		// The result group stays hidden and the spinner stays visible until showWinningView or
		// showLosingView swaps them.
		ticketCheckerGroup.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);

		return view;
	}

	@Override public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ticketControlNumber = getTicketControlNumber();

		((BaseActivity) getActivity()).activityComponent().inject(this);
		// Attaching before sending the request lets the presenter's reply reach this view.
		scanResultPresenter.attachView(this);
		scanResultPresenter.sendTicketCheckerRequest(ticketControlNumber);
		addOnBackPressedListener(view);
		setTorch();
		setTranslatedText();
		promoBannerDataSource.attachView(this);
		promoBannerDataSource.fetchPromotions();
	}

	@Override public void onDestroyView() {
		super.onDestroyView();
		// A ticket reply still on its way no longer reaches the views that are gone.
		scanResultPresenter.detachView();
	}

	private String getTicketControlNumber() {
		// Bundle.getString returns null when the key has no mapping.
		return getArguments().getString("TicketControlNumber");
	}

	private void addOnBackPressedListener(View view) {
		// The root view must hold focus in touch mode to receive key events, which is how the back
		// key is caught here.
		view.setFocusableInTouchMode(true);
		view.requestFocus();

		view.setOnKeyListener((v, keyCode, event) -> {
			// Acting only on ACTION_UP stops one back press from firing twice, once on down and
			// once on up. Returning true consumes the event.
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
				returnToTicketChecker();
				return true;
			}
			return false;
		});
	}

	private void setTorch() {
		torch = (TorchHandler) getArguments().getSerializable("TorchInstance");
	}

	private void setTranslatedText() {
		scanAnotherTicketText.setText(translationManager.getLocalisedString("lbl_scan_another_ticket"));
		secondChanceTitle.setText(translationManager.getLocalisedString("lbl_second_chance_title"));
		signInText.setText(translationManager.getLocalisedString("btn_sign_in"));
	}

	@OnClick(R.id.return_to_scan)
	public void onClickReturnToScan() {
		getActivity().getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.scanning, new ScanFragment())
				.commit();
	}

	/**
	 * Any visibility change, shown or hidden, swaps this fragment out for a new ScanFragment.
	 */
	@Override public void setUserVisibleHint(boolean visible) {
		super.setUserVisibleHint(visible);
		removeThisFragment();
	}

	/**
	 * Resets the torch and empties the arguments before replacing the fragment, so later reads of
	 * the arguments find nothing.
	 */
	private void returnToTicketChecker() {
		resetTorch();
		clearBundleData();
		removeThisFragment();
	}

	private void resetTorch() {
		if (torch != null) {
			torch.reset();
		}
	}

	private void clearBundleData() {
		if (getArguments() != null) {
			getArguments().clear();
		}
	}

	private void removeThisFragment() {
		// getActivity is null once the fragment is detached, and in that case nothing is replaced.
		if (getActivity() != null) {
			getActivity().getSupportFragmentManager()
					.beginTransaction()
					.replace(R.id.scanning, new ScanFragment())
					.commit();
		}
	}

	@OnClick(R.id.second_chance_sign_in)
	public void onClickSignIn() {
		// Saving the number lets ScanPresenter.checkForSavedTCN reopen this ticket's result after
		// sign-in.
		dataManager.setTicketControlNumber(ticketControlNumber);
		navigationManager.navigateToSignIn(getContext());
	}

	/**
	 * Winner and loser titles are separate views; after either call, exactly one of them is
	 * visible.
	 */
	public void showWinnerTitle(String title) {
		scanResultTitleLosing.setVisibility(View.GONE);
		scanResultTitle.setText(title);
		scanResultTitle.setVisibility(View.VISIBLE);
	}

	public void showLoserTitle(String title) {
		scanResultTitle.setVisibility(View.GONE);
		scanResultTitleLosing.setText(title);
		scanResultTitleLosing.setVisibility(View.VISIBLE);
	}

	@Override
	public void showWinningView(@NonNull String title, @NonNull String amount, @NonNull SpannableString ticketResultMessage) {
		showWinnerTitle(title);
		progressBar.setVisibility(View.GONE);
		ticketCheckerGroup.setVisibility(View.VISIBLE);
		setTicketResultText(amount, ticketResultMessage);
	}

	@Override
	public void showLosingView(@NonNull String title, @NonNull String amount, @NonNull SpannableString ticketResultMessage) {
		showLoserTitle(title);
		progressBar.setVisibility(View.GONE);
		ticketCheckerGroup.setVisibility(View.VISIBLE);
		setTicketResultText(amount, ticketResultMessage);
	}

	private void setTicketResultText(String amount, SpannableString ticketResultMessage) {
		scanResultPrizeAmount.setText(amount);
		scanResultWinningMessage.setText(ticketResultMessage);
		// LinkMovementMethod makes the link spans inside the message clickable.
		scanResultWinningMessage.setMovementMethod(LinkMovementMethod.getInstance());
	}

	@Override
	public void showError(String errorMessage) {}

	/**
	 * There are three second-chance states: a message with no warning, an error with the warning
	 * icon and a red title, or a sign-in prompt. All three go through setTwoChanceText.
	 */
	@Override
	public void showTwoChance(@NonNull String message) {
		warning.setVisibility(View.GONE);
		setTwoChanceText(message);
	}

	@Override
	public void showTwoChanceError() {
		String twoChanceError = translationManager.getLocalisedString("lbl_second_chance_error");
		secondChanceTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_alc_red));
		warning.setVisibility(View.VISIBLE);
		setTwoChanceText(twoChanceError);
	}

	private void setTwoChanceText(@NonNull String message) {
		secondChanceGroup.setVisibility(View.VISIBLE);
		// Hidden by default here; only showTwoChanceNotLoggedIn shows it again afterwards.
		signInButton.setVisibility(View.GONE);
		secondChanceDescription.setText(message);
	}

	@Override
	public void showTwoChanceNotLoggedIn() {
		setTwoChanceText(translationManager.getLocalisedString("lbl_second_chance_sign_in"));
		// Must come after setTwoChanceText, which has just hidden the button.
		signInButton.setVisibility(View.VISIBLE);
		warning.setVisibility(View.GONE);
	}

	@Override
	public void hideTwoChance() {
		secondChanceGroup.setVisibility(View.GONE);
	}

	@Override public void logScanEvent(double prize) {
		// The prize is logged as Java's decimal string, so 25.0 becomes "25.0".
		eventLogger.logScanEvent("Lottery_Ticket_Scan", String.valueOf(prize));
	}
}
