/*
 * Draws one tappable tile of the home list as a Compose column: a rounded, surface-coloured,
 * clickable box with an optional image at the top and a title of at most two lines. The composable
 * reads a bit set of per-parameter change flags, skips its body when nothing changed, and
 * registers itself to be re-invoked with the same arguments. Layout depends on
 * BrandLayoutHelper.isImageLayout: only in image layout is an image or a placeholder drawn, with a
 * weighted spacer between it and the title.
 */
package app.home;

import android.graphics.drawable.Drawable;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextKt;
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
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import s9.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import layout.BrandLayoutHelper;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

public abstract class HomeScreenListItemViewKt {

    private static final float smallItemHeight = DpKt.getDp(84);
    private static final float largeItemHeight = DpKt.getDp(104);

    /**
     * i packs change flags for each parameter: modifier 2/4, title 16/32, titleTextStyle 128/256,
     * drawable 1024/2048, imageSize 8192/16384, itemHeight 65536/131072, onClick 524288/1048576.
     * In each pair the lower bit means unchanged and the higher means changed. Bit 0 of i2 marks
     * the modifier as not passed.
     */
    public static final void HomeScreenListItemView(Modifier modifier, final String title, final TextStyle titleTextStyle, final Drawable drawable, final float imageSize, final float itemHeight, final Function0 onClick, Composer composer, final int i, final int i2) {

        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(titleTextStyle, "titleTextStyle");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer2 = composer.startRestartGroup(684028318);
        int defaultMask = i2 & 1;

        // Track which parameters changed since the last composition
        int dirty;
        if (defaultMask != 0) {
            // A defaulted modifier gets both of its bits (6), so it counts as unchanged and is
            // never compared.
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = (i | (composer2.changed(modifier) ? 4 : 2));
        } else {
            dirty = i;
        }
        // Flags the caller already supplied for a parameter are kept; the composer is asked only
        // when that parameter's bits are zero.
        if ((i & 48) == 0) {
            dirty |= composer2.changed(title) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer2.changed(titleTextStyle) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer2.changedInstance(drawable) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer2.changed(imageSize) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            dirty |= composer2.changed(itemHeight) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            dirty |= composer2.changedInstance(onClick) ? 1048576 : 524288;
        }
        // The mask 599187 keeps bit 0 and the unchanged bit of every parameter. 599186 is that
        // mask without bit 0, so the body is skipped only when every parameter reported unchanged.
        // Example: if only the title changed, dirty holds 32 instead of 16, the masked value is
        // 599170, and the body runs.
        if (composer2.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            if (defaultMask != 0) {
                // The default is resolved only inside the executed branch. The restart lambda
                // passes i2 unchanged, so a later pass resolves it again.
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(684028318, dirty, -1, "com.sysalio.driversguide.ui.main.home.manual.home.HomeScreenListItemView (HomeScreenlistItemView.kt:48)");
            }
            BrandTheme theme = (BrandTheme) composer2.consume(DriversGuideThemeKt.getThemeLocal());
            BrandLayoutHelper layoutHelper = BrandLayoutHelper.INSTANCE;
            Arrangement.Vertical verticalArrangement = BrandLayoutHelper.isImageLayout(layoutHelper, null, 1, null) ? Arrangement.INSTANCE.h() : Arrangement.INSTANCE.d();
            float radius = 12;
            // Order matters here. Clipping to 12 dp rounded corners before the background and
            // clickable keeps both the fill and the click feedback inside the rounded shape.
            // Because padding comes after clickable, the whole tile reacts to taps.
            Modifier clickableModifier = ClickableKt.clickable$default(BackgroundKt.background$default(ClipKt.clip(modifier, RoundedCornerShapeKt.RoundedCornerShape(DpKt.getDp(radius))), theme.getMaterial().getSurface(), null, 2, null), false, null, null, null, onClick, 15, null);
            float verticalPadding = DpKt.getDp(radius);
            // Content is inset 8 dp left and right and 12 dp top and bottom (the radius value
            // reused), then sized using itemHeight.
            Modifier itemModifier = SizeKt.j(PaddingKt.padding(clickableModifier, DpKt.getDp(8), verticalPadding), itemHeight, Dp.Companion.c());
            Alignment.Companion alignment = Alignment.Companion;

            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.k(), composer2, 48);

            // Emit the column layout node
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, itemModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;

            Function0 nodeConstructor = node.getConstructor();
            // A missing applier is reported through invalidApplier before any node is created or
            // reused.
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            // A new node is created when this slot is first inserted; on recomposition the
            // existing node is reused.
            if (composer2.getInserting()) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }

