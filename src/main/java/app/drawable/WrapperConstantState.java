package app.drawable;

import android.graphics.drawable.Drawable;

import k3.g_2;

 public final class WrapperConstantState extends Drawable.ConstantState {
     public boolean stateful;
     public g_2 drawable;

     public WrapperConstantState(WrapperConstantState copy) {
         this.drawable = (g_2) copy.drawable.l.newDrawable();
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
