/*
 * Shows the Proline promotion panel. It inflates its layout, binds the views and injects its
 * dependencies through the hosting activity's component. It then fills the button and tagline text
 * from translation keys. Taps on the Proline tab or the play button both navigate to Proline.
 */
package com.callaria.alc.lottery.ui.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.NavigationManager;
import com.callaria.alc.lottery.ui.ProlineTextView;
import com.callaria.alc.lottery.ui.base.BaseActivity;

import javax.inject.Inject;

public class ProlineFragment extends Fragment {

    /**
     * Keys looked up in the translation manager, not text shown directly.
     */
    private static final String PROLINE_TAG_ID = "lbl_proline_tagline";
    protected final String BUTTON_TEXT_ID = "btn_jackpot_play_now";
    @BindView(R.id.proline_tag)
    ProlineTextView prolineTag;
    @BindView(R.id.btn_jackpot_play_now)
    TextView buttonText;
    private BaseActivity baseActivity;

    @Inject
    NavigationManager navigationManager;
    @Inject
    TranslationManager translationManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_proline, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        baseActivity = ((BaseActivity) getActivity());
        // Injection must come before the setText calls below, because navigationManager and
        // translationManager stay null until it runs.
        baseActivity.activityComponent().inject(this);

        buttonText.setText(translationManager.getLocalisedString(BUTTON_TEXT_ID));
        prolineTag.setText(translationManager.getLocalisedString(PROLINE_TAG_ID));
    }

    /**
     * Both view ids share one handler, so tapping either navigates to Proline.
     */
    @OnClick({R.id.tab_proline, R.id.btn_jackpot_play_now})
    void onPlayNowClick() {
        navigationManager.navigateToProline();
    }
}
