// Stand-in for the User Messaging Platform: the consent information (ads allowed once an update has run).
package consent;

public final class ConsentState {

    public final Object lock = new Object();
    public final ConsentCore core;
    /** Set by the caller when it asks for an update. */
    public boolean requested;

    ConsentState(ConsentCore core) {
        this.core = core;
    }

    public boolean canShowAds() {
        return core.isUpdated();
    }

    public boolean canRequestAds() {
        return core.isUpdated();
    }
}
