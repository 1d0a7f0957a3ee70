/*
 * Lays out HomeLinkItem tiles as a table of contents in a vertical column of at most two flow
 * rows. When largeItemCount is positive, a top row takes the first few items, its leading large
 * ones weighted 1.5 and the rest 1. A bottom row takes the remainder at weight 1 and is padded
 * with spacers so its last line keeps full-width slots. Both rows share one remembered
 * MutableIntState that records the tallest measured tile; once that value is non-zero, every tile
 * is sized from it, so tiles are given the same height. Labels come from the items, icons from
 * onGetIcon, and clicks go to onClick.
 */
package app.home;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class HomeScreenListToCView {
   /**
    * itemsPerRow sets the bottom row's width in items and the top row's budget in weight units.
    * largeItemCount is how many leading items are drawn large. $changed holds a three-bit slot per
    * parameter from bit 1, with bit 0 as the force flag.
    */
   public static final void listToCView(List items, int itemsPerRow, int largeItemCount, float itemWidth, float itemHeight, TextStyle itemTextStyle, Function1 onGetIcon, Function1 onClick, Composer $composer, int $changed) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(itemTextStyle, "itemTextStyle");
      Intrinsics.checkNotNullParameter(onGetIcon, "onGetIcon");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      Composer $composer$iv = $composer.startRestartGroup(979308834);
      if (($changed & 6) == 0) {
         $dirty = ($composer$iv.changedInstance(items) ? 4 : 2) | $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer$iv.changed(itemsPerRow) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= $composer$iv.changed(largeItemCount) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         $dirty |= $composer$iv.changed(itemWidth) ? 2048 : 1024;
      }

      if (($changed & 24576) == 0) {
         $dirty |= $composer$iv.changed(itemHeight) ? 16384 : 8192;
      }

      if ((196608 & $changed) == 0) {
         $dirty |= $composer$iv.changed(itemTextStyle) ? 131072 : 65536;
      }

      if ((1572864 & $changed) == 0) {
         $dirty |= $composer$iv.changedInstance(onGetIcon) ? 1048576 : 524288;
      }

      if ((12582912 & $changed) == 0) {
         $dirty |= $composer$iv.changedInstance(onClick) ? 8388608 : 4194304;
      }

      if ($composer$iv.shouldExecute(($dirty & 4793491) != 4793490, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(979308834, $dirty, -1, "com.example.driversguide.ui.main.home.manual.home.HomeScreenListToCView (HomeScreenListToCView.kt:36)");
         }

         // Remembered once at 0 and never reset here. It is shared by both rows, so the tallest
         // tile in either row sets the height for all, and the value only grows.
         Object value$iv = $composer$iv.rememberedValue();
         if (value$iv == Composer.Companion.getEmpty()) {
            value$iv = SnapshotIntStateKt.mutableIntStateOf(0);
            $composer$iv.updateRememberedValue(value$iv);
         }

         MutableIntState maxHeightState = (MutableIntState) value$iv;
         // Large items take 1.5 slots each, so fewer items fit into the top row.
         int topRowCount = (largeItemCount > 0 ? (int) (itemsPerRow - largeItemCount * 1.5F) : 0) + largeItemCount;
         // Without large items, or with an empty list, there is no top row and the bottom row
         // takes every item.
         boolean hasTopRow = largeItemCount > 0 && !items.isEmpty();
         List top;
         if (hasTopRow) {
            top = CollectionsKt.take(items, topRowCount);
         } else {
            top = CollectionsKt.emptyList();
         }

         // take and drop use the same count, so each item lands in exactly one row. A list no
         // longer than topRowCount leaves the bottom row empty.
         List bottom = hasTopRow ? CollectionsKt.drop(items, topRowCount) : items;
         Modifier modifier$iv = PaddingKt.n(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), Dp.g(16));
         MeasurePolicy measurePolicy$iv = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.o(Dp.g(4)), Alignment.Companion.k(), $composer$iv, 6);
         int compositeKeyHash$iv = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer$iv, 0));
         CompositionLocalMap localMap$iv = $composer$iv.getCurrentCompositionLocalMap();
         Modifier materialized$iv = ComposedModifierKt.materializeModifier($composer$iv, modifier$iv);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 factory$iv = nodeCompanion.getConstructor();
         // The column node is emitted directly. A missing applier fails fast, and a node is
         // created while inserting or reused otherwise.
         if ($composer$iv.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer$iv.startReusableNode();
         if ($composer$iv.getInserting()) {
            $composer$iv.createNode(factory$iv);
         } else {
            $composer$iv.useNode();
         }

         // Measure policy, composition locals, composite key hash and modifier are written through
         // the setters named by ComposeUiNode.Companion. endNode below closes this node after both
         // rows.
         Composer $this$Layout$iv = Updater.b($composer$iv);
         Updater.f($this$Layout$iv, measurePolicy$iv, nodeCompanion.getSetMeasurePolicy());
         Updater.f($this$Layout$iv, localMap$iv, nodeCompanion.getSetResolvedCompositionLocals());
         Updater.c($this$Layout$iv, compositeKeyHash$iv, nodeCompanion.getSetCompositeKeyHash());
         Updater.d($this$Layout$iv, nodeCompanion.a());
         Updater.f($this$Layout$iv, materialized$iv, nodeCompanion.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // Each row branch opens a replace group with its own key, and the empty branch opens
         // 654218870. Every path therefore leaves exactly one group for endReplaceGroup to close.
         if (!top.isEmpty()) {
            $composer$iv.startReplaceGroup(656824265);
            Integer largeCount = largeItemCount;
            // Shifting $dirty left by 6 moves the slots of itemWidth through onClick up by two,
            // onto toCFlowRow's slots 5–9. 896 copies the largeItemCount slot in place, and 27648
            // sets both bits of the maxHeightState and padRow slots. items and itemsPerRow get no
            // flags because they are derived here.
            int shifted = $dirty << 6;
            toCFlowRow(top, topRowCount, largeCount, maxHeightState, false, itemWidth, itemHeight, itemTextStyle, onGetIcon, onClick, $composer$iv, $dirty & 896 | 27648 | shifted & 458752 | shifted & 3670016 | shifted & 29360128 | shifted & 234881024 | shifted & 1879048192);
         } else {
            $composer$iv.startReplaceGroup(654218870);
         }

         $composer$iv.endReplaceGroup();
         if (!bottom.isEmpty()) {
            $composer$iv.startReplaceGroup(657399966);
            // 112 copies the itemsPerRow slot. 28032 is 27648 plus 384, so the literal null
            // largeItemCount also counts as unchanged.
            int shifted = $dirty << 6;
            toCFlowRow(bottom, itemsPerRow, null, maxHeightState, true, itemWidth, itemHeight, itemTextStyle, onGetIcon, onClick, $composer$iv, $dirty & 112 | 28032 | shifted & 458752 | shifted & 3670016 | shifted & 29360128 | shifted & 234881024 | shifted & 1879048192);
         } else {
            $composer$iv.startReplaceGroup(654218870);
         }

         $composer$iv.endReplaceGroup();
         $composer$iv.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer$iv.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer$iv.endRestartGroup();
      if (scope != null) {
         scope.updateScope((composer, force) -> restartListToCView(items, itemsPerRow, largeItemCount, itemWidth, itemHeight, itemTextStyle, onGetIcon, onClick, $changed, (Composer) composer, (Integer) force));
      }

   }

   /**
    * Reruns listToCView with the force bit set in $changed.
    */
   private static final Unit restartListToCView(List items, int itemsPerRow, int largeItemCount, float itemWidth, float itemHeight, TextStyle itemTextStyle, Function1 onGetIcon, Function1 onClick, int $changed, Composer $composer, int $force) {
      listToCView(items, itemsPerRow, largeItemCount, itemWidth, itemHeight, itemTextStyle, onGetIcon, onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Emits nothing for an empty list, otherwise one FlowRow filled by flowRowContent. A null
    * largeItemCount gives every item weight 1.
    */
   private static final void toCFlowRow(List items, int itemsPerRow, Integer largeItemCount, MutableIntState maxHeightState, boolean padRow, float itemWidth, float itemHeight, TextStyle textStyle, Function1 onGetIcon, Function1 onClick, Composer $composer, int $changed) {
      int $dirty = $changed;
      Composer $composer$iv = $composer.startRestartGroup(1107597054);
      if (($changed & 6) == 0) {
         $dirty = ($composer$iv.changedInstance(items) ? 4 : 2) | $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer$iv.changed(itemsPerRow) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= $composer$iv.changed(largeItemCount) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         $dirty |= $composer$iv.changed(maxHeightState) ? 2048 : 1024;
      }

      if (($changed & 24576) == 0) {
         $dirty |= $composer$iv.changed(padRow) ? 16384 : 8192;
      }

      if ((196608 & $changed) == 0) {
         $dirty |= $composer$iv.changed(itemWidth) ? 131072 : 65536;
      }

      if ((1572864 & $changed) == 0) {
         $dirty |= $composer$iv.changed(itemHeight) ? 1048576 : 524288;
      }

      if ((12582912 & $changed) == 0) {
         $dirty |= $composer$iv.changed(textStyle) ? 8388608 : 4194304;
      }

      if ((100663296 & $changed) == 0) {
         $dirty |= $composer$iv.changedInstance(onGetIcon) ? 67108864 : 33554432;
      }

      if ((805306368 & $changed) == 0) {
         $dirty |= $composer$iv.changedInstance(onClick) ? 536870912 : 268435456;
      }

      // 306783378 sums the 2 bit of all ten slots. The body is skipped only when every slot has
      // that bit and bit 0 is clear.
      if ($composer$iv.shouldExecute(($dirty & 306783379) != 306783378, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1107597054, $dirty, -1, "com.example.driversguide.ui.main.home.manual.home.ToCFlowRow (HomeScreenListToCView.kt:119)");
         }

         // Context supplies item labels and Density is used with the shared measured height. Both
         // are read here and captured by the row content.
         Context context = (Context) $composer$iv.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         Density density = (Density) $composer$iv.consume(CompositionLocalsKt.getLocalDensity());
         if (!items.isEmpty()) {
            $composer$iv.startReplaceGroup(-1809301400);
            // $dirty << 9 & 57344 moves the itemsPerRow slot from bits 4–6 to bits 13–15, the slot
            // of FlowRow's fifth argument. 44 marks the third, fourth and sixth arguments as
            // defaulted.
            FlowLayoutKt.FlowRow(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), Arrangement.INSTANCE.o(Dp.g(4)), null, null, itemsPerRow, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(326378878, true, (Function3) (scope, composer, changed) -> flowRowContent(items, padRow, itemsPerRow, largeItemCount, density, maxHeightState, context, textStyle, onGetIcon, itemWidth, itemHeight, onClick, (FlowRowScope) scope, (Composer) composer, (Integer) changed), $composer$iv, 54), $composer$iv, $dirty << 9 & 57344 | 1572918, 44);
         } else {
            $composer$iv.startReplaceGroup(-1813544060);
         }

         $composer$iv.endReplaceGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer$iv.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer$iv.endRestartGroup();
      if (scope != null) {
         scope.updateScope((composer, force) -> restartToCFlowRow(items, itemsPerRow, largeItemCount, maxHeightState, padRow, itemWidth, itemHeight, textStyle, onGetIcon, onClick, $changed, (Composer) composer, (Integer) force));
      }

   }

   /**
    * Row content: one HomeScreenListItemView per item in list order, then optional trailing
    * spacers. The remembered lambdas in the loop take their slots in iteration order.
    */
   private static final Unit flowRowContent(List items, boolean padRow, int itemsPerRow, Integer largeItemCount, Density density, MutableIntState maxHeightState, Context context, TextStyle textStyle, Function1 onGetIcon, float itemWidth, float itemHeight, Function1 onClick, FlowRowScope $this$FlowRow, Composer $composer, int $changed) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
      if (($changed & 6) == 0) {
         $dirty |= $composer.changed($this$FlowRow) ? 4 : 2;
      }

      if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(326378878, $dirty, -1, "com.example.driversguide.ui.main.home.manual.home.ToCFlowRow.<anonymous> (HomeScreenListToCView.kt:130)");
         }

         $composer.startReplaceGroup(117491112);
         Iterator iterator = items.iterator();
         int index = 0;
         while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // Guards the running index against wrapping past Integer.MAX_VALUE.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
            }

            HomeLinkItem item = (HomeLinkItem) next;
            // Only the first largeItemCount positions are widened. With 2 large items, indexes 0
            // and 1 get 1.5 and index 2 gets 1.
            float weight = largeItemCount != null && index < largeItemCount.intValue() ? 1.5F : 1.0F;
            // Once the tallest item is known, every item takes its height.
            Modifier heightModifier = maxHeight(maxHeightState) > 0 ? SizeKt.i(Modifier.Companion, Dp.d(density.M0(maxHeight(maxHeightState))).l()) : Modifier.Companion;
            Modifier paddedModifier = PaddingKt.n(RowScope.weight$default($this$FlowRow, Modifier.Companion, weight, false, 2, null), Dp.g(4));
            // The size callback is rebuilt only when a different state object arrives, so each
            // tile keeps one stable listener.
            boolean invalidSize = $composer.changed(maxHeightState);
            Object onSize = $composer.rememberedValue();
            if (invalidSize || onSize == Composer.Companion.getEmpty()) {
               onSize = (Function1) size -> updateMaxHeight(maxHeightState, (IntSize) size);
               $composer.updateRememberedValue(onSize);
            }

            // Each tile both reports its size into maxHeightState and, once the state is set,
            // receives the height derived from it.
            Modifier itemModifier = OnRemeasuredModifierKt.onSizeChanged(paddedModifier, (Function1) onSize).then(heightModifier);
            String label = item.getLabel(context);
            // onGetIcon's result is cast to Drawable, so any other non-null type fails here.
            Drawable itemIcon = (Drawable) onGetIcon.invoke(item);
            // Keyed on onClick and the item, so a replaced item at this position gets a lambda
            // that passes the new item.
            boolean invalidClick = $composer.changed(onClick) | $composer.changed(item);
            Object onItemClick = $composer.rememberedValue();
            if (invalidClick || onItemClick == Composer.Companion.getEmpty()) {
               onItemClick = (Function0) () -> onItemClicked(onClick, item);
               $composer.updateRememberedValue(onItemClick);
            }

            HomeScreenListItemViewKt.HomeScreenListItemView(itemModifier, label, textStyle, itemIcon, itemWidth, itemHeight, (Function0) onItemClick, $composer, 0, 0);
            index = nextIndex;
         }

         $composer.endReplaceGroup();
         if (padRow) {
            $composer.startReplaceGroup(-651423152);
            // Fill the last row with spacers so its items keep the same width.
            int remainder = items.size() % itemsPerRow;
            if (remainder != 0) {
               $composer.startReplaceGroup(-651256372);
               int spacerCount = itemsPerRow - remainder;
               for (int i = 0; i < spacerCount; i++) {
                  SpacerKt.Spacer(PaddingKt.n(RowScope.weight$default($this$FlowRow, Modifier.Companion, 1.0F, false, 2, null), Dp.g(4)), $composer, 0);
               }
            } else {
               $composer.startReplaceGroup(-657164476);
            }

            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(-657164476);
         }

         $composer.endReplaceGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Stores the low 32 bits of size.h() when they exceed the current value. Equal or smaller sizes
    * leave it alone, so the maximum never shrinks.
    */
   private static final Unit updateMaxHeight(MutableIntState maxHeightState, IntSize size) {
      if ((int) (size.h() & 0xffffffffL) > maxHeightState.getIntValue()) {
         maxHeightState.setIntValue((int) (size.h() & 0xffffffffL));
      }

      return Unit.INSTANCE;
   }

   private static final Unit onItemClicked(Function1 onClick, HomeLinkItem item) {
      onClick.invoke(item);
      return Unit.INSTANCE;
   }

   /**
    * Reruns toCFlowRow with the force bit set in $changed.
    */
   private static final Unit restartToCFlowRow(List items, int itemsPerRow, Integer largeItemCount, MutableIntState maxHeightState, boolean padRow, float itemWidth, float itemHeight, TextStyle textStyle, Function1 onGetIcon, Function1 onClick, int $changed, Composer $composer, int $force) {
      toCFlowRow(items, itemsPerRow, largeItemCount, maxHeightState, padRow, itemWidth, itemHeight, textStyle, onGetIcon, onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Reading the value during composition, as flowRowContent does, makes that composition observe
    * later changes.
    */
   private static final int maxHeight(MutableIntState maxHeightState) {
      return maxHeightState.getIntValue();
   }
}
