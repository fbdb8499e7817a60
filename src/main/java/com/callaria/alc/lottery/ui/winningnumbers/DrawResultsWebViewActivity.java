package com.callaria.alc.lottery.ui.winningnumbers;

import android.webkit.WebView;

import butterknife.BindView;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.ui.base.BaseActivity;

/**
 * Web view screen for draw results. Nothing in the app starts it yet.
 */
public class DrawResultsWebViewActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;
}
