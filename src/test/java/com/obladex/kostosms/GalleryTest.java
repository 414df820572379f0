/*
 * Robolectric tests drive the image grid and the preview screen against images served in-process.
 * A Picasso request handler and a JVM-wide https URL handler both answer from served(), so the two
 * loading paths see the same split between loading and failing names. The @Before hook gives each
 * test a fresh Picasso. Each test then builds ImagesActivity, opens PreviewActivity through
 * preview() when it needs one, and reaches pager pages through page(). Static fields such as
 * PreviewActivity.images, InterstitialAdManager.interstitialAd and ImagesActivity.showAdOnRestart
 * carry state between the screens, and the tests assert on them directly.
 */
package com.obladex.kostosms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ads.InterstitialAdManager;

import com.obladex.kostosms.activity.ImagesActivity;
import com.obladex.kostosms.activity.PreviewActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/** Jobs 6 and 7: the image grid with its favourites, and the preview's favourite, save and share. */
public class GalleryTest extends AppTest {

    /** Served images: names starting "love" load, any other name fails, as from a remote host. */
    private static byte[] served(String url) throws IOException {
        // The name is the text after the last slash, so ".../love_1.jpg" loads and ".../sad_5.jpg"
        // throws; a URL with no slash gives lastIndexOf -1 plus 1, which is 0, so the whole string
        // is tested.
        if (!url.substring(url.lastIndexOf('/') + 1).startsWith("love")) {
            throw new IOException("not found: " + url);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 4x4 bitmap compressed to PNG gives decodable bytes, so Picasso and any other
        // decoder downstream get a valid image rather than arbitrary data.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    @Before
    public void serveImages() throws ReflectiveOperationException {
        // Each test gets a Picasso of its own application, so a finished test's context isn't used.
        java.lang.reflect.Field singleton = Picasso.class.getDeclaredField("singleton");
        // Picasso.setSingletonInstance throws if a singleton already exists, so the private field
        // is cleared by reflection first.
        singleton.setAccessible(true);
        singleton.set(null, null);
        // The added handler claims https requests, so no grid load reaches the network; load
        // streams the served() bytes through Okio and reports NETWORK as their source.
        Picasso.setSingletonInstance(new Picasso.Builder(app).addRequestHandler(new RequestHandler() {
            @Override
            public boolean canHandleRequest(Request data) {
                return "https".equals(data.uri.getScheme());
            }

            @Override
            public Result load(Request request, int networkPolicy) throws IOException {
                return new Result(okio.Okio.source(new ByteArrayInputStream(served(request.uri.toString()))), Picasso.LoadedFrom.NETWORK);
            }
        }).build());
        // URL.setURLStreamHandlerFactory may be set only once per JVM and throws on a second call,
        // so the system property works as a process-wide flag that later tests in the same JVM
        // see.
        if (System.getProperty("kostosms.https") == null) {
            System.setProperty("kostosms.https", "served");
            // Returning null for other protocols leaves them to the JDK's default handlers; the
            // https connection does nothing on connect and serves the same bytes as the Picasso
            // handler, so code that opens URLs itself gets the same success and failure.
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) {
                    return new URLConnection(url) {
                        @Override
                        public void connect() {
                        }

                        @Override
                        public InputStream getInputStream() throws IOException {
                            return new ByteArrayInputStream(served(url.toString()));
                        }
                    };
                }
            });
        }
    }

    /**
     * Laying the grid out binds its view holders, and the idle lets their image loads start before
     * the test looks at rows.
     */
    private ImagesActivity gallery() {
        ImagesActivity gallery = start(ImagesActivity.class);
        laidOut(gallery.findViewById(R.id.recyclerView));
        idle(10);
        return gallery;
    }

    @Test
    public void gridShowsImagesWithAnAdInEveryNinthCell() throws Exception {
        ImagesActivity gallery = gallery();
        RecyclerView grid = gallery.findViewById(R.id.recyclerView);
        // 12 images plus one ad per 8 images: 12 / 8 is 1 in integer division, so 13 items.
        assertEquals(12 + 12 / 8, grid.getAdapter().getItemCount());
        // Adapter position 8, the ninth cell, is the ad type 2, and position 9 is back to image
        // type 1.
        assertEquals(2, grid.getAdapter().getItemViewType(8));
        assertEquals(1, grid.getAdapter().getItemViewType(9));
        assertEquals(1, ((java.util.List) gallery.imageAdapter.dataList).size());
        laidOut(grid);
        View ad = grid.findViewHolderForAdapterPosition(8).itemView;
        assertEquals(View.VISIBLE, ad.getVisibility());
        // Row 3 holds an image that served() rejects, as failedDownloadIsToasted also relies on,
        // so the spinner must hide on failure as well as on success.
        View loaded = row(grid, 0, R.id.progress);
        View failed = row(grid, 3, R.id.progress);
        // The assertions below repeat the condition, so the test still fails if waitFor returns
        // without it holding.
        waitFor(() -> loaded.getVisibility() == View.GONE && failed.getVisibility() == View.GONE);
        assertEquals(View.GONE, loaded.getVisibility());
        assertEquals(View.GONE, failed.getVisibility());
        assertNotNull(((ImageView) row(grid, 0, R.id.image_view)).getDrawable());

        // Adapter position 10 follows the ad at 8, so it maps to image index 10 - 1 = 9, which is
        // what startPosition and images.get(9) must show.
        row(grid, 10, R.id.image_card).performClick();
        Intent preview = nextStarted();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(9, PreviewActivity.startPosition);
        assertEquals("sad_5.jpg", PreviewActivity.images.get(9));
    }

    @Test
    public void favouritesListAndBackToAll() {
        ImagesActivity gallery = gallery();
        // With no favourites yet, the favourites view shows the empty layout.
        gallery.findViewById(R.id.favoriteButton).performClick();
        assertTrue(gallery.showingFavourites);
        assertEquals(View.VISIBLE, gallery.emptyLayout.getVisibility());
        // Back while showing favourites returns to all 12 images instead of finishing the screen.
        gallery.onBackPressed();
        assertFalse(gallery.showingFavourites);
        assertEquals(12, gallery.displayedImages.size());
        assertFalse(gallery.isFinishing());

        // Position 4 is before the ad, so adapter position and image index agree; that image's
        // name is the one the favourites list later holds.
        PreviewActivity preview = preview(gallery, 4);
        page(preview).findViewById(R.id.wallpaper_favourite).performClick();
        assertEquals("Added To Favorite", ShadowToast.getTextOfLatestToast());
        gallery.findViewById(R.id.favoriteButton).performClick();
        assertEquals(View.GONE, gallery.emptyLayout.getVisibility());
        assertEquals(java.util.Arrays.asList("sad_2.jpg"), gallery.displayedImages);

        // The first back leaves the favourites view and the second finishes the gallery.
        gallery.onBackPressed();
        gallery.onBackPressed();
        assertTrue(gallery.isFinishing());
    }

    /**
     * Only positions before the ad at 8 satisfy the getCurrentItem assertion below, because after
     * it the adapter position is one more than the image index.
     */
    private PreviewActivity preview(ImagesActivity gallery, int position) {
        RecyclerView grid = gallery.findViewById(R.id.recyclerView);
        row(grid, position, R.id.image_card).performClick();
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, nextStarted()).setup().get();
        ViewPager pager = preview.findViewById(R.id.wallpaperPager);
        // ViewPager creates its page views while it is measured, so without this step page() would
        // find no child.
        pager.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 320, 400);
        assertEquals(position, pager.getCurrentItem());
        idle(10);
        return preview;
    }

    /** The page at the pager's current item, which the pager creates first. */
    private static View page(PreviewActivity preview) {
        // Child 0 is taken to be the current page because the pager creates that page first.
        return ((ViewPager) preview.findViewById(R.id.wallpaperPager)).getChildAt(0);
    }

    /**
     * Reads the resource id Robolectric recorded when the drawable was inflated, so icons can be
     * compared with R.drawable ids.
     */
    private static int icon(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void previewTogglesFavouriteSavesAndShares() throws Exception {
        // The controller is kept so the gallery's restart can be driven at the end of the test.
        org.robolectric.android.controller.ActivityController<ImagesActivity> galleryScreen =
                Robolectric.buildActivity(ImagesActivity.class).setup();
        ImagesActivity gallery = galleryScreen.get();
        laidOut(gallery.findViewById(R.id.recyclerView));
        idle(10);
        PreviewActivity preview = preview(gallery, 0);
        View favourite = page(preview).findViewById(R.id.wallpaper_favourite);
        // Two taps turn the favourite on and then off again; the toast reflects the second tap.
        favourite.performClick();
        assertEquals(R.drawable.ic_favorite, icon(favourite));
        favourite.performClick();
        assertEquals(R.drawable.ic_unfavorite, icon(favourite));
        assertEquals("Remove from Favorite", ShadowToast.getTextOfLatestToast());

        // Saving position 0 inserts a media row whose display name is that image's file name.
        page(preview).findViewById(R.id.wallpaper_preview).performClick();
        idle(10);
        assertEquals("Image saved to gallery", ShadowToast.getTextOfLatestToast());
        assertEquals("love_1.jpg", shadowOf(preview.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString("_display_name"));
        // A loaded ad that fails to show lets the save go on, and is replaced.
        Object failing = InterstitialAdManager.interstitialAd;
        assertNotNull(failing);
        com.google.android.gms.internal.ads.V9.failShows = true;
        // Clearing toasts makes the next assertion read a toast from this second save and not from
        // the first.
        ShadowToast.reset();
        page(preview).findViewById(R.id.wallpaper_preview).performClick();
        idle(10);
        assertEquals("Image saved to gallery", ShadowToast.getTextOfLatestToast());
        assertNotSame(failing, InterstitialAdManager.interstitialAd);

        // The chooser only starts after the image has been fetched, so the test waits for an
        // activity start before reading it.
        page(preview).findViewById(R.id.wallpaper_download).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The chooser wraps the real share intent in EXTRA_INTENT, whose EXTRA_STREAM must be an
        // openable URI under the app's FileProvider authority.
        Intent share = (Intent) nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.obladex.kostosms.fileprovider", stream.getAuthority());
        assertNotNull(preview.getContentResolver().openInputStream(stream));

        // Every ImageButton in the toolbar is clicked, so the toolbar's navigation button is
        // reached whatever its index.
        for (int i = 0; i < preview.toolbar.getChildCount(); i++) {
            if (preview.toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                preview.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(preview.isFinishing());
        assertTrue(ImagesActivity.showAdOnRestart);
        // Restarting the gallery consumes the flag that finishing the preview set.
        galleryScreen.pause().stop().restart();
        assertFalse(ImagesActivity.showAdOnRestart);
    }

    @Test
    public void failedDownloadIsToasted() throws Exception {
        // Image 3 is one that served() rejects, so the download fails and ends with a toast
        // instead of a chooser.
        PreviewActivity preview = preview(gallery(), 3);
        page(preview).findViewById(R.id.wallpaper_download).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Failed to download image", ShadowToast.getTextOfLatestToast());
    }
}
