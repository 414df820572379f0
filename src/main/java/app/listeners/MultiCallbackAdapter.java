/*
 * Implements many callback interfaces in one class by storing one target object that each callback
 * casts to the type it needs. Calling a method whose expected target type differs from the stored
 * one throws ClassCastException. The constructors set kind and target together: a weak
 * synchronized set, a weak reference to a watcher, a memory cache, the options object, or any
 * object with a chosen kind. Most methods ignore kind; onDismiss, onMenuItemSelected and
 * onMenuModeChange branch on it. Connection callbacks change coordinator state under its lock, and
 * the activity-result callback consumes one pending request per result.
 */
package app.listeners;

import android.app.ActivityManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.kostosms.activity.MainActivity;
import com.obladex.kostosms.activity.PhotoActivity;
import com.obladex.kostosms.activity.StatusActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Random;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.Lock;

import api.ApiClientHandle;
import api.ApiInfo;
import bar.ToolbarActionHost;
import cache.MemoryCache;
import callbacks.ConnectionListener;
import client.ParcelableData;
import common.DeferredTask;
import connection.ClientManager;
import connection.ConnectedState;
import connection.ConnectionCoordinator;
import connection.ConnectionWatcher;
import connection.ErrorCallback;
import connection.ResultHandler;
import connection.StateCallback;
import extras.Extras;
import host.CategoryOpener;
import ui.gallery.ImageClickListener;
import layout.BoundsCallback;
import layout.ItemLayoutParams;
import menu.CascadingPopup;
import menu.MenuCallback;
import menu.MenuContainer;
import menu.MenuEntry;
import menu.PanelCallback;
import menu.ShownMenuInfo;
import menu.SubMenuContainer;
import options.Options;
import app.ads.OnDismissListener;
import app.model.AppData;
import result.ResultCallback;
import result.ResultData;
import scroll.ScrollCallback;
import service.ProxyHandle;
import service.ServiceProxy;
import status.ConnectionStatus;
import store.FragmentStore;
import tasks.LayoutCallback;
import tasks.ResultSink;
import tasks.TaskHandle;
import widget.ActionMenuController;
import widget.ItemHoverListener;
import widget.WidgetCallback;

// Adapter for many callback interfaces; 'kind' picks the behaviour where members are shared
public class MultiCallbackAdapter implements ResultCallback, ConnectionListener, MenuCallback, OnDismissListener, LayoutCallback, WidgetCallback, PanelCallback, ItemHoverListener, StateCallback, ErrorCallback, ResultHandler, ScrollCallback, BoundsCallback, CategoryOpener {
    /**
     * Only onDismiss (kind 6) and the two toolbar menu callbacks (kind 3) read this; every other
     * method depends only on the runtime type of target.
     */
    public final int kind;
    public final Object target;

    // Kind 18: Collections.synchronizedSet
    public MultiCallbackAdapter() {
        this.kind = 18;
        // Weak keys let an element drop out once nothing else refers to it. The synchronized
        // wrapper guards single calls, but iterating the set still needs a lock on the set itself.
        this.target = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
    }

    // Kind 17: WeakReference wrapper
    public MultiCallbackAdapter(ConnectionWatcher watcher) {
        this.kind = 17;
        // Held weakly so this adapter does not keep the watcher alive; refreshWatcher handles the
        // reference having been cleared.
        this.target = new WeakReference(watcher);
    }

