// Stand-in for the User Messaging Platform: gives the consent state of a ConsentCore.
package consent;

public final class ConsentProvider {

    private final ConsentState state;

    ConsentProvider(ConsentState state) {
        this.state = state;
    }

    public ConsentState provide() {
        return state;
    }
}
