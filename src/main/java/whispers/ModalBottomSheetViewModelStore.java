/*
 * Manages one ViewModelStore guarded by LOCK, which getOrCreateStore creates on first use.
 * clearStore clears the store's view models and drops it, so the next getOrCreateStore starts with
 * an empty store. The constructor logs the instance's identity hash and registers this object, and
 * the callback a() runs clearStore and then logs.
 */
package whispers;

import androidx.lifecycle.ViewModelStore;

import ig.a_2;

import kotlin.jvm.internal.Reflection;

import logging.Logger;

public final class ModalBottomSheetViewModelStore implements pg.b_2.a_2 {

    private final Object LOCK;

    private ViewModelStore store;

    public ModalBottomSheetViewModelStore(a_2 retainedLifecycle) {
        this.LOCK = new Object();
        Logger.INSTANCE.log("[Nav3VM]: [ModalBottomSheetViewModelStore][*init*]: " + Reflection.getOrCreateKotlinClass(ModalBottomSheetViewModelStore.class).getSimpleName() + " --> hash=" + System.identityHashCode(this));
        // Registers this store so it is cleared together with the retained lifecycle.
        retainedLifecycle.a(this);
    }

    @Override
    public void a() {
        clearStore();
        Logger.INSTANCE.log("[Nav3VM]: [ModalBottomSheetViewModelStore][**onCleared**]: " + Reflection.getOrCreateKotlinClass(ModalBottomSheetViewModelStore.class).getSimpleName() + " --> hash=" + System.identityHashCode(this));
    }

    public final void clearStore() {
        ViewModelStore store;
        // Clearing and nulling happen under the same lock as creation, so getOrCreateStore cannot
        // create or hand out a store between those two steps.
        synchronized (this.LOCK) {
            store = this.store;
            if (store != null) store.clear();

            this.store = null;
            Logger.INSTANCE.log("[Nav3VM]: [ModalBottomSheetViewModelStore][*clearStore*]: " + Reflection.getOrCreateKotlinClass(ModalBottomSheetViewModelStore.class).getSimpleName() + " --> hash=" + System.identityHashCode(this));
        }
    }

    public final ViewModelStore getOrCreateStore() {
        ViewModelStore result;
        synchronized (this.LOCK) {
            // The check and the creation both happen inside the lock, so concurrent first calls
            // share one store.
            if (this.store == null) this.store = new ViewModelStore();

            ViewModelStore viewModelStore = this.store;
            result = viewModelStore;
        }
        return result;
    }
}
