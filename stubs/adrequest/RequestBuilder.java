// Stand-in for the Google Mobile Ads SDK: the ad request builder.
package adrequest;

public final class RequestBuilder {

    public final int kind;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }
}
