/*
 * Callback run when an interstitial closes, fails to show, or none is loaded.
 */
package app.ads;

public interface OnDismissListener {

    void onDismiss();
}
