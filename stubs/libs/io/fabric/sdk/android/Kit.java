/*
 * Stand-in for Fabric's Kit base class (io.fabric.sdk.android). Fabric and Crashlytics are not served
 * by the Maven registry at any version, and a crash-reporting service has nothing to report to here.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
