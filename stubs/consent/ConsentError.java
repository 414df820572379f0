// Stand-in for the User Messaging Platform: the error a failed consent update reports.
package consent;

public final class ConsentError {

    public final int errorCode;
    public final String message;

    public ConsentError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return errorCode + ": " + message;
    }
}
