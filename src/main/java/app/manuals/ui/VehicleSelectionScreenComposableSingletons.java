/*
 * Keeps three composable lambdas for the vehicle selection screen, created once in the static
 * initializer and handed out through getters. Each lambda is registered through m_2.b with a
 * numeric key that matches the key its builder passes to s_2.o. All three builders follow the same
 * frame: composer.E decides from the changed bits whether to emit content, composer.C() runs
 * otherwise, and a trace bracket of s_2.o and s_2.n surrounds the body. The layout builder also
 * opens and closes a layout node by hand around its single child.
 */
package app.manuals.ui;

import a1.in;
import a1.uh_2;

import app.compose.support.l_2;
import app.compose.support.n_2;

import c0.r3_2;
import c0.u3_2;
import c0.w_2;

import com.mini.driversguide.china.R;

import g1.d0_2;
import g1.i6_2;
import g1.q_2;
import g1.s_2;

import hi.p_2;

import s1.m_2;

import th.x_2;

/**
 * Composable lambdas of the vehicle selection screen, kept as singletons.
 */
public final class VehicleSelectionScreenComposableSingletons {

    public static final VehicleSelectionScreenComposableSingletons instance;

    /**
     * Three-argument lambda whose first argument is cast to e0.e_2 and handed to buildItem.
     */
    private static hi.q_2 itemLambda;

    private static p_2 layoutLambda;

    private static p_2 deleteWarningLambda;

    /**
     * Emits a node that fills its size, uses the alignment from a2.e_2.a.e(), and holds one uh_2.i
     * child called with default arguments.
     */
    private static final x_2 buildLayout(q_2 composer, int changed) {
        // Example: changed = 2 gives (2 & 3) != 2 as false and changed & 1 as 0. changed = 3 gives
        // true and 1.
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(1076415802, changed, -1, "com.sysalio.driversguide.ui.account.vehicles.ComposableSingletons$VehicleSelectionScreenKt.lambda$1076415802.<anonymous> (VehicleSelectionScreen.kt:429)");
            }

            a2.e_2 contentAlignment = a2.e_2.a.e();
            n_2 modifier = r3_2.f(n_2.a_5, 0.0F, 1, null);
            x2.p0_2 measurePolicy = c0.q_2.i(contentAlignment, false);
            int compositeKeyHash = Long.hashCode(g1.m_2.b(composer, 0));
            d0_2 density = composer.I();
            n_2 materialized = l_2.e(composer, modifier);
            hi.a_2 constructor = z2.g_2.l.b();
            // When composer.x() is null, g1.m_2.d() is called before the node is opened.
            if (composer.x() == null) {
                g1.m_2.d();
            }
            // composer.t() opens the node, and the composer.T() below closes it after the child.
            // The two calls must stay balanced, or the groups that follow shift.
            composer.t();
            // When composer.o() is true, a fresh node is created from constructor; otherwise
            // composer.K() is called on the node that already exists.
            if (composer.o()) {
                composer.c(constructor);
            } else {
                composer.K();
            }
            q_2 updater = i6_2.b(composer);
            // The updater writes measure policy, density, key hash, the a() entry and the
            // materialized modifier onto the node, in that order, before any child is emitted.
            i6_2.f(updater, measurePolicy, z2.g_2.l.d());
            i6_2.f(updater, density, z2.g_2.l.f());
            i6_2.c(updater, compositeKeyHash, z2.g_2.l.c());
            i6_2.d(updater, z2.g_2.l.a());
            i6_2.f(updater, materialized, z2.g_2.l.e());

            w_2 divider = w_2.a;
            // The trailing 63 is passed along with all-default leading arguments.
            uh_2.i(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);

            composer.T();
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }

        return x_2.a;
    }

    private static final x_2 buildDeleteWarning(q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(1451451188, changed, -1, "com.sysalio.driversguide.ui.account.vehicles.ComposableSingletons$VehicleSelectionScreenKt.lambda$1451451188.<anonymous> (VehicleSelectionScreen.kt:449)");
            }

            // Loads R.string.delete_vin_warning through the composer and passes it as the first
            // argument to in.j; the final 262142 goes with the defaulted rest.
            String stringResource = e3.g_2.a(R.string.delete_vin_warning, composer, 6);
            in.j(stringResource, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);

            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }

        return x_2.a;
    }

    /**
     * Unlike the other two builders, this one masks changed with 17. With changed = 16, (16 & 17)
     * != 16 is false; with 17 it is true.
     */
    private static final x_2 buildItem(e0.e_2 $this$item, q_2 composer, int changed) {
        ii.p_2.h($this$item, "$this$item");
        if (composer.E((changed & 17) != 16, changed & 1)) {
            if (s_2.k()) {
                s_2.o(-1216097578, changed, -1, "com.sysalio.driversguide.ui.account.vehicles.ComposableSingletons$VehicleSelectionScreenKt.lambda$-1216097578.<anonymous> (VehicleSelectionScreen.kt:247)");
            }

            VehicleSelectionScreenKt.SupportingText(composer, 0);
            // Follows the supporting text with a u3_2.a element whose modifier passes 20 through
            // v3.h_2.g.
            u3_2.a(r3_2.i(n_2.a_5, v3.h_2.g(20)), composer, 6);

            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }

        return x_2.a;
    }

    public final hi.q_2 getItemLambda() {
        return itemLambda;
    }

    public final p_2 getLayoutLambda() {
        return layoutLambda;
    }

    public final p_2 getDeleteWarningLambda() {
        return deleteWarningLambda;
    }

    static {
        // instance is assigned before the lambdas. Every lambda unboxes changed from Integer, so a
        // null there would throw when invoked.
        VehicleSelectionScreenComposableSingletons singletons = new VehicleSelectionScreenComposableSingletons();
        instance = singletons;

        itemLambda = m_2.b(-1216097578, false,
                (hi.q_2) (scope, composer, changed) -> buildItem((e0.e_2) scope, (q_2) composer, (Integer) changed));
        layoutLambda = m_2.b(1076415802, false,
                (p_2) (composer, changed) -> buildLayout((q_2) composer, (Integer) changed));
        deleteWarningLambda = m_2.b(1451451188, false,
                (p_2) (composer, changed) -> buildDeleteWarning((q_2) composer, (Integer) changed));
    }
}
