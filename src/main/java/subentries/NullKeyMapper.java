/*
 * Maps any item to null and is shared through a single instance.
 */
package subentries;

import kotlin.jvm.functions.Function1;

public final class NullKeyMapper implements Function1 {

    public static final NullKeyMapper INSTANCE = new NullKeyMapper();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
