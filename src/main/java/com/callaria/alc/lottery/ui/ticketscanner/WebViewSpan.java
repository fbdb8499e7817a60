/*
 * Link span for ticket-result descriptions. A click on a URL containing the contact-us path opens
 * the app's contact-us screen through NavigationManager, and any other URL falls back to URLSpan's
 * default handling.
 */
package com.callaria.alc.lottery.ui.ticketscanner;

import android.text.style.URLSpan;
import android.view.View;

import com.callaria.alc.lottery.ui.NavigationManager;

class WebViewSpan extends URLSpan {


    private static final String CONTACT_US = "corporate/about-atlantic-lottery/contact-us.html";

    public WebViewSpan(String url) {
        super(url);
    }

    @Override
    public void onClick(View view) {
        if(contactUsUrl()){
            NavigationManager navigationManager = new NavigationManager(view.getContext());
            navigationManager.navigateToContactUs(view.getContext());
        }else{
            super.onClick(view);
        }
    }

    private boolean contactUsUrl() {
        return getURL() != null  && getURL().contains(CONTACT_US);
    }
}
