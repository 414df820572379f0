/*
 * Immutable holder for a single Integer, which may be null.
 */
package model.box;

public final class IntBox {
    public final Integer value;

    public IntBox(Integer value) {
        this.value = value;
    }

}
