package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.L4_2;

import widget.DropDownPopup;

public final class PopupTouchListener implements View.OnTouchListener {
    // 0: forwards touches to the ad data client; otherwise drives the drop-down popup
    public final int kind;
    public final Object owner;

    public PopupTouchListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override 
    public final boolean onTouch(View view, MotionEvent event) {
        // The owner must be an AdWebViewHolder for kind 0 and a DropDownPopup otherwise, or the
        // cast fails.
        switch (kind) {
            case 0:
                L4_2 adDataClient = ((AdWebViewHolder) this.owner).adDataClient;
                if (adDataClient != null) {
                    adDataClient.b.a(event);
                }
                break;
            default:
                int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();
                DropDownPopup dropDown = (DropDownPopup) this.owner;
                // A press (action 0) inside the showing popup schedules touchRunnable after 250
                // ms. A release (action 1) cancels it, so only a held press runs it.
                if (action == MotionEvent.ACTION_DOWN && dropDown.popup != null && dropDown.popup.isShowing() && x >= 0 && x < dropDown.popup.getWidth() && y >= 0 && y < dropDown.popup.getHeight()) {
                    dropDown.handler.postDelayed(dropDown.touchRunnable, 250);
                } else if (action == MotionEvent.ACTION_UP) {
                    dropDown.handler.removeCallbacks(dropDown.touchRunnable);
                }
                break;
        }
        // Returning false leaves the touch to the view's own handling.
        return false;
    }
}
