/*
 * Maintains a LinkedHashMap from each top-level key to its own SnapshotStateList and mirrors them
 * all into the single backStack list, with currentKey selecting the stack that push and the pop
 * methods act on. Every public mutator except clearAll ends by calling rebuildBackStack, which
 * clears backStack and refills it from the map in iteration order, so the map's key order decides
 * the order of sections in backStack. switchTopLevel and the pop methods reorder or drop map
 * entries to change that order. removeTopLevel and popBackStack fall back to a fresh start-key
 * stack when the map empties or the start route is popped.
 */
package backstack;

import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.mainscreen.NavigationBarRoute;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import timber.log.Timber;

/**
 * Keeps one back stack per top-level key and exposes them, in insertion order,
 * flattened into a single observable back stack. Supports pushing, switching,
 * popping and clearing top-level stacks.
 */
public final class TopLevelBackStack {

    /**
     * Same list instance for the object's whole lifetime; rebuildBackStack changes its contents in
     * place, so holders of getBackStack see each update.
     */
    private final SnapshotStateList<Object> backStack;
    /**
     * Key of the stack that push, popBackStack and popAndSwitch operate on, held in a MutableState
     * so snapshot readers of getCurrentKey can observe changes.
     */
    private final MutableState<Object> currentKey;
    /**
     * Not final because reset and removeTopLevel swap in a new single-entry map, while other
     * methods mutate it in place; its iteration order is the order of sections in backStack.
     */
    private LinkedHashMap<Object, SnapshotStateList<Object>> topLevelStacks;
    private final Object startKey;

    public TopLevelBackStack(Object startKey) {
        Intrinsics.h(startKey, "startKey");
        this.startKey = startKey;
        Timber.a.tag("TopLevelBackStack").a("startKey: " + startKey);
        // The initial map holds only startKey, mapped to a stack built by SnapshotStateKt.g from
        // that key.
        this.topLevelStacks = MapsKt.j(TuplesKt.a(startKey, SnapshotStateKt.g(startKey)));
        this.currentKey = SnapshotStateKt.j(startKey, null, 2, null);
        this.backStack = SnapshotStateKt.g(startKey);
        // Refills backStack from the map so the exposed list matches topLevelStacks from the
        // start.
        rebuildBackStack();
    }

    private final void logState() {
        Timber.Forest logger = Timber.a;
        logger.tag("TopLevelBackStack").a("[topLevelStacks]: [" + this.topLevelStacks + "]");
        logger.tag("TopLevelBackStack").a("[backStack]: [" + this.backStack + "]");
    }

    private final void setCurrentKey(Object key) {
        this.currentKey.setValue(key);
    }

