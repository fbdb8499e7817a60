/*
 * Drives the ticket-checker scan screen for a ScanView. When the tab opens, it tells the view
 * either to reset the camera or to recheck it, and then resumes scanning. It fetches
 * ticket-checker promotions only while DataManager holds no saved list. It also hands a ticket
 * control number saved in DataManager on to the result screen. attachView must come before any
 * view call, because scanView is set only there. The promotion request runs on the io scheduler
 * and delivers on the main thread, and detachView cancels it.
 */
package com.callaria.alc.lottery.ui.ticketscanner;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.response.promotion.PromotionList;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryCMSService;
import com.callaria.alc.lottery.ui.base.BaseObserver;
import com.callaria.alc.lottery.ui.base.BasePresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScanPresenter extends BasePresenter<ScanView> {

	/**
	 * Set only by attachView; the view calls below use it without a null check.
	 */
	private ScanView scanView;
	private ALCLotteryCMSService cmsService;

	@Inject
	ScanPresenter(ALCLotteryCMSService cmsService, DataManager dataManager) {
		this.cmsService = cmsService;
		this.dataManager = dataManager;
	}

	@Override
	public void attachView(ScanView view) {
		scanView = view;
	}

	/**
	 * true resets the whole camera view; false only rechecks camera permission and resets the
	 * torch. Both paths end by resuming the scan.
	 */
	void onOpeningTicketCheckerTab(boolean shouldClearScanResult) {
		if (shouldClearScanResult) {
			scanView.resetCameraView();
		} else {
			scanView.checkCameraPermissions();
			scanView.resetTorch();
		}
		scanView.resumeScan();
	}

	void requestTicketCheckerPromotions() {
		// Skips the network call once DataManager holds a list, so requests stop after the first
		// non-null response is saved.
		if(promosAlreadyLoaded()) return;
		String apiLanguage = dataManager.getApiLanguage();
		subscription = cmsService.getTicketCheckerPromotions(apiLanguage, getFlavor())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new BaseObserver<PromotionList>(dataManager) {
					@Override
					public void onNext(PromotionList promoList) {
						handlePromotionResponse(promoList);
					}
				});
	}

	@Override
	public void detachView() {
		super.detachView();
		unsubscribe();
	}

	void unsubscribe() {
		if (subscription != null) { subscription.unsubscribe(); }
	}

	private String getFlavor() {
		return dataManager.getProductFlavorUrl();
	}

	private boolean promosAlreadyLoaded() {
		return dataManager.getTicketCheckerPromoList() != null;
	}

	void handlePromotionResponse(PromotionList promoList) {
		// A null response saves nothing, so promosAlreadyLoaded stays false and the next request
		// fetches again.
		if (promoList == null) return;
		savePromotionList(promoList);
	}

	private void savePromotionList(PromotionList promoList) {
		dataManager.setTicketCheckerPromotionList(promoList);
	}

	void checkForSavedTCN() {
		// An empty string means nothing is pending. A non-empty number, such as one stored by
		// ScanResultFragment.onClickSignIn, opens the result screen and is then reset to empty so
		// it opens only once.
		if (!dataManager.getTicketControlNumber().isEmpty()) {
			scanView.stopBarcodeScanning();
			scanView.startScanResultFragment(dataManager.getTicketControlNumber());
			dataManager.setTicketControlNumber("");
		}
	}
}
