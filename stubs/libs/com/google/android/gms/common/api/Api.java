/*
 * Stand-in for Play services' Api token (com.google.android.gms.common.api.Api). The real
 * play-services-base needs the Google Play services app on the device, which no host here has. Here an
 * Api only names the service a GoogleApiClient is built for.
 */
package com.google.android.gms.common.api;

public final class Api {

    private final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
