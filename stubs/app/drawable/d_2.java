// Minimal stand-in for a library type used only by the library fragment app.drawable.WrapperDrawable.
package app.drawable;

public final class d_2 {
    public static boolean b(int[] stateSet) {
        return false;
    }
}
