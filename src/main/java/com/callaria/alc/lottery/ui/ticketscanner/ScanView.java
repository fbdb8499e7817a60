/*
 * Declares what the scanning screen must provide to its presenter: opening a result for decoded
 * barcode text, camera-permission prompts and states, pausing and resuming the scanner, and the
 * torch icon updates that TorchHandler drives.
 */
package com.callaria.alc.lottery.ui.ticketscanner;

import com.callaria.alc.lottery.ui.base.MvpView;

public interface ScanView extends MvpView {


    void startScanResultFragment(String barcodeContent);

    void showPermissionDeniedView();

    void requestPermissions();

    void showPermissionGrantedView();

    void checkCameraPermissions();

    void resumeScan();

    String getPermissionsByButtonPressKey();

    void stopBarcodeScanning();

    void resetCameraView();

    void setTorchOnIcon();

    void setTorchOffIcon();

    void resetTorch();

    boolean isPermissionPermanentlyDenied(String permission);

    void showManualPermissionInstructions();
}
