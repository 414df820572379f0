// Stand-in for the Google Mobile Ads SDK: an ad request built from a RequestBuilder.
package adapi;

import adrequest.RequestBuilder;

public final class AdLoadRequest {

    public final RequestBuilder params;

    public AdLoadRequest(RequestBuilder params) {
        this.params = params;
    }
}
