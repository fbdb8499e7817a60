/*
 * Decides which camera-permission screen the scan view shows, given a permission state code and,
 * after a request, the permissions array returned with the result. Every branch ends in a call
 * back on the ScanView held from construction, and the handler keeps no other state. A granted
 * state always leads to the granted view. A denied state leads to a system request, the denied
 * view, or the denied view plus manual instructions, depending on the entry point.
 */
package com.callaria.alc.lottery.ui.ticketscanner;

import android.content.pm.PackageManager;

public class CameraPermissionsHandler {

    private static final int PERMISSION_GRANTED = PackageManager.PERMISSION_GRANTED;

    private ScanView scanView;

    public CameraPermissionsHandler(ScanView scanView) {
        this.scanView = scanView;
    }

    /**
     * Unlike showCorrectView, a denied state here triggers a fresh system permission request
     * instead of only showing the denied panel.
     */
    public void handlePermissionsState(int permissionState) {
        if (permissionIsGranted(permissionState)) {
            scanView.showPermissionGrantedView();
        } else {
            scanView.requestPermissions();
        }
    }

    public void onPermissionsResultReceived(int permissionState, String[] permissions) {
        if (permissionIsGranted(permissionState)) {
            scanView.showPermissionGrantedView();
        } else {
            handleDeniedPermissions(permissions);
        }
    }

    public void showCorrectView(int permissionState) {
        if (permissionIsGranted(permissionState)) {
            scanView.showPermissionGrantedView();
        } else {
            scanView.showPermissionDeniedView();
        }
    }

    private boolean permissionIsGranted(int permissionState) {
        return permissionState == PERMISSION_GRANTED;
    }

    private void handleDeniedPermissions(String[] permissions) {
        // Only the first entry is checked, so the array must not be empty; ScanFragment ensures
        // that before calling.
        if (isPermissionPermanentlyDenied(permissions[0])) {
            handlePermanentPermissionsDenial(permissions);
        } else {
            scanView.showPermissionDeniedView();
        }
    }

    private boolean isPermissionPermanentlyDenied(String permission){
        return scanView.isPermissionPermanentlyDenied(permission);
    }

    private void handlePermanentPermissionsDenial(String[] permissions) {
        scanView.showPermissionDeniedView();
        // A second entry equal to the button-press marker means the request came from the enable
        // button, and only then are manual instructions shown. For example, [CAMERA, marker] opens
        // the dialog, while [CAMERA] alone shows just the denied view.
        if (permissions.length > 1 && permissions[1].equals(scanView.getPermissionsByButtonPressKey()))
            scanView.showManualPermissionInstructions();
    }
}
