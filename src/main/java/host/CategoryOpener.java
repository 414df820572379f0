package host;

/**
 * Opens the status list of the category at a position.
 */
public interface CategoryOpener {

    void openStatusActivity(int position, String name);
}
