/*
 * Extends WebView so one registered listener hears every scroll position change. setScrollListener
 * replaces any earlier listener, and passing null removes it. The override runs the base class
 * first, then forwards the offsets.
 */
package com.sysalio.driversguidecore.ui;

import android.content.Context;
import android.webkit.WebView;

/**
 * WebView that reports its scroll offsets to one listener.
 */
public class ObservableWebView extends WebView {

    public interface ScrollListener {
        void onScrollChanged(int scrollX, int scrollY);
    }

    private ScrollListener scrollListener;

    public ObservableWebView(Context context) {
        super(context);
    }

    public final void setScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        ScrollListener listener = this.scrollListener;
        if (listener != null) {
            // Only the new x and y offsets are passed on; the previous ones are dropped.
            listener.onScrollChanged(l, t);
        }
    }
}