    // Kind 11: memory cache sized to a seventh of the app's memory class
    public MultiCallbackAdapter(Context context) {
        this.kind = 11;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // FLAG_LARGE_HEAP selects the large memory class. Math is in long
        // because 2048 MB * 1048576 overflows int. Example: memory class 256 gives 268435456 / 7 =
        // 38347922 bytes.
        int maxMemory = (int) ((((context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0) ? ((long) activityManager.getLargeMemoryClass()) : (long) activityManager.getMemoryClass()) * 1048576 / 7);
        this.target = new MemoryCache(maxMemory);
    }

    // Generic wrapping constructor
    public MultiCallbackAdapter(Object target, int kind) {
        // Nothing checks that kind and target agree; the caller must pair them with the callbacks
        // that will actually be invoked.
        this.kind = kind;
        this.target = target;
    }

    // Kind 9: keeps only the options object
    public MultiCallbackAdapter(Context context, String first, String second, String third, Options options, String fourth, Extras extras) {
        // The context, the strings and the extras are dropped; only the options object is kept as
        // the target.
        this.kind = 9;
        this.target = options;
    }

    @Override
    public void onCloseMenu(MenuContainer menu, boolean closeAll) {
        // When a submenu closes, its whole root menu is closed as well, before the presenter's
        // callback is told about the original menu.
        if (menu instanceof SubMenuContainer) {
            ((SubMenuContainer) menu).parentMenu.getRootMenu().close(false);
        }
        PanelCallback callback = ((ActionMenuController) target).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, closeAll);
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        ConnectionCoordinator coordinator = (ConnectionCoordinator) target;
        // connectionResult is written and updateState is run under the same lock that
        // onConnectionFailed and onConnectionSuspended take, so the state update never interleaves
        // with theirs.
        coordinator.lock.lock();
        try {
            // Success is recorded whatever the bundle holds; the bundle is not read.
            coordinator.connectionResult = ConnectionStatus.SUCCESS;
            ConnectionCoordinator.updateState(coordinator);
        } finally {
            coordinator.lock.unlock();
        }
    }

    @Override
    public void handleBundle(Bundle bundle) {
    }

    @Override
    public void onResult(Object obj) {
        ResultData result = (ResultData) obj;
        FragmentHost host = (FragmentHost) this.target;
        // The request is removed before the fragment lookup, so a result for a fragment that has
        // gone still uses up its request and cannot be matched to a later result.
        PendingRequest request = (PendingRequest) host.pendingRequests.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        FragmentStore fragmentStore = host.store;
        String who = request.who;
        FragmentRecord fragment = fragmentStore.findActiveFragment(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
        } else {
            int resultCode = result.resultCode;
            // The request code comes from the queued request; only the result code and data come
            // from the result.
            fragment.onActivityResult(request.requestCode, resultCode, result.data);
        }
    }

    @Override
    public void onConnectionResult(ConnectionStatus status, ApiInfo api, boolean optional) {
    }

    @Override
    public void onSuspended(int cause) {
    }

    @Override
    public int getParentEnd() {
        RecyclerView.LayoutManager manager = (RecyclerView.LayoutManager) this.target;
        int size = manager.getHeight();
        int padding = manager.getPaddingBottom();
        // Example: a height of 1000 with a bottom padding of 24 gives an end of 976.
        return size - padding;
    }

    @Override
    public void onPageSelected(int position) {
    }

