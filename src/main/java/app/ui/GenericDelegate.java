/*
 * Adapts one wrapped object to many callback interfaces. Most methods cast delegate to the type
 * they need, so an instance answers only the calls that match what it wraps; a mismatched call
 * throws ClassCastException. The type field drives the constructor and the branches in onSuccess,
 * onError and onColorSelected; the other methods ignore it. The connection callbacks update a
 * shared CompositeConnection under its lock and then let it check completion or suspension. The
 * layout callbacks measure children through a RecyclerView layout manager, and the menu callbacks
 * pass action-menu events on to a toolbar's providers and its window callback.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StatFs;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.core.view.GravityCompat;
import appcompat.widget.ActionMenuView;
import appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Callback;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import com.obladex.kostosms.R;
import com.obladex.kostosms.activity.MainActivity;
import com.obladex.kostosms.activity.PhotoActivity;
import com.obladex.kostosms.view.TransformableTextView;

import ui.gallery.CardHolder;

import bar.ToolbarActionHost;
import checks.NullChecks;
import colors.ColorSelectionListener;
import connection.CompositeConnection;
import connection.ConnectionListener;
import connection.ConnectionState;
import functions.TwoArgFunction;
import host.ProviderEntry;
import actionmenu.MenuCallback;
import menu.MenuModel;
import profile.InstallResultCallback;
import layout.BoundsCallback;
import layout.ItemLayoutParams;
import state.ConnectedState;
import status.ConnectionOutcome;
import text.StringChecks;
import widget.MenuItemClickCallback;
import widget.ToolbarHost;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;

import org.json.JSONArray;

public final class GenericDelegate implements ConnectedState, InstallResultCallback, MenuCallback, MenuItemClickCallback, ColorSelectionListener, ConnectionListener, Callback, NavigationView.OnNavigationItemSelectedListener, BoundsCallback
{
    /**
     * Selects the role this instance plays. MultiTypeAdapter passes 3 when it wraps a CardHolder
     * for an image load.
     */
    public final int type;
    /**
     * Its runtime class must match every method that is called on this instance, because each of
     * those methods casts it without checking.
     */
    public final Object delegate;

    public GenericDelegate()
    {
        this.type = 9;
        // The set is backed by a WeakHashMap, so an element drops out once nothing else references
        // it.
        this.delegate = Collections.newSetFromMap(new WeakHashMap<>());
    }

    /**
     * Type 13 wraps the color picker's private preferences. Every other type builds a
     * OkHttpClient with a disk cache. context must be non-null for both paths.
     */
    public GenericDelegate(Context context, int type)
    {
        this.type = type;
        switch (type) {
            case 13:
            {
                NullChecks.checkParameterNotNull(context, "context");
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.github.dhaval2404.colorpicker", Context.MODE_PRIVATE);
                NullChecks.checkExpressionNotNull(sharedPreferences, "context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)");
                this.delegate = sharedPreferences;
                return;
            }
            default:
            {
                // The disk cache lives in a "picasso-cache" folder under the application's cache
                // directory. The folder is created first so that StatFs can measure the volume
                // that holds it.
                File file = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
                if (!file.exists()) {
                    file.mkdirs();
                }
                // The 5 MiB fallback, 5 × 1024 × 1024 bytes, is kept when StatFs rejects the path
                // with IllegalArgumentException.
                long cacheSize = 5242880L;
                try {
                    StatFs statFs = new StatFs(file.getAbsolutePath());
                    // Two percent of the cache directory's storage
                    cacheSize = (statFs.getBlockCountLong() * statFs.getBlockSizeLong()) / 50;
                } catch (IllegalArgumentException ignored) {
                }
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // The size is clamped between 5 MiB and 50 MiB. A 32 GiB volume gives 2% ≈ 655
                // MiB, which is capped to 50 MiB. A 100 MiB volume gives 2 MiB, which is raised to
                // 5 MiB.
                builder.cache(new Cache(file, Math.max(Math.min(cacheSize, 52428800L), 5242880L)));
                this.delegate = builder.build();
                return;
            }
        }
    }

    public GenericDelegate(Object delegate, int type)
    {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public final boolean isConnected()
    {
        return ((ConnectionState) this.delegate).isConnected();
    }

    /**
     * The first non-null bundle becomes the stored connection hint. Later bundles are merged into
     * it with putAll, so their keys overwrite earlier ones. A null bundle arriving while no hint
     * is stored leaves the hint null.
     */
    @Override
    public final void onConnected(Bundle o)
    {
        CompositeConnection connection = (CompositeConnection) this.delegate;
        connection.lock.lock();
        try {
            Bundle hint = connection.connectionHint;
            if (hint == null) {
                connection.connectionHint = o;
            } else if (o != null) {
                hint.putAll(o);
            }
            // The outcome is written before checkCompletion runs, so the completion check sees
            // this success.
            connection.firstResult = ConnectionOutcome.SUCCESS;
            CompositeConnection.checkCompletion(connection);
        }
        finally {
            // Unlocking in finally releases the lock even when checkCompletion throws.
            connection.lock.unlock();
        }
    }

    /**
     * Maps an install result code to its name. Code 9 and any unlisted code give an empty message.
     * For example, i = 7 logs "RESULT_IO_EXCEPTION" at error level.
     */
    @Override
    public final void onResultReceived(int i, Serializable serializable)
    {
        String s;
        switch (i) {
            case 1:
                s = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                s = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                s = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                s = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                s = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                s = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                s = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                s = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                s = "";
                break;
            case 10:
                s = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                s = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        }
        // Only codes 6, 7 and 8 are logged as errors. For these codes the serializable argument is
        // cast to Throwable, so it must be a Throwable or null.
        boolean b = true;
        if (i != 6 && i != 7 && i != 8) {
            b = false;
        }
        if (b) {
            Log.e("ProfileInstaller", s, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", s);
        }
        ((ProfileInstallReceiver) this.delegate).setResultCode(i);
    }

    @Override
    public final void onProfileCompressed()
    {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Gives the right edge of the layout area. For example, a width of 1080 with right padding of
     * 16 gives 1064.
     */
    @Override
    public final int getParentEnd()
    {
        RecyclerView.LayoutManager manager = (RecyclerView.LayoutManager) this.delegate;
        return manager.getWidth() - manager.getPaddingRight();
    }

    /**
     * Type 2 wraps a bare ProgressBar; any other type wraps a CardHolder. onError behaves the
     * same way.
     */
    @Override
    public final void onSuccess() {
        // Picasso calls this once the image has loaded, and the progress bar is hidden so it stops
        // showing over the result.
        switch (type) {
            case 2:
                ((ProgressBar) delegate).setVisibility(View.GONE);
                break;

            default:
                ((CardHolder) delegate).progress.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final void onError(Exception e) {
        // A failed load also hides the progress bar, so the spinner never stays visible once
        // loading ends.
        switch (type) {
            case 2:
                ((ProgressBar) delegate).setVisibility(View.GONE);
                break;

            default:
                ((CardHolder) delegate).progress.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Type 0: a tapped drawer item of MainActivity. nav_toggle flips its Sound switch; the drawer
     * then closes.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        MainActivity activity = (MainActivity) delegate;
        if (item.getItemId() == R.id.nav_toggle) {
            Switch soundSwitch = (Switch) item.getActionView();
            soundSwitch.setChecked(!soundSwitch.isChecked());
        }
        activity.drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true tells the NavigationView that the tap was handled and the item should
        // show as selected.
        return true;
    }

    @Override
    public final void onColorSelected(int n, String s) {
        // Type 1 colours the story text directly. Any other type passes the colour int and its hex
        // string to the wrapped two-argument function, after checking that colorHex is not null.
        switch (type) {
            case 1:
                ((TransformableTextView) ((PhotoActivity) delegate).binding.storyText).setTextColor(n);
                break;
            default:
                NullChecks.checkParameterNotNull(s, "colorHex");
                ((TwoArgFunction) delegate).invoke(Integer.valueOf(n), s);
                break;
        }
    }

    /**
     * Reads the JSON array stored under "recent_colors" in the wrapped preferences. A missing or
     * blank value gives an empty list. Otherwise each element is copied as a string, in order. Any
     * exception, including a JSONException from malformed text, is rethrown unchecked through
     * sneakyThrow.
     */
    public List loadRecentColors() {
        try {
            String json = ((SharedPreferences) delegate).getString("recent_colors", null);
            if (json == null || StringChecks.isBlank(json)) {
                List<String> emptyList = Collections.emptyList();
                NullChecks.checkExpressionNotNull(emptyList, "emptyList()");
                return emptyList;
            }
            JSONArray colors = new JSONArray(json);
            ArrayList arrayList = new ArrayList();
            int length = colors.length();
            // Copies indices 0 to length − 1. For example, ["#FF0000","#00FF00"] adds index 0,
            // then index 1, and then i2 = 2 reaches the length and ends the loop.
            if (length > 0) {
                int i = 0;
                while (true) {
                    int i2 = i + 1;
                    arrayList.add(colors.getString(i));
                    if (i2 >= length) {
                        break;
                    }
                    i = i2;
                }
            }
            return arrayList;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler's
            // return check.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Records the failure as the first result under the same lock that onConnected uses, then lets
     * the connection decide whether it is complete.
     */
    @Override
    public final void onConnectionFailed(ConnectionOutcome o)
    {
        CompositeConnection connection = (CompositeConnection) this.delegate;
        connection.lock.lock();
        try {
            connection.firstResult = o;
            CompositeConnection.checkCompletion(connection);
        }
        finally {
            connection.lock.unlock();
        }
    }

    /**
     * Gives the child's left edge including its margin. For example, a decorated left of 40 with a
     * leftMargin of 8 gives 32. The child's layout params must be ItemLayoutParams.
     */
    @Override
    public final int getChildStart(View view)
    {
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) this.delegate).getDecoratedLeft(view) - layoutParams.leftMargin;
    }

    /**
     * Works only when the menu view has a click callback, which must be a GenericDelegate that
     * wraps a Toolbar. The toolbar's menu providers are asked in order, and the first one that
     * reports it handled the selection stops the search and true is returned. Otherwise the item
     * goes to the toolbar host's window callback as an options-panel selection. The method returns
     * false when there is no callback, no host, or no handler.
     */
    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem)
    {
        MenuItemClickCallback clickCallback = ((ActionMenuView) this.delegate).clickCallback;
        if (clickCallback != null) {
            GenericDelegate owner = (GenericDelegate) clickCallback;
            Toolbar toolbar = (Toolbar) owner.delegate;
            boolean b = true;
            Iterator iterator = toolbar.menuHostHelper.providers.iterator();
            boolean handled;
            while (true) {
                // handled is reset on each pass and stays true only when a provider accepts the
                // selection, because the loop breaks right after setting it.
                handled = false;
                if (!iterator.hasNext()) {
                    break;
                }
                if (((ProviderEntry) iterator.next()).provider.onItemSelected()) {
                    handled = true;
                    break;
                }
            }
            if (handled) {
                return b;
            }
            ToolbarHost toolbarHost = toolbar.toolbarHost;
            b = false;
            if (toolbarHost != null && ((ToolbarActionHost) toolbarHost).owner.windowCallback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menuItem)) {
                b = true;
            }
            return b;
        }
        return false;
    }

    @Override
    public final void onMenuModeChange(MenuModel menu) {
        // The change is forwarded only when the menu view has a menu callback set; otherwise it is
        // dropped.
        MenuCallback callback = ((ActionMenuView) this.delegate).menuCallback;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    /**
     * A first suspension that arrives while the second result is already a success marks the
     * connection suspended and reports only the cause to the parent. In every other case the flag
     * is cleared and handleSuspension receives both arguments. The early return still unlocks,
     * because the unlock is in finally.
     */
    @Override
    public final void onConnectionSuspended(int i, boolean b)
    {
        CompositeConnection connection = (CompositeConnection) this.delegate;
        Lock lock = connection.lock;
        lock.lock();
        try {
            if (!connection.suspended) {
                ConnectionOutcome secondResult = connection.secondResult;
                if (secondResult != null && secondResult.isSuccess()) {
                    connection.suspended = true;
                    connection.parent.onConnectionSuspended(i);
                    return;
                }
            }
            connection.suspended = false;
            CompositeConnection.handleSuspension(connection, i, b);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final View getChildAt(int i)
    {
        return ((RecyclerView.LayoutManager) this.delegate).getChildAt(i);
    }

    @Override
    public final int getParentStart()
    {
        return ((RecyclerView.LayoutManager) this.delegate).getPaddingLeft();
    }

    /**
     * Gives the child's right edge including its margin. For example, a decorated right of 200
     * with a rightMargin of 8 gives 208.
     */
    @Override
    public final int getChildEnd(View view)
    {
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) this.delegate).getDecoratedRight(view) + layoutParams.rightMargin;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged,
        // keeping its type and stack trace.
        throw (T) thrown;
    }
}
