/*
 * Turns a function that works on one item into one that takes an index, by reading the list
 * element at that position and applying the function to it.
 */
package app.info;

import hi.l_2;

import java.util.List;

public final class KeyLookup implements l_2 {
    final l_2 keyFn;
    final List items;

    public KeyLookup(l_2 keyFn, List items) {
        this.keyFn = keyFn;
        this.items = items;
    }

    public final Object keyAt(int index) {
        return this.keyFn.c(this.items.get(index));
    }

    @Override
    public Object c(Object obj) {
        return keyAt(((Number) obj).intValue());
    }
}
