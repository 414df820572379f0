package app.listeners;

import java.util.concurrent.CopyOnWriteArrayList;

import hooks.ChangeCallback;

/**
 * Holds the listeners registered for a fragment host, a flag that starts
 * out false and an optional callback.
 */
public final class ListenerRegistry {

    public final FragmentHost host;
    public boolean active;
    /**
     * Copy-on-write lets listeners be added or removed while another thread iterates.
     */
    public final CopyOnWriteArrayList listeners;
    public ChangeCallback listener;

    public ListenerRegistry(FragmentHost host) {
        this.host = host;
        this.active = false;
        this.listeners = new CopyOnWriteArrayList();
    }
}
