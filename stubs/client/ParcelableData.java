// Minimal stand-in for a library type used only by the library fragment app.listeners.MultiCallbackAdapter.
package client;

import android.os.Parcelable;

public abstract class ParcelableData implements Parcelable {
}
