/*
 * Stand-in for Play services' Status (com.google.android.gms.common.api.Status). The real
 * play-services-base needs the Google Play services app on the device, which no host here has.
 * As in Play services, a status code of 0 (or below) is a success.
 */
package com.google.android.gms.common.api;

public final class Status implements Result {

    public static final int SUCCESS = 0;
    /** The code Play services gives an operation that ended without a result. */
    public static final int CANCELED = 16;

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        return statusCode <= SUCCESS;
    }

    @Override
    public Status getStatus() {
        return this;
    }
}
