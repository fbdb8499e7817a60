/*
 * Holds one grid tile and binds a game to it. It sets the label, and a tap opens the game's URL in
 * a web view.
 */
package com.callaria.alc.lottery.ui.icasino

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.callaria.alc.lottery.R
import com.callaria.alc.lottery.data.model.response.icasino.IcasinoGame
import com.callaria.alc.lottery.ui.NavigationManager

class IcasinoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun setGridItemContent(icasinoGame: IcasinoGame) {
        // The listener is replaced on every bind, so a recycled tile opens the game now bound to
        // it, not an earlier one.
        itemView.setOnClickListener {
            val bundle = Bundle()
            // The URL goes in as a string under DEEPLINK_URL_KEY, unlike the fragment's button,
            // which passes a resource id under URL_KEY.
            bundle.putString("DEEPLINK_URL_KEY", icasinoGame.URL)
            NavigationManager(itemView.context).navigateToWebView(itemView.context, bundle)
        }

        itemView.findViewById<TextView>(R.id.icasinoGridText).text = icasinoGame.label
    }
}
