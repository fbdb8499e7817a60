/*
 * Receives coordinates from GeoLocation and offers prompts for enabling location or granting
 * permissions.
 */
package com.callaria.alc.lottery.ui.webview;

public interface GeoLocationView {
  void setLatLong(double lat, double lon);

  void askUserToEnableLocationServices();

  void requestPermissions(String[] permissions, int location_code);
}
