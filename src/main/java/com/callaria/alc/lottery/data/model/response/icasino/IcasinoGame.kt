/*
 * Holds one iCasino game entry with an asset, label and URL, each nullable.
 */
package com.callaria.alc.lottery.data.model.response.icasino

data class IcasinoGame(var asset:String?,
                       var label:String?,
                       var URL:String?)
