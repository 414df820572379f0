package callbacks;

import app.ads.OnDismissListener;

/**
 * A dismiss listener for screens that have nothing to do once the interstitial closes.
 */
public final class CodedCallback implements OnDismissListener {
    public final int kind;

    public CodedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDismiss() {
    }
}
