/*
 * Mutable pair of a text string and an id string.
 */
package ui.gallery;

public final class ItemInfo {
    public String text;
    public String id;
}
