/*
 * Sends an encrypted ticket control number to the ticket checker API and turns the response into
 * calls on a ScanResultView. The request runs on an IO thread and is observed on the main thread
 * by a TicketCheckerResponseObserver, which is given this presenter. showTicketResponse fills both
 * the win or lose section and the second chance section. attachView must run before any display
 * method because the view is a lateinit field, and detachView cancels the pending request.
 */
package com.callaria.alc.lottery.ui.ticketscanner

import android.text.SpannableString

import com.callaria.alc.lottery.data.DataManager
import com.callaria.alc.lottery.data.model.request.base.ApiRequest
import com.callaria.alc.lottery.data.model.request.ticketChecker.TicketCheckerRequest
import com.callaria.alc.lottery.data.model.response.ticketchecker.TicketCheckerResponse
import com.callaria.alc.lottery.data.model.response.ticketchecker.TwoChanceTicketResult
import com.callaria.alc.lottery.data.remote.service.ALCLotteryAPIService
import com.callaria.alc.lottery.ui.base.BaseObserver
import com.callaria.alc.lottery.ui.base.BasePresenter

import javax.inject.Inject

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class ScanResultPresenter() : BasePresenter<ScanResultView>() {

    /**
     * Compared exactly with the ticket status, so any other value, including another letter case,
     * shows the losing view.
     */
    private val winning = "WINNING"

    private lateinit var alcLotteryAPIService: ALCLotteryAPIService
    private lateinit var ticketCheckerEncryption: TicketCheckerEncryption

    private lateinit var scanResultView: ScanResultView

    /**
     * Dagger builds the presenter with this constructor. dataManager is an inherited field set
     * here, and the no-argument constructor leaves all three dependencies unset.
     */
    @Inject
    constructor(alcLotteryAPIService: ALCLotteryAPIService, dataManager: DataManager,
                ticketCheckerEncryption: TicketCheckerEncryption) : this() {
        this.alcLotteryAPIService = alcLotteryAPIService
        this.dataManager = dataManager
        this.ticketCheckerEncryption = ticketCheckerEncryption
    }

    override fun attachView(mvpView: ScanResultView?) {
        // A null view fails here at once with NullPointerException, not later inside a display
        // call.
        scanResultView = mvpView ?: throw NullPointerException()
    }

    override fun detachView() {
        super.detachView()
        unsubscribe()
    }

    private fun unsubscribe() {
        subscription?.unsubscribe()
    }

    fun sendTicketCheckerRequest(ticketControlNumber: String) {
        // The control number is encrypted before it goes into the request. The new subscription is
        // stored so that detachView can cancel it.
        val ticketNumberEncrypted = ticketCheckerEncryption.encryptTicketControlNumber(ticketControlNumber)

        subscription = getSubscription(
                ApiRequest(TicketCheckerRequest(ticketNumberEncrypted, dataManager)),
                TicketCheckerResponseObserver(dataManager, this, translationManager)
        )
    }

    /**
     * Open so the request chain can be overridden. subscribeOn puts the network call on the IO
     * scheduler wherever it appears in the chain, and observeOn delivers results to the observer
     * on the main thread.
     */
    open fun getSubscription(apiRequest: ApiRequest<*>, observer: BaseObserver<TicketCheckerResponse>): Subscription {
        return alcLotteryAPIService.makeTicketCheckerRequest(apiRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer)
    }

    fun showTicketResponse(response: TicketCheckerResponse, prizeAmount: String,
                           description: SpannableString) {
        setupTicketResultView(response, prizeAmount, description)
        setupTwoChanceView(response)
    }

    private fun setupTwoChanceView(ticketCheckerResponse: TicketCheckerResponse) {
        // A present result wins over an error, and with neither the second chance section is
        // hidden.
        val body = ticketCheckerResponse.body
        val twoChanceTicketResult = body.twoChanceTicketResult
        val twoChanceError = body.twoChanceError
        if (twoChanceTicketResult != null) {
            showTwoChance(twoChanceTicketResult)
        } else if (twoChanceError != null) {
            scanResultView.showTwoChanceError()
        } else {
            scanResultView.hideTwoChance()
        }
    }

    private fun showTwoChance(twoChanceTicketResult: TwoChanceTicketResult) {
        // Only a logged-in user sees the second chance details; anyone else gets the not-logged-in
        // state.
        return if (dataManager.isLoggedIn()) {
            val formattedDescription = formatDescription(twoChanceTicketResult.description)
            scanResultView.showTwoChance(formattedDescription)
        } else {
            scanResultView.showTwoChanceNotLoggedIn()
        }
    }

    private fun setupTicketResultView(ticketCheckerResponse: TicketCheckerResponse, prefixPrizeAmount: String,
                                      description: SpannableString) {
        val body = ticketCheckerResponse.body
        val ticketResult = body.ticketResult
        // The status description is the title for both the winning and the losing view.
        val title = ticketResult.statusDescription
        if (ticketResult.status == winning) {
            scanResultView.showWinningView(title, prefixPrizeAmount, description)
        } else {
            scanResultView.showLosingView(title, prefixPrizeAmount, description)
        }
    }

    fun logPrize(prize: Double) {
        scanResultView.logScanEvent(prize)
    }

    /**
     * The regex matches a backslash followed by n. For example, a description holding the text
     * Draw 1\nDraw 2, with those two literal characters, becomes two lines split at that point.
     */
    fun formatDescription(description: String) = "\\\\n".toRegex().replace(description, "\n")
}
