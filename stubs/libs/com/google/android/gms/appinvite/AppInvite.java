/*
 * Stand-in for App Invite (com.google.android.gms.appinvite.AppInvite). The registry serves
 * play-services-appinvite only as 18.0.0, which is AndroidX-era, and it needs the Google Play services
 * app on the device. With no invitation service here, every query answers that there is no invitation.
 */
package com.google.android.gms.appinvite;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class AppInvite {

    public static final Api API = new Api();

    public static final AppInviteApi AppInviteApi = new AppInviteApi() {
        @Override
        public PendingResult<AppInviteInvitationResult> getInvitation(GoogleApiClient client,
                Activity currentActivity, boolean launchDeepLink) {
            return new PendingResult<>(NO_INVITATION);
        }
    };

    private static final AppInviteInvitationResult NO_INVITATION = new AppInviteInvitationResult() {
        @Override
        public Status getStatus() {
            return new Status(Status.CANCELED);
        }

        @Override
        public Intent getInvitationIntent() {
            return null;
        }
    };

    private AppInvite() {
    }
}
