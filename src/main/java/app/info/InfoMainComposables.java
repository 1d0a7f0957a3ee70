/*
 * Holds a set of composable lambdas as static singletons, each built once when the class loads.
 * Three of them read a string resource through the composer and pass it to TextKt.j at 16 sp,
 * normal weight and the default font family. One emits nothing, and two render
 * InfoMainScreen.MainScreen with the state from getPreviewState and remembered callbacks that do
 * nothing. Each body asks the composer whether it must run, brackets its work with trace events
 * when tracing is on, and otherwise skips to its group end. Four getters expose the lambdas that
 * are not scaffolds.
 */
package app.info;

import com.mini.driversguide.china.R;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.imprint.navigation.ImprintEvent;

import app.theme.FontDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class InfoMainComposables {

    /**
     * Shared instance through which the getters are reached; every lambda field is static, so the
     * instance itself carries no state.
     */
    public static final InfoMainComposables INSTANCE = new InfoMainComposables();

    /**
     * Each lambda field wraps one of the static methods below in a composable lambda created once
     * at class load. Its integer key is the same one that method passes to traceEventStart, and
     * every getter call returns this identical object.
     */
    private static Function2 emptyContentLambda = ComposableLambdaKt
            .composableLambdaInstance(-1390739606, false,
                    (Function2<Composer, Integer, Unit>) InfoMainComposables::emptyContent$lambda$1);

    private static Function3 okButtonLambda = ComposableLambdaKt
            .composableLambdaInstance(-869335893, false,
                    (Function3<RowScope, Composer, Integer, Unit>) InfoMainComposables::okButtonContent$lambda$3);

    private static Function2 noEmailTitleLambda = ComposableLambdaKt
            .composableLambdaInstance(-1045048444, false,
                    (Function2<Composer, Integer, Unit>) InfoMainComposables::noEmailAccountTitle$lambda$5);

    private static Function2 noEmailMessageLambda = ComposableLambdaKt
            .composableLambdaInstance(832220451, false,
                    (Function2<Composer, Integer, Unit>) InfoMainComposables::noEmailAccountMessage$lambda$7);

    private static Function2 mainScaffoldLambda = ComposableLambdaKt
            .composableLambdaInstance(-93281489, false,
                    (Function2<Composer, Integer, Unit>) InfoMainComposables::mainScaffoldContent$lambda$11);

    private static Function2 secondaryScaffoldLambda = ComposableLambdaKt
            .composableLambdaInstance(2048592989, false,
                    (Function2<Composer, Integer, Unit>) InfoMainComposables::secondaryScaffoldContent$lambda$15);

    /**
     * Emits no content: when the composer runs it, only the trace start and end calls happen;
     * otherwise it skips to the group end.
     */
    private static final Unit emptyContent$lambda$1(Composer $composer, int $changed) {
        // shouldExecute gets false as its first argument only when the two low bits of $changed
        // equal 2, e.g. $changed = 6 gives 6 & 3 = 2. Then the composer may skip, and
        // skipToGroupEnd keeps its group structure intact.
        if ($composer.shouldExecute(($changed & 0x3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1390739606, $changed, -1,
                        "com.example.driversguide.ui.home.info.main.ComposableSingletons$InfoMainScreenKt.lambda$-1390739606.<anonymous> (InfoMainScreen.kt:69)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes a RowScope receiver as well as the composer, so its change mask spans two parameter
     * groups instead of one.
     */
    private static final Unit okButtonContent$lambda$3(RowScope $this$TextButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // The mask 0x11 tests bit 0 and bit 4: for $changed = 16, 16 & 17 = 16, so the first
        // argument is false and the body may be skipped; any other mix of those two bits makes it
        // run.
        if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-869335893, $changed, -1,
                        "com.example.driversguide.ui.home.info.main.ComposableSingletons$InfoMainScreenKt.lambda$-869335893.<anonymous> (InfoMainScreen.kt:168)");
            }
            // Reads the label resource through the composer, then passes it with a 16 sp size,
            // normal weight and the FontDefaults family to TextKt.j; the remaining arguments stay
            // null, zero or false.
            String label = StringResources_androidKt.stringResource(R.string.btn_label_ok, $composer, 6);
            FontFamily defaultFontFamily = FontDefaults.defaultFontFamily();
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            TextKt.j(label, null,
                    0L, null,
                    TextUnitKt.getSp(16),
                    null, fontWeight, defaultFontFamily,
                    0L, null, null, 0L, 0, false,
                    0, 0, null,
                    null, $composer, 14180352, 0, 261934);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same shape as the OK label but with no receiver, so only the low two bits of $changed decide
     * whether it may skip.
     */
    private static final Unit noEmailAccountTitle$lambda$5(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 0x3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1045048444, $changed, -1,
                        "com.example.driversguide.ui.home.info.main.ComposableSingletons$InfoMainScreenKt.lambda$-1045048444.<anonymous> (InfoMainScreen.kt:147)");
            }
            // Size, weight and font family match the OK label and the message lambda below; only
            // the resource differs.
            String title = StringResources_androidKt.stringResource(R.string.contact_support_no_email_account_alert_title, $composer,
                    6);
            FontFamily defaultFontFamily = FontDefaults.defaultFontFamily();
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            TextKt.j(title, null, 0L, null,
                    TextUnitKt.getSp(16),
                    null, fontWeight, defaultFontFamily, 0L, null, null,
                    0L, 0, false, 0, 0,
                    null,
                    null, $composer, 14180352, 0, 261934);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Identical to the title lambda except for the string resource it reads.
     */
    private static final Unit noEmailAccountMessage$lambda$7(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 0x3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(832220451, $changed, -1,
                        "com.example.driversguide.ui.home.info.main.ComposableSingletons$InfoMainScreenKt.lambda$832220451.<anonymous> (InfoMainScreen.kt:155)");
            }
            String message = StringResources_androidKt.stringResource(R.string.contact_support_no_email_account_alert_message, $composer,
                    6);
            FontFamily defaultFontFamily = FontDefaults.defaultFontFamily();
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            TextKt.j(message, null, 0L, null,
                    TextUnitKt.getSp(16),
                    null, fontWeight, defaultFontFamily, 0L, null, null,
                    0L, 0, false, 0, 0,
                    null,
                    null, $composer, 14180352, 0, 261934);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders InfoMainScreen.MainScreen with the state from getPreviewState and three remembered
     * callbacks that ignore their input.
     */
    private static final Unit mainScaffoldContent$lambda$11(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 0x3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-93281489, $changed, -1,
                        "com.example.driversguide.ui.home.info.main.ComposableSingletons$InfoMainScreenKt.lambda$-93281489.<anonymous> (InfoMainScreen.kt:260)");
            }
            InfoMainScreenState previewState = InfoMainScreen.getPreviewState();
            // Callbacks are remembered once so recomposition reuses the same instances
            Object it$iv = $composer.rememberedValue();
            Composer.Companion this_$iv = Composer.Companion;
            // rememberedValue returns the Composer.Companion empty sentinel on the first
            // composition. Only then is a callback created and stored, and later compositions read
            // the stored one back.
            if (it$iv == this_$iv.getEmpty()) {
                it$iv = (Function1<ImprintEvent, Unit>) InfoMainComposables::mainScaffoldContent$lambda$11$lambda$8;
                $composer.updateRememberedValue(it$iv);
            }
            Function1 function1 = (Function1) it$iv;
            // Each rememberedValue call reads the next slot, so these three reads must keep this
            // order on every composition or they would hand back each other's callbacks.
            it$iv = $composer.rememberedValue();
            if (it$iv == this_$iv.getEmpty()) {
                it$iv = (Function0<Unit>) InfoMainComposables::mainScaffoldContent$lambda$11$lambda$9;
                $composer.updateRememberedValue(it$iv);
            }
            Function0 function0 = (Function0) it$iv;
            it$iv = $composer.rememberedValue();
            if (it$iv == this_$iv.getEmpty()) {
                it$iv = (Function0<Unit>) InfoMainComposables::mainScaffoldContent$lambda$11$lambda$10;
                $composer.updateRememberedValue(it$iv);
            }
            // The remembered ImprintEvent callback and the two Function0 callbacks go into their
            // own positions; the other optional arguments are passed as null.
            InfoMainScreen.MainScreen(null, previewState, true, function1, null,
                    function0, (Function0) it$iv, null, null,
                    $composer, 1772928, 401);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Rejects a null event with an exception and otherwise ignores it.
     */
    private static final Unit mainScaffoldContent$lambda$11$lambda$8(ImprintEvent it1) {
        Intrinsics.checkNotNullParameter(it1, "it");
        return Unit.INSTANCE;
    }

    private static final Unit mainScaffoldContent$lambda$11$lambda$9() {
        return Unit.INSTANCE;
    }

    private static final Unit mainScaffoldContent$lambda$11$lambda$10() {
        return Unit.INSTANCE;
    }

    /**
     * Builds the same MainScreen call as mainScaffoldContent$lambda$11, with its own key and its
     * own callbacks; a change to one scaffold lambda does not carry over to the other.
     */
    private static final Unit secondaryScaffoldContent$lambda$15(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 0x3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2048592989, $changed, -1,
                        "com.example.driversguide.ui.home.info.main.ComposableSingletons$InfoMainScreenKt.lambda$2048592989.<anonymous> (InfoMainScreen.kt:274)");
            }
            InfoMainScreenState previewState = InfoMainScreen.getPreviewState();
            // Remembers its callbacks in the same slot order as the main scaffold lambda.
            Object it$iv = $composer.rememberedValue();
            Composer.Companion this_$iv = Composer.Companion;
            if (it$iv == this_$iv.getEmpty()) {
                it$iv = (Function1<ImprintEvent, Unit>) InfoMainComposables::secondaryScaffoldContent$lambda$15$lambda$12;
                $composer.updateRememberedValue(it$iv);
            }
            Function1 function1 = (Function1) it$iv;
            it$iv = $composer.rememberedValue();
            if (it$iv == this_$iv.getEmpty()) {
                it$iv = (Function0<Unit>) InfoMainComposables::secondaryScaffoldContent$lambda$15$lambda$13;
                $composer.updateRememberedValue(it$iv);
            }
            Function0 function0 = (Function0) it$iv;
            it$iv = $composer.rememberedValue();
            if (it$iv == this_$iv.getEmpty()) {
                it$iv = (Function0<Unit>) InfoMainComposables::secondaryScaffoldContent$lambda$15$lambda$14;
                $composer.updateRememberedValue(it$iv);
            }
            InfoMainScreen.MainScreen(null, previewState, true, function1, null,
                    function0, (Function0) it$iv, null, null,
                    $composer, 1772928, 401);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Accepts any non-null event and does nothing with it.
     */
    private static final Unit secondaryScaffoldContent$lambda$15$lambda$12(ImprintEvent it1) {
        Intrinsics.checkNotNullParameter(it1, "it");
        return Unit.INSTANCE;
    }

    private static final Unit secondaryScaffoldContent$lambda$15$lambda$13() {
        return Unit.INSTANCE;
    }

    private static final Unit secondaryScaffoldContent$lambda$15$lambda$14() {
        return Unit.INSTANCE;
    }

    /**
     * Returns the shared static lambda, so repeated calls yield the same instance.
     */
    public final Function2 getNoEmailTitleLambda() {
        return noEmailTitleLambda;
    }

    public final Function2 getEmptyContentLambda() {
        return emptyContentLambda;
    }

    public final Function3 getOkButtonLambda() {
        return okButtonLambda;
    }

    public final Function2 getNoEmailMessageLambda() {
        return noEmailMessageLambda;
    }
}
