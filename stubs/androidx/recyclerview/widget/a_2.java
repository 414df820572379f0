// Minimal stand-in for RecyclerView.LayoutManager under its shrunk name, used only by the library fragments app.listeners.MultiCallbackAdapter and app.ui.GenericDelegate.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class a_2 extends RecyclerView.LayoutManager {
    /** Width and height. */
    public int n;
    public int o;

    public final int J() {
        return getPaddingLeft();
    }

    public final int K() {
        return getPaddingRight();
    }

    public final int L() {
        return getPaddingTop();
    }

    public final int I() {
        return getPaddingBottom();
    }

    public final View v(int index) {
        return getChildAt(index);
    }

    public static int B(View child) {
        return child.getLeft() - ((RecyclerView.LayoutParams) child.getLayoutParams()).mDecorInsets.left;
    }

    public static int E(View child) {
        return child.getRight() + ((RecyclerView.LayoutParams) child.getLayoutParams()).mDecorInsets.right;
    }

    public static int F(View child) {
        return child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).mDecorInsets.top;
    }

    public static int z(View child) {
        return child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).mDecorInsets.bottom;
    }
}
