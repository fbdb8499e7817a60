/*
 * Contract through which LottoTabletPresenter hands active banner promotions to the screen.
 */
package com.callaria.alc.lottery.ui.lotto

import com.callaria.alc.lottery.data.model.response.promotion.Promotion
import com.callaria.alc.lottery.ui.base.MvpView

interface LottoTabletView : MvpView {
    fun updateBannerPromotion(promotions: List<Promotion>)
}
