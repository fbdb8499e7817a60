/*
 * Stand-in for App Invite's invitation result (com.google.android.gms.appinvite.AppInviteInvitationResult).
 * The registry serves play-services-appinvite only as 18.0.0 (AndroidX-era), and it needs the Google Play
 * services app.
 */
package com.google.android.gms.appinvite;

import android.content.Intent;

import com.google.android.gms.common.api.Result;

public interface AppInviteInvitationResult extends Result {

    Intent getInvitationIntent();
}
