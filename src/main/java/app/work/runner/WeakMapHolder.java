/*
 * Singleton whose getCache returns one static WeakHashMap; its entries drop once their keys become
 * unreachable.
 */
package app.work.runner;

import java.util.WeakHashMap;

final class WeakMapHolder {

    public static final WeakMapHolder instance = new WeakMapHolder();
    private static final WeakHashMap cache = new WeakHashMap<>();

    private WeakMapHolder() {
    }

    public final WeakHashMap getCache() {
        return cache;
    }
}
