// Minimal stand-in for a library type used only by the library fragment model.parcel.AdHolder.
package ads;

public abstract class NativeAdResult {
}
