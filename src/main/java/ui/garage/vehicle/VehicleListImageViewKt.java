/*
 * Shows a vehicle image by handing the model and the s_2 loader to b_2.c. It drops an extra
 * PaddingKt.r modifier once onImageState has seen a d_2 state for a model that is not a
 * placeholder. A remembered Boolean state records that event; it is recreated as false whenever
 * imageModel.getModel() changes. A remembered callback wraps onImageState and is passed to b_2.c,
 * and when the flag flips, recomposition rebuilds the image modifier without the extra part.
 */
package ui.garage.vehicle;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.Dp;

import app.image.ImageModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import r9.s_2;

import s9.b_2;
import s9.e_2;

public abstract class VehicleListImageViewKt {
    /**
     * Slots: imageModel uses bits 1–3, imageLoader bits 4–6 and modifier bits 7–9. Bit value 4 in
     * defaults marks the modifier as omitted; its slot is then set static (384) and
     * Modifier.Companion is used.
     */
    public final static void VehicleListImage(final ImageModel imageModel, final s_2 imageLoader, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(imageModel, "imageModel");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Composer composerStartRestartGroup = composer.startRestartGroup(-652962147);
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changedInstance(imageModel) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(imageLoader) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 256 : 128;
        }
        // 147 = 1 + 2 + 16 + 128; the body is skipped only when all three slots read same (146)
        // and nothing is forced.
        if (composerStartRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-652962147, dirty, -1, "com.sysalio.driversguide.ui.garage.vehicle.VehicleListImageView (VehicleListImageView.kt:20)");
            }
            // Remembered per model: whether the image has loaded successfully
            boolean modelChanged = composerStartRestartGroup.changed(imageModel.getModel());
            // The changed() check must run before rememberedValue because both consume composer
            // slots in order. A new model or an empty slot creates a fresh false state, so each
            // new image starts with the extra modifier again.
            Object loadedValue = composerStartRestartGroup.rememberedValue();
            if (modelChanged || loadedValue == Composer.Companion.getEmpty()) {
                loadedValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                composerStartRestartGroup.updateRememberedValue(loadedValue);
            }
            final MutableState mutableState = (MutableState) loadedValue;
            ContentScale contentScale = ContentScale.Companion.b();
            // While the flag is false, or for a placeholder model, a PaddingKt.r modifier built
            // with the value 16 follows fillMaxWidth. Once the flag is true for a real model, only
            // fillMaxWidth remains.
            Modifier imageModifier = SizeKt.fillMaxWidth$default(modifier, 0.0f, 1, null).then(((Boolean) mutableState.getValue()).booleanValue() && !imageModel.isPlaceholder() ? Modifier.Companion : PaddingKt.r(Modifier.Companion, 0.0f, Dp.g(16), 0.0f, 0.0f, 13, null));
            boolean stateChanged = composerStartRestartGroup.changed(mutableState);
            Object onStateCallback = composerStartRestartGroup.rememberedValue();
            // Keyed on the state object, so b_2.c receives the same callback instance on every
            // recomposition until a model change creates a new state.
            if (stateChanged || onStateCallback == Composer.Companion.getEmpty()) {
                onStateCallback = (Function1) state -> onImageState(mutableState, (e_2.c_2) state);
                composerStartRestartGroup.updateRememberedValue(onStateCallback);
            }
            // (dirty & 14) forwards imageModel's slot as the first argument. (dirty << 3) & 896
            // moves imageLoader's slot from bits 4–6 to bits 7–9, matching its third position.
            b_2.c(imageModel, null, imageLoader, imageModifier, null, (Function1) onStateCallback, null, contentScale, 0.0f, null, 0, false, composerStartRestartGroup, (dirty & 14) | 12582960 | ((dirty << 3) & 896), 0, 3920);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier2 = modifier;
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    return VehicleListImageViewKt.vehicleListImageWithArgs(imageModel, imageLoader, modifier2, changed, defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
                }
            });
        }
    }

    /**
     * States c_3, a_2 and b_2 leave the flag alone, d_2 sets it to true, and nothing here sets it
     * back. Any other subtype throws NoWhenBranchMatchedException.
     */
    private static final Unit onImageState(MutableState mutableState, e_2.c_2 state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof e_2.c_2.c_3) {
            return Unit.INSTANCE;
        }
        if (state instanceof e_2.c_2.a_2) {
            return Unit.INSTANCE;
        }
        if (state instanceof e_2.c_2.b_2) {
            return Unit.INSTANCE;
        }
        if (!(state instanceof e_2.c_2.d_2)) {
            throw new NoWhenBranchMatchedException();
        }
        mutableState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point; changed | 1 forces the body to run, and force is unused.
     */
    private static final Unit vehicleListImageWithArgs(ImageModel imageModel, s_2 imageLoader, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        VehicleListImage(imageModel, imageLoader, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
