// Stand-in for the Google Mobile Ads SDK: a native ad's text assets.
package nativeads;

public interface NativeAdContent {

    String headline();

    String body();
}
