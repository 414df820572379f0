// Stand-in for the Google Mobile Ads SDK: the error a failed native ad load reports (n = the message).
package M1;

public final class i_2 {

    public final int code;
    public final String n;

    public i_2(int code, String message) {
        this.code = code;
        this.n = message;
    }

    @Override
    public String toString() {
        return code + ": " + n;
    }
}
