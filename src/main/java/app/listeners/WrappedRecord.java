/*
 * Pairs a record with an attached flag that construction always sets to true.
 */
package app.listeners;

import com.onesignal.B0_2;

public final class WrappedRecord {

    public final B0_2 record;
    public final boolean attached;

    public WrappedRecord(B0_2 record) {
        this.record = record;
        this.attached = true;
    }
}
