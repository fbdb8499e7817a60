/*
 * Screen that shows the two-chance info layout, binds its views with ButterKnife and sets up the
 * action bar through BaseActivity.
 */
package com.callaria.alc.lottery.ui

import android.os.Bundle

import butterknife.ButterKnife

import com.callaria.alc.lottery.R
import com.callaria.alc.lottery.ui.base.BaseActivity

class TwoChanceInfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_two_chance_info)
        ButterKnife.bind(this)
        setupActionBar()
    }
}
