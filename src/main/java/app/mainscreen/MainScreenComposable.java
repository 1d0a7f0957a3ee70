/*
 * Adapter that holds a view model, a context and a navigator. Its three-argument e call forwards
 * these, together with its second and third arguments, to MainScreenKt.navKeyContent.
 */
package app.mainscreen;

import android.content.Context;

import f.e_2;

import hi.q_2;

public final class MainScreenComposable implements q_2 {

    public final Context context;
    public final MainScreenViewModel state;
    public final hi.a_2 navigator;

    public MainScreenComposable(MainScreenViewModel state, Context context, hi.a_2 navigator) {
        this.state = state;
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        MainScreenViewModel state = this.state;
        Context context = this.context;
        hi.a_2 navigator = this.navigator;
        e_2.a(p1);
        // p2 and p3 are cast without checks, so other types throw ClassCastException. The fourth
        // argument is always null.
        return MainScreenKt.navKeyContent(state, context, navigator, null, (g1.q_2) p2, (Integer) p3);
    }
}
