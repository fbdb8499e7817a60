/*
 * Builds a breakdown table for a draw game from only the instant-type prize payouts. Each
 * remaining payout becomes one row through the base class's getTableRow, keeping the payouts'
 * order.
 */
package com.callaria.alc.lottery.ui.winningnumbers.breakdowns

import com.callaria.alc.lottery.data.model.response.drawgamedetails.DrawGameDetailsResponse
import com.callaria.alc.lottery.data.model.response.drawgamedetails.PrizePayout

class HitOrMissInstantDrawBreakdown(private val gameResponse: DrawGameDetailsResponse) : BreakdownBase(gameResponse) {

    override fun getTable(): List<List<String>> {
        val gameName = gameResponse.drawGameDetails.gameName
        return getPrizePayoutList(gameName).map { getTableRow(it) }
    }

    override fun getPrizePayoutList(gameName: String): MutableList<PrizePayout> {
        // The gameName argument is ignored. A payout is kept when its type's string form contains
        // "Instant".
        return getPrizePayoutList().filter { it.type.toString().contains("Instant") }.toMutableList()
    }
}
