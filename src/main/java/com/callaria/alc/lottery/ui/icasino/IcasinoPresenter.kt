/*
 * Fetches the casino game list from the CMS service for the API language held by DataManager. The
 * result is delivered to the attached IcasinoView through IcasinoResponseObserver. attachView must
 * run before getIcasinoGamesFromCMS, because icasinoView is lateinit and is read there.
 */
package com.callaria.alc.lottery.ui.icasino

import com.callaria.alc.lottery.data.DataManager
import com.callaria.alc.lottery.data.remote.service.ALCLotteryCMSService
import com.callaria.alc.lottery.ui.base.BasePresenter

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class IcasinoPresenter @Inject constructor(var cmsService: ALCLotteryCMSService, dataManager: DataManager) : BasePresenter<IcasinoView>() {
    private lateinit var icasinoView: IcasinoView

    init {
        // dataManager is the base presenter's field; it is set here so both the observer and the
        // language lookup can use it.
        this.dataManager = dataManager
    }

    override fun attachView(icasinoView: IcasinoView) {
        super.attachView(icasinoView)
        this.icasinoView = icasinoView
    }

    fun getIcasinoGamesFromCMS() {
        val observer = IcasinoResponseObserver(dataManager, icasinoView)
        val language = dataManager.getApiLanguage()
        // The request runs on the io scheduler and results are observed on the Android main
        // thread, so the view can be updated directly.
        subscription = cmsService.getIcasinoGames(language)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(observer)
    }

    override fun detachView() {
        super.detachView()
        // A reply still on its way no longer reaches the view.
        subscription?.unsubscribe()
    }
}
