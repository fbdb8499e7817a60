/*
 * Declares nothing of its own; the promotion screen's view contract is MvpView's.
 */
package com.callaria.alc.lottery.ui.splashpromotion;

import com.callaria.alc.lottery.ui.base.MvpView;

public interface PromotionView extends MvpView {
}
