/*
 * Hosts the barcode scanner tab. It inflates the scanner layout and runs continuous decoding. On a
 * decoded result it pauses the camera and replaces itself in the scanning container with a result
 * fragment carrying the decoded text. It also serves as the ScanView for the injected presenter
 * and for a CameraPermissionsHandler, which calls back here to switch between the camera UI and
 * the permission-denied panel. Permission state is rechecked on view creation and on every resume,
 * and the presenter is unsubscribed on pause and destroy. Torch control is delegated to a
 * TorchHandler built around the barcode view.
 */
package com.callaria.alc.lottery.ui.ticketscanner;

import static android.content.pm.PackageManager.FEATURE_CAMERA_FLASH;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

public class ScanFragment extends Fragment implements BarcodeCallback, ScanView {

    /**
     * Argument key under which the decoded text is handed to the result fragment.
     */
    private static final String TICKET_CONTROL_NUMBER = "TicketControlNumber";
    /**
     * The same tag is used by the replace transaction and by both lookups, so they always agree.
     */
    private static final String RESULT_SCREEN_TAG = "TicketCheckerResult";
    private static final String SCAN_HELP_SCREEN_TAG = "ScanHelpPAge";

    @Inject
    TranslationManager translationManager;
    @Inject
    ScanPresenter scanPresenter;

    @BindView(R.id.scanner_blurb_button)
    ImageView blurbButton;
    @BindView(R.id.scanner_flash_button)
    ImageView flashButton;
    @BindView(R.id.code_reader_frame)
    ImageView cameraFrame;
    @BindView(R.id.ticket_checker_instructions)
    TextView instructionsTextView;
    @BindView(R.id.permission_denied_view)
    View permissionDeniedView;
    @BindView(R.id.permission_denied_description)
    TextView enablePermissionsText;
    @BindView(R.id.permission_denied_button)
    TextView enablePermissionsButton;
    @BindView(R.id.ticket_checker_title)
    TextView ticketTitle;
    @BindView(R.id.label_disclaimer)
    TextView disclaimerLabel;


    /**
     * Found by findViewById in onCreateView rather than bound, and the torch handler wraps this
     * same view.
     */
    DecoratedBarcodeView barcodeView;
    TorchHandler torch;

    CameraPermissionsHandler permissionsHandler;

