/*
 * Holds the state shared by a container of child drawables and can copy it from another state.
 * When copying, children that offer a constant state become pending entries in sparseChildren and
 * are inflated later by getChild or createAllChildren; other children are shared as they are.
 * addChild appends a child and marks every cached aggregate stale, and computeConstantSize
 * rebuilds the maximum sizes from all children. newDrawable creates a DrawableContainer that uses
 * this state. A copied state shares its state-set array, lookup cache and size helper with its
 * source.
 */
package graphics.drawable;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Drawable.ConstantState;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.StateSet;

import androidx.core.graphics.drawable.DrawableCompat;

import collection.KeyMap;
import collection.LookupCache;

public final class DrawableContainerState extends ConstantState {
    /**
     * Set to the owning container and given to each child added or inflated here.
     */
    public final DrawableCallback callback;
    public int changingConfigurations;
    public int childConfigurations;
    public boolean hasStateCopy;
    public Drawable[] children;
    /**
     * Children still held as constant states, keyed by child index. Such a slot stays null in
     * children until it is inflated, and the array becomes null once no entry is pending.
     */
    public SparseArray sparseChildren;
    public int childCount;
    public Resources resources;
    /**
     * Density in dpi that decides whether a source's padding and sizes can be reused; the
     * constructor never leaves it at 0.
     */
    public int targetDensity;
    public boolean mutated;
    public boolean variablePadding;
    public boolean dither;
    public int layoutDirection;
    public boolean autoMirrored;
    public Rect padding;
    public boolean hasPadding;
    public ColorFilter colorFilter;
    public boolean hasTint;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean tintModeSet;
    public boolean tintListSet;
    /**
     * Guards the four maximum size fields below; addChild clears it and computeConstantSize sets
     * it.
     */
    public boolean constantSizeComputed;
    public int maxIntrinsicWidth;
    public int maxIntrinsicHeight;
    public int maxMinimumWidth;
    public int maxMinimumHeight;
    public boolean paddingChecked;
    public boolean opacityValid;
    public int opacity;
    public int enterFadeDuration;
    public int exitFadeDuration;
    public KeyMap constantSizeHelper;
    public boolean stateful;
    public LookupCache lookupCache;
    /**
     * State set per child index, read by indexOfStateSet.
     */
    public int[][] stateSets;

