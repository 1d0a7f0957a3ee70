/*
 * Turns a function that works on one item into one that takes an index: given a position, it reads
 * that element of the list and applies the stored function to it.
 */
package app.info;

import hi.l_2;

import java.util.List;

public final class ContentTypeLookup implements l_2 {
    final l_2 contentTypeFn;
    final List items;

    public ContentTypeLookup(l_2 contentTypeFn, List items) {
        this.contentTypeFn = contentTypeFn;
        this.items = items;
    }

    public final Object contentTypeAt(int index) {
        return this.contentTypeFn.c(this.items.get(index));
    }

    @Override
    public Object c(Object obj) {
        return contentTypeAt(((Number) obj).intValue());
    }
}
