/*
 * Shows the two-chance info content: a title, body text and a tappable link, with texts looked up
 * by key in TranslationManager. Dependencies are injected in onCreateView through the hosting
 * activity's component, which assumes the host is a BaseActivity. onViewCreated then fills in the
 * texts and wires the link to navigationManager.
 */
package com.callaria.alc.lottery.ui

import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.callaria.alc.lottery.R
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager
import com.callaria.alc.lottery.ui.base.BaseActivity

import javax.inject.Inject

class TwoChanceInfoFragment : Fragment() {

    @Inject lateinit var navigationManager: NavigationManager
    @Inject lateinit var translationManager: TranslationManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as BaseActivity).activityComponent().inject(this)
        return inflater.inflate(R.layout.fragment_two_chance_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both helpers dereference view!!, which is non-null only after onCreateView has returned
        // a view, so they are called here rather than earlier.
        setText()
        setupLink()
    }

    private fun setText() {
        view!!.findViewById<TextView>(R.id.two_chance_info_title).apply {
            text = translationManager.getLocalisedString("lbl_second_chance_title")
        }
        view!!.findViewById<TextView>(R.id.two_chance_info_text).apply {
            text = translationManager.getLocalisedString("lbl_second_chance_info_text")
        }
        // The link title reuses the same translation key as the screen title.
        view!!.findViewById<TextView>(R.id.two_chance_link_title).apply {
            text = translationManager.getLocalisedString("lbl_second_chance_title")
        }
    }

    private fun setupLink() {
        view!!.findViewById<ConstraintLayout>(R.id.two_chance__info_link).setOnClickListener {
            navigationManager.navigateToTwoChance()
        }
    }

}
