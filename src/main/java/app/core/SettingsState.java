package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelCreator;
import parcelable.ParcelableBase;
import serial.ParcelWriter;

/**
 * Immutable parcelable state: every field is final and is set only through the constructors.
 */
public final class SettingsState extends ParcelableBase {
    public static final Parcelable.Creator<SettingsState> CREATOR = new ParcelCreator(9);
    public final boolean isEnabled;
    public final boolean isHidden;
    public final boolean isLocked;
    public final boolean isPinned;
    public final boolean isSelected;
    public final String label;
    public final float scale;
    public final int mode;
    public final boolean isVisible;

    /**
     * Shorter form for callers without a label or mode: the label becomes null and the mode -1.
     */
    public SettingsState(boolean isEnabled, boolean isVisible, boolean isSelected, float scale, boolean isLocked, boolean isHidden, boolean isPinned) {
        this(isEnabled, isVisible, null, isSelected, scale, -1, isLocked, isHidden, isPinned);
    }

    public SettingsState(boolean isEnabled, boolean isVisible, String label, boolean isSelected, float scale, int mode, boolean isLocked, boolean isHidden, boolean isPinned) {
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.label = label;
        this.isSelected = isSelected;
        this.scale = scale;
        this.mode = mode;
        this.isLocked = isLocked;
        this.isHidden = isHidden;
        this.isPinned = isPinned;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Each value is preceded by a writeHeader call with its number (2 to 10) and 4, except the
        // label, which goes through writeString. Booleans are written as ints 1 or 0. Keep these
        // numbers and this order in step with the reading side.
        int headerStart = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(isEnabled ? 1 : 0);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(isVisible ? 1 : 0);
        ParcelWriter.writeString(dest, 4, label);
        ParcelWriter.writeHeader(dest, 5, 4);
        dest.writeInt(isSelected ? 1 : 0);
        ParcelWriter.writeHeader(dest, 6, 4);
        dest.writeFloat(scale);
        ParcelWriter.writeHeader(dest, 7, 4);
        dest.writeInt(mode);
        ParcelWriter.writeHeader(dest, 8, 4);
        dest.writeInt(isLocked ? 1 : 0);
        ParcelWriter.writeHeader(dest, 9, 4);
        dest.writeInt(isHidden ? 1 : 0);
        ParcelWriter.writeHeader(dest, 10, 4);
        dest.writeInt(isPinned ? 1 : 0);
        // Closes the object using the position that beginObjectHeader returned.
        ParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
