/*
 * Renders up to four vehicle actions as a vertical list of tappable rows with Jetpack Compose:
 * downloading content, copying the VIN, removing content and deleting the vehicle.
 * drawVehicleListActions reads the brand theme and opens a full-width column. For each action
 * whose shouldShow is true, it calls drawVehicleActionRow with colours, an icon and a click
 * handler. Each row lays out text, a flexible gap and a tinted icon. Both composables pack
 * per-parameter change state into int flags and skip their body when nothing changed. They also
 * register a lambda that reruns them through a restart method and a Scoped method.
 */
package ui.garage.vehicle;

import com.mini.driversguide.china.R;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.graphics.ColorFilter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;
import app.theme.SizeClass;

import app.compose.support.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import app.compose.support.Modifier;

import androidx.compose.ui.unit.Dp;

/**
 * Holds the two composables as static methods, plus the entry points their recompose lambdas call
 * back into.
 */
public abstract class VehicleActionsKt {

    /**
     * Recompose entry point for the list, passed to updateScope. It only forwards to
     * drawVehicleListActionsScoped, which sets the forced bit before redrawing.
     */
    public static Unit restartVehicleListActions(SizeClass sizeClass, VehicleAction vehicleAction, VehicleAction vehicleAction2, VehicleAction vehicleAction3, VehicleAction vehicleAction4, int i, Composer composer, int i2) {
        return drawVehicleListActionsScoped(sizeClass, vehicleAction, vehicleAction2, vehicleAction3, vehicleAction4, i, composer, i2);
    }

    /**
     * Recompose entry point for a single row, passed to updateScope. i2 is the change-flag word
     * the row first received; i3 is whatever the recompose scope supplies.
     */
    public static Unit restartVehicleActionRow(String str, long j, SizeClass sizeClass, int i, long j2, Function0<Unit> actionCallback, int i2, Composer composer, int i3) {
        return drawVehicleActionRowScoped(str, j, sizeClass, i, j2, actionCallback, i2, composer, i3);
    }

