/*
 * Binds DrawResultsWebViewActivity's webView from a view hierarchy and clears it again on unbind,
 * after the base activity binding handles its own fields.
 */
package com.callaria.alc.lottery.ui.winningnumbers;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.ui.base.BaseActivity_ViewBinding;

public class DrawResultsWebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
    private DrawResultsWebViewActivity target;

    @UiThread
    public DrawResultsWebViewActivity_ViewBinding(DrawResultsWebViewActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set, or
        // the required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DrawResultsWebViewActivity_ViewBinding(DrawResultsWebViewActivity target, View source) {
        super(target, source);

        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        DrawResultsWebViewActivity target = this.target;
        // A second unbind throws here instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;

        super.unbind();
    }
}
