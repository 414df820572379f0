// Stand-in for the Google Mobile Ads SDK: the error a failed ad load reports.
package adapi;

public final class AdLoadError {

    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdLoadError{code=" + code + ", message=" + message + "}";
    }
}
