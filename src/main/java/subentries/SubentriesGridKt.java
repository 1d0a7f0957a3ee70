/*
 * Lays out download targets as a lazy vertical grid with a fixed column count, optionally making
 * every cell at least as tall as the tallest one measured. SubentriesGrid derives maxHeight as the
 * larger of minHeight and the shared pixel height converted to dp, and remembers it together with
 * the grid content lambda. For a non-empty list it hands buildGridItems to LazyVerticalGrid, which
 * registers one ItemContent cell per subentry. When measureItems is on, cells write their heights
 * into maxHeightPxState through MaxHeightUpdater, which updates the derived maxHeight that cells
 * read. restartGrid and restartEmptyGrid re-enter SubentriesGrid when Compose recomposes the
 * scope.
 */
package subentries;

import app.compose.support.Modifier;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import functions.FourArgAction;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import unit.DpValue;
import unit.ScreenDensity;

public abstract class SubentriesGridKt {

    public static final void SubentriesGrid(
            Modifier modifier,
            List subentries,
            boolean measureItems,
            int columns,
            float minHeight,
            MutableIntState maxHeightPxState,
            PaddingValues contentPadding,
            FourArgAction itemContent,
            Composer composer,
            int changed,
            int defaults
    ) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(subentries, "subentries");
        Intrinsics.checkNotNullParameter(maxHeightPxState, "maxHeightPxState");
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        Intrinsics.checkNotNullParameter(itemContent, "itemContent");
        Composer restartComposer = composer.startRestartGroup(-1106457125);
        // Bit 0 of defaults marks the modifier as omitted. It then counts as static and is
        // replaced by Modifier.Companion only once the body runs.
        int modifierDefaulted = defaults & 1;
        Modifier gridModifier;
        // Each parameter owns a group of change bits in the dirty mask
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            gridModifier = modifier;
        } else if ((changed & 6) == 0) {
            gridModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            gridModifier = modifier;
        }
        // The subentries slot uses 16 for unchanged and 32 for changed. It is compared by instance
        // identity, so a new list with equal contents still counts as changed.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(subentries) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(measureItems) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(columns) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(minHeight) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= restartComposer.changed(maxHeightPxState) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= restartComposer.changed(contentPadding) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= restartComposer.changedInstance(itemContent) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of every parameter's unchanged mark
        // (2+16+128+1024+8192+65536+524288+4194304). With force bit 1 in the mask, the body is
        // skipped only when all eight parameters are unchanged and no recomposition is forced.
        if (restartComposer.shouldExecute((dirty & 4793491) != 4793490, dirty & 1)) {
            if (modifierDefaulted != 0) {
                gridModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1106457125, dirty, -1, "com.example.driversguide.ui.main.home.manual.subentries.SubentriesGrid (SubentriesGrid.kt:28)");
            }
            ScreenDensity density = (ScreenDensity) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            // This is true when minHeight's slot (mask 57344) holds its changed mark 16384, or
            // when the density differs.
            boolean densityChanged = (57344 & dirty) == 16384 | restartComposer.changed(density);
            int maxHeightStateBits = 196608 & dirty;
            // The derived height is rebuilt when minHeight, the density or the state object
            // changes; otherwise the remembered derivedStateOf keeps tracking the same state's
            // value.
            boolean maxHeightInvalid = densityChanged | maxHeightStateBits == 131072;
            Object cachedMaxHeight = restartComposer.rememberedValue();
            if (maxHeightInvalid || cachedMaxHeight == Composer.Companion.getEmpty()) {
                // Example: minHeight 120 dp, a density factor of 2 and a stored 300 px give
                // max(120, 150) = 150 dp.
                cachedMaxHeight = SnapshotStateKt.derivedStateOf(() -> computeMaxHeight(density, minHeight, maxHeightPxState));
                restartComposer.updateRememberedValue(cachedMaxHeight);
            }
            State maxHeight = (State) cachedMaxHeight;
            // An empty list emits no grid at all. It closes the restart group early and registers
            // restartEmptyGrid, so a later recomposition with items can build the grid.
            if (subentries.isEmpty()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope emptyRestartScope = restartComposer.endRestartGroup();
                if (emptyRestartScope != null) {
                    Modifier emptyModifier = gridModifier;
                    emptyRestartScope.updateScope((nextComposer, force) -> restartEmptyGrid(emptyModifier, subentries, measureItems, columns, minHeight, maxHeightPxState, contentPadding, itemContent, changed, defaults, (Composer) nextComposer, (Integer) force));
                    return;
                }
                return;
            }
            GridCells.Fixed gridCells = new GridCells.Fixed(columns);
            // Rebuilds the content when the list instance, the maxHeight state, measureItems
            // (changed 256 in slot 896), the pixel-height state or itemContent (changed 8388608)
            // changes. Columns and contentPadding are left out because the lambda does not capture
            // them; they go straight to LazyVerticalGrid.
            boolean contentInvalid = restartComposer.changedInstance(subentries) | restartComposer.changed(maxHeight)
                    | (dirty & 896) == 256 | maxHeightStateBits == 131072 | (29360128 & dirty) == 8388608;
            Object cachedContent = restartComposer.rememberedValue();
            if (contentInvalid || cachedContent == Composer.Companion.getEmpty()) {
                Function1 content = scope -> buildGridItems(subentries, measureItems, maxHeightPxState, itemContent, maxHeight, (LazyGridScope) scope);
                restartComposer.updateRememberedValue(content);
                cachedContent = content;
            }
            // The flags move modifier's change bits (shift left 3, mask 112) and contentPadding's
            // (shift right 9, mask 7168) into LazyVerticalGrid's slots for its second and fourth
            // parameters. For example, contentPadding changed 1048576 becomes 2048.
            LazyGridDslKt.LazyVerticalGrid(gridCells, gridModifier, null, contentPadding, false, null, null, null, false, null, (Function1) cachedContent, restartComposer, dirty << 3 & 112 | dirty >> 9 & 7168, 0, 1012);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Registers restartGrid so Compose can re-run this function alone, with the same
        // arguments, when state it read changes.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        Modifier restartModifier = gridModifier;
        restartScope.updateScope((nextComposer, force) -> restartGrid(restartModifier, subentries, measureItems, columns, minHeight, maxHeightPxState, contentPadding, itemContent, changed, defaults, (Composer) nextComposer, (Integer) force));
    }

    /**
     * Converts the shared pixel height to dp and keeps the larger of that value and minHeight. As
     * a result, cells never get a height floor below minHeight, even before any measurement raises
     * the state.
     */
    private static final DpValue computeMaxHeight(ScreenDensity density, float minHeight, MutableIntState maxHeightPxState) {
        return DpValue.box(maxOfFloats(minHeight, density.toDp(maxHeightPxState.getIntValue())));
    }

    /**
     * Reads the derived State, so a cell that calls this during composition is recomposed when the
     * max height changes.
     */
    private static final float readHeight(State maxHeight) {
        return ((DpValue) maxHeight.getValue()).unbox();
    }

    private static final Unit restartEmptyGrid(
            Modifier modifier,
            List subentries,
            boolean measureItems,
            int columns,
            float minHeight,
            MutableIntState maxHeightPxState,
            PaddingValues contentPadding,
            FourArgAction itemContent,
            int changed,
            int defaults,
            Composer composer,
            int force
    ) {
        // Setting bit 0 of changed forces the re-run, and updateChangedFlags adapts the remaining
        // flags for a restart. The force argument is not used.
        SubentriesGrid(modifier, subentries, measureItems, columns, minHeight, maxHeightPxState, contentPadding, itemContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final Unit buildGridItems(
            List subentries,
            boolean measureItems,
            MutableIntState maxHeightPxState,
            FourArgAction itemContent,
            State maxHeight,
            LazyGridScope gridScope
    ) {
        Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
        // Every item gets a null content type, so the grid treats all cells as one kind for reuse.
        NullKeyMapper contentTypeMapper = NullKeyMapper.INSTANCE;
        // A null key makes the grid key items by position, and a null span gives each item a
        // single cell.
        gridScope.items(subentries.size(), null, null, new ItemKeyMapper(contentTypeMapper, subentries),
                (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1117249557, true, new ItemContent(subentries, measureItems, maxHeightPxState, itemContent, maxHeight)));
        return Unit.INSTANCE;
    }

    private static final Unit restartGrid(
            Modifier modifier,
            List subentries,
            boolean measureItems,
            int columns,
            float minHeight,
            MutableIntState maxHeightPxState,
            PaddingValues contentPadding,
            FourArgAction itemContent,
            int changed,
            int defaults,
            Composer composer,
            int force
    ) {
        // Performs the same re-entry as restartEmptyGrid, but for the path that built the grid.
        SubentriesGrid(modifier, subentries, measureItems, columns, minHeight, maxHeightPxState, contentPadding, itemContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final float getMaxHeight(State maxHeight) {
        return readHeight(maxHeight);
    }

    /**
     * Returns f11 on ties and whenever either value is NaN, because every comparison with NaN is
     * false.
     */
    private static final float maxOfFloats(float f10, float f11) {
        return f10 > f11 ? f10 : f11;
    }
}
