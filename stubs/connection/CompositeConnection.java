// Minimal stand-in for a library type used only by the library fragment app.ui.GenericDelegate.
package connection;

import android.os.Bundle;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import status.ConnectionOutcome;

public class CompositeConnection {
    public final Lock lock = new ReentrantLock();
    public Bundle connectionHint;
    public ConnectionOutcome firstResult;
    public ConnectionOutcome secondResult;
    public boolean suspended;
    public ConnectionParent parent;

    public static void checkCompletion(CompositeConnection connection) {
    }

    public static void handleSuspension(CompositeConnection connection, int cause, boolean flag) {
    }
}
