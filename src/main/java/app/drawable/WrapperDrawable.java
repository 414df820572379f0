/*
 * Wraps a MaterialShapeDrawable and draws it only while the view state calls for a ripple, as
 * judged by RippleUtils. Bounds, state, alpha, colour filter, tint and shape calls are forwarded
 * to the wrapped drawable, which lives in a WrapperConstantState together with the stateful flag.
 * Because the flag sits in the constant state, drawables built from the same state share it until
 * mutate gives this one its own copy.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.TintAwareDrawable;

import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

 public final class WrapperDrawable extends Drawable implements Shapeable, TintAwareDrawable {
     public WrapperConstantState state;

     public WrapperDrawable(WrapperConstantState state) {
         this.state = state;
     }

     // the wrapped drawable is drawn only while the current state asks for it
     @Override
     public final void draw(Canvas canvas) {
         WrapperConstantState state = this.state;
         if (state.stateful) {
             state.drawable.draw(canvas);
         }
     }

     @Override
     public final Drawable.ConstantState getConstantState() {
         return this.state;
     }

     @Override
     public final int getOpacity() {
         return PixelFormat.TRANSLUCENT;
     }

     /**
      * Always true so the framework keeps calling onStateChange, which is where the stateful flag
      * is updated.
      */
     @Override
     public final boolean isStateful() {
         return true;
     }

     @Override
     public final Drawable mutate() {
         // Each call makes a fresh copy, wrapped drawable included, so later tint or state changes
         // no longer reach drawables that shared the old state.
         this.state = new WrapperConstantState(this.state);
         return this;
     }

     @Override
     public final void onBoundsChange(Rect rect) {
         super.onBoundsChange(rect);
         this.state.drawable.setBounds(rect);
     }

     @Override
     public final boolean onStateChange(int[] stateSet) {
         // Returns true if any of three things changed: the base state, the wrapped drawable's
         // state, or whether the ripple should show; a true result tells the caller to redraw.
         boolean changed = super.onStateChange(stateSet);
         if (this.state.drawable.setState(stateSet)) {
             changed = true;
         }
         boolean stateful = RippleUtils.shouldDrawRippleCompat(stateSet);
         WrapperConstantState wrapperConstantState = this.state;
         if (wrapperConstantState.stateful != stateful) {
             wrapperConstantState.stateful = stateful;
             changed = true;
         }
         return changed;
     }

     @Override
     public final void setAlpha(int alpha) {
         this.state.drawable.setAlpha(alpha);
     }

     @Override
     public final void setColorFilter(ColorFilter colorFilter) {
         this.state.drawable.setColorFilter(colorFilter);
     }

     @Override
     public final ShapeAppearanceModel getShapeAppearanceModel() {
         return this.state.drawable.getShapeAppearanceModel();
     }

     @Override
     public final void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
         this.state.drawable.setShapeAppearanceModel(shapeAppearanceModel);
     }

     @Override
     public final void setTint(int i) {
         this.state.drawable.setTint(i);
     }

     @Override
     public final void setTintList(ColorStateList tintList) {
         this.state.drawable.setTintList(tintList);
     }

     @Override
     public final void setTintMode(PorterDuff.Mode mode) {
         this.state.drawable.setTintMode(mode);
     }
}
