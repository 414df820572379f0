// Minimal stand-in for a library type used only by the library fragments app.core.AppAsyncTask (kind 0) and app.core.PopupTouchListener.
package app.core;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.L4_2;

import java.util.concurrent.Future;

import request.SearchRequest;

public abstract class AdWebViewHolder {
    public Context context;
    public WebView webView;
    public SearchRequest request;
    public Future adDataFuture;
    public L4_2 adDataClient;

    public abstract String getBaseUrl();
}
