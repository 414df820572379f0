/*
 * Lets an object hand out the native ad result it holds.
 */
package model.parcel;

import ads.NativeAdResult;

public interface AdHolder {
    NativeAdResult getNativeAd();
}
