/*
 * Forwards the carousel's position-change and item-click events unchanged to the home carousel
 * presenter, keeping the listener free of logic.
 */
package com.callaria.alc.lottery.ui.home

import com.callaria.alc.carousel.CarouselView

class HomeCarouselScrollListener(private val homeCarouselPresenter: HomeCarouselPresenter) : CarouselView.CarouselScrollListener {
    override fun onPositionChanged(position: Int) {
        homeCarouselPresenter.handleCarouselPositionChanged(position)
    }

    override fun onPositionClicked(position: Int) {
        homeCarouselPresenter.handleCarouselItemClicked(position)
    }
}
