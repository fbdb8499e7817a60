/*
 * Shows a modal alert telling the user how to turn camera permission back on, with its message
 * taken from the translation manager. The activity's component injects the translation manager
 * before the message is read. The dialog closes only through its OK button.
 */
package com.callaria.alc.lottery.ui.ticketscanner;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.base.BaseActivity;

import javax.inject.Inject;

public class CameraPermissionsDialog extends DialogFragment {

    @Inject
    TranslationManager translationManager;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseActivity) getActivity()).activityComponent().inject(this);
        String message = translationManager.getLocalisedString("lbl_enable_camera_permissions_android");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Setting cancelable to false stops the back key from dismissing the dialog, so OK is the
        // way out.
        builder.setCancelable(false).setMessage(message).setPositiveButton("OK",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dismiss();
            }
        });
        Dialog dialog = builder.create();
        // This also blocks taps outside the dialog, which the builder's cancelable flag alone does
        // not control.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
