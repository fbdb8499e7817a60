/*
 * Response that carries an optional list of IcasinoGame entries on top of BaseResponse.
 */
package com.callaria.alc.lottery.data.model.response.icasino

import com.callaria.alc.lottery.data.model.response.base.BaseResponse

data class IcasinoGamesResponse(val igameslist: List<IcasinoGame>?) : BaseResponse()
