/*
 * Hosts a WebViewFragment built from the launching intent's extras. FULLSCREEN_KEY in those extras
 * hides the header fragment and shows a close button. onCreate and onResume both reapply
 * fullscreen. In fullscreen, the close button and Back both finish the activity and send the
 * fragment home. Otherwise Back steps back through the fragment's history before leaving.
 */
package com.callaria.alc.lottery.ui.webview;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.ui.NavigationManager;
import com.callaria.alc.lottery.ui.base.BaseActivity;

import javax.inject.Inject;

public class WebViewActivity extends BaseActivity {

  public static final String FULLSCREEN_KEY = "FULLSCREEN_KEY";

  @Inject
  NavigationManager navigationManager;

  @BindView(R.id.web_view_close_button)
  ImageView closeButton;

  WebViewFragment fragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The layout must be set before ButterKnife.bind, which looks up the close button in it.
    setContentView(R.layout.activity_purchase);
    activityComponent().inject(this);
    ButterKnife.bind(this);

    setupActionBar();
    insertFragment();

    if (isFullscreen()) {
      showInFullscreen();
    }
  }

  private void insertFragment() {
    // The same extras become the fragment's arguments, so any URL or option in the intent reaches
    // the fragment unchanged.
    Bundle bundle = getIntent().getExtras();

    FragmentManager fragmentManager = getSupportFragmentManager();
    fragment = new WebViewFragment();
    fragment.setArguments(bundle);

    FragmentTransaction transaction = fragmentManager.beginTransaction();

    // replace with the "WEBVIEW" tag leaves one web view fragment in the container.
    transaction.replace(R.id.webView_container, fragment, "WEBVIEW");

    transaction.commit();
  }

  private boolean isFullscreen() {
    // Requires the intent to carry extras; a missing key reads as false.
    return getIntent().getExtras().getBoolean(FULLSCREEN_KEY);
  }

  private void showInFullscreen() {
    hideHeaderFragment();
    closeButton.setVisibility(View.VISIBLE);
  }

  @Nullable
  @OnClick(R.id.web_view_close_button)
  public void onCloseButtonClick() {
    // finish() only schedules the close, so the fragment calls that follow still run on the live
    // fragment.
    finish();
    goHomeFromFullscreen();
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (isFullscreen()) {
      showInFullscreen();
    }
  }

  @Override
  public void onBackPressed() {
    // In fullscreen Back leaves for home, as the close button does.
    if (fragment != null && isFullscreen()) {
      onCloseButtonClick();
      return;
    }

    // Each Back press first undoes one web history step and restores the header; the activity
    // closes only when there is no history left.
    if (fragment != null && fragment.canGoBack()) {
      fragment.goBack();
      fragment.showHeader();
    }
    else {
      super.onBackPressed();
    }
  }

  private void goHomeFromFullscreen() {
    closeButton.setVisibility(View.INVISIBLE);
    fragment.navigateHome();
    fragment.handleWebPageIsLoading();
  }
}