            Composer updater = Updater.b(composer2);
            // Pushes the measure policy, composition locals, key hash and materialized modifier
            // into the node that is now current.
            Updater.f(updater, columnMeasurePolicy, node.getSetMeasurePolicy());
            Updater.f(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.c(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.d(updater, node.a());
            Updater.f(updater, materializedModifier, node.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;

            // Item image (or an empty placeholder box) above a flexible spacer
            if (BrandLayoutHelper.isImageLayout(layoutHelper, null, 1, null)) {
                // Each branch opens a replace group with its own key, so switching between the
                // image, placeholder and no-image cases replaces the slot contents instead of
                // reusing them.
                composer2.startReplaceGroup(1896699603);
                if (drawable == null) {
                    composer2.startReplaceGroup(1896711537);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(1896711538);
                    Modifier imageModifier = PaddingKt.padding$default(SizeKt.r(Modifier.Companion, imageSize), 0.0f, 0.0f, 0.0f, DpKt.getDp(8), 7, null);
                    ColorFilter tint = ColorFilter.Companion.tint$default(ColorFilter.Companion, theme.getBrandColors().getIconTint(), 0, 2, null);
                    // dirty >> 9 & 14 moves the drawable's change bits (1024/2048) into the image
                    // call's first-argument slot (2/4). 48 sets both bits of its second-argument
                    // slot.
                    r_2.a(drawable, null, imageModifier, null, null, null, null, 0.0f, tint, 0, false, composer2, dirty >> 9 & 14 | 48, 0, 1784);
                    composer2.endReplaceGroup();
                }
                if (drawable == null) {
                    composer2.startReplaceGroup(1031028017);
                    // With no drawable, an empty box of the same imageSize takes the image's place
                    // in the column.
                    BoxKt.Box(BackgroundKt.background$default(SizeKt.r(Modifier.Companion, imageSize), Color.Companion.e(), null, 2, null), composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(1031015555);
                    composer2.endReplaceGroup();
                }
                // With weight 1 the spacer takes all remaining column height, which pushes the
                // title to the bottom of the tile.
                SpacerKt.Spacer(ColumnScope.weight$default(columnScope, Modifier.Companion, 1.0f, false, 2, null), composer2, 0);
            } else {
                // The group opened here, or the one opened at the start of the image branch, is
                // closed by the single endReplaceGroup after both branches.
                composer2.startReplaceGroup(1893772986);
            }
            composer2.endReplaceGroup();
            boolean themeChanged = composer2.changed(theme);
            Object remembered = composer2.rememberedValue();
            // The ColorProducer is rebuilt only when the theme changed or the slot is still empty.
            // Otherwise the same producer is reused, and it reads the secondary text color only
            // when asked.
            if (themeChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ColorProducer() {
                    @Override
                    public final long a() {
                        return theme.getCustomBrandColors().getTextSecondary();
                    }
                };
                composer2.updateRememberedValue(remembered);
            }
            ColorProducer colorProducer = (ColorProducer) remembered;
            // Only the hyphens setting is overridden; every other field comes from titleTextStyle.
            TextStyle titleStyle = TextStyle.copy$default(titleTextStyle, 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, Hyphens.Companion.a(), null, 12582911, null);
            // The title gets a 6 dp horizontal inset and is aligned with the same alignment value
            // the column's measure policy uses.
            Modifier titleModifier = columnScope.align(PaddingKt.padding$default(Modifier.Companion, DpKt.getDp(6), 0.0f, 2, null), alignment.k());
            // At most two lines, with the color taken from the remembered producer. dirty >> 3 &
            // 14 forwards the title's change bits (16/32) as the text's first-argument flags.
            BasicTextKt.BasicText(title, titleModifier, titleStyle, null, TextOverflow.Companion.b(), false, 2, 0, colorProducer, null, composer2, dirty >> 3 & 14 | 1597440, 680);
            // Closes the column node opened by startReusableNode; all children above must already
            // have been emitted.
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        // When a scope is returned, the lambda re-invokes this function with the current modifier,
        // the same other arguments and i2 unchanged.
        if (endRestartGroup != null) {
            final Modifier modifier2 = modifier;
            endRestartGroup.updateScope((nextComposer, changed) -> {
                HomeScreenListItemView(modifier2, title, titleTextStyle, drawable, imageSize, itemHeight, onClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return Unit.INSTANCE;
            });
        }
    }
}
