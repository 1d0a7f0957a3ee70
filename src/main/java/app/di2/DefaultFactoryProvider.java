/*
 * Deferred supplier that returns activity.i() at the moment it is invoked. NpsSurveyActivity
 * passes itself, so the call reaches the override in BaseComponentActivity.
 */
package app.di2;

import androidx.lifecycle.w0_2;

import kotlin.jvm.functions.Function0;

public final class DefaultFactoryProvider implements Function0 {
    final b.q_2 activity;

    public DefaultFactoryProvider(b.q_2 activity) {
        this.activity = activity;
    }

    @Override
    public final w0_2.c_2 invoke() {
        return this.activity.i();
    }
}
