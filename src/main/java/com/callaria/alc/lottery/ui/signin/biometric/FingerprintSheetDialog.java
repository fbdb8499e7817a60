/*
 * Bottom sheet for fingerprint sign-in. Building it injects dependencies from the application
 * component, inflates and binds the sheet layout, and fills the labels from localised strings and
 * the username from the stored username. It then shows itself, so callers only construct it. The
 * host calls fingerPrintAuthFailed on each rejected scan, which fades the prompt group out, fades
 * the error group in, holds the error for a second and fades back to the prompt.
 */
package com.callaria.alc.lottery.ui.signin.biometric;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callaria.alc.lottery.ALCLotteryApplication;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.signin.SignInFragment;

import javax.inject.Inject;

public class FingerprintSheetDialog extends BottomSheetDialog {
    @BindView(R.id.fingerprint_title)
    TextView title;
    @BindView(R.id.fingerprint_description)
    TextView description;
    @BindView(R.id.fingerprint_instructions)
    TextView instructions;
    @BindView(R.id.fingerprint_cancel)
    TextView cancel;
    @BindView(R.id.fingerprint_username)
    TextView username;
    @BindView(R.id.fingerprintImage)
    ImageView fingerprintImage;
    @BindView(R.id.fingerprintErrorImage)
    ImageView errorImage;
    @BindView(R.id.fingerprint_error_instructions)
    TextView errorText;
    @BindView(R.id.fingerprint_group)
    ConstraintLayout fingerprintGroup;
    @BindView(R.id.error_group)
    ConstraintLayout errorGroup;
    @Inject
    TranslationManager translationManager;
    @Inject
    DataManager dataManager;

    private View sheetView;

    /**
     * The fragment must be attached, because its context is cast to the application class and also
     * becomes the dialog's context. Injection has to run before setupTranslations and the username
     * line, since both read the injected managers.
     */
    public FingerprintSheetDialog(SignInFragment signInFragment) {
        super(signInFragment.getContext(), R.style.BottomSheetDialogTheme);
        ((ALCLotteryApplication) signInFragment.getContext().getApplicationContext()).getComponent().inject(this);

        sheetView = signInFragment.getLayoutInflater().inflate(R.layout.view_bottom_sheet, null);
        // Binding must come before any use of the view fields below, which stay null until then.
        ButterKnife.bind(this, sheetView);

        cancel.setOnClickListener((e) -> dismiss());

        setupTranslations();
        username.setText(dataManager.getUsername());

        this.setContentView(sheetView);
        show();
    }

    private void setupTranslations() {
        title.setText(translationManager.getLocalisedString("lbl_biometric_login_title"));
        description.setText(translationManager.getLocalisedString("lbl_biometric_login_description"));
        errorText.setText(translationManager.getLocalisedString("lbl_biometric_login_failed"));
        cancel.setText(translationManager.getLocalisedString("lbl_biometric_login_cancel"));
    }

    /**
     * Alpha values for fade, not View visibility constants.
     */
    public static final float INVISIBLE = 0.0f;
    public static final float VISIBLE = 1.0f;

    public void fingerPrintAuthFailed() {
        animateFingerprint();
    }

    /**
     * Each fade lasts 400 ms. The prompt fades out over 0 to 400 ms and the error fades in over
     * 400 to 800 ms. fade4's 1000 ms delay holds the error until 1800 ms, it fades out by 2200 ms,
     * and the prompt returns by 2600 ms. Because each animator has an explicit start value, each
     * group jumps to its from-alpha when its fade begins.
     */
    private void animateFingerprint() {
        ObjectAnimator fade1 = fade(fingerprintGroup, VISIBLE, INVISIBLE);
        ObjectAnimator fade2 = fade(fingerprintGroup, INVISIBLE, VISIBLE);
        ObjectAnimator fade3 = fade(errorGroup, INVISIBLE, VISIBLE);
        ObjectAnimator fade4 = fade(errorGroup, VISIBLE, INVISIBLE);

        fade4.setStartDelay(1000);

        AnimatorSet set = new AnimatorSet();

        set.play(fade3).after(fade1);
        set.play(fade4).after(fade3);
        set.play(fade2).after(fade4);

        set.start();
    }

    /**
     * Builds, but does not start, a 400 ms animator on the view's alpha property running from
     * start to end.
     */
    private ObjectAnimator fade(View view, float start, float end) {

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", start, end);
        objectAnimator.setDuration(400);

        return objectAnimator;
    }
}
