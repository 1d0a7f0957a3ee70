/*
 * Renders one cell of the subentries grid. It takes the DownloadTarget at the requested index and
 * builds a modifier from the grid's shared max height. When measuring is on, it also attaches a
 * size listener that feeds MaxHeightUpdater. It then hands the target and modifier to the caller's
 * item content. buildGridItems creates one instance per content build and registers it with
 * LazyGridScope.items, which invokes it for each composed index.
 */
package subentries;

import app.compose.support.Modifier;

import foundation.SizeModifiers;

import com.sysalio.driversguidecore.model.data.DownloadTarget;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

import functions.FourArgAction;
import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

import androidx.compose.ui.layout.OnRemeasuredModifierKt;

public final class ItemContent implements FourArgAction {

    final List subentries;
    final boolean measureItems;
    final MutableIntState maxHeightPxState;
    final FourArgAction itemContent;
    final State maxHeight;

    public ItemContent(
            List subentries,
            boolean measureItems,
            MutableIntState maxHeightPxState,
            FourArgAction itemContent,
            State maxHeight
    ) {
        this.subentries = subentries;
        this.measureItems = measureItems;
        this.maxHeightPxState = maxHeightPxState;
        this.itemContent = itemContent;
        this.maxHeight = maxHeight;
    }

    public final void renderItem(LazyGridItemScope itemScope, int index, Composer composer, int changed) {
        // In changed, the lowest slot describes the item scope (2 same, 4 changed) and the next
        // slot the index (16 same, 32 changed). A slot with no information is filled by asking the
        // composer.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when the masked bits equal 146, the pattern of unchanged marks
        // with force bit 1 clear; in every other case the cell is recomposed.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1117249557, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            // The cast fails for any element that is not a DownloadTarget. The index comes from
            // the grid and stays below subentries.size().
            DownloadTarget downloadTarget = (DownloadTarget) subentries.get(index);
            composer.startReplaceGroup(-1190211598);
            Modifier modifier = Modifier.Companion;
            Modifier heightModifier = SizeModifiers.heightIn(modifier, SubentriesGridKt.getMaxHeight(maxHeight), 0.0f, 2, null);
            if (measureItems) {
                composer.startReplaceGroup(-1190080252);
                // The remembered updater is rebuilt when the state object itself changes, so size
                // reports always reach the state currently passed in rather than an earlier one.
                boolean stateChanged = composer.changed(maxHeightPxState);
                Object cachedUpdater = composer.rememberedValue();
                if (stateChanged || cachedUpdater == Composer.Companion.getEmpty()) {
                    cachedUpdater = new MaxHeightUpdater(maxHeightPxState);
                    composer.updateRememberedValue(cachedUpdater);
                }
                // Each size report can only raise the shared maximum, and the height modifier is
                // chained after the size listener.
                Modifier measuredModifier = OnRemeasuredModifierKt.onSizeChanged(modifier, (Function1) cachedUpdater).then(heightModifier);
                composer.endReplaceGroup();
                modifier = measuredModifier;
            } else {
                // This empty group mirrors the measuring branch so that switching measureItems
                // keeps the group structure of both paths balanced.
                composer.startReplaceGroup(-1189764331);
                composer.endReplaceGroup();
            }
            // Passing 0 as changed gives the callee no change information, so it compares its own
            // arguments.
            itemContent.invoke(downloadTarget, modifier, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        renderItem((LazyGridItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
