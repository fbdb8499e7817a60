/*
 * Stand-in for the App Invite API (com.google.android.gms.appinvite.AppInviteApi). The registry serves
 * play-services-appinvite only as 18.0.0 (AndroidX-era), and it needs the Google Play services app.
 */
package com.google.android.gms.appinvite;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public interface AppInviteApi {

    PendingResult<AppInviteInvitationResult> getInvitation(GoogleApiClient client, Activity currentActivity,
            boolean launchDeepLink);
}
