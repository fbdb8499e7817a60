/*
 * Fetches the device position through Google Play services and passes latitude and longitude to a
 * GeoLocationView. makeRequest connects a GoogleApiClient if needed, and onConnected then calls
 * makeRequest again, which starts high-accuracy fused location updates. After the first result the
 * callback reports every location it holds and calls stopListening. stopListening removes the
 * updates and disconnects, so the next makeRequest starts the cycle again. The permission and GPS
 * checks are separate methods that do not start any request.
 */
package com.callaria.alc.lottery.ui.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

public class GeoLocation implements GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    LocationListener {

  /**
   * Both intervals are in milliseconds, as LocationRequest expects.
   */
  private static final int TEN_SECONDS  = 10000;
  private static final int FIVE_SECONDS = 5000;

  private GeoLocationView             view;
  private Context                     context;
  private GoogleApiClient             googleApiClient;
  private LocationRequest             locationRequest;
  private FusedLocationProviderClient fusedLocationClient;
  private LocationCallback            locationCallback;

  public GeoLocation(Context context, GeoLocationView view) {
    this.context = context;
    this.view = view;
    this.createGoogleApiClient();
    this.createLocationRequest();
    fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
    this.locationCallback = getLocationCallback();
  }

  private void createGoogleApiClient() {
    if (googleApiClient == null) {
      googleApiClient = new GoogleApiClient.Builder(context)
          .addConnectionCallbacks(this)
          .addOnConnectionFailedListener(this)
          .addApi(LocationServices.API)
          .build();
    }
  }

  @Override
  public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
  }

  @Override
  public void onConnected(Bundle bundle) {
    makeRequest();
  }

  @Override
  public void onConnectionSuspended(int i) {
  }

  /**
   * Safe to call again while disconnected: connect() leads to onConnected, which re-enters here
   * and reaches requestLocation.
   */
  public void makeRequest() {
    if (googleApiClient.isConnected()) {
      requestLocation();
    }
    else {
      googleApiClient.connect();
    }
  }

  /**
   * No permission check happens here; hasLocationPermission reports whether fine location has been
   * granted.
   */
  @SuppressLint("MissingPermission")
  private void requestLocation() {
    fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
  }

  @NonNull
  private LocationCallback getLocationCallback() {
    // Every location in the batch is passed to the view, so the last one in the list is the value
    // the view ends up with.
    return new LocationCallback() {
      @Override
      public void onLocationResult(LocationResult locationResult) {
        if (locationResult != null) {
          for (Location location : locationResult.getLocations()) {
            view.setLatLong(location.getLatitude(), location.getLongitude());
          }
        }
        // Runs even when the result is null, so one callback ends the request either way.
        stopListening();
      }
    };
  }

  protected void createLocationRequest() {
    locationRequest = LocationRequest.create();
    locationRequest.setInterval(TEN_SECONDS);
    locationRequest.setFastestInterval(FIVE_SECONDS);
    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
  }

  /**
   * Does nothing while the client is disconnected; otherwise it removes this callback's updates
   * before disconnecting.
   */
  public void stopListening() {
    if (googleApiClient.isConnected()) {
      LocationServices.getFusedLocationProviderClient(context)
          .removeLocationUpdates(locationCallback);
      googleApiClient.disconnect();
    }
  }

  @Override
  public void onLocationChanged(Location location) {
    view.setLatLong(location.getLatitude(), location.getLongitude());
    stopListening();
  }

  public boolean hasLocationPermission() {
    return ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Looks only at the GPS provider, so network-only location counts as disabled.
   */
  public boolean isLocationServiceEnabled() {
    LocationManager locationManager =
        (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
  }
}
