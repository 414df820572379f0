// Stand-in for the User Messaging Platform: the process-wide consent core (state, provider, executor).
package consent;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ConsentCore {

    private static ConsentCore instance;

    public final ConsentState state;
    public final ConsentProvider provider;
    /** Runs update tasks directly on the calling thread; their listeners still run on the main looper. */
    public final Executor executor = Runnable::run;

    private volatile boolean updated;

    private ConsentCore() {
        state = new ConsentState(this);
        provider = new ConsentProvider(state);
    }

    public static synchronized ConsentCore get(Context context) {
        if (instance == null) {
            instance = new ConsentCore();
        }
        return instance;
    }

    /** For tests: forgets the core, so the next get() gives a fresh one that has not been updated. */
    public static synchronized void reset() {
        instance = null;
    }

    boolean isUpdated() {
        return updated;
    }

    void markUpdated() {
        updated = true;
    }
}
