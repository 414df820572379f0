/*
 * Turns one result object into a call on the fragment that made the pending request. Kind 0
 * converts a permission-to-boolean map into a permission array and a grant array that line up. Any
 * other kind forwards a result code and data. Both paths take the deque head first, then log a
 * warning and stop when the deque is empty or no active fragment has the request's id.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Map;

import result.ResultCallback;
import result.ResultData;
import store.FragmentStore;

/**
 * Result listener for permission requests and intent sender results. Matches
 * the result to the oldest pending request and checks that the requesting
 * fragment is still known to the store; the grant results or intent sender
 * results are then delivered to that fragment.
 */
public final class PermissionResultListener implements ResultCallback {

    /**
     * 0 selects permission results; every other value selects intent-sender results.
     */
    public final int kind;
    public final FragmentHost fragment;

    public PermissionResultListener(FragmentHost fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        switch (kind) {
            case 0: {
                Map<String, Boolean> permissionsMap = (Map<String, Boolean>) result;
                // Keys and values are read in separate passes; index i of permissions is meant to
                // match index i of grantResults.
                String[] permissions = permissionsMap.keySet().toArray(new String[0]);
                ArrayList<Boolean> grantedList = new ArrayList<>(permissionsMap.values());
                int[] grantResults = new int[grantedList.size()];
                for (int i = 0; i < grantedList.size(); i++) {
                    // Example: a map of {CAMERA=true, RECORD_AUDIO=false} gives grantResults of
                    // [PERMISSION_GRANTED, PERMISSION_DENIED], that is [0, -1]. An empty map gives
                    // two empty arrays.
                    grantResults[i] = grantedList.get(i) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                }
                FragmentHost host = this.fragment;
                // The request is consumed before the fragment lookup, so a request whose fragment
                // has gone is still used up by this result.
                PendingRequest request = (PendingRequest) host.pendingRequests.pollFirst();
                if (request == null) {
                    Log.w("FragmentManager", "No permissions were requested for " + this);
                    return;
                }
                String fragmentId = request.who;
                FragmentStore store = host.store;
                FragmentRecord target = store.findActiveFragment(fragmentId);
                if (target == null) {
                    Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + fragmentId);
                    return;
                }
                // The request code comes from the queued request, not from the result map.
                target.onRequestPermissionsResult(request.requestCode, permissions, grantResults);
                return;
            }
            // Every kind other than 0 lands here, so the result must be a ResultData or the cast
            // throws.
            default: {
                ResultData activityResult = (ResultData) result;
                FragmentHost host = this.fragment;
                PendingRequest request = (PendingRequest) host.pendingRequests.pollFirst();
                if (request == null) {
                    Log.w("FragmentManager", "No IntentSenders were started for " + this);
                    return;
                }
                String fragmentId = request.who;
                FragmentStore store = host.store;
                FragmentRecord target = store.findActiveFragment(fragmentId);
                if (target == null) {
                    Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + fragmentId);
                    return;
                }
                int requestCode = request.requestCode;
                int resultCode = activityResult.resultCode;
                target.onActivityResult(requestCode, resultCode, activityResult.data);
                return;
            }
        }
    }
}
