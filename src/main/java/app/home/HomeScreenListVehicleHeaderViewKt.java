/*
 * Draws the vehicle header row of the home screen: an optional brand logo followed by the vehicle
 * name in the theme's title style. The logo's size and tint come from the global
 * BrandConstants.brand, not from a parameter. The composable tracks per-parameter change flags,
 * skips its body when nothing changed, and registers itself to be re-invoked with the same
 * arguments.
 */
package app.home;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.DpKt;

import com.sysalio.driversguidecore.model.data.Brand;

import s9.r_2;

import app.di2.BrandConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

public abstract class HomeScreenListVehicleHeaderViewKt {

    /**
     * i packs change flags: modifier 2/4, num 16/32, vehicleName 128/256, where the lower bit
     * means unchanged and the higher means changed. Bit 0 of i2 marks the modifier as defaulted.
     * num is a logo resource id, or null for no logo.
     */
    public static final void HomeScreenListVehicleHeaderView(Modifier modifier, Integer num, final String vehicleName, Composer composer, final int i, final int i2) {

        Intrinsics.checkNotNullParameter(vehicleName, "vehicleName");
        Composer composer2 = composer.startRestartGroup(2072162251);
        int defaultMask = i2 & 1;

        // Track which parameters changed since the last composition
        int dirty;
        // A defaulted modifier gets both of its bits (6), so it counts as unchanged.
        if (defaultMask != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = (i | (composer2.changed(modifier) ? 4 : 2));
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer2.changed(num) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer2.changed(vehicleName) ? 256 : 128;
        }
        // 147 keeps bit 0 and the three unchanged bits, and the body is skipped only when the
        // masked value equals 146. Example: a new vehicleName sets 256 instead of 128, the masked
        // value becomes 18, and the body runs.
        if (composer2.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (defaultMask != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2072162251, dirty, -1, "com.sysalio.driversguide.ui.main.home.manual.home.HomeScreenListVehicleHeaderView (HomeScreenListVehicleHeaderView.kt:33)");
            }
            // The theme is read from the composition local on each pass; the colors and title
            // style below come from it.
            BrandTheme theme = (BrandTheme) composer2.consume(DriversGuideThemeKt.getThemeLocal());
            Modifier rowModifier = SizeKt.E(modifier, null, false, 3, null);
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.g();
            Alignment.Companion alignment = Alignment.Companion;

            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.i(), composer2, 54);

            // Emit the row layout node
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;

            Function0 nodeConstructor = node.getConstructor();
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }

            Composer updater = Updater.b(composer2);
            Updater.f(updater, rowMeasurePolicy, node.getSetMeasurePolicy());
            Updater.f(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.c(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.d(updater, node.a());
            Updater.f(updater, materializedModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

            // Brand logo, or a fixed-size spacer when no logo resource is set
            if (num == null) {
                // The logo and no-logo cases use separate replace-group keys, so their slots stay
                // apart when num switches between null and a value.
                composer2.startReplaceGroup(548983787);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(548983788);
                int resId = num.intValue();
                ContentScale contentScale = ContentScale.Companion.c();
                Alignment imageAlignment = alignment.e();
                // Only the start padding is set, to 20 dp; mask 14 leaves top, end and bottom at
                // their defaults.
                Modifier logoPadding = PaddingKt.padding$default(Modifier.Companion, DpKt.getDp(20), 0.0f, 0.0f, 0.0f, 14, null);
                Brand brand = BrandConstants.brand;
                // Example: BMW and BMWi get a 50 dp logo and every other brand 60 dp. The brand
                // comes from a global, so a change to it is not covered by the change flags.
                Modifier logoSize = SizeKt.r(Modifier.Companion, DpKt.getDp((brand == Brand.BMW || brand == Brand.BMWi) ? 50 : 60));
                Modifier logoModifier = logoPadding.then(logoSize);
                // Only MINI logos are tinted, using the theme text color. For other brands the
                // tint is null and the image keeps its own colors.
                ColorFilter tint = brand == Brand.MINI ? ColorFilter.Companion.tint$default(ColorFilter.Companion, theme.getCustomBrandColors().getTextColor(), 0, 2, null) : null;
                r_2.a(resId, null, logoModifier, null, null, imageAlignment, contentScale, 0.0f, tint, 0, false, composer2, 1769520, 0, 1688);
                composer2.endReplaceGroup();
            }
            if (num == null) {
                composer2.startReplaceGroup(-397899721);
                // With no logo, a 16 dp spacer stands in its place so the name still has a leading
                // inset.
                SpacerKt.Spacer(SizeKt.w(Modifier.Companion, DpKt.getDp(16)), composer2, 6);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-397933294);
                composer2.endReplaceGroup();
            }
            long textColor = theme.getCustomBrandColors().getTextColor();
            TextStyle titleStyle = theme.getCustomBrandTypography().getTitle();
            float spacing = 8;
            // 8 dp start and 16 dp end padding; mask 10 leaves top and bottom at their defaults.
            Modifier textPadding = PaddingKt.padding$default(Modifier.Companion, DpKt.getDp(spacing), 0.0f, DpKt.getDp(16), 0.0f, 10, null);
            // Adds a 40 dp size constraint and 8 dp of vertical padding around the name.
            Modifier textModifier = PaddingKt.padding$default(SizeKt.k(SizeKt.A(textPadding, null, false, 3, null), DpKt.getDp(40), 0.0f, 2, null), 0.0f, DpKt.getDp(spacing), 1, null);
            // At most two lines in the theme's title style and text color. dirty >> 6 & 14
            // forwards vehicleName's change bits (128/256) into the text's first-argument slot.
            TextKt.j(vehicleName, textModifier, textColor, null, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Companion.b(), false, 2, 0, null, titleStyle, composer2, dirty >> 6 & 14 | 48, 24960, 110584);
            // Closes the row node; its children are the logo or spacer, then the text, in that
            // order.
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        // When a scope is returned, the lambda re-invokes this function with the same num and
        // vehicleName and with i2 unchanged, so a defaulted modifier is resolved again.
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier;
            endRestartGroup.updateScope((nextComposer, changed) -> {
                HomeScreenListVehicleHeaderView(modifier3, num, vehicleName, nextComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return Unit.INSTANCE;
            });
        }
    }
}
