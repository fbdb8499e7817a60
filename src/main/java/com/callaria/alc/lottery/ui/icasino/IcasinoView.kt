/*
 * Contract for views that build a grid from a list of casino games.
 */
package com.callaria.alc.lottery.ui.icasino

import com.callaria.alc.lottery.data.model.response.icasino.IcasinoGame
import com.callaria.alc.lottery.ui.base.MvpView

interface IcasinoView : MvpView {
    fun createGridItems(list: List<IcasinoGame>)
}
