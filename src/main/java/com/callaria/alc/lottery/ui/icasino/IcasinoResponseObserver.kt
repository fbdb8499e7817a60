/*
 * Receives the CMS games response and hands its game list to the view so it can build the grid.
 */
package com.callaria.alc.lottery.ui.icasino

import com.callaria.alc.lottery.data.DataManager
import com.callaria.alc.lottery.data.model.response.icasino.IcasinoGamesResponse
import com.callaria.alc.lottery.ui.base.BaseObserver

open class IcasinoResponseObserver(dataManager: DataManager?, private val icasinoView: IcasinoView) : BaseObserver<IcasinoGamesResponse>(dataManager) {

    override fun onNext(response: IcasinoGamesResponse?) {
        super.onNext(response)
        createGridItem(response)
    }

    fun createGridItem(response: IcasinoGamesResponse?) {
        // If the response or its list is null, the grid is built from an empty list.
        val igameslist = response?.igameslist ?: listOf()
        icasinoView.createGridItems(igameslist)
    }
}