    /**
     * Removes only messages tagged with this menu as their token, which is the delayed task
     * onItemHoverEnter posted for it.
     */
    @Override
    public void onItemHoverExit(MenuContainer menu, MenuEntry item) {
        ((CascadingPopup) this.target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onConnectionFailed(ConnectionStatus status) {
        ConnectionCoordinator coordinator = (ConnectionCoordinator) target;
        coordinator.lock.lock();
        try {
            // The failure status replaces any earlier result before updateState recomputes the
            // state under the lock.
            coordinator.connectionResult = status;
            ConnectionCoordinator.updateState(coordinator);
        } finally {
            coordinator.lock.unlock();
        }
    }

    @Override
    public int getChildStart(View view) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        RecyclerView.LayoutManager manager = (RecyclerView.LayoutManager) target;
        manager.getClass();
        // The top margin is subtracted, so the start includes the child's margin area. Example: a
        // decorated top of 120 with a top margin of 8 gives 112.
        return manager.getDecoratedTop(view) - layoutParams.topMargin;
    }

    @Override
    public void disconnectAll() {
        ClientManager manager = (ClientManager) this.target;
        // Every client is disconnected first; only then are the API client's scopes reset to an
        // empty set.
        for (ApiClientHandle client : (Collection<ApiClientHandle>) manager.clients.values()) {
            client.disconnect();
        }
        manager.apiClient.scopes = Collections.emptySet();
    }

    @Override
    public void resetState() {
        ClientManager manager = (ClientManager) target;
        manager.lock.lock();
        try {
            // The new ConnectedState replaces the current one and is started before any waiter
            // wakes, so threads blocked on condition see the new state.
            manager.state = new ConnectedState(manager, manager.settings, manager.options, manager.availability, manager.builder, manager.lock, manager.context);
            manager.state.begin();
            // signalAll runs while the lock is still held, as Condition waiters require.
            manager.condition.signalAll();
        } finally {
            manager.lock.unlock();
        }
    }

    @Override
    public void notifyTarget() {
        Notifier notifier = (Notifier) target;
        notifier.notifyChanged();
    }

    @Override
    public boolean onOpenSubMenu(MenuContainer menu) {
        ActionMenuController presenter = (ActionMenuController) target;
        MenuContainer presenterMenu = presenter.menu;
        // The presenter's own root menu is not treated as a submenu, so false is returned for it
        // and no id is stored.
        if (menu == presenterMenu) {
            return false;
        }
        // Any other menu is assumed to be a SubMenuContainer. Its item id is saved on the
        // presenter before the callback is consulted.
        presenter.openSubMenuId = ((SubMenuContainer) menu).item.itemId;
        PanelCallback callback = presenter.callback;
        // With no callback registered, opening is refused.
        return callback != null ? callback.onOpenSubMenu(menu) : false;
    }

    @Override
    public void onDismiss() {
        // Kind 6 saves the PhotoActivity's photo layout; every other kind falls through to the
        // ImageClickListener path below.
        if (kind == 6) {
            PhotoActivity photoActivity = (PhotoActivity) target;
            // Turning the cache off and back on discards any old bitmap, so buildDrawingCache
            // renders the layout as it is now.
            photoActivity.binding.photoLayout.setDrawingCacheEnabled(false);
            photoActivity.binding.photoLayout.setDrawingCacheEnabled(true);
            photoActivity.binding.photoLayout.buildDrawingCache();
            photoActivity.binding.photoLayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            Bitmap drawingCache = photoActivity.binding.photoLayout.getDrawingCache();
            Random random = new Random();
            StringBuilder name = new StringBuilder();
            // The name is 0 to 9 characters long, so it can be empty and give just ".jpg". Each
            // character comes from codes 32 to 127. Example: a length of 3 gives three random
            // characters followed by ".jpg".
            int nameLength = random.nextInt(10);
            for (int i = 0; i < nameLength; i++) {
                name.append((char) (random.nextInt(96) + 32));
            }
            String fileName = name + ".jpg";
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // Creates a new MediaStore image row with the display name and JPEG type, and returns
            // its URI for writing.
            Uri imageUri = photoActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            try {
                OutputStream out = photoActivity.getContentResolver().openOutputStream(imageUri);
                try {
                    // Quality 100 is the maximum JPEG quality that Bitmap.compress accepts.
                    drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } finally {
                    // The stream is closed even when compress throws.
                    out.close();
                }
                Toast.makeText(photoActivity.getApplicationContext(), "Image saved to gallery", Toast.LENGTH_SHORT).show();
                return;
            } catch (IOException | RuntimeException e) {
                Toast.makeText(photoActivity.getApplicationContext(), "Error saving image", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
                return;
            }
        }

        // Unlike kind 6, this path enables the image's cache without first turning it off.
        ImageClickListener imageClickListener = (ImageClickListener) target;
        imageClickListener.image.setDrawingCacheEnabled(true);
        imageClickListener.image.buildDrawingCache();
        imageClickListener.image.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap drawingCache = imageClickListener.image.getDrawingCache();
        // The display name is the adapter's URL string at this listener's position, not a
        // generated name.
        String fileName = imageClickListener.adapter.urls.get(imageClickListener.position);
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        Uri imageUri = imageClickListener.adapter.context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        try {
            OutputStream out = imageClickListener.adapter.context.getContentResolver().openOutputStream(imageUri);
            try {
                drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
            Toast.makeText(imageClickListener.adapter.context, "Image saved to gallery", Toast.LENGTH_SHORT).show();
        } catch (IOException | RuntimeException e) {
            Toast.makeText(imageClickListener.adapter.context, "Error saving image", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuContainer menu, MenuItem menuItem) {
        // Kind 3 always reports the selection as unhandled. Any other kind forwards it to the
        // toolbar's menu callback and returns false when that callback is absent.
        if (this.kind != 3) {
            Toolbar toolbar = (Toolbar) target;
            MenuCallback callback = toolbar.menuCallback;
            return callback != null && callback.onMenuItemSelected(menu, menuItem);
        }
        return false;
    }

    @Override
    public void onMenuModeChange(MenuContainer menu) {
        if (kind != 3) {
            Toolbar toolbar = (Toolbar) target;
            ActionMenuController presenter = toolbar.menuView.presenter;
            // Menu providers are asked to prepare options only while no overflow menu is showing.
            if (presenter == null || !presenter.isOverflowMenuShowing()) {
                // The list is iterated directly as a CopyOnWriteArrayList, so providers can be
                // added or removed during dispatch without a ConcurrentModificationException.
                for (MenuProviderEntry entry : (CopyOnWriteArrayList<MenuProviderEntry>) toolbar.menuHostHelper.providers) {
                    entry.host.dispatchPrepareOptionsMenu();
                }
            }
            MenuCallback toolbarMenuCallback = toolbar.menuCallback;
            if (toolbarMenuCallback != null) {
                toolbarMenuCallback.onMenuModeChange(menu);
                return;
            }
            return;
        }
        // For kind 3 the target is a ToolbarActionHost, which reports panel changes through its
        // window callback.
        ToolbarActionHost actionHost = (ToolbarActionHost) target;
        boolean menuShowing = actionHost.decorToolbar.toolbar.isMenuShowing();
        Window.Callback callback = actionHost.windowCallback;
        // If the toolbar menu is showing, the callback hears that the panel closed. Otherwise the
        // panel is prepared, and it is reported as opened only when preparation returns true.
        if (menuShowing) {
            callback.onPanelClosed(108, menu);
            return;
        }
        if (callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            callback.onMenuOpened(108, menu);
        }
    }

    @Override
    public void onConnectionSuspended(int cause, boolean flag) {
        ConnectionCoordinator coordinator = (ConnectionCoordinator) target;
        Lock lock = coordinator.lock;
        lock.lock();
        try {
            // A second suspension in a row is handled by the coordinator
            if (coordinator.suspended) {
                // Clearing the flag makes suspensions alternate. Example: the first call notifies
                // the listener, the second goes to handleSuspension, and the third notifies the
                // listener again.
                coordinator.suspended = false;
                ConnectionCoordinator.handleSuspension(coordinator, cause, flag);
                return;
            }
            coordinator.suspended = true;
            coordinator.listener.onSuspended(cause);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public View getChildAt(int index) {
        return ((RecyclerView.LayoutManager) target).getChildAt(index);
    }

    @Override
    public void onItemHoverEnter(MenuContainer menu, MenuEntry item) {
        CascadingPopup popup = (CascadingPopup) target;
        // Passing null as the token clears every pending message, including tasks posted for other
        // menus, before a new one is scheduled.
        popup.handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.showingMenus;
        int indexOf = -1;
        int size = showingMenus.size();
        for (int i = 0; i < size; i++) {
            // Shown menus are compared by identity; the first entry whose menu is this menu gives
            // the index.
            if (menu == ((ShownMenuInfo) showingMenus.get(i)).menu) {
                indexOf = i;
                break;
            }
        }
        // A menu that is not among the shown menus schedules nothing.
        if (indexOf == -1) {
            return;
        }
        int nextIndex = indexOf + 1;
        // The next entry is null when the hovered menu is the last one shown.
        ShownMenuInfo nextInfo = nextIndex < showingMenus.size() ? (ShownMenuInfo) showingMenus.get(nextIndex) : null;
        DeferredTask task = new DeferredTask(this, nextInfo, item, menu, 10, false);
        // The task runs 200 ms later on the uptime clock and is tagged with menu as its token, so
        // onItemHoverExit can cancel it.
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        popup.handler.postAtTime(task, menu, uptimeMillis);
    }

    @Override
    public int getParentStart() {
        return ((RecyclerView.LayoutManager) target).getPaddingTop();
    }

    @Override
    public boolean shouldHandle() {
        // Always returns true; no state is consulted.
        return true;
    }

    @Override
    public void onScrollStateChanged(int state) {
    }

    @Override
    public int getChildEnd(View view) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        RecyclerView.LayoutManager manager = (RecyclerView.LayoutManager) target;
        manager.getClass();
        // Example: a decorated bottom of 400 with a bottom margin of 8 gives an end of 408.
        return manager.getDecoratedBottom(view) + layoutParams.bottomMargin;
    }

    @Override
    public void onComplete(TaskHandle task) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onScrolled(int position, float offset) {
    }

    @Override
    public void accept(Object obj, Object resultObj) {
        try {
            ServiceProxy proxy = (ServiceProxy) obj;
            ResultSink responseObserver = (ResultSink) resultObj;
            ProxyHandle handle = (ProxyHandle) proxy.getService();
            Parcel _data = Parcel.obtain();
            // The interface token is written first, so the remote side can check which interface
            // the call is for.
            _data.writeInterfaceToken(handle.descriptor);
            ParcelableData credential = (ParcelableData) this.target;
            // A 0 or 1 marker is written before the parcelable, so the receiving side can tell an
            // absent credential from a present one.
            if (credential == null) {
                _data.writeInt(0);
            } else {
                _data.writeInt(1);
                credential.writeToParcel(_data, 0);
            }
            try {
                // FLAG_ONEWAY: no reply parcel is passed and the call does not wait.
                handle.remote.transact(IBinder.FIRST_CALL_TRANSACTION, _data, null, IBinder.FLAG_ONEWAY);
            } finally {
                // The parcel is recycled even if transact throws.
                _data.recycle();
            }
            // The sink gets a null result as soon as the one-way call returns; no reply from the
            // remote side is awaited.
            responseObserver.setResult(null);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged; the throw here can never
            // complete, because sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void openStatusActivity(int index, String title) {
        MainActivity mainActivity = (MainActivity) target;
        // The sound plays before the status list is looked up, so it plays even if the index
        // lookup then fails.
        mainActivity.playSound();
        ArrayList arrayList = (ArrayList) AppData.statuses.get(index);
        // The status list goes to StatusActivity through a static field; only the title is passed
        // as an intent extra.
        StatusActivity.statusList = arrayList;
        Intent intent = new Intent(mainActivity, (Class<?>) StatusActivity.class);
        intent.putExtra("title", title);
        mainActivity.startActivity(intent);
    }

    /**
     * The target must be a PendingActionRunner; its manager runs whatever actions are pending.
     */
    public void runPendingActions() {
        ((PendingActionRunner) target).manager.executePending();
    }

    public void refreshWatcher() {
        // get returns null once the watcher has been garbage collected, and in that case nothing
        // is refreshed.
        ConnectionWatcher watcher = (ConnectionWatcher) ((WeakReference) this.target).get();
        if (watcher == null) {
            return;
        }
        ConnectionWatcher.refresh(watcher);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At run time the cast only checks against Throwable, so a checked exception passes
        // through without being declared.
        throw (T) thrown;
    }
}
