/*
 * Supplies creation extras for a view-model lookup. It uses the optional callback's result and
 * falls back to activity.j() when the callback is null or returns null.
 */
package app.di2;

import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider implements Function0 {
    final Function0 extrasCallback;
    final b.q_2 activity;

    public CreationExtrasProvider(Function0 extrasCallback, b.q_2 activity) {
        this.extrasCallback = extrasCallback;
        this.activity = activity;
    }

    @Override
    public final p5.a_2 invoke() {
        p5.a_2 extras;
        Function0 callback = this.extrasCallback;
        // NpsSurveyActivity passes a null callback, so for it the result is always activity.j().
        return (callback == null || (extras = (p5.a_2) callback.invoke()) == null) ? activity.j() : extras;
    }
}
