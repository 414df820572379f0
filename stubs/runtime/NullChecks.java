// Minimal stand-in for a library type used only by the library fragments in io.hex.
package runtime;

public final class NullChecks {
    public static void checkExpression(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void checkParameter(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
}
