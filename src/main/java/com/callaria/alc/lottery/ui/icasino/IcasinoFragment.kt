/*
 * Screen that shows a fixed two-column grid of casino games and a "play now" button. In
 * onCreateView it injects its dependencies, then attaches itself to IcasinoPresenter and starts
 * the CMS request. When the reply arrives, the presenter calls createGridItems with the games. The
 * button opens a web view with a URL taken from a string resource. onDestroyView detaches the
 * presenter, which drops any request still in flight.
 */
package com.callaria.alc.lottery.ui.icasino

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.callaria.alc.lottery.R
import com.callaria.alc.lottery.data.model.response.icasino.IcasinoGame
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager
import com.callaria.alc.lottery.ui.NavigationManager
import com.callaria.alc.lottery.ui.base.BaseActivity

import javax.inject.Inject

class IcasinoFragment : Fragment(), IcasinoView {
    @Inject
    lateinit var icasinoPresenter: IcasinoPresenter

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var translationManager: TranslationManager

    private val numberOfColumns = 2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_icasino, container, false)
        (activity as BaseActivity).activityComponent().inject(this)
        getGamesFromCMS()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupIcasinoButton()
        this.view!!.findViewById<TextView>(R.id.icasino_carousel_title).text =
            translationManager.getLocalisedString("lbl_icasino_carousel_title")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        icasinoPresenter.detachView()
    }

    private fun setupIcasinoButton() {
        view!!.findViewById<View>(R.id.icasino_button).findViewById<TextView>(R.id.buy_ticket).text =
            translationManager.getLocalisedString("lbl_play_now")
        view!!.findViewById<View>(R.id.icasino_button).setOnClickListener { icasinoButtonListenter() }
        view!!.findViewById<View>(R.id.icasino_button).findViewById<TextView>(R.id.buy_ticket)
            .setOnClickListener { icasinoButtonListenter() }
    }

    private fun icasinoButtonListenter() {
        val bundle = Bundle()
        // Passes the string resource id, not the URL text, under URL_KEY; the web view side has to
        // resolve it.
        bundle.putInt("URL_KEY", R.string.icasino_home_url)
        navigationManager.navigateToWebView(context, bundle)
    }

    override fun createGridItems(list: List<IcasinoGame>) {
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.icasino_recycler)
        // Vertical scrolling is turned off, so the grid lays out every row instead of scrolling
        // inside its parent.
        recyclerView.layoutManager = object : GridLayoutManager(recyclerView.context, numberOfColumns) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView.adapter = IcasinoAdapter(list, (activity as BaseActivity))
    }

    private fun getGamesFromCMS() {
        icasinoPresenter.attachView(this)
        icasinoPresenter.getIcasinoGamesFromCMS()
    }

    /**
     * Request failures are ignored, so the grid simply stays empty.
     */
    override fun showError(message: String?) {
        //Do nothing
    }
}