    public DrawableContainerState(DrawableContainerState drawableContainerState, DrawableContainer drawableContainer, Resources resources) {
        Resources resolvedResources;
        this.mutated = false;
        this.variablePadding = false;
        this.dither = true;
        this.enterFadeDuration = 0;
        this.exitFadeDuration = 0;
        this.callback = drawableContainer;
        // Resources come from the argument first, then from the source state, and otherwise stay
        // null.
        if (resources != null) {
            resolvedResources = resources;
        } else if (drawableContainerState != null) {
            resolvedResources = drawableContainerState.resources;
        } else {
            resolvedResources = null;
        }
        this.resources = resolvedResources;
        int i = 0;
        // The argument's display density wins over the source's value, and 0 falls back to
        // DisplayMetrics.DENSITY_DEFAULT, so with neither an argument nor a source the result is
        // 160.
        int density = drawableContainerState != null ? drawableContainerState.targetDensity : 0;
        density = resources != null ? resources.getDisplayMetrics().densityDpi : density;
        this.targetDensity = density == 0 ? DisplayMetrics.DENSITY_DEFAULT : density;
        if (drawableContainerState != null) {
            this.changingConfigurations = drawableContainerState.changingConfigurations;
            this.childConfigurations = drawableContainerState.childConfigurations;
            this.paddingChecked = true;
            this.hasStateCopy = true;
            this.mutated = drawableContainerState.mutated;
            this.variablePadding = drawableContainerState.variablePadding;
            this.dither = drawableContainerState.dither;
            this.layoutDirection = drawableContainerState.layoutDirection;
            this.enterFadeDuration = drawableContainerState.enterFadeDuration;
            this.exitFadeDuration = drawableContainerState.exitFadeDuration;
            this.autoMirrored = drawableContainerState.autoMirrored;
            this.colorFilter = drawableContainerState.colorFilter;
            this.hasTint = drawableContainerState.hasTint;
            this.tintList = drawableContainerState.tintList;
            this.tintMode = drawableContainerState.tintMode;
            this.tintModeSet = drawableContainerState.tintModeSet;
            this.tintListSet = drawableContainerState.tintListSet;
            // padding and sizes are only reusable at the same density
            if (drawableContainerState.targetDensity == this.targetDensity) {
                // The padding Rect is copied, so a change to one state's padding does not alter
                // the other's.
                if (drawableContainerState.hasPadding) {
                    this.padding = drawableContainerState.padding != null ? new Rect(drawableContainerState.padding) : null;
                    this.hasPadding = true;
                }
                if (drawableContainerState.constantSizeComputed) {
                    this.maxIntrinsicWidth = drawableContainerState.maxIntrinsicWidth;
                    this.maxIntrinsicHeight = drawableContainerState.maxIntrinsicHeight;
                    this.maxMinimumWidth = drawableContainerState.maxMinimumWidth;
                    this.maxMinimumHeight = drawableContainerState.maxMinimumHeight;
                    this.constantSizeComputed = true;
                }
            }
            if (drawableContainerState.opacityValid) {
                this.opacity = drawableContainerState.opacity;
                this.opacityValid = true;
            }
            if (drawableContainerState.stateful) {
                this.stateful = true;
            }
            // A child with a constant state is stored only as a pending entry and its slot is left
            // null, so each copy inflates its own instance later; a child without one is shared as
            // the same object. Cloning the source's sparse array keeps the entries it had not yet
            // inflated.
            Drawable[] sourceChildren = drawableContainerState.children;
            this.children = new Drawable[sourceChildren.length];
            this.childCount = drawableContainerState.childCount;
            SparseArray sourceSparse = drawableContainerState.sparseChildren;
            this.sparseChildren = sourceSparse != null ? sourceSparse.clone() : new SparseArray(this.childCount);
            int count = this.childCount;
            while (i < count) {
                Drawable drawable = sourceChildren[i];
                if (drawable != null) {
                    ConstantState constantState = drawable.getConstantState();
                    if (constantState != null) {
                        this.sparseChildren.put(i, constantState);
                    } else {
                        this.children[i] = sourceChildren[i];
                    }
                }
                i++;
            }
        } else {
            // A fresh state starts with room for 10 children, and addChild grows it in steps of
            // 10.
            this.children = new Drawable[10];
            this.childCount = 0;
        }
        // These three are shared by reference with the source. When addChild grows the array, it
        // swaps in a new stateSets, and after that the two states no longer share it.
        if (drawableContainerState != null) {
            this.stateSets = drawableContainerState.stateSets;
        } else {
            this.stateSets = new int[this.children.length][];
        }
        if (drawableContainerState != null) {
            this.lookupCache = drawableContainerState.lookupCache;
            this.constantSizeHelper = drawableContainerState.constantSizeHelper;
        } else {
            this.lookupCache = new LookupCache();
            this.constantSizeHelper = new KeyMap();
        }
    }

    public final int addChild(Drawable drawable) {
        int i = this.childCount;
        // When full, both children and stateSets grow by 10 and keep the first childCount entries;
        // for example, 10 children in a length-10 array move into a length-20 array.
        if (i >= this.children.length) {
            int newSize = i + 10;
            Drawable[] grown = new Drawable[newSize];
            Drawable[] current = this.children;
            if (current != null) {
                System.arraycopy(current, 0, grown, 0, i);
            }
            this.children = grown;
            int[][] grownStateSets = new int[newSize][];
            System.arraycopy(this.stateSets, 0, grownStateSets, 0, i);
            this.stateSets = grownStateSets;
        }
        // The child is mutated so its state is its own, hidden, and hooked to the container
        // callback before being stored.
        drawable.mutate();
        drawable.setVisible(false, true);
        drawable.setCallback(this.callback);
        this.children[i] = drawable;
        this.childCount++;
        // A new child can change every aggregate, so the cached opacity, statefulness, padding and
        // constant size are all marked stale.
        this.childConfigurations |= drawable.getChangingConfigurations();
        this.opacityValid = false;
        this.stateful = false;
        this.padding = null;
        this.hasPadding = false;
        this.constantSizeComputed = false;
        this.paddingChecked = false;
        // Returns the slot the child went into, which equals the childCount before the call.
        return i;
    }

