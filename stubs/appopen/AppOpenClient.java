// Stand-in for the Google Mobile Ads SDK: an app-open ad's show state (l = its full-screen callback).
package appopen;

import adapi.FullScreenCallback;

public final class AppOpenClient {

    public FullScreenCallback l;
}
