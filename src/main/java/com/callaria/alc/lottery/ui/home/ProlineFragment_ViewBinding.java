/*
 * Connects a ProlineFragment to views found under a root view, and undoes that in unbind. The
 * constructor stores the text button and the tag view in the fragment's fields. It gives both the
 * R.id.button view and the R.id.proline_button view a debounced click listener that calls
 * onPlayNowClick, so either one starts play. unbind clears those fields and listeners and may run
 * only once.
 */
package com.callaria.alc.lottery.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.ui.ProlineTextView;

public class ProlineFragment_ViewBinding implements Unbinder {
    private ProlineFragment target;

    /**
     * Kept so unbind can remove the listener from the R.id.button view; the next field does the
     * same for R.id.proline_button.
     */
    private View view2131296386;
    private View view2131296729;

    @UiThread
    public ProlineFragment_ViewBinding(final ProlineFragment target, View source) {
        this.target = target;

        View view;
        // The description names the field and method bound here and appears in the error raised
        // when the layout lacks this view.
        view = Utils.findRequiredView(source, R.id.button, "field 'buttonText' and method 'onPlayNowClick'");
        target.buttonText = Utils.castView(view, R.id.button, "field 'buttonText'", TextView.class);
        view2131296386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlayNowClick();
            }
        });
        target.prolineTag = Utils.findRequiredViewAsType(source, R.id.proline_tag, "field 'prolineTag'", ProlineTextView.class);
        view = Utils.findRequiredView(source, R.id.proline_button, "method 'onPlayNowClick'");
        view2131296729 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlayNowClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProlineFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buttonText = null;
        target.prolineTag = null;

        view2131296386.setOnClickListener(null);
        view2131296386 = null;
        view2131296729.setOnClickListener(null);
        view2131296729 = null;
    }
}
