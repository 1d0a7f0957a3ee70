/*
 * Turns a grid index into a value by looking up the subentry at that index and passing it to the
 * wrapped function. buildGridItems uses it as the contentType lookup for LazyGridScope.items.
 */
package subentries;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ItemKeyMapper implements Function1 {

    final Function1 keyMapper;
    final List subentries;

    public ItemKeyMapper(Function1 keyMapper, List subentries) {
        this.keyMapper = keyMapper;
        this.subentries = subentries;
    }

    public final Object itemAt(int index) {
        return keyMapper.invoke(subentries.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return itemAt(((Number) index).intValue());
    }
}
