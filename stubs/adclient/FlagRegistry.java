// Stand-in for the Google Mobile Ads SDK: the registry through which flags are read.
package adclient;

public final class FlagRegistry {

    public static final FlagRegistry instance = new FlagRegistry();

    public final FlagValues flags = new FlagValues();

    private FlagRegistry() {
    }
}
