/*
 * A shared single instance whose function ignores its argument and always returns null.
 */
package app.info;

import hi.l_2;

public final class NoKeyFunction implements l_2 {
    public static final NoKeyFunction INSTANCE = new NoKeyFunction();

    @Override
    public final Void c(Object noName_0) {
        return null;
    }
}
