/*
 * Holds three composable lambdas as static singletons, each built once through s1.m_2.b with a
 * fixed integer key and wrapped around a private body method. Two of the bodies render
 * melbeViaView with the values from defaultMelbeViaValues and a remembered no-op cancel callback.
 * The third body emits nothing between its trace markers. Only the third lambda can be reached
 * from outside the class, through getEmptyContentLambda on INSTANCE. Each body does its work only
 * when E allows it, judged from the low bits of the changed mask; otherwise it calls C() to skip
 * the group.
 */
package melbevia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * ComposableSingletons_MelbeViaViewKt
 */
public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    
    /**
     * The integer key given to s1.m_2.b is the same one the body passes to its ComposerKt.o trace
     * call.
     */
    private static Function2 lambda$localeItemPreview$lambda$1 = s1.m_2.b(1328721167, false, (Function2) (composer, changed) -> localeItemPreview$lambda$1(
	        (Composer) composer,
	        (Integer) changed
    ));
    
    private static final Unit localeItemPreview$lambda$1(Composer $composer, int $changed) {
        // The body runs unless the low two bits of $changed equal 2 and E then reports the group
        // can be skipped; in that case the else branch calls C().
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.o(1328721167, $changed, -1, "com.sysalio.driversguide.ui.common.ComposableSingletons$MelbeViaViewKt.lambda$1328721167.<anonymous> (MelbeViaView.kt:275)");
            }
            MelbeViaValues previewValues = MelbeViaViewKt.defaultMelbeViaValues();
            // g() reads the remembered slot. When it still holds the empty marker from
            // Composer.a.a(), a no-op lambda is created and stored with M. Later recompositions
            // then pass melbeViaView the same callback instance instead of a new one each time.
            Object doNothing = $composer.g();
            if (doNothing == Composer.a.a()) {
                doNothing = (Function0) () -> localeItemPreview$lambda$1$1_0();
                $composer.M(doNothing);
            }
            MelbeViaViewKt.melbeViaView(previewValues, (Function0) doNothing, $composer, 48);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            $composer.C();
        }
        return Unit.a;
    }
    
    /**
     * Cancel callback for this preview: it returns Unit and does nothing else.
     */
    private static final Unit localeItemPreview$lambda$1$1_0() {
        return Unit.a;
    }
    
    private static Function2 localeActionPreview$lambda$2 = s1.m_2.b(1371235407, false, (Function2) (composer, changed) -> localeActionPreview$lambda$2(
	        (Composer) composer,
	        (Integer) changed
    ));
    
    private static final Unit localeActionPreview$lambda$2(Composer $composer, int $changed) {
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.o(1371235407, $changed, -1, "com.sysalio.driversguide.ui.common.ComposableSingletons$MelbeViaViewKt.lambda$1371235407.<anonymous> (MelbeViaView.kt:286)");
            }
            MelbeViaValues previewValues = MelbeViaViewKt.defaultMelbeViaValues();
            Object doNothing = $composer.g();
            if (doNothing == Composer.a.a()) {
                doNothing = (Function0) () -> localeActionPreview$lambda$2$1_0();
                $composer.M(doNothing);
            }
            MelbeViaViewKt.melbeViaView(previewValues, (Function0) doNothing, $composer, 48);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            $composer.C();
        }
        return Unit.a;
    }
    
    private static final Unit localeActionPreview$lambda$2$1_0() {
        return Unit.a;
    }
    
    private static Function2 lambda$emptyContent$lambda$3 = s1.m_2.b(-615977049, false, (Function2) (composer, changed) -> localeActionPreview$lambda$3(
	        (Composer) composer,
	        (Integer) changed
    ));
    
    /**
     * Body of the exposed lambda: only the trace start and end can run here, so the content it
     * supplies renders as empty.
     */
    private static final Unit localeActionPreview$lambda$3(Composer $composer, int $changed) {
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.o(-615977049, $changed, -1, "com.sysalio.driversguide.ui.common.ComposableSingletons$MelbeViaViewKt.lambda$-615977049.<anonymous> (MelbeViaView.kt:243)");
            }
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            $composer.C();
        }
        return Unit.a;
    }
    
    /**
     * Returns the one instance that was created when the class was loaded, so every caller gets
     * the same lambda.
     */
    public final Function2 getEmptyContentLambda() {
        return lambda$emptyContent$lambda$3;
    }
}
