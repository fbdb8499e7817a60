/*
 * Builds and shows an opt-in dialog asking whether to enable biometric sign-in, with localised
 * texts and a don't-show-again switch. onCreateDialog injects dependencies, inflates the layout,
 * binds views through ButterKnife and shows a non-cancellable AlertDialog. The two buttons then
 * record the choice in DataManager and close the sign-in fragment: enabling always turns the
 * prompt off, while declining turns it off only when the switch is checked.
 */
package com.callaria.alc.lottery.ui.signin.biometric;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callaria.alc.lottery.ALCLotteryApplication;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.signin.SignInFragment;

import javax.inject.Inject;

public class BiometricPermissionDialog extends DialogFragment {

    @Inject TranslationManager translationManager;
    @Inject DataManager dataManager;

    @BindView(R.id.biometric_permission_title) TextView title;
    @BindView(R.id.biometric_permission_subtitle) TextView subtitle;
    @BindView(R.id.biometric_permission_showAgain) Switch dontShowAgain;
    @BindView(R.id.biometric_permission_enable_button) TextView enableFingerprint;
    @BindView(R.id.biometric_permission_not_now_button) TextView cancel;

    private AlertDialog dialog;
    private SignInFragment signInFragment;
    private View dialogView;

    /**
     * An overload rather than DialogFragment's own onCreateDialog(Bundle): the caller invokes it
     * directly and gets back a dialog that is already showing.
     */
    public AlertDialog onCreateDialog(SignInFragment signInFragment) {
        ((ALCLotteryApplication) signInFragment.getContext().getApplicationContext()).getComponent().inject(this);
        this.signInFragment = signInFragment;

        AlertDialog.Builder builder = new AlertDialog.Builder(signInFragment.getActivity());
        dialogView = signInFragment.getActivity().getLayoutInflater().inflate(R.layout.view_biometric_permissions, null);

        builder.setView(dialogView);
        // Binding must come before setupTranslations, which writes into the bound text views.
        ButterKnife.bind(this, dialogView);

        // Back presses and outside taps cannot close the dialog, so one of the two buttons always
        // decides.
        builder.setCancelable(false);
        setupTranslations();

        dialog = builder.create();
        // The transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        return dialog;
    }

    private void setupTranslations() {
        title.setText(translationManager.getLocalisedString("lbl_biometric_optin_title_android"));
        subtitle.setText(translationManager.getLocalisedString("lbl_biometric_optin_message_android"));
        dontShowAgain.setText(translationManager.getLocalisedString("lbl_biometric_optin_dont_show_again"));
        enableFingerprint.setText(translationManager.getLocalisedString("lbl_biometric_optin_enable"));
        cancel.setText(translationManager.getLocalisedString("lbl_biometric_optin_not_now"));
    }

    @OnClick(R.id.biometric_permission_not_now_button)
    public void onClickNotNow() {
        saveDontShowMessage();
        dialog.dismiss();
        signInFragment.exitFragment();
    }

    private void saveDontShowMessage() {
        // Looks the switch up again in dialogView instead of using the bound field; both come from
        // the same inflated layout and id.
        Switch dontShowAgain = dialogView.findViewById(R.id.biometric_permission_showAgain);
        if (dontShowAgain.isChecked()) {
            dataManager.turnOffBiometricPreferencePrompt();
        }
    }

    @OnClick(R.id.biometric_permission_enable_button)
    public void onClickEnableButton() {
        // Opting in also stops future prompts, whatever the switch shows, and the preferences are
        // written before the credentials are saved.
        dataManager.turnOnBiometricLogin();
        dataManager.turnOffBiometricPreferencePrompt();
        dialog.dismiss();
        signInFragment.saveCredentials();
        signInFragment.exitFragment();
    }
}
