/*
 * Tracks whether the scanner torch is on and keeps the camera view and the screen's torch icon in
 * step with it. turnOffWithStateSaved records whether the torch was on before switching it off,
 * and reset later turns it back on from that record and resumes scanning.
 */
package com.callaria.alc.lottery.ui.ticketscanner;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.io.Serializable;

class TorchHandler implements Serializable{
    public static final String TORCH_HANDLER_KEY = "TorchInstance";
    private boolean isTorchOn = false;
    private boolean shouldResumeTorch = false;
    private DecoratedBarcodeView torch;
    private ScanView scanView;

    public TorchHandler(DecoratedBarcodeView torch, ScanView scanView) {
        this.torch = torch;
        this.scanView = scanView;
    }

    public boolean isTorchOn() {
        return isTorchOn;
    }

    public void toggleTorch() {
        if(isTorchOn){
            torch.setTorchOff();
            scanView.setTorchOffIcon();
        }else{
            torch.setTorchOn();
            scanView.setTorchOnIcon();
        }
        // The flag flips after the hardware and icon calls, so the branch above acts on the state
        // from before the toggle.
        isTorchOn = !isTorchOn;
    }

    public void turnTorchOn() {
        isTorchOn = true;
        torch.setTorchOn();
        scanView.setTorchOnIcon();
    }

    public void turnTorchOff() {
        isTorchOn = false;
        torch.setTorchOff();
        scanView.setTorchOffIcon();
    }

    public void turnOffWithStateSaved() {
        shouldResumeTorch = isTorchOn;
        turnTorchOff();
    }

    public boolean shouldResumeTorch() {
        return shouldResumeTorch;
    }

    public void reset(){
        // shouldResumeTorch is not cleared here, so each later reset turns the torch on again
        // until the flag is set to false.
        if (shouldResumeTorch) {
            turnTorchOn();
        }
        scanView.resumeScan();
    }

    public void setShouldResumeTorch(boolean shouldResumeTorch) {
        this.shouldResumeTorch = shouldResumeTorch;
    }


}
