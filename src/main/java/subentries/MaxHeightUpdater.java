/*
 * Acts as a size-change callback that raises a shared pixel height to the tallest item height
 * reported so far.
 */
package subentries;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import unit.IntSizeValue;

final class MaxHeightUpdater implements Function1 {

    final MutableIntState maxHeightPxState;

    MaxHeightUpdater(MutableIntState maxHeightPxState) {
        this.maxHeightPxState = maxHeightPxState;
    }

    public final void updateHeight(long value) {
        // The packed size keeps the height in its low 32 bits
        int height = (int) (value & 4294967295L);
        // Only ever grows the state: with 150 stored, a report of 200 sets 200 and a later 180 is
        // ignored, so the value never shrinks here.
        if (height > maxHeightPxState.getIntValue()) {
            maxHeightPxState.setIntValue(height);
        }
    }

    @Override
    public Object invoke(Object size) {
        updateHeight(((IntSizeValue) size).unbox());
        return Unit.INSTANCE;
    }
}
