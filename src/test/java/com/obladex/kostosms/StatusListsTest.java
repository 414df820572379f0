/*
 * Tests cover MainActivity's category grid and drawer, StatusActivity's statuses for one category,
 * and the Liked screen. openFirstCategory() taps the first of six categories and checks the intent
 * and the shared static list, then builds StatusActivity from that intent. A status liked there
 * shows up in the Liked screen, and the sound switch's setting carries into a newly started
 * MainActivity.
 */
package com.obladex.kostosms;

import app.model.AppData;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.obladex.kostosms.activity.Liked;
import com.obladex.kostosms.activity.MainActivity;
import com.obladex.kostosms.activity.StatusActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** Jobs 3 to 5: the category grid and drawer, a category's statuses, the liked list. */
public class StatusListsTest extends AppTest {

    private StatusActivity openFirstCategory() {
        MainActivity main = start(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        assertEquals(6, grid.getAdapter().getItemCount());
        row(grid, 0, R.id.category_card).performClick();
        Intent next = nextStarted();
        assertEquals("Love", next.getStringExtra("title"));
        // StatusActivity.statusList must be the very list held in AppData.statuses, set as a
        // static field rather than sent in the intent.
        assertSame(AppData.statuses.get(0), StatusActivity.statusList);
        return Robolectric.buildActivity(StatusActivity.class, next).setup().get();
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first clip item's text; this throws if nothing has been copied.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static int icon(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void categoryOpensItsStatusesToCopyShareAndLike() {
        StatusActivity status = openFirstCategory();
        assertEquals("Love", status.getSupportActionBar().getTitle());
        RecyclerView list = status.findViewById(R.id.recycler_view);
        // Each status row is a HashMap whose "status" entry is the text shown in the row.
        String text = (String) ((HashMap) StatusActivity.statusList.get(1)).get("status");
        assertEquals(text, ((TextView) row(list, 1, R.id.statusText)).getText().toString());

        row(list, 1, R.id.copy_icon).performClick();
        assertEquals(text, clipboard());
        assertEquals("Copied To Clipboard", ShadowToast.getTextOfLatestToast());

        row(list, 1, R.id.shareIcon).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent, whose EXTRA_TEXT must be the status text.
        assertEquals(text, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        View like = row(list, 1, R.id.favorite_icon);
        // Liking and unliking flip the icon between the two drawables, each with its own toast.
        assertEquals(R.drawable.ic_unfavorite, icon(like));
        like.performClick();
        assertEquals(R.drawable.ic_favorite, icon(like));
        assertEquals("Like Successful", ShadowToast.getTextOfLatestToast());
        like.performClick();
        assertEquals(R.drawable.ic_unfavorite, icon(like));
        assertEquals("Unlike Success..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everySeventhRowIsANativeAdWhileAdsAreEnabled() {
        StatusActivity status = openFirstCategory();
        RecyclerView list = status.findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        // Positions 0 to 6 are statuses of type 0, and position 7 is the native ad of type 1.
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(0, adapter.getItemViewType(6));
        assertEquals(1, adapter.getItemViewType(7));
        laidOut(list);
        idle(10);
        TemplateView template = (TemplateView) row(list, 7, R.id.my_template);
        // The bound ad is checked by its headline, which must equal the native_ads_id string.
        assertEquals(status.getString(R.string.native_ads_id), template.getNativeAd().headline());
        // The adapter reads adsEnabled when asked for a type, so turning it off makes position 7 a
        // status row with no rebuild.
        status.adsEnabled = false;
        assertEquals(0, adapter.getItemViewType(7));
    }

    @Test
    public void likedListShowsFavouritesUnlikesAndGoesBack() {
        // With nothing liked, the Liked screen shows its empty view.
        Liked empty = start(Liked.class);
        assertEquals(View.VISIBLE, empty.emptyView.getVisibility());

        StatusActivity status = openFirstCategory();
        RecyclerView statuses = status.findViewById(R.id.recycler_view);
        row(statuses, 2, R.id.favorite_icon).performClick();
        String text = (String) ((HashMap) StatusActivity.statusList.get(2)).get("status");

        Liked liked = start(Liked.class);
        assertEquals(View.GONE, liked.emptyView.getVisibility());
        RecyclerView list = liked.findViewById(R.id.recycler_view);
        assertEquals(text, ((TextView) row(list, 0, R.id.statusText)).getText().toString());
        row(list, 0, R.id.copy_icon).performClick();
        assertEquals(text, clipboard());
        row(list, 0, R.id.shareIcon).performClick();
        assertEquals(text, ((Intent) nextStarted().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Unliking from the Liked screen empties likedItems at once, but the empty view only
        // appears after a later idle, and a newly started Liked screen must also show empty.
        row(list, 0, R.id.favorite_icon).performClick();
        assertEquals("Unlike Successful", ShadowToast.getTextOfLatestToast());
        assertTrue(liked.likedItems.isEmpty());
        idle(500);
        assertEquals(View.VISIBLE, liked.emptyView.getVisibility());
        assertEquals(View.VISIBLE, start(Liked.class).emptyView.getVisibility());

        // Back from Liked starts MainActivity and finishes this screen.
        liked.onBackPressed();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(liked.isFinishing());
    }

    /** Lays the drawer out and runs its slide animation to the end. */
    private static void settle(MainActivity main) {
        // The drawer is laid out at 1080 by 1920 and then stepped 100 times by 16 ms;
        // computeScroll drives DrawerLayout's settle animation, which drawing would drive on a
        // device.
        main.drawerLayout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        main.drawerLayout.layout(0, 0, 1080, 1920);
        for (int i = 0; i < 100; i++) {
            idle(16);
            main.drawerLayout.computeScroll();
        }
    }

    @Test
    public void drawerOpensClosesAndTogglesTheSound() {
        MainActivity main = start(MainActivity.class);
        settle(main);
        // The menu button opens the drawer, and back closes it without finishing the activity.
        main.menuButton.performClick();
        settle(main);
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        main.onBackPressed();
        settle(main);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());

        // The switch is the nav_toggle item's action view; it starts checked, and unchecking it
        // saves the setting that a new MainActivity reads.
        Switch sound = (Switch) main.navigationView.getMenu().findItem(R.id.nav_toggle).getActionView();
        assertTrue(sound.isChecked());
        sound.setChecked(false);
        assertEquals("Sound OFF", ShadowToast.getTextOfLatestToast());
        assertFalse(start(MainActivity.class).settings.isSoundOn());

        main.menuButton.performClick();
        settle(main);
        // Choosing the menu item itself also flips the switch, back on here, and closes the
        // drawer.
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_toggle, 0);
        assertTrue(sound.isChecked());
        assertEquals("Sound ON", ShadowToast.getTextOfLatestToast());
        settle(main);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));

        main.likedButton.performClick();
        assertEquals(Liked.class.getName(), nextStarted().getComponent().getClassName());
        // With the drawer closed, back finishes MainActivity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
