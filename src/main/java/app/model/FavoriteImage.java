package app.model;

/**
 * A row of the wallpaper table: the image name that was marked favourite.
 */
public final class FavoriteImage {
    public final String path;

    public FavoriteImage(String path) {
        this.path = path;
    }
}
