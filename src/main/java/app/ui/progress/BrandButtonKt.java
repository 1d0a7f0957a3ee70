/*
 * Renders a themed Material Button whose colours, border and label styling come from a
 * BrandButtonStyle variant and the theme read from DriversGuideThemeKt's local. It first builds a
 * change bitmask from changed and defaultMask, so the Compose runtime can skip the body when no
 * argument differs. It then resolves defaults, derives the colours and the bordered modifier, and
 * hands a label lambda to ButtonKt.Button. After the group ends it registers a restart lambda that
 * calls BrandButton again with the resolved values.
 */
package app.ui.progress;

import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;

import app.compose.support.Modifier;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.text.TextAutoSize;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.BorderKt;

public abstract class BrandButtonKt {
    /**
     * In defaultMask each set bit marks an omitted argument that gets its default below: 1
     * modifier, 2 enabled, 8 textStyle, 32 color2, 64 height, 128 radius and 256 hideBorders.
     * text, style and onClick have no default bit and must be non-null.
     */
    public static final void BrandButton(Modifier modifier, boolean enabled, String str, TextStyle textStyle, final BrandButtonStyle style, Color color2, float height, float radius, boolean hideBorders, final Function0 onClick, Composer composer, final int changed, final int defaultMask) {
        int i;
        Modifier companion;
        float radius2;
        TextStyle textStyle2;
        long brandColor;
        Color unspecified;
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startRestartGroup = composer.startRestartGroup(713207725);
        // Each parameter owns three bits of i, starting at bit 1. An omitted parameter is marked 6
        // (static), so it never triggers execution. Otherwise the composer is asked and stores 4
        // for changed or 2 for same. If changed already holds a value for that slot, the caller's
        // verdict is kept.
        int i4 = defaultMask & 1;
        if (i4 != 0) {
            i = changed | 6;
            companion = modifier;
        } else if ((changed & 6) == 0) {
            i = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
            companion = modifier;
        } else {
            companion = modifier;
            i = changed;
        }
        int i5 = defaultMask & 2;
        if (i5 != 0) {
            i |= 48;
        } else if ((changed & 48) == 0) {
            i |= startRestartGroup.changed(enabled) ? 32 : 16;
        }
        // text has no default bit, so it is compared whenever the caller left its slot empty.
        if ((changed & 384) == 0) {
            i |= startRestartGroup.changed(str) ? 256 : 128;
        }
        int i6 = defaultMask & 8;
        if (i6 != 0) {
            i |= 3072;
        } else if ((changed & 3072) == 0) {
            i |= startRestartGroup.changed(textStyle) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= startRestartGroup.changed(style) ? 16384 : 8192;
        }
        int i7 = defaultMask & 32;
        if (i7 != 0) {
            i |= 196608;
        } else if ((changed & 196608) == 0) {
            i |= startRestartGroup.changed(color2) ? 131072 : 65536;
        }
        int i8 = defaultMask & 64;
        if (i8 != 0) {
            i |= 1572864;
        } else if ((changed & 1572864) == 0) {
            i |= startRestartGroup.changed(height) ? 1048576 : 524288;
        }
        int i9 = defaultMask & 128;
        if (i9 != 0) {
            i |= 12582912;
        } else if ((changed & 12582912) == 0) {
            i |= startRestartGroup.changed(radius) ? 8388608 : 4194304;
        }
        int i10 = defaultMask & 256;
        if (i10 != 0) {
            i |= 100663296;
        } else if ((changed & 100663296) == 0) {
            i |= startRestartGroup.changed(hideBorders) ? 67108864 : 33554432;
        }
        // onClick is compared by instance, so a new lambda object on each call counts as changed.
        if ((changed & 805306368) == 0) {
            i |= startRestartGroup.changedInstance(onClick) ? 536870912 : 268435456;
        }
        // Mask 306783379 keeps bit 0 and the lowest bit of every slot, and the body is skipped
        // only when every slot reads same or static and the force bit is clear. For example, a
        // fresh onClick adds 536870912, the match fails and the button recomposes.
        if (startRestartGroup.shouldExecute((i & 306783379) != 306783378, i & 1)) {
            // Defaults for omitted arguments: plain Modifier, enabled, no text style (theme button
            // typography is used later), no colour override, 54 dp height, 2 dp corner radius and
            // hideBorders false.
            Modifier s = i4 != 0 ? Modifier.Companion : companion;
            if (i5 != 0) {
                enabled = true;
            }
            TextStyle textStyle3 = i6 != 0 ? null : textStyle;
            if (i7 != 0) {
                unspecified = null;
            } else {
                unspecified = color2;
            }
            float dp = i8 != 0 ? Dp.g(54) : height;
            float dp2 = i9 != 0 ? Dp.g(2) : radius;
            boolean z = i10 != 0 ? false : hideBorders;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(713207725, i, -1, "com.example.driversguide.ui.common.composables.BrandButton (BrandButton.kt:65)");
            }
            // The theme is read once here and is also captured by the label lambda.
            BrandTheme incarTheme = (BrandTheme) startRestartGroup.consume(DriversGuideThemeKt.getThemeLocal());
            // The text colour follows the variant: Solid uses the Material onPrimary, while
            // Outline and Unstyled use the custom onSurface. Any other subclass throws.
            if (style instanceof BrandButtonStyle.Solid) {
                brandColor = incarTheme.getMaterial().getOnPrimary();
            } else if (style instanceof BrandButtonStyle.Outline) {
                brandColor = incarTheme.getColors().getOnSurface();
            } else if (style instanceof BrandButtonStyle.Unstyled) {
                brandColor = incarTheme.getColors().getOnSurface();
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // An explicit color2 wins over the variant's colour.
            long buttonTextColor = unspecified != null ? unspecified.v() : brandColor;
            // Only Solid supplies real fill colours; every other variant gets Color.Companion.e()
            // for both the fill and the disabled fill.
            long buttonBackground = style instanceof BrandButtonStyle.Solid ? ((BrandButtonStyle.Solid) style).getColor() : Color.Companion.e();
            long disabledBackground = style instanceof BrandButtonStyle.Solid ? ((BrandButtonStyle.Solid) style).getDisabledColor() : Color.Companion.e();
            // For Outline the border colour switches on enabled. Every other variant gets a zero
            // border width on the next line.
            long outlineColor = style instanceof BrandButtonStyle.Outline ? enabled ? ((BrandButtonStyle.Outline) style).getColor() : ((BrandButtonStyle.Outline) style).getDisabledColor() : Color.Companion.e();
            float outlineWidth = style instanceof BrandButtonStyle.Outline ? ((BrandButtonStyle.Outline) style).getBorderWidth() : Dp.g(0);
            // The modifier is built from the resolved height, the outline width and colour, and a
            // rounded shape of the resolved radius; the button's own shape uses that same radius.
            Modifier btnModifier = BorderKt.h(SizeKt.m(s, dp, 0.0f, 2, null), outlineWidth, outlineColor, RoundedCornerShapeKt.d(dp2));
            RoundedCornerShape shape = RoundedCornerShapeKt.d(dp2);
            int i11 = ButtonDefaults.$stable << 12;
            // Final copies, so the label lambda can capture them.
            final TextStyle textStyle4 = textStyle3;
            final boolean hideBorders2 = z;
            Function3<RowScope, Composer, Integer, Unit> content = new Function3<RowScope, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(RowScope rowScope, Composer composer, Integer i) {
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    // Skips the label when the composer reports no change and no forced run.
                    if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1496604573, i, -1, "com.example.driversguide.ui.common.composables.BrandButton.<anonymous> (BrandButton.kt:117)");
                        }
                        // Falls back to the theme's button typography; this style feeds the
                        // auto-size spec built next.
                        TextStyle resolvedStyle = textStyle4 != null ? textStyle4 : incarTheme.getCustomBrandTypography().getButton();
                        // Label may shrink down to 6sp, starting from the style's font size
                        TextAutoSize autoSize = TextAutoSize.Companion.b(TextAutoSize.Companion, TextUnitKt.i(6), resolvedStyle.l(), 0L, 4, null);
                        // Repeats the same fallback; this is the style actually applied to the
                        // label.
                        TextStyle labelStyle = textStyle4;
                        if (labelStyle == null) {
                            labelStyle = incarTheme.getCustomBrandTypography().getButton();
                        }
                        // The auto-size spec is passed only when hideBorders is true; otherwise
                        // null goes in its place. The label takes the resolved text colour.
                        TextKt.j(str, null, buttonTextColor, hideBorders2 ? autoSize : null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 1, 0, null, labelStyle, composer, 0, 24576, 113650);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            };
            // Flags forwarded to Button: (i >> 27) & 14 moves onClick's slot (bits 28-30) to
            // Button's first slot, (i << 3) & 896 moves enabled's slot (bits 4-6) to Button's
            // third, and 805306368 marks the content-lambda slot as static.
            ButtonKt.Button(onClick, btnModifier, enabled, shape, ButtonDefaults.INSTANCE.b(buttonBackground, 0L, disabledBackground, 0L, startRestartGroup, i11, 10), null, null, null, null, (Function3) ComposableLambdaKt.d(1496604573, true, content, startRestartGroup, 54), startRestartGroup, ((i >> 27) & 14) | 805306368 | ((i << 3) & 896), 480);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Resolved values are written back, so the restart lambda passes them rather than the
            // caller's placeholders for omitted arguments.
            height = dp;
            companion = s;
            radius2 = dp2;
            hideBorders = hideBorders2;
            textStyle2 = textStyle4;
        } else {
            // On skip, the caller's arguments are kept unchanged for the restart lambda.
            startRestartGroup.skipToGroupEnd();
            textStyle2 = textStyle;
            unspecified = color2;
            radius2 = radius;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A non-null scope means this group can be recomposed on its own, so a restart callback is
        // registered.
        if (endRestartGroup != null) {
            final Modifier modifier2 = companion;
            final boolean z2 = enabled;
            final String str2 = str;
            final TextStyle textStyle6 = textStyle2;
            final float f = height;
            final float f2 = radius2;
            final boolean z3 = hideBorders;
            final Function0 actionCallback2 = onClick;
            final Color color1 = unspecified;
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer i) {
                    // Re-invokes with the captured arguments and the original defaultMask; changed
                    // | 1 sets the force bit before updateChangedFlags adjusts it.
                    BrandButtonKt.BrandButton(modifier2, z2, str2, textStyle6, style, color1, f, f2, z3, actionCallback2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
