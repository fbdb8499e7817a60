/*
 * Stand-in for Play services' Api token (com.google.android.gms.common.api.Api). The real
 * play-services-base needs the Google Play services app on the device, which no host here has. Here an
 * Api is only the token a GoogleApiClient is built with.
 */
package com.google.android.gms.common.api;

public final class Api {
}