    /**
     * Draws one row: str in text colour j, then a gap, then drawable i tinted with j2. sizeClass
     * picks the text style. actionCallback may be null, and then the row is not clickable. i2
     * carries per-parameter change flags packed in three-bit slots starting at bit 1, with bit 0
     * meaning forced.
     */
    private static final void drawVehicleActionRow(final String str, final long j, final SizeClass sizeClass, final int i, final long j2, final Function0<Unit> actionCallback, Composer composer, final int i2) {
        int i3;
        Composer composerStartRestartGroup = composer.startRestartGroup(1087639528);
        // Record for each parameter whether it changed, unless the caller already supplied that state
        if ((i2 & 6) == 0) {
            // For each parameter, 4 in its slot means it changed and 2 means it stayed the same.
            // Slots the caller already filled are kept as given, so those parameters are not
            // compared again.
            i3 = i2 | (true != composerStartRestartGroup.changed(str) ? 2 : 4);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= true != composerStartRestartGroup.changed(j) ? 16 : 32;
        }
        if ((i2 & 384) == 0) {
            i3 |= true != composerStartRestartGroup.changed(sizeClass) ? 128 : 256;
        }
        if ((i2 & 3072) == 0) {
            i3 |= true != composerStartRestartGroup.changed(i) ? 1024 : 2048;
        }
        if ((i2 & 24576) == 0) {
            i3 |= true != composerStartRestartGroup.changed(j2) ? 8192 : 16384;
        }
        if ((i2 & 196608) == 0) {
            i3 |= true != composerStartRestartGroup.changedInstance(actionCallback) ? 65536 : 131072;
        }
        // 74898 is the sum of the six "same" bits (2+16+128+1024+8192+65536), and 74899 adds the
        // forced bit. The body is skipped only when all six parameters report same and bit 0 is
        // clear. For example, a changed str sets 4 instead of 2, the masked value differs, and the
        // row redraws.
        if (!composerStartRestartGroup.shouldExecute((i3 & 74899) != 74898, i3 & 1)) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1087639528, i3, -1, "com.example.driversguide.ui.garage.vehicle.VehicleActionRow (VehicleListActionsView.kt:105)");
            }
            Modifier.Companion companion2 = Modifier.Companion;
            // The row is only clickable when an action is given
            Modifier modifierPadding$default = PaddingKt.padding$default(companion2.then(actionCallback != null ? ClickableKt.clickable$default(companion2, true, null, null, null, actionCallback, 14, null) : companion2), 0.0f, Dp.dp(8), 1, null);
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.g(), Alignment.Companion.l(), composerStartRestartGroup, 0);
            // The composite key hash and the current composition locals are stored on the node so
            // it can be matched and resolved in the composition tree.
            int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierPadding$default);
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion3.getConstructor();
            // A layout node can only be emitted while an applier is present, so this guards
            // against composing outside one.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            // On first composition a new row node is built. On later passes the existing node is
            // reused and only its properties are updated below.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            // Updater.set writes a property when the node is new or the value differs from the
            // last write. The measure policy and modifier are therefore not reapplied on every
            // recomposition.
            Composer composerCreateUpdater = Updater.createUpdater(composerStartRestartGroup);
            Updater.set(composerCreateUpdater, measurePolicyRowMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.set(composerCreateUpdater, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
            Updater.setInt(composerCreateUpdater, iHashCode, companion3.getSetCompositeKeyHash());
            Updater.init(composerCreateUpdater, companion3.getInit());
            Updater.set(composerCreateUpdater, modifierMaterializeModifier, companion3.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The flags forward slots from i3 to the callee. The str slot stays in place (i3 &
            // 14). The j slot (bits 4-6) shifts left by 3 into Text's third slot, the colour. The
            // sizeClass slot (bits 7-9) shifts right by 6 into the text-style getter's first slot.
            TextKt.j(str, null, j, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sizeClass.getGarageActionCellTextStyle(composerStartRestartGroup, (i3 >> 6) & 14), composerStartRestartGroup, (i3 & 14) | (i3 << 3) & 896, 0, 131066);
            // This spacer is the only weighted child in the row, so it takes all remaining width
            // whatever the 0.1f value. That pushes the icon to the far end of the row, after the
            // text.
            SpacerKt.Spacer(RowScope.weight$default(rowScopeInstance, companion2, 0.1f, false, 2, null), composerStartRestartGroup, 0);
            // (i3 >> 9) & 14 moves the slot for drawable id i down into painterResource's first
            // slot. The 48 marks the null content description as static, and 60 leaves modifier,
            // alignment, contentScale and alpha at their defaults.
            ImageKt.Image(PainterResources_androidKt.painterResource(i, composerStartRestartGroup, (i3 >> 9) & 14), null, null, null, null, 0.0f, ColorFilter.Companion.tint$default(ColorFilter.Companion, j2, 0, 2, null), composerStartRestartGroup, Painter.$stable | 48, 60);
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when no recompose scope was recorded for this group. In
        // that case there is nothing to register for later redraws.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Recompose this row with the same arguments
        endRestartGroup.updateScope((scopeComposer, scopeChanged) -> restartVehicleActionRow(str, j, sizeClass, i, j2, actionCallback, i2, (Composer) scopeComposer, (Integer) scopeChanged));
    }

    /**
     * Adds the forced bit (i2 | 1) before redrawing, so a recompose triggered by the scope runs
     * the row body even if all parameters still read as same.
     */
    private static final Unit drawVehicleActionRowScoped(String str, long j, SizeClass sizeClass, int i, long j2, Function0<Unit> actionCallback, int i2, Composer composer, int i3) {
        drawVehicleActionRow(str, j, sizeClass, i, j2, actionCallback, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws the action column. Every VehicleAction must be non-null: the checks below throw
     * otherwise, before anything is composed. The packed flags in i follow the same three-bit slot
     * layout as the row.
     */
    public static final void drawVehicleListActions(final SizeClass dgSizeClass, final VehicleAction copyVinAction, final VehicleAction downloadContentAction, final VehicleAction removeContentAction, final VehicleAction deleteVehicleAction, Composer composer, final int i) {
        int i2;
        int i3;
        Intrinsics.checkNotNullParameter(dgSizeClass, "dgSizeClass");
        Intrinsics.checkNotNullParameter(copyVinAction, "copyVinAction");
        Intrinsics.checkNotNullParameter(downloadContentAction, "downloadContentAction");
        Intrinsics.checkNotNullParameter(removeContentAction, "removeContentAction");
        Intrinsics.checkNotNullParameter(deleteVehicleAction, "deleteVehicleAction");
        Composer composerStartRestartGroup2 = composer.startRestartGroup(1921953690);
        // Record for each parameter whether it changed, unless the caller already supplied that state
        if ((i & 6) == 0) {
            i2 = i | (true != composerStartRestartGroup2.changed(dgSizeClass) ? 2 : 4);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= true != composerStartRestartGroup2.changed(copyVinAction) ? 16 : 32;
        }
        if ((i & 384) == 0) {
            i3 = i2 | (true != composerStartRestartGroup2.changed(downloadContentAction) ? 128 : 256);
        } else {
            i3 = i2;
        }
        if ((i & 3072) == 0) {
            i3 |= true != composerStartRestartGroup2.changed(removeContentAction) ? 1024 : 2048;
        }
        if ((i & 24576) == 0) {
            i3 |= true != composerStartRestartGroup2.changed(deleteVehicleAction) ? 8192 : 16384;
        }
        // 9362 is the sum of the five "same" bits (2+16+128+1024+8192). The body runs unless all
        // five parameters are unchanged and the forced bit is clear.
        if (!composerStartRestartGroup2.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
            composerStartRestartGroup2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1921953690, i3, -1, "com.example.driversguide.ui.garage.vehicle.VehicleListActionsView (VehicleListActionsView.kt:31)");
            }
            // The brand theme comes from a composition local, so a theme change recomposes this
            // list and recolours every row.
            BrandTheme brandTheme = (BrandTheme) composerStartRestartGroup2.consume(DriversGuideThemeKt.getThemeLocal());
            Modifier.Companion companion3 = Modifier.Companion;
            // The column fills the available width with 16 dp horizontal padding; the default mask
            // 2 leaves vertical padding at its default.
            Modifier modifierPadding$default = PaddingKt.padding$default(SizeKt.fillMaxWidth$default(companion3, 0.0f, 1, null), Dp.dp(16), 0.0f, 2, null);
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.h(), Alignment.Companion.k(), composerStartRestartGroup2, 0);
            int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup2, 0));
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup2.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup2, modifierPadding$default);
            ComposeUiNode.Companion companion4 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion4.getConstructor();
            if (composerStartRestartGroup2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup2.startReusableNode();
            if (composerStartRestartGroup2.getInserting()) {
                composerStartRestartGroup2.createNode(constructor);
            } else {
                composerStartRestartGroup2.useNode();
            }
            Composer composerCreateUpdater = Updater.createUpdater(composerStartRestartGroup2);
            Updater.set(composerCreateUpdater, measurePolicyColumnMeasurePolicy, companion4.getSetMeasurePolicy());
            Updater.set(composerCreateUpdater, currentCompositionLocalMap, companion4.getSetResolvedCompositionLocals());
            Updater.setInt(composerCreateUpdater, iHashCode, companion4.getSetCompositeKeyHash());
            Updater.init(composerCreateUpdater, companion4.getInit());
            Updater.set(composerCreateUpdater, modifierMaterializeModifier, companion4.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Each shown or hidden branch opens a replace group with its own key, so the composer
            // can tell which branch was emitted last time. Hidden branches still open and close an
            // empty group, which keeps the group sequence aligned between passes.
            if (downloadContentAction.getShouldShow()) {
                composerStartRestartGroup2.startReplaceGroup(-1519352747);
                // (i3 << 6) & 896 moves the size-class slot from bits 1-3 into the row's third
                // slot (bits 7-9). 3072 fills the icon slot with a static marker because
                // R.drawable.icon_download is constant, so the row never compares it.
                drawVehicleActionRow(downloadContentAction.getTitle(), brandTheme.getCustomBrandColors().getTextPrimary(), dgSizeClass, R.drawable.icon_download, brandTheme.getCustomBrandColors().getIconTint(), downloadContentAction.getOnClick(), composerStartRestartGroup2, ((i3 << 6) & 896) | 3072);
                composerStartRestartGroup2.endReplaceGroup();
            } else {
                composerStartRestartGroup2.startReplaceGroup(-1520835074);
                composerStartRestartGroup2.endReplaceGroup();
            }
            if (copyVinAction.getShouldShow()) {
                composerStartRestartGroup2.startReplaceGroup(-1518939858);
                // The divider above the copy-VIN row appears only when the download row is shown
                // above it. Otherwise the copy-VIN row would start with a stray divider at the top
                // of the list.
                if (downloadContentAction.getShouldShow()) {
                    composerStartRestartGroup2.startReplaceGroup(-1518911741);
                    VehicleListContentKt.GarageDivider(PaddingKt.padding$default(companion3, 0.0f, Dp.dp(4), 1, null), composerStartRestartGroup2, 6, 0);
                    composerStartRestartGroup2.endReplaceGroup();
                } else {
                    composerStartRestartGroup2.startReplaceGroup(-1520835074);
                    composerStartRestartGroup2.endReplaceGroup();
                }
                long iconTint = brandTheme.getCustomBrandColors().getIconTint();
                long disabledTextColor = brandTheme.getCustomBrandColors().getDisabledColor();
                // Once the VIN is copied the row shows a checkmark and can't be clicked again
                drawVehicleActionRow(copyVinAction.getTitle(), copyVinAction.getEnabled() ? brandTheme.getCustomBrandColors().getTextPrimary() : disabledTextColor, dgSizeClass, copyVinAction.getEnabled() ? R.drawable.icon_copy : R.drawable.icon_checkmark, copyVinAction.getEnabled() ? iconTint : disabledTextColor, copyVinAction.getEnabled() ? copyVinAction.getOnClick() : null, composerStartRestartGroup2, (i3 << 6) & 896);
                composerStartRestartGroup2.endReplaceGroup();
            } else {
                composerStartRestartGroup2.startReplaceGroup(-1520835074);
                composerStartRestartGroup2.endReplaceGroup();
            }
            if (removeContentAction.getShouldShow()) {
                composerStartRestartGroup2.startReplaceGroup(-1518068510);
                // Removing content and deleting the vehicle both use the theme's error colour for
                // text and icon, with the same trash drawable.
                drawVehicleActionRow(removeContentAction.getTitle(), brandTheme.getCustomBrandColors().getError(), dgSizeClass, R.drawable.icon_trash, brandTheme.getCustomBrandColors().getError(), removeContentAction.getOnClick(), composerStartRestartGroup2, ((i3 << 6) & 896) | 3072);
                composerStartRestartGroup2.endReplaceGroup();
            } else {
                composerStartRestartGroup2.startReplaceGroup(-1520835074);
                composerStartRestartGroup2.endReplaceGroup();
            }
            if (deleteVehicleAction.getShouldShow()) {
                composerStartRestartGroup2.startReplaceGroup(-1517673322);
                // As with copy-VIN, the divider above the delete row appears only when the
                // remove-content row is present. Each divider therefore only ever separates two
                // rows that are both shown.
                if (removeContentAction.getShouldShow()) {
                    composerStartRestartGroup2.startReplaceGroup(-1517636029);
                    VehicleListContentKt.GarageDivider(PaddingKt.padding$default(companion3, 0.0f, Dp.dp(4), 1, null), composerStartRestartGroup2, 6, 0);
                    composerStartRestartGroup2.endReplaceGroup();
                } else {
                    composerStartRestartGroup2.startReplaceGroup(-1520835074);
                    composerStartRestartGroup2.endReplaceGroup();
                }
                drawVehicleActionRow(deleteVehicleAction.getTitle(), brandTheme.getCustomBrandColors().getError(), dgSizeClass, R.drawable.icon_trash, brandTheme.getCustomBrandColors().getError(), deleteVehicleAction.getOnClick(), composerStartRestartGroup2, ((i3 << 6) & 896) | 3072);
                composerStartRestartGroup2.endReplaceGroup();
            } else {
                composerStartRestartGroup2.startReplaceGroup(-1520835074);
                composerStartRestartGroup2.endReplaceGroup();
            }
            // Closes the column node opened above. All rows and dividers must be emitted between
            // startReusableNode and this call so they become its children.
            composerStartRestartGroup2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Recompose the action list with the same arguments
        endRestartGroup.updateScope((scopeComposer, scopeChanged) -> restartVehicleListActions(dgSizeClass, copyVinAction, downloadContentAction, removeContentAction, deleteVehicleAction, i, (Composer) scopeComposer, (Integer) scopeChanged));
    }

    /**
     * Sets the forced bit on i before redrawing, so a scope-driven recompose always runs the list
     * body and re-evaluates every shouldShow and enabled value.
     */
    private static final Unit drawVehicleListActionsScoped(SizeClass sizeClass, VehicleAction vehicleAction, VehicleAction vehicleAction2, VehicleAction vehicleAction3, VehicleAction vehicleAction4, int i, Composer composer, int i2) {
        drawVehicleListActions(sizeClass, vehicleAction, vehicleAction2, vehicleAction3, vehicleAction4, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
