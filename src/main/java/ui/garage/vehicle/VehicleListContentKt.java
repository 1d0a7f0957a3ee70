/*
 * Draws one garage vehicle list entry with Jetpack Compose: a full-width column holding a
 * clickable rounded card, followed by either the content-updated badge and a shorter spacer or a
 * plain spacer. The card body, vehicleListCard, stacks the vehicle image, the info view, an
 * optional divider and the action row, using VehicleAction objects the caller built. Every
 * composable here follows the same runtime protocol. It opens a restart group, folds each
 * parameter's change state into a dirty bitmask and skips its body when nothing changed. It then
 * registers a restart lambda that re-enters through a *WithArgs helper with the force bit set.
 */
package ui.garage.vehicle;

import app.compose.support.l_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import app.image.ImageModel;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;
import app.theme.SizeClass;

import com.mini.driversguide.china.R;

import g1.i6_2;
import g1.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import r9.s_2;

import w.h0_2;

import z2.g_2;

public abstract class VehicleListContentKt {
    /**
     * Draws a divider in a color taken from the theme. Bit 1 of defaults means the modifier was
     * omitted; its slot is then marked static and Modifier.Companion is substituted before use.
     */
    public static final void GarageDivider(Modifier modifier, Composer composer, final int changed, final int defaults) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1711832497);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Each parameter owns a 3-bit slot in changed, where 0 means unknown so the composer
            // is asked, 2 means same, 4 different and 6 static; bit 0 is the force flag.
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) != 2 is true unless the modifier slot reads same and the force bit is clear;
        // for example, dirty 2 skips, while dirty 3 or 4 runs the body.
        if (composerStartRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1711832497, dirty, -1, "com.sysalio.driversguide.ui.garage.vehicle.GarageDivider (VehicleListContentView.kt:128)");
            }
            // The theme is read from the getThemeLocal composition local, so the divider follows
            // whatever theme an ancestor provides.
            BrandTheme brandTheme = (BrandTheme) composerStartRestartGroup.consume(DriversGuideThemeKt.getThemeLocal());
            DividerKt.c(modifier, Dp.g(1), brandTheme.getMaterial().T(), composerStartRestartGroup, (dirty & 14) | 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup can return null, in which case no restart lambda is registered;
        // otherwise the lambda lets the runtime recompose just this divider with the same
        // arguments.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // modifier2 holds the modifier after default substitution, while the original changed
            // and defaults are passed on untouched.
            final Modifier modifier2 = modifier;
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    return VehicleListContentKt.garageDividerWithArgs(modifier2, changed, defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
                }
            });
        }
    }

    /**
     * Restart entry point. changed | 1 sets the force bit so the body runs even when every slot
     * reads same, and the result goes through updateChangedFlags; the force parameter itself is
     * never read.
     */
    private static final Unit garageDividerWithArgs(Modifier modifier, int changed, int defaults, Composer composer, int force) {
        GarageDivider(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Shows the content-update badge inside a card with square top corners and bottom corners
     * sized by cornerRadius. Bit 1 of defaults replaces cornerRadius with 8 before drawing. The
     * call from VehicleListContentView passes 0.0f with defaults 1, so it gets 8. The modifier
     * sits in bits 4–6 of the mask, with 16 meaning same and 32 meaning different.
     */
    private static final void VehicleContentUpdatedView(float cornerRadius, final Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer composerStartRestartGroup = composer.startRestartGroup(-983297538);
        int radiusDefault = defaults & 1;
        if (radiusDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(cornerRadius) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        // 19 = 1 + 2 + 16 covers the force bit and both "same" bits; the body is skipped only when
        // dirty & 19 equals 18, that is, both parameters read same and nothing is forced.
        if (composerStartRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (radiusDefault != 0) {
                cornerRadius = 8.0f;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-983297538, dirty, -1, "com.sysalio.driversguide.ui.garage.vehicle.VehicleContentUpdatedView (VehicleListContentView.kt:142)");
            }
            // Declared final because the badge lambda passed to the card captures it.
            final BrandTheme brandTheme = (BrandTheme) composerStartRestartGroup.consume(DriversGuideThemeKt.getThemeLocal());
            Modifier modifierPadding = PaddingKt.p(modifier, Dp.g(8), 0.0f, 2, null);
            float zero = 0;
            float topStart = Dp.g(zero);
            float topEnd = Dp.g(zero);
            float bottomStart = Dp.g(cornerRadius);
            // Only the bottom corners are rounded
            CardKt.Card(modifierPadding, RoundedCornerShapeKt.e(topStart, topEnd, Dp.g(cornerRadius), bottomStart), CardDefaults.INSTANCE.b(brandTheme.getCustomBrandColors().getBadgeBackground(), brandTheme.getMaterial().U(), 0L, 0L, composerStartRestartGroup, CardDefaults.$stable << 12, 12), null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-295853492, true, (Function3) (cardScope, cardComposer, cardChanged) -> recentContentUpdateBadge(brandTheme, (ColumnScope) cardScope, (Composer) cardComposer, (Integer) cardChanged), composerStartRestartGroup, 54), composerStartRestartGroup, 196608, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The lambda needs an effectively final copy, and this one holds the radius after any
            // default substitution.
            final float cornerRadius2 = cornerRadius;
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    return VehicleListContentKt.vehicleContentUpdatedViewWithArgs(cornerRadius2, modifier, changed, defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
                }
            });
        }
    }

    /**
     * Card content lambda for the badge: a single text with the recent_content_update_badge_title
     * string in a theme typography style. The 6 passed to stringResource marks the resource id
     * slot as static because it is a constant.
     */
    private static final Unit recentContentUpdateBadge(BrandTheme brandTheme, ColumnScope Card, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-295853492, changed, -1, "com.sysalio.driversguide.ui.garage.vehicle.VehicleContentUpdatedView.<anonymous> (VehicleListContentView.kt:163)");
            }
            String stringResource = StringResources_androidKt.stringResource(R.string.recent_content_update_badge_title, composer, 6);
            TextStyle textStyle = brandTheme.getTypography().d();
            // 48 is the static value 6 in the second slot, because the padded modifier is built
            // only from constants.
            TextKt.j(stringResource, PaddingKt.o(Modifier.Companion, Dp.g(12), Dp.g(4)), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131068);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit vehicleContentUpdatedViewWithArgs(float cornerRadius, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        VehicleContentUpdatedView(cornerRadius, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Composes one whole list entry. Fourteen parameters do not fit beside the force bit in one
     * int, which holds ten 3-bit slots. changed therefore covers vehicleName through
     * copyVinAction, and changed1 covers downloadContentAction through onSelect.
     */
    public static final void VehicleListContentView(final String vehicleName, final String vin, final boolean isSelected, final boolean isContentUpdated, final int bottomSpacing, final Integer displayNameRes, final ImageModel imageModel, final s_2 imageLoader, final SizeClass dgSizeClass, final VehicleAction copyVinAction, final VehicleAction downloadContentAction, final VehicleAction removeContentAction, final VehicleAction deleteVehicleAction, final Function0 onSelect, Composer composer, final int changed, final int changed1) {
        int dirty = changed;
        int dirty1 = changed1;
        Intrinsics.checkNotNullParameter(vehicleName, "vehicleName");
        Intrinsics.checkNotNullParameter(vin, "vin");
        Intrinsics.checkNotNullParameter(imageModel, "imageModel");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(dgSizeClass, "dgSizeClass");
        Intrinsics.checkNotNullParameter(copyVinAction, "copyVinAction");
        Intrinsics.checkNotNullParameter(downloadContentAction, "downloadContentAction");
        Intrinsics.checkNotNullParameter(removeContentAction, "removeContentAction");
        Intrinsics.checkNotNullParameter(deleteVehicleAction, "deleteVehicleAction");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Composer composerStartRestartGroup = composer.startRestartGroup(1639797652);
        if ((changed & 6) == 0) {
            dirty = changed | (composerStartRestartGroup.changed(vehicleName) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(vin) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(isSelected) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changed(isContentUpdated) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerStartRestartGroup.changed(bottomSpacing) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerStartRestartGroup.changed(displayNameRes) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            // imageModel, imageLoader and onSelect are checked with changedInstance, which
            // compares by reference identity, while the other parameters use changed, which
            // compares with equals.
            dirty |= composerStartRestartGroup.changedInstance(imageModel) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(imageLoader) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composerStartRestartGroup.changed(dgSizeClass) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composerStartRestartGroup.changed(copyVinAction) ? 536870912 : 268435456;
        }
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerStartRestartGroup.changed(downloadContentAction) ? 4 : 2);
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= composerStartRestartGroup.changed(removeContentAction) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= composerStartRestartGroup.changed(deleteVehicleAction) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= composerStartRestartGroup.changedInstance(onSelect) ? 2048 : 1024;
        }
        // 306783378 is the "same" value 2 repeated in all ten slots of dirty (2 + 16 + 128 + … +
        // 268435456), and 1170 is that pattern for the four slots of dirty1. The body is skipped
        // only when all fourteen parameters read same and bit 0, which the first mask adds, is
        // clear.
        if (composerStartRestartGroup.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 1171) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1639797652, dirty, dirty1, "com.sysalio.driversguide.ui.garage.vehicle.VehicleListContentView (VehicleListContentView.kt:49)");
            }
            BrandTheme brandTheme = (BrandTheme) composerStartRestartGroup.consume(DriversGuideThemeKt.getThemeLocal());
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierFillMaxWidth$default = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Companion companion2 = Alignment.Companion;
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, companion2.getStart(), composerStartRestartGroup, 0);
            int hashCode = Long.hashCode(m_2.b(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = l_2.e(composerStartRestartGroup, modifierFillMaxWidth$default);
            g_2.a_2 uiNode = g_2.l;
            Function0 constructor = uiNode.b();
            if (composerStartRestartGroup.getApplier() == null) {
                m_2.d();
            }
            // Emit the column layout node
            composerStartRestartGroup.startReusableNode();
            // getInserting is true on the first composition, when the column node is created;
            // later passes reuse the existing node with useNode.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updater = i6_2.b(composerStartRestartGroup);
            i6_2.f(updater, measurePolicyColumnMeasurePolicy, uiNode.d());
            i6_2.f(updater, currentCompositionLocalMap, uiNode.f());
            i6_2.c(updater, hashCode, uiNode.c());
            i6_2.d(updater, uiNode.a());
            i6_2.f(updater, modifierMaterialized, uiNode.e());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // onSelect goes into h0_2.r together with a full-width modifier, and the result
            // becomes the card's modifier; this is the only place onSelect enters the tree.
            Modifier modifierSelectable = h0_2.r(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), true, null, null, null, onSelect, 14, null);
            RoundedCornerShape shapeRoundedCornerShape = RoundedCornerShapeKt.d(Dp.g(24));
            CardDefaults cardDefaults = CardDefaults.INSTANCE;
            long containerColor = brandTheme.getMaterial().j0();
            long contentColor = brandTheme.getMaterial().M();
            int stable = CardDefaults.$stable;
            // The card content is a remembered composable lambda whose key matches the trace key
            // in vehicleListCard, and it captures all display data and the four actions. 54 = 6 +
            // 48 marks its first two arguments static. 196608 = 6 << 15 marks the sixth Card
            // argument, this content lambda, static.
            CardKt.Card(modifierSelectable, shapeRoundedCornerShape, cardDefaults.b(containerColor, contentColor, 0L, 0L, composerStartRestartGroup, stable << 12, 12), cardDefaults.c(Dp.g(0), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composerStartRestartGroup, (stable << 18) | 6, 62), null, (Function3) ComposableLambdaKt.rememberComposableLambda(1221514924, true, (Function3) (cardScope, cardComposer, cardChanged) -> vehicleListCard(imageModel, imageLoader, vehicleName, vin, isSelected, dgSizeClass, displayNameRes, copyVinAction, downloadContentAction, removeContentAction, deleteVehicleAction, (ColumnScope) cardScope, (Composer) cardComposer, (Integer) cardChanged), composerStartRestartGroup, 54), composerStartRestartGroup, 196608, 16);
            // The two branches use different startReplaceGroup keys, so flipping isContentUpdated
            // swaps the whole group in the slot table instead of reusing the other branch's slots.
            if (isContentUpdated) {
                composerStartRestartGroup.startReplaceGroup(-1652453722);
                // Passing defaults 1 makes VehicleContentUpdatedView discard the 0.0f and use its
                // radius of 8.
                VehicleContentUpdatedView(0.0f, columnScope.align(companion, companion2.g()), composerStartRestartGroup, 0, 1);
                // With the badge shown, the spacer gets bottomSpacing - 20; for example, 32 yields
                // 12 here, against 32 in the other branch.
                SpacerKt.Spacer(SizeKt.i(companion, Dp.g(bottomSpacing - 20)), composerStartRestartGroup, 0);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(-1652201320);
                SpacerKt.Spacer(SizeKt.i(companion, Dp.g(bottomSpacing)), composerStartRestartGroup, 0);
                composerStartRestartGroup.endReplaceGroup();
            }
            // Closes the column node opened by startReusableNode, after the branch group has
            // ended, so the node and group nesting stays balanced.
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Re-enters through vehicleListContentWithArgs with the original changed and changed1
            // words.
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    return VehicleListContentKt.vehicleListContentWithArgs(vehicleName, vin, isSelected, isContentUpdated, bottomSpacing, displayNameRes, imageModel, imageLoader, dgSizeClass, copyVinAction, downloadContentAction, removeContentAction, deleteVehicleAction, onSelect, changed, changed1, (Composer) composerArg, ((Integer) changedArg).intValue());
                }
            });
        }
    }

    /**
     * True when at least one of the four actions reports getShouldShow; evaluation stops at the
     * first true one.
     */
    private static final boolean hasAnyAction(VehicleAction vehicleAction, VehicleAction vehicleAction2, VehicleAction vehicleAction3, VehicleAction vehicleAction4) {
        return vehicleAction.getShouldShow() || vehicleAction2.getShouldShow() || vehicleAction3.getShouldShow() || vehicleAction4.getShouldShow();
    }

    /**
     * Card body: a column with 16 bottom padding containing the image, the info view, an optional
     * divider and the action row, in that order. It shares the 1221514924 key with the lambda
     * remembered in VehicleListContentView.
     */
    private static final Unit vehicleListCard(ImageModel imageModel, s_2 imageLoader, String vehicleName, String vin, boolean isSelected, SizeClass sizeClass, Integer displayNameRes, VehicleAction copyVinAction, VehicleAction downloadContentAction, VehicleAction removeContentAction, VehicleAction deleteVehicleAction, ColumnScope Card, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1221514924, changed, -1, "com.sysalio.driversguide.ui.garage.vehicle.VehicleListContentView.<anonymous>.<anonymous> (VehicleListContentView.kt:76)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierPadding$default = PaddingKt.r(companion, 0.0f, 0.0f, 0.0f, Dp.g(16), 7, null);
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(m_2.b(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = l_2.e(composer, modifierPadding$default);
            g_2.a_2 uiNode = g_2.l;
            Function0 constructor = uiNode.b();
            if (composer.getApplier() == null) {
                m_2.d();
            }
            // Emit the column layout node
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = i6_2.b(composer);
            i6_2.f(updater, measurePolicyColumnMeasurePolicy, uiNode.d());
            i6_2.f(updater, currentCompositionLocalMap, uiNode.f());
            i6_2.c(updater, hashCode, uiNode.c());
            i6_2.d(updater, uiNode.a());
            i6_2.f(updater, modifierMaterialized, uiNode.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Passes a null modifier with defaults 4, the modifier's default bit, so
            // VehicleListImage substitutes Modifier.Companion.
            VehicleListImageViewKt.VehicleListImage(imageModel, imageLoader, null, composer, 0, 4);
            // The fourth argument tells the info view whether the image model has a URL; it is
            // false when getUrl() returns null.
            VehicleListInfoViewKt.VehicleListInfoView(vehicleName, vin, isSelected, imageModel.getUrl() != null, sizeClass, displayNameRes, composer, 0);
            // The divider appears only when some action is shown, while drawVehicleListActions
            // below is called either way.
            if (hasAnyAction(copyVinAction, downloadContentAction, removeContentAction, deleteVehicleAction)) {
                composer.startReplaceGroup(-1786990352);
                // 6 marks the padded modifier slot as static since its arguments are constants,
                // and defaults 0 keeps that modifier as given.
                GarageDivider(PaddingKt.r(companion, 0.0f, Dp.g(12), 0.0f, Dp.g(8), 5, null), composer, 6, 0);
            } else {
                // The else branch opens an empty group under its own key, so the single
                // endReplaceGroup that follows closes whichever branch ran.
                composer.startReplaceGroup(-1790482068);
            }
            composer.endReplaceGroup();
            VehicleActionsKt.drawVehicleListActions(sizeClass, copyVinAction, downloadContentAction, removeContentAction, deleteVehicleAction, composer, 0);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * force is not read. The force bit reaches the body only through changed | 1, and changed1,
     * which has no force bit, is only passed through updateChangedFlags.
     */
    private static final Unit vehicleListContentWithArgs(String vehicleName, String vin, boolean isSelected, boolean isContentUpdated, int bottomSpacing, Integer displayNameRes, ImageModel imageModel, s_2 imageLoader, SizeClass sizeClass, VehicleAction copyVinAction, VehicleAction downloadContentAction, VehicleAction removeContentAction, VehicleAction deleteVehicleAction, Function0 onSelect, int changed, int changed1, Composer composer, int force) {
        VehicleListContentView(vehicleName, vin, isSelected, isContentUpdated, bottomSpacing, displayNameRes, imageModel, imageLoader, sizeClass, copyVinAction, downloadContentAction, removeContentAction, deleteVehicleAction, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
