// Minimal stand-in for a library type used only by the library fragment app.ui.GenericDelegate.
package status;

public class ConnectionOutcome {
    public static final ConnectionOutcome SUCCESS = new ConnectionOutcome();

    public boolean isSuccess() {
        return this == SUCCESS;
    }
}
