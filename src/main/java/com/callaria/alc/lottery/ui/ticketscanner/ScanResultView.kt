/*
 * Display operations the scan result presenter drives: a winning or losing result with title,
 * prize and description, four second chance states, and logging a scanned prize.
 */
package com.callaria.alc.lottery.ui.ticketscanner

import android.text.SpannableString

import com.callaria.alc.lottery.ui.base.MvpView

interface ScanResultView : MvpView {
    fun showTwoChance(description: String)

    fun hideTwoChance()

    fun showTwoChanceError()

    fun showTwoChanceNotLoggedIn()

    fun showWinningView(title: String, prizeAmount: String, description: SpannableString)

    fun showLosingView(title: String, prizeAmount: String, description: SpannableString)

    fun logScanEvent(prize: Double)
}