    public final void computeConstantSize() {
        this.constantSizeComputed = true;
        // Pending children are inflated first, so the loop reads sizes from live drawables.
        createAllChildren();
        int count = this.childCount;
        Drawable[] drawables = this.children;
        // Intrinsic maxima start at -1, the value Drawable reports for no intrinsic size, so -1
        // remains only when no child reports one; minimums start at 0. For child widths 24 and -1
        // the result is 24.
        this.maxIntrinsicHeight = -1;
        this.maxIntrinsicWidth = -1;
        this.maxMinimumHeight = 0;
        this.maxMinimumWidth = 0;
        for (int i = 0; i < count; i++) {
            Drawable drawable = drawables[i];
            int intrinsicWidth = drawable.getIntrinsicWidth();
            if (intrinsicWidth > this.maxIntrinsicWidth) {
                this.maxIntrinsicWidth = intrinsicWidth;
            }
            int intrinsicHeight = drawable.getIntrinsicHeight();
            if (intrinsicHeight > this.maxIntrinsicHeight) {
                this.maxIntrinsicHeight = intrinsicHeight;
            }
            int minimumWidth = drawable.getMinimumWidth();
            if (minimumWidth > this.maxMinimumWidth) {
                this.maxMinimumWidth = minimumWidth;
            }
            int minimumHeight = drawable.getMinimumHeight();
            if (minimumHeight > this.maxMinimumHeight) {
                this.maxMinimumHeight = minimumHeight;
            }
        }
    }

    public final void createAllChildren() {
        SparseArray sparseArray = this.sparseChildren;
        if (sparseArray != null) {
            int size = sparseArray.size();
            for (int i = 0; i < size; i++) {
                int keyAt = this.sparseChildren.keyAt(i);
                ConstantState constantState = (ConstantState) this.sparseChildren.valueAt(i);
                Drawable[] drawables = this.children;
                // Each pending entry is inflated with the stored resources, given the layout
                // direction on API 23 and later, then mutated and hooked to the callback before it
                // goes into its slot.
                Drawable newDrawable = constantState.newDrawable(this.resources);
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= Build.VERSION_CODES.M) {
                    DrawableCompat.setLayoutDirection(newDrawable, this.layoutDirection);
                }
                Drawable mutatedDrawable = newDrawable.mutate();
                mutatedDrawable.setCallback(this.callback);
                drawables[keyAt] = mutatedDrawable;
            }
            // No entry is pending any more, so the sparse array is dropped and a later call
            // returns at once.
            this.sparseChildren = null;
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final boolean canApplyTheme() {
        int count = this.childCount;
        Drawable[] drawables = this.children;
        for (int i = 0; i < count; i++) {
            // A live child is asked directly, and an empty slot falls back to its pending constant
            // state; the first child that can apply a theme ends the search with true.
            Drawable drawable = drawables[i];
            if (drawable == null) {
                ConstantState constantState = (ConstantState) this.sparseChildren.get(i);
                if (constantState != null && constantState.canApplyTheme()) {
                    return true;
                }
            } else if (DrawableCompat.canApplyTheme(drawable)) {
                return true;
            }
        }
        return false;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        // Reports the state's own configuration flags together with those collected from added
        // children.
        return this.childConfigurations | this.changingConfigurations;
    }

    public final Drawable getChild(int i) {
        // Inflates a pending child on its first request and keeps it in children. The pending
        // entry is then removed, and the sparse array is set to null once it is empty, so later
        // calls take the fast path. Returns null when the slot holds neither a child nor a pending
        // entry.
        Drawable drawable = this.children[i];
        if (drawable != null) {
            return drawable;
        }
        SparseArray sparseArray = this.sparseChildren;
        if (sparseArray != null) {
            int indexOfKey = sparseArray.indexOfKey(i);
            if (indexOfKey >= 0) {
                Drawable newDrawable = ((ConstantState) this.sparseChildren.valueAt(indexOfKey)).newDrawable(this.resources);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    DrawableCompat.setLayoutDirection(newDrawable, this.layoutDirection);
                }
                Drawable mutatedDrawable = newDrawable.mutate();
                mutatedDrawable.setCallback(this.callback);
                this.children[i] = mutatedDrawable;
                this.sparseChildren.removeAt(indexOfKey);
                if (this.sparseChildren.size() == 0) {
                    this.sparseChildren = null;
                }
                return mutatedDrawable;
            }
        }
        return null;
    }

    public final int indexOfStateSet(int[] stateSet) {
        int[][] sets = this.stateSets;
        int count = this.childCount;
        // Returns the first child whose state set matches under StateSet.stateSetMatches, so an
        // earlier child wins when several match; returns -1 if none does.
        for (int i = 0; i < count; i++) {
            if (StateSet.stateSetMatches(sets[i], stateSet)) {
                return i;
            }
        }
        return -1;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        // Each new container shares this state object; the variant with resources passes them on.
        return new DrawableContainer(this, null);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        return new DrawableContainer(this, resources);
    }
}
