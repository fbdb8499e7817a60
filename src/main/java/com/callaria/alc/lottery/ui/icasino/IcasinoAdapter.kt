/*
 * Binds a list of casino games to a grid of image tiles. Each tile's image URL is built by joining
 * the CMS base address from the injected WebViewManager with the game's asset path. Picasso loads
 * that image into the tile, and the view holder fills in the label and click handling.
 */
package com.callaria.alc.lottery.ui.icasino

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.callaria.alc.lottery.R
import com.callaria.alc.lottery.data.WebViewManager
import com.callaria.alc.lottery.data.model.response.icasino.IcasinoGame
import com.callaria.alc.lottery.ui.base.BaseActivity
import com.squareup.picasso.Picasso

import javax.inject.Inject

class IcasinoAdapter(
    private val gridItems: List<IcasinoGame>, val activity: BaseActivity
) : RecyclerView.Adapter<IcasinoViewHolder>() {
    @Inject
    lateinit var webViewManager: WebViewManager

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IcasinoViewHolder {
        // Injection happens when a holder is created, so webViewManager is set before the first
        // onBindViewHolder call uses it.
        activity.activityComponent().inject(this)
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.fragment_icasino_grid_item, parent, false)
        return IcasinoViewHolder(view)
    }

    override fun onBindViewHolder(holder: IcasinoViewHolder, position: Int) {
        // The whole URL is lowercased, base address included, before Picasso loads it; fit()
        // scales the image to the ImageView's bounds.
        val url = StringBuilder()
            .append(webViewManager.getBaseCmsUrl())
            .append(gridItems[position].asset)
            .toString()
        Picasso.get().load(url.lowercase()).fit().into(holder.itemView.findViewById<ImageView>(R.id.icasinoGridImage))
        holder.setGridItemContent(gridItems[position])
    }

    override fun getItemCount() = gridItems.size
}
