/*
 * Holds the lotto tablet view and passes DataManager's active banner promotions to it. Nothing is
 * sent when the manager or its promotion list is null, the list is empty, or no view is attached.
 */
package com.callaria.alc.lottery.ui.lotto

import com.callaria.alc.lottery.data.DataManager
import com.callaria.alc.lottery.ui.base.BasePresenter

class LottoTabletPresenter(private val dataManagers: DataManager?) : BasePresenter<LottoTabletView>() {
    private var lottoTabletView: LottoTabletView? = null

    override fun attachView(mvpView: LottoTabletView) {
        lottoTabletView = mvpView
    }

    override fun detachView() {
        lottoTabletView = null
        subscription?.unsubscribe()
    }

    fun updatePromotions() {
        if (dataManagers?.promotionList != null) {
            val activeBannerPromotions = dataManagers.promotionList.activeBannerPromotions

            if (activeBannerPromotions.isNotEmpty()) {
                lottoTabletView?.updateBannerPromotion(activeBannerPromotions)
            }
        }
    }
}
