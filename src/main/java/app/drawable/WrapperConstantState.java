/*
 * Shared state for WrapperDrawable: the wrapped shape drawable plus the flag that decides whether
 * it is drawn.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import com.google.android.material.shape.MaterialShapeDrawable;

 public final class WrapperConstantState extends Drawable.ConstantState {
     public boolean stateful;
     public MaterialShapeDrawable drawable;

     public WrapperConstantState(WrapperConstantState copy) {
         // Clones the wrapped drawable through its own constant state so the copy draws on its
         // own; copy.drawable must already be set, since the no-argument constructor leaves it
         // null.
         this.drawable = (MaterialShapeDrawable) copy.drawable.getConstantState().newDrawable();
         this.stateful = copy.stateful;
     }

     @Override
     public final int getChangingConfigurations() {
         return 0;
     }

     @Override
     public final Drawable newDrawable() {
         return new WrapperDrawable(new WrapperConstantState(this));
     }

     public WrapperConstantState() {}
}
