/*
 * Carries a CoroutineDispatcher and a CoroutineScope inside a coroutine context, so code running
 * in that context can look both up by KEY. The element acts as a one-entry context. The overrides
 * hand lookup, folding, removal and combining to the standard Element defaults, which match on the
 * key that getKey returns.
 */
package dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class DispatcherContext implements CoroutineContext.Element {
    /**
     * Every DispatcherContext shares this one key. Lookups compare keys, so context.get(KEY) finds
     * this element only because getKey returns this same object.
     */
    public static final Key KEY = new Key(null);

    private final CoroutineDispatcher dispatcher;
    private final CoroutineScope coroutineScope;

    /**
     * Both arguments are checked for null up front and are held for the element's lifetime.
     */
    public DispatcherContext(CoroutineDispatcher dispatcher, CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.dispatcher = dispatcher;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return KEY;
    }

    public static final class Key implements CoroutineContext.Key<DispatcherContext> {
        private Key() {
        }

        public Key(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final CoroutineDispatcher getDispatcher() {
        return this.dispatcher;
    }

    public final CoroutineScope getCoroutineScope() {
        return this.coroutineScope;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
