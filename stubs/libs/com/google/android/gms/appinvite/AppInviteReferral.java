/*
 * Stand-in for App Invite's referral reader (com.google.android.gms.appinvite.AppInviteReferral). The
 * registry serves play-services-appinvite only as 18.0.0 (AndroidX-era), and it needs the Google Play
 * services app. An invitation intent carries its deep link as the intent's data.
 */
package com.google.android.gms.appinvite;

import android.content.Intent;

public final class AppInviteReferral {

    private AppInviteReferral() {
    }

    public static String getDeepLink(Intent referralIntent) {
        if (referralIntent == null || referralIntent.getData() == null) {
            return null;
        }
        return referralIntent.getData().toString();
    }
}
