/*
 * Shows the tablet lotto menu, where tapping a game tile makes that game current in DataManager
 * and opens its winning numbers screen. onCreateView injects dependencies, builds a
 * LottoTabletPresenter and picks one of two layouts. onViewCreated then attaches the fragment to
 * the presenter, which can push active banner promotions back through updateBannerPromotion.
 */
package com.callaria.alc.lottery.ui.lotto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.ButterKnife

import com.callaria.alc.lottery.R
import com.callaria.alc.lottery.data.DataManager
import com.callaria.alc.lottery.data.games.GameConfiguration
import com.callaria.alc.lottery.data.games.GameDataFactory
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager
import com.callaria.alc.lottery.ui.NavigationManager
import com.callaria.alc.lottery.ui.base.BaseActivity
import com.callaria.alc.lottery.ui.promotionbanners.FragmentWithPromoBanner

import javax.inject.Inject

/**
 * updateBannerPromotion from LottoTabletView is not defined here, so FragmentWithPromoBanner must
 * supply it.
 */
class LottoTabletFragment : FragmentWithPromoBanner(), LottoTabletView {

    @Inject
    lateinit var navigationManager: NavigationManager
    @Inject
    lateinit var translationManager: TranslationManager
    @Inject
    lateinit var dataManager: DataManager

    /**
     * Set in onCreateView, so it stays null until the view is created.
     */
    private var lottoPresenter: LottoTabletPresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as BaseActivity).activityComponent().inject(this)

        lottoPresenter = LottoTabletPresenter(dataManager)
        val layout = configureLayoutForHitOrMiss()
        return inflater.inflate(layout, container, false).also {
            ButterKnife.bind(this, it)
        }
    }

    /**
     * Returns a layout resource id. The Hit or Miss variant adds the hit_or_miss tile that
     * setButtonClickListeners looks up.
     */
    private fun configureLayoutForHitOrMiss() =
            if (GameDataFactory.shouldShowHitOrMiss()) {
                R.layout.fragment_lotto_tablet_with_hit_or_miss
            } else {
                R.layout.fragment_lotto_tablet
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Attach before updatePromotions, because the presenter sends banners only to an attached
        // view and drops them otherwise.
        lottoPresenter?.attachView(this)
        lottoPresenter?.updatePromotions()
        setButtonClickListeners()
        setLottoText()
    }

    /**
     * Each tile maps to one GameDataFactory configuration, and every tap goes through changeGame.
     */
    private fun setButtonClickListeners() {
        view!!.findViewById<ImageView>(R.id.atlantic49).setOnClickListener { changeGame(GameDataFactory.ATLANTIC_49) }
        view!!.findViewById<ImageView>(R.id.salsa_bingo).setOnClickListener { changeGame(GameDataFactory.SALSA_BINGO) }
        view!!.findViewById<ImageView>(R.id.lotto4).setOnClickListener { changeGame(GameDataFactory.LOTTO_4) }
        view!!.findViewById<ImageView>(R.id.poker_lotto).setOnClickListener { changeGame(GameDataFactory.POKER_LOTTO) }
        view!!.findViewById<ImageView>(R.id.bucko).setOnClickListener { changeGame(GameDataFactory.BUCKO) }
        view!!.findViewById<ImageView>(R.id.keno).setOnClickListener { changeGame(GameDataFactory.KENO_ATLANTIC) }
        // Only the layout with Hit or Miss has its tile.
        view!!.findViewById<ImageView>(R.id.hit_or_miss)?.setOnClickListener { changeGame(GameDataFactory.HIT_OR_MISS) }
    }

    private fun setLottoText() {
        view!!.findViewById<TextView>(R.id.lotto_frag_title).text = translationManager.getLocalisedString("lbl_tablet_lotto_submenu_title")
    }

    private fun changeGame(gameConfiguration: GameConfiguration) {
        // The game is stored in DataManager before navigation starts, so it is already current
        // when the next screen opens.
        dataManager.setGame(gameConfiguration)
        navigationManager.navigateToWinningNumbersGame(context, gameConfiguration)
    }

    override fun showError(message: String?) {
        //No-op
    }
}
