/*
 * Deferred supplier that returns activity.o() when invoked; NpsSurveyActivity passes it as the
 * store source for its view model.
 */
package app.di2;

import androidx.lifecycle.x0_2;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider implements Function0 {
    final b.q_2 activity;

    public ViewModelStoreProvider(b.q_2 activity) {
        this.activity = activity;
    }

    @Override public final x0_2 invoke() {
        return activity.o();
    }
}
