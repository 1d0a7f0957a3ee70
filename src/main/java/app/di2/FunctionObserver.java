/*
 * Adapts a Kotlin Function1 to the b0_2 interface: onChanged passes each value to the function.
 * equals and hashCode are based on the wrapped function, so two adapters around the same function
 * object compare equal and hash the same.
 */
package app.di2;

import androidx.lifecycle.b0_2;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements b0_2, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that implements both b0_2 and FunctionAdapter can match, not only another
        // FunctionObserver.
        if (other instanceof b0_2 && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }
}