    /**
     * Clears the exposed list first, then passes each top-level stack, in map order, with the
     * flattened ArrayList to CollectionsKt.A and adds that list back into backStack with addAll;
     * returns the same backStack instance.
     */
    private final SnapshotStateList<Object> rebuildBackStack() {
        SnapshotStateList<Object> stack = this.backStack;
        stack.clear();
        Set<Map.Entry<Object, SnapshotStateList<Object>>> entries = this.topLevelStacks.entrySet();
        ArrayList<Object> flattened = new ArrayList<>();
        Iterator<Map.Entry<Object, SnapshotStateList<Object>>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<Object, SnapshotStateList<Object>> entry = iterator.next();
            CollectionsKt.A(flattened, entry.getValue());
        }
        stack.addAll(flattened);
        logState();
        return stack;
    }

    public final void push(Object key) {
        Intrinsics.h(key, "key");
        // If the current key has no stack in the map, the pushed key is dropped and only the
        // rebuild happens.
        SnapshotStateList<Object> stack = this.topLevelStacks.get(getCurrentKey());
        if (stack != null) {
            stack.add(key);
        }
        rebuildBackStack();
    }

    public final void switchTopLevel(Object key) {
        Intrinsics.h(key, "key");
        // An unknown key gets a new stack built from the key itself and is appended at the tail of
        // the map.
        if (this.topLevelStacks.get(key) == null) {
            this.topLevelStacks.put(key, SnapshotStateKt.g(key));
        } else {
            // Re-insert the existing stack so it moves to the end of the ordering
            LinkedHashMap<Object, SnapshotStateList<Object>> stacks = this.topLevelStacks;
            // Example: map order [Home, A, B] becomes [Home, B, A] after switchTopLevel(A), so A's
            // entries end up last in backStack.
            SnapshotStateList<Object> existing = stacks.remove(key);
            if (existing != null) {
                stacks.put(key, existing);
            }
        }
        setCurrentKey(key);
        rebuildBackStack();
    }

    public final void clearAll() {
        // All removals run inside this MutableSnapshot: the loop sits between l() and s(previous),
        // s runs even when the loop throws, and a throw also calls d() before being rethrown.
        MutableSnapshot snapshot = Snapshot.Companion.o(Snapshot.e, null, null, 3, null);
        try {
            Snapshot previous = snapshot.l();
            try {
                while (!this.topLevelStacks.isEmpty()) {
                    Set<Map.Entry<Object, SnapshotStateList<Object>>> entries = this.topLevelStacks.entrySet();
                    Intrinsics.g(entries, "<get-entries>(...)");
                    Map.Entry firstEntry = (Map.Entry) CollectionsKt.n0(entries);
                    if (firstEntry == null) {
                        break;
                    }
                    Object stackKey = firstEntry.getKey();
                    Intrinsics.g(stackKey, "<get-key>(...)");
                    Object value = firstEntry.getValue();
                    Intrinsics.g(value, "<get-value>(...)");
                    SnapshotStateList stackToClear = (SnapshotStateList) value;
                    while (!stackToClear.isEmpty()) {
                        CollectionsKt.I(stackToClear);
                        logState();
                    }
                    this.topLevelStacks.remove(stackKey);
                    logState();
                }
            } finally {
                snapshot.s(previous);
            }
        } catch (Throwable e) {
            snapshot.d();
            throw e;
        }
        snapshot.C().a();
        snapshot.d();
    }

    /**
     * Returns the live list, not a copy; its contents are replaced on every rebuild.
     */
    public final SnapshotStateList<Object> getBackStack() {
        return this.backStack;
    }

    public final Object getCurrentKey() {
        return this.currentKey.getValue();
    }

    public final boolean popBackStack() {
        SnapshotStateList<Object> stack = this.topLevelStacks.get(getCurrentKey());
        Object poppedItem = stack != null ? CollectionsKt.I(stack) : null;
        if (poppedItem == null) {
            return false;
        }
        // Popping a NavigationBarRoute equal to startKey resets everything and returns false; any
        // other NavigationBarRoute discards the current stack and returns to the start stack; any
        // other item just shrinks the current stack and returns true.
        if (poppedItem instanceof NavigationBarRoute) {
            if (Intrinsics.c(poppedItem, this.startKey)) {
                reset();
                rebuildBackStack();
                return false;
            }
            // Whatever is still in the current stack is dropped with it; the start stack is then
            // moved to the tail, or recreated from startKey if missing, so it ends backStack and
            // becomes current.
            this.topLevelStacks.remove(getCurrentKey());
            LinkedHashMap<Object, SnapshotStateList<Object>> stacks = this.topLevelStacks;
            SnapshotStateList<Object> startStack = stacks.remove(this.startKey);
            stacks.put(this.startKey, startStack != null ? startStack : SnapshotStateKt.g(this.startKey));
            setCurrentKey(this.startKey);
        }
        rebuildBackStack();
        return true;
    }

    public final boolean popAndSwitch() {
        // Unlike popBackStack, an emptied stack is removed and currentKey moves to the key
        // CollectionsKt.l0 picks from the remaining keys; returns true only while at least one
        // stack remains, and with none left currentKey keeps the removed key and backStack
        // rebuilds empty.
        SnapshotStateList<Object> currentStack = this.topLevelStacks.get(getCurrentKey());
        Object poppedItem = currentStack != null ? CollectionsKt.I(currentStack) : null;
        if (poppedItem != null) {
            // currentStack is non-null here because poppedItem can only be non-null when a stack
            // was found.
            if (currentStack.isEmpty()) {
                this.topLevelStacks.remove(getCurrentKey());
            }
            boolean result = !this.topLevelStacks.isEmpty();
            if (!this.topLevelStacks.isEmpty()) {
                Set<Object> keys = this.topLevelStacks.keySet();
                Intrinsics.g(keys, "<get-keys>(...)");
                setCurrentKey(CollectionsKt.l0(keys));
            }
            rebuildBackStack();
            return result;
        }
        return false;
    }

    public final void removeTopLevel(Object key) {
        Intrinsics.h(key, "key");
        // Unknown keys are a no-op: no logging and no rebuild.
        SnapshotStateList<Object> stackToClear = this.topLevelStacks.get(key);
        if (stackToClear != null) {
            Timber.a.tag("TopLevelBackStack").a("removeTopLevelEntry: removing key=" + key);
            // The list is cleared before removal, so any other holder of this list also sees it
            // empty.
            stackToClear.clear();
            this.topLevelStacks.remove(key);
            if (this.topLevelStacks.isEmpty()) {
                // Removing the last stack falls back to a fresh start-key map and makes startKey
                // current.
                this.topLevelStacks = MapsKt.j(TuplesKt.a(this.startKey, SnapshotStateKt.g(this.startKey)));
                setCurrentKey(this.startKey);
            } else if (Intrinsics.c(getCurrentKey(), key)) {
                Set<Object> keys = this.topLevelStacks.keySet();
                Intrinsics.g(keys, "<get-keys>(...)");
                setCurrentKey(CollectionsKt.l0(keys));
            }
            rebuildBackStack();
            logState();
        }
    }

    public final void reset() {
        Timber.Forest logger = Timber.a;
        logger.tag("TopLevelBackStack").a("Clearing all stacks and resetting to startKey: " + this.startKey);
        // clearAll empties and drops every stack but neither installs a new map nor rebuilds, so
        // both are done here along with resetting currentKey.
        clearAll();
        this.topLevelStacks = MapsKt.j(TuplesKt.a(this.startKey, SnapshotStateKt.g(this.startKey)));
        setCurrentKey(this.startKey);
        rebuildBackStack();
        logger.tag("TopLevelBackStack").a("Finished resetting stacks.");
        logState();
    }
}