    /**
     * Used both for outgoing camera requests and to recognise their results in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA = 0;
    /**
     * Not a real permission. It is added to the camera request from the enable button and comes
     * back in the result array, so the handler can tell button-initiated requests apart.
     */
    private static final String PERMISSION_REQUESTED_FROM_BUTTON_PRESS = "Button Pressed";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).activityComponent().inject(this);
        // The injection above runs before anything else, so the presenter and translation manager
        // exist by the time onViewCreated uses them.
        View view = inflater.inflate(R.layout.scanner, container, false);

        barcodeView = view.findViewById(R.id.zxing_barcode_scanner);
        torch = new TorchHandler(barcodeView,this);
        // From here on, each decode calls barcodeResult on this fragment.
        barcodeView.decodeContinuous(this);

        permissionsHandler = new CameraPermissionsHandler(this);

        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached before the presenter calls below so it has a view to call back.
        scanPresenter.attachView(this);

        setFlashVisibility();
        setTranslatedText();
        requestPromotions();
        // setUserVisibleHint can fire before injection, when the presenter is still null. This
        // repeats the tab-opening call once the view exists, if the tab is already visible.
        ifScannerTabIsVisible();
        // Only switches between granted and denied UI; no system request is made from here.
        permissionsHandler.showCorrectView(getPermissionState());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Waits for the camera to close before returning, so the next resume starts from a
        // released camera.
        barcodeView.pauseAndWait();
        scanPresenter.unsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before onCreateView ever ran, when injection has not
        // happened.
        if(scanPresenter != null) {
            scanPresenter.unsubscribe();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Scanning resumes before the permission check; on a denied state only the overlay
        // changes.
        resumeScan();
        resetCameraView();
        permissionsHandler.showCorrectView(getPermissionState());
        scanPresenter.checkForSavedTCN();
    }

    private void ifScannerTabIsVisible() {
        if (getUserVisibleHint()) {
            scanPresenter.onOpeningTicketCheckerTab(isResultScreen());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Opening the tab is reported only once the presenter is injected and an activity is
        // attached. Any other case with an attached activity, including becoming hidden, turns the
        // torch off with its state saved.
        if (scanPresenter != null && isSelectedTab(isVisibleToUser)) {
            scanPresenter.onOpeningTicketCheckerTab(isResultScreen());
        } else if (getActivity() != null){
            if(torch != null) torch.turnOffWithStateSaved();
        }
    }

     private void setFlashVisibility() {
        if (getActivity() != null) {
            handleTorchAvailability();
        }
    }

    private void handleTorchAvailability() {
        // Without a flash the button is INVISIBLE and keeps its layout space, whereas the denied
        // view uses GONE.
        if (doesHaveTorch()) {
            flashButton.setVisibility(View.VISIBLE);
        } else {
            flashButton.setVisibility(View.INVISIBLE);
        }
    }

    private boolean doesHaveTorch() {
        return getActivity().getPackageManager()
                .hasSystemFeature(FEATURE_CAMERA_FLASH);
    }

    private void setTranslatedText() {
        ticketTitle.setText(translationManager.getLocalisedString("lbl_ticket_checker_title"));
        instructionsTextView.setText(translationManager.getLocalisedString("lbl_ticket_checker_instructions"));
        enablePermissionsButton.setText(translationManager.getLocalisedString("btn_enable_camera_access"));
        enablePermissionsText.setText(translationManager.getLocalisedString("lbl_enable_camera_access_description"));
        disclaimerLabel.setText(translationManager.getLocalisedString("lbl_ticket_checker_terms"));
    }

    /**
     * Looks in the activity's support fragment manager, whereas resetCameraView uses this
     * fragment's own manager.
     */
    private boolean isResultScreen() {
        return getActivity() != null &&
                getActivity().getSupportFragmentManager()
                .findFragmentByTag(RESULT_SCREEN_TAG) !=null;

    }

    @Override
    public void resetCameraView() {
        // Marks any existing result fragment as visible again; nothing happens when there is none.
        Fragment resultFragment = getFragmentManager().findFragmentByTag(RESULT_SCREEN_TAG);
        if (resultFragment != null) resultFragment.setUserVisibleHint(true);
    }

    private void requestPromotions() {
        scanPresenter.requestTicketCheckerPromotions();
    }

    private boolean isTablet() {
        return getContext().getResources().getBoolean(R.bool.is_tablet);
    }

    private boolean isSelectedTab(boolean isVisibleToUser) {
        return isVisibleToUser && getActivity() != null;
    }


    @Override
    public void checkCameraPermissions() {
        permissionsHandler.handlePermissionsState(getPermissionState());
    }

    private int getPermissionState() {
        return ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CAMERA) {
            // Empty arrays arrive when the request is interrupted; they are ignored and the UI
            // stays as it was.
            if (grantResults.length > 0 && permissions.length > 0) {
                // Only the first grant result, the camera's, decides the outcome. The full
                // permissions array goes along so the handler can spot the button marker.
                permissionsHandler.onPermissionsResultReceived(grantResults[0], permissions);
            }
        } else {
            super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        }
    }

    @Override
    public void showPermissionGrantedView() {
        blurbButton.setVisibility(View.VISIBLE);
        setFlashVisibility();
        cameraFrame.setVisibility(View.VISIBLE);
        disclaimerLabel.setVisibility(View.VISIBLE);
        instructionsTextView.setVisibility(View.VISIBLE);
        permissionDeniedView.setVisibility(View.GONE);

    }

    @Override
    public void showPermissionDeniedView() {
        blurbButton.setVisibility(View.GONE);
        flashButton.setVisibility(View.GONE);
        cameraFrame.setVisibility(View.INVISIBLE);
        disclaimerLabel.setVisibility(View.INVISIBLE);
        instructionsTextView.setVisibility(View.GONE);
        permissionDeniedView.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestPermissions() {
        // The denied panel is shown first, so the camera UI is hidden while the system dialog is
        // up.
        showPermissionDeniedView();
        requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
    }

    @Override
    public boolean isPermissionPermanentlyDenied(String permission) {
        // A missing rationale is read as permanent denial; this also yields true for a permission
        // never asked for.
        return ! shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void showManualPermissionInstructions() {
        // Uses the activity's framework fragment manager because CameraPermissionsDialog extends
        // the framework DialogFragment, not the support one.
        new CameraPermissionsDialog().show(this.getActivity().getFragmentManager(), "DIALOG_TAG");
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> list) {

    }

    @Override
    public void barcodeResult(BarcodeResult barcodeResult) {
        String resultString = barcodeResult.getText();
        // Torch off and decoding paused before leaving, so neither keeps running behind the result
        // screen.
        torch.turnOffWithStateSaved();
        stopBarcodeScanning();
        startScanResultFragment(resultString);
    }

    @Override
    public void startScanResultFragment(String resultString) {
        if (getFragmentManager() != null) {
            // Replaces whatever occupies the scanning container and tags the result fragment so
            // the tag lookups can find it. Nothing happens when this fragment is detached.
            getFragmentManager().beginTransaction().replace(R.id.scanning, createScanResultFragment(resultString), RESULT_SCREEN_TAG).commit();
        }
    }

    private ScanResultFragment createScanResultFragment(String resultString) {
        ScanResultFragment scanResultFragment = new ScanResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(TICKET_CONTROL_NUMBER, resultString);
        scanResultFragment.setArguments(bundle);
        return scanResultFragment;
    }

    @OnClick(R.id.scanner_blurb_button)
    public void onClickBlurbButton(){
        // The torch goes off before the help screen takes over the scanning container.
        torch.turnTorchOff();
        getFragmentManager().beginTransaction().replace(R.id.scanning, new ScanHelpFragment(),SCAN_HELP_SCREEN_TAG).commit();
    }

    @OnClick(R.id.scanner_flash_button)
    public void onClickFlash(){
        torch.toggleTorch();
    }

    @Override
    public void resetTorch() {
        torch.reset();
    }

    @Override
    public void setTorchOnIcon() {
        flashButton.setImageResource(R.drawable.ic_scanner_noflash);
    }

    @Override
    public void setTorchOffIcon() {
        flashButton.setImageResource(R.drawable.ic_scanner_flash);
    }

    @OnClick(R.id.permission_denied_button)
    public void onClickRequestPermissions(){
        // The marker rides along as a second entry. After a permanent denial, that marker is what
        // makes the handler show manual instructions.
        requestPermissions(new String[] {Manifest.permission.CAMERA, PERMISSION_REQUESTED_FROM_BUTTON_PRESS}, REQUEST_CAMERA);
    }

    @Override
    public void resumeScan() {
        // When the barcode view is not on screen, continuous decoding is registered again before
        // resuming.
        if (barcodeView.isShown()) {
            barcodeView.resume();
        } else {
            barcodeView.decodeContinuous(this);
            barcodeView.resume();
        }
    }

    @Override
    public void stopBarcodeScanning() {
        barcodeView.pause();
    }

    @Override
    public String getPermissionsByButtonPressKey() {
        // CameraPermissionsHandler compares this against the second entry of a permission result.
        return PERMISSION_REQUESTED_FROM_BUTTON_PRESS;
    }

    @Override
    public void showError(String error) {

    }

}
