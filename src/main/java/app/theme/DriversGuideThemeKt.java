/*
 * Picks one of six prebuilt brand themes from a Brand value and a dark flag, and provides it to
 * composable content. A static initializer builds each theme once from a color-scheme builder and
 * a typography getter. DriversGuideTheme then selects one theme by brand group and darkness,
 * publishes it through themeLocal, and wraps the content in MaterialTheme with that theme's colors
 * and typography. Other code reads the same choice through getThemeLocal, and a read with no
 * provider falls back to the default light theme. The six private builders run only from the
 * static block.
 */
package app.theme;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialThemeKt;

import com.sysalio.driversguidecore.model.data.Brand;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import g1.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import w.DarkTheme_androidKt;

/**
 * Declared abstract with only static members, so the six themes and the local are shared by every
 * composition in the process.
 */
public abstract class DriversGuideThemeKt {
    /**
     * Each of the three brand groups owns one dark and one light theme; all six are assigned once
     * in the static block and never reassigned.
     */
    private static final BrandTheme defaultDarkScheme;
    private static final BrandTheme defaultLightScheme;
    private static final BrandTheme secondBrandDarkScheme;
    private static final BrandTheme secondBrandLightScheme;
    private static final BrandTheme thirdBrandDarkScheme;
    private static final BrandTheme thirdBrandLightScheme;
    /**
     * Carries the selected BrandTheme down the composition. Because it is a static local,
     * providing a different theme recomposes everything under the provider rather than tracking
     * individual readers.
     */
    private static final ProvidableCompositionLocal themeLocal;

    static {
        // Each theme pairs a freshly built ColorScheme with a second color set, a typography and a
        // brand typography; DriversGuideTheme reads getMaterial and getTypography from the chosen
        // one.
        defaultLightScheme = new BrandTheme(createDefaultLightColors(), DarkColors.instance, FontDefaults.getDefaultTypography(), BrandTypography.instance);
        defaultDarkScheme = new BrandTheme(createDefaultDarkColors(), LightColors.instance, FontDefaults.getDefaultTypography(), BrandTypography.instance);
        secondBrandLightScheme = new BrandTheme(createSecondBrandLightColors(), LightColorScheme.INSTANCE, FontDefaults.getSecondBrandTypography(), MaterialTypography.INSTANCE);
        secondBrandDarkScheme = new BrandTheme(createSecondBrandDarkColors(), DarkColorScheme.INSTANCE, FontDefaults.getSecondBrandTypography(), MaterialTypography.INSTANCE);
        thirdBrandLightScheme = new BrandTheme(createThirdBrandLightColors(), LightColors3.INSTANCE, FontDefaults.getThirdBrandTypography(), Typography.INSTANCE);
        thirdBrandDarkScheme = new BrandTheme(createThirdBrandDarkColors(), DarkColors3.INSTANCE, FontDefaults.getThirdBrandTypography(), Typography.INSTANCE);
        // The factory is a lambda over getDefaultScheme, so a read with no provider yields the
        // default light theme whatever the system dark setting is.
        themeLocal = CompositionLocalKt.staticCompositionLocalOf(() -> getDefaultScheme());
    }

    /**
     * Must run inside composition with the caller's Composer. changed carries what the caller
     * already knows about which arguments changed, and bit 2 of defaultMask means darkTheme was
     * omitted. A null brand or content throws from the checks below before any group is started.
     */
    public static final void DriversGuideTheme(final Brand brand, boolean darkTheme, final Function2 content, Composer composer, final int changed, final int defaultMask) {
        int $dirty;
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(content, "content");
        // Every path closes the restart group opened here at endRestartGroup, including the skip
        // branch, so no step in between may return early.
        Composer $composer = composer.startRestartGroup(-1623148236);
        // Collect which parameters changed since the last composition
        if ((changed & 6) == 0) {
            // Brand is compared by ordinal: 4 marks it changed and 2 unchanged, so an unchanged
            // brand with changed equal to 0 gives $dirty 2.
            $dirty = ($composer.changed(brand.ordinal()) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            // A defaulted darkTheme is not compared and counts as unchanged (16), because its real
            // value is read from the system further down.
            $dirty |= (defaultMask & 2) == 0 && $composer.changed(darkTheme) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // Content is compared by instance, so a new lambda on every call is marked changed
            // (256) even if it does the same work.
            $dirty |= $composer.changedInstance(content) ? 256 : 128;
        }
        int $dirty2 = $dirty;
        // 146 is 2 + 16 + 128, the three unchanged marks. Masking with 147 also keeps bit 1, so
        // the body is skipped only when brand, darkTheme and content are all unchanged and bit 1
        // is clear. For example, $dirty2 equal to 146 goes to the else branch.
        if ($composer.shouldExecute(($dirty2 & 147) != 146, $dirty2 & 1)) {
            $composer.startDefaults();
            // Bit 1 set means a restart call whose defaults were already resolved. Unless the
            // composer reports the defaults invalid, the defaults group is skipped and the passed
            // darkTheme is kept.
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if ((defaultMask & 2) != 0) {
                    // -113 clears bits 16, 32 and 64, dropping darkTheme's change marks once its
                    // value is settled.
                    $dirty2 &= -113;
                }
            } else if ((defaultMask & 2) != 0) {
                // Reached only when darkTheme was omitted and defaults must be computed. The
                // resolved value flows into the restart lambda below, so later restarts reuse it.
                darkTheme = DarkTheme_androidKt.isSystemInDarkTheme($composer, 0);
                $dirty2 &= -113;
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1623148236, $dirty2, -1, "com.sysalio.driversguide.ui.theme.DriversGuideAndroidMobileComposeTheme (Theme.kt:428)");
            }
            final BrandTheme selectedTheme;
            // Four brand constants share the default pair, two share the second pair and one uses
            // the third. Any other constant throws NoWhenBranchMatchedException, so a new Brand
            // value needs a case here.
            switch (brand) {
                case BMW:
                case BMWi:
                case BMWM:
                case ALPINA:
                    selectedTheme = darkTheme ? defaultDarkScheme : defaultLightScheme;
                    break;
                case MINI:
                case JCW:
                    selectedTheme = darkTheme ? secondBrandDarkScheme : secondBrandLightScheme;
                    break;
                case RR:
                    selectedTheme = darkTheme ? thirdBrandDarkScheme : thirdBrandLightScheme;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Content reads the same theme through themeLocal that MaterialTheme receives. The
            // inner lambda is remembered under key 954764788 and captures selectedTheme and
            // content.
            CompositionLocalKt.CompositionLocalProvider(themeLocal.provides(selectedTheme), ComposableLambdaKt.rememberComposableLambda(954764788, true, (Function2<Composer, Integer, Unit>) (composer2, changedFlags) -> {
                // Same skip rule as the outer body, where 2 is the unchanged mark for the lambda's
                // own flags.
                if (composer2.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(954764788, changedFlags, -1, "com.sysalio.driversguide.ui.theme.DriversGuideAndroidMobileComposeTheme.<anonymous> (Theme.kt:443)");
                    }
                    // Passing null with default mask 2 leaves MaterialTheme's second parameter,
                    // the shapes, at its default, so shapes do not come from the brand theme.
                    MaterialThemeKt.MaterialTheme(selectedTheme.getMaterial(), null, selectedTheme.getTypography(), content, composer2, 0, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, $composer, 54), $composer, ProvidedValue.$stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping still falls through to endRestartGroup, so a restart callback is registered
            // either way.
            $composer.skipToGroupEnd();
        }
        boolean darkTheme2 = darkTheme;
        // endRestartGroup returns null when the group needs no restart, and then no callback is
        // kept.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final boolean capturedDarkTheme = darkTheme2;
            endRestartGroup.updateScope((composer2, num) -> {
                // A restart recomposes with the same brand and content and the already resolved
                // darkTheme. changed | 1 sets the bit that makes the defaults block keep that
                // value instead of re-reading the system setting.
                DriversGuideThemeKt.DriversGuideTheme(brand, capturedDarkTheme, content, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Returns the default brand group's light theme and is used only as themeLocal's fallback.
     */
    private static final BrandTheme getDefaultScheme() {
        return defaultLightScheme;
    }

    /**
     * Callers get the theme chosen by the nearest enclosing DriversGuideTheme from this local, or
     * the default light theme outside one.
     */
    public static final ProvidableCompositionLocal getThemeLocal() {
        return themeLocal;
    }

    /**
     * All six builders pass colors purely by position, so adding, removing or reordering one
     * argument shifts every later slot; the 0L entries and the trailing 679936, 0, null keep their
     * places. Several slots here take DefaultDarkPalette getters, so editing that palette also
     * changes this light scheme.
     */
    private static final ColorScheme createDefaultLightColors() {
        return ColorSchemeKt.n(DefaultLightPalette.INSTANCE.getPrimary(), Color.Companion.g(), ColorKt.Color(4292339959L), ColorKt.Color(4280112803L), DefaultLightPalette.INSTANCE.getInversePrimary(), DefaultLightPalette.INSTANCE.getSecondary(), Color.Companion.g(), ColorKt.Color(4292269782L), DefaultDarkPalette.INSTANCE.getSecondaryContainer(), DefaultLightPalette.INSTANCE.getTertiary(), Color.Companion.g(), ColorKt.Color(4294701267L), ColorKt.Color(4293631512L), 0L, 0L, DefaultLightPalette.INSTANCE.getSurface(), DefaultLightPalette.INSTANCE.getOnSurface(), 0L, DefaultLightPalette.INSTANCE.getOnSurfaceVariant(), 0L, DefaultLightPalette.INSTANCE.getInverseSurface(), DefaultLightPalette.INSTANCE.getInverseOnSurface(), DefaultLightPalette.INSTANCE.getError(), Color.Companion.g(), ColorKt.Color(4294167501L), ColorKt.Color(4290518547L), ColorKt.Color(4286216826L), ColorKt.Color(4292269782L), Color.l(Color.Companion.a(), 0.3F, 0.0F, 0.0F, 0.0F, 14, null), DefaultLightPalette.INSTANCE.getSurface(), ColorKt.Color(4294111986L), DefaultLightPalette.INSTANCE.getSurfaceContainerHigh(), DefaultLightPalette.INSTANCE.getSurfaceContainerHighest(), ColorKt.Color(4294375158L), DefaultLightPalette.INSTANCE.getSurface(), ColorKt.Color(4291414473L), ColorKt.Color(4292339959L), DefaultLightPalette.INSTANCE.getInversePrimary(), DefaultDarkPalette.INSTANCE.getOnPrimaryFixed(), ColorKt.Color(4280112803L), ColorKt.Color(4292269782L), ColorKt.Color(4291414473L), ColorKt.Color(4279769112L), DefaultDarkPalette.INSTANCE.getSecondaryContainer(), ColorKt.Color(4294701267L), ColorKt.Color(4294634952L), DefaultDarkPalette.INSTANCE.getOnTertiaryFixed(), ColorKt.Color(4293631512L), 679936, 0, null);
    }

    /**
     * Its third and fourth literals are the light builder's third and fourth in reverse order, and
     * its fifth argument is the light palette's primary. Its last twelve color arguments equal the
     * light builder's exactly, so changing one of them in only one builder makes the two differ.
     */
    private static final ColorScheme createDefaultDarkColors() {
        return ColorSchemeKt.i(DefaultDarkPalette.INSTANCE.getPrimary(), DefaultDarkPalette.INSTANCE.getOnPrimary(), ColorKt.Color(4280112803L), ColorKt.Color(4292339959L), DefaultLightPalette.INSTANCE.getPrimary(), ColorKt.Color(4291414473L), DefaultDarkPalette.INSTANCE.getOnSecondary(), DefaultDarkPalette.INSTANCE.getSecondaryContainer(), ColorKt.Color(4292269782L), ColorKt.Color(4294634952L), ColorKt.Color(4289884676L), ColorKt.Color(4293631512L), ColorKt.Color(4294701267L), 0L, 0L, ColorKt.Color(4278453252L), ColorKt.Color(4293717228L), 0L, DefaultDarkPalette.INSTANCE.getOnSurfaceVariant(), 0L, DefaultDarkPalette.INSTANCE.getInverseSurface(), DefaultDarkPalette.INSTANCE.getInverseOnSurface(), DefaultLightPalette.INSTANCE.getDarkError(), ColorKt.Color(4287961359L), ColorKt.Color(4290518547L), ColorKt.Color(4294167501L), DefaultDarkPalette.INSTANCE.getOnSurfaceVariant(), DefaultDarkPalette.INSTANCE.getOutlineVariant(), Color.l(Color.Companion.a(), 0.3F, 0.0F, 0.0F, 0.0F, 14, null), ColorKt.Color(4282071867L), ColorKt.Color(4280690214L), ColorKt.Color(4280492835L), DefaultDarkPalette.INSTANCE.getSecondaryContainer(), DefaultDarkPalette.INSTANCE.getSurfaceContainerLow(), ColorKt.Color(4282071867L), ColorKt.Color(4278453252L), ColorKt.Color(4292339959L), DefaultLightPalette.INSTANCE.getInversePrimary(), DefaultDarkPalette.INSTANCE.getOnPrimaryFixed(), ColorKt.Color(4280112803L), ColorKt.Color(4292269782L), ColorKt.Color(4291414473L), ColorKt.Color(4279769112L), DefaultDarkPalette.INSTANCE.getSecondaryContainer(), ColorKt.Color(4294701267L), ColorKt.Color(4294634952L), DefaultDarkPalette.INSTANCE.getOnTertiaryFixed(), ColorKt.Color(4293631512L), 679936, 0, null);
    }

    /**
     * The fifth argument and several later ones come from SecondBrandDarkPalette, so changes to
     * that dark palette also reach this light scheme.
     */
    private static final ColorScheme createSecondBrandLightColors() {
        return ColorSchemeKt.n(ColorKt.Color(4278288036L), Color.Companion.g(), ColorKt.Color(4292800500L), ColorKt.Color(4278216067L), SecondBrandDarkPalette.INSTANCE.getPrimary(), Color.Companion.a(), Color.Companion.g(), ColorKt.Color(4292269782L), ColorKt.Color(4283585106L), SecondBrandLightPalette.INSTANCE.getTertiary(), Color.Companion.g(), ColorKt.Color(4294766555L), ColorKt.Color(4285218304L), 0L, 0L, Color.Companion.g(), SecondBrandLightPalette.INSTANCE.getOnSurface(), 0L, ColorKt.Color(4286216826L), 0L, ColorKt.Color(4280163870L), ColorKt.Color(4294375158L), ColorKt.Color(4288872448L), Color.Companion.g(), ColorKt.Color(4294957782L), ColorKt.Color(4287365120L), ColorKt.Color(4288256409L), ColorKt.Color(4291217611L), Color.l(Color.Companion.a(), 0.3F, 0.0F, 0.0F, 0.0F, 14, null), Color.Companion.g(), ColorKt.Color(4294111986L), ColorKt.Color(4293717228L), SecondBrandLightPalette.INSTANCE.getSurfaceContainerHighest(), ColorKt.Color(4294440951L), Color.Companion.g(), ColorKt.Color(4291611852L), ColorKt.Color(4292800500L), SecondBrandDarkPalette.INSTANCE.getPrimary(), ColorKt.Color(4278198057L), SecondBrandDarkPalette.INSTANCE.getOnPrimaryFixedVariant(), ColorKt.Color(4291611852L), ColorKt.Color(4290493371L), ColorKt.Color(4279769112L), ColorKt.Color(4283585106L), ColorKt.Color(4294766555L), ColorKt.Color(4294957977L), ColorKt.Color(4281079296L), ColorKt.Color(4285218304L), 679936, 0, null);
    }

    /**
     * Mirrors the light builder: its third and fourth literals are the light builder's third and
     * fourth swapped, its fifth is the light builder's first, and its last twelve color arguments
     * equal the light builder's.
     */
    private static final ColorScheme createSecondBrandDarkColors() {
        return ColorSchemeKt.i(SecondBrandDarkPalette.INSTANCE.getPrimary(), ColorKt.Color(4278204228L), ColorKt.Color(4278216067L), ColorKt.Color(4292800500L), ColorKt.Color(4278288036L), ColorKt.Color(4290493371L), ColorKt.Color(4278848010L), ColorKt.Color(4283585106L), ColorKt.Color(4291611852L), ColorKt.Color(4294957977L), ColorKt.Color(4283049984L), ColorKt.Color(4285218304L), ColorKt.Color(4294766555L), 0L, 0L, SecondBrandDarkPalette.INSTANCE.getSurface(), SecondBrandDarkPalette.INSTANCE.getOnSurface(), 0L, SecondBrandDarkPalette.INSTANCE.getOnSurfaceVariant(), 0L, SecondBrandDarkPalette.INSTANCE.getOnSurface(), ColorKt.Color(4280163870L), ColorKt.Color(4294937216L), ColorKt.Color(4285071360L), ColorKt.Color(4287365120L), ColorKt.Color(4294957782L), ColorKt.Color(4286216826L), ColorKt.Color(4283256141L), Color.l(Color.Companion.a(), 0.3F, 0.0F, 0.0F, 0.0F, 14, null), ColorKt.Color(4280690214L), ColorKt.Color(4280821800L), ColorKt.Color(4280361249L), ColorKt.Color(4280427042L), SecondBrandDarkPalette.INSTANCE.getSurfaceContainerLow(), ColorKt.Color(4281348144L), SecondBrandDarkPalette.INSTANCE.getSurface(), ColorKt.Color(4292800500L), SecondBrandDarkPalette.INSTANCE.getPrimary(), ColorKt.Color(4278198057L), SecondBrandDarkPalette.INSTANCE.getOnPrimaryFixedVariant(), ColorKt.Color(4291611852L), ColorKt.Color(4290493371L), ColorKt.Color(4279769112L), ColorKt.Color(4283585106L), ColorKt.Color(4294766555L), ColorKt.Color(4294957977L), ColorKt.Color(4281079296L), ColorKt.Color(4285218304L), 679936, 0, null);
    }

    /**
     * Mixes ThirdBrandLightPalette getters with literals. Unlike the other two brand groups, the
     * dark builder does not repeat all of its last twelve color arguments.
     */
    private static final ColorScheme createThirdBrandLightColors() {
        return ColorSchemeKt.n(ThirdBrandLightPalette.INSTANCE.getPrimary(), Color.Companion.g(), ColorKt.Color(4293647871L), ColorKt.Color(4283181940L), ColorKt.Color(4291869951L), ColorKt.Color(4280816690L), Color.Companion.g(), ColorKt.Color(4292137174L), ThirdBrandLightPalette.INSTANCE.getOnSecondaryContainer(), ThirdBrandLightPalette.INSTANCE.getTertiary(), Color.Companion.g(), ColorKt.Color(4294960093L), ColorKt.Color(4288033280L), 0L, 0L, Color.Companion.g(), ColorKt.Color(4279571733L), 0L, ColorKt.Color(4286611584L), 0L, ColorKt.Color(4280295460L), ColorKt.Color(4292993508L), ThirdBrandLightPalette.INSTANCE.getError(), Color.Companion.g(), ColorKt.Color(4294959592L), ColorKt.Color(4291887164L), ThirdBrandLightPalette.INSTANCE.getOutline(), ColorKt.Color(4291940822L), Color.l(Color.Companion.a(), 0.3F, 0.0F, 0.0F, 0.0F, 14, null), Color.Companion.g(), ColorKt.Color(4294111986L), ColorKt.Color(4293585131L), ColorKt.Color(4292927715L), ColorKt.Color(4294440951L), Color.Companion.g(), ColorKt.Color(4291940822L), ColorKt.Color(4293647871L), ColorKt.Color(4292325631L), ColorKt.Color(4280159790L), ColorKt.Color(4283181940L), ColorKt.Color(4292137174L), ColorKt.Color(4290953928L), ColorKt.Color(4279503897L), ThirdBrandLightPalette.INSTANCE.getOnSecondaryContainer(), ColorKt.Color(4294960093L), ColorKt.Color(4294953916L), ColorKt.Color(4281995776L), ColorKt.Color(4288033280L), 679936, 0, null);
    }

    /**
     * Takes surface colors from ThirdBrandLightPalette.getDarkSurface in three slots, so that
     * getter affects only this dark scheme. Its last twelve color arguments match the light
     * builder's except the second and the eighth.
     */
    private static final ColorScheme createThirdBrandDarkColors() {
        return ColorSchemeKt.i(ThirdBrandDarkPalette.INSTANCE.getPrimary(), ColorKt.Color(4278205749L), ColorKt.Color(4278213198L), ColorKt.Color(4289654241L), ColorKt.Color(4278221417L), ColorKt.Color(4290953928L), ColorKt.Color(4280555567L), ThirdBrandDarkPalette.INSTANCE.getSecondaryContainer(), ColorKt.Color(4292137174L), ColorKt.Color(4294953916L), ColorKt.Color(4284883456L), ColorKt.Color(4288033280L), ColorKt.Color(4294960093L), 0L, 0L, ThirdBrandLightPalette.INSTANCE.getDarkSurface(), ThirdBrandDarkPalette.INSTANCE.getOnSurface(), 0L, ThirdBrandDarkPalette.INSTANCE.getOnSurfaceVariant(), 0L, ThirdBrandDarkPalette.INSTANCE.getOnSurface(), ColorKt.Color(4280295460L), ColorKt.Color(4294951634L), ColorKt.Color(4288151591L), ColorKt.Color(4291887164L), ColorKt.Color(4294959592L), ColorKt.Color(4285953667L), ThirdBrandDarkPalette.INSTANCE.getSecondaryContainer(), Color.l(Color.Companion.a(), 0.3F, 0.0F, 0.0F, 0.0F, 14, null), ThirdBrandDarkPalette.INSTANCE.getSurfaceBright(), ColorKt.Color(4280690218L), ColorKt.Color(4281348148L), ThirdBrandDarkPalette.INSTANCE.getSurfaceContainerHighest(), ThirdBrandLightPalette.INSTANCE.getDarkSurface(), ColorKt.Color(4281348148L), ThirdBrandLightPalette.INSTANCE.getDarkSurface(), ColorKt.Color(4293647871L), ColorKt.Color(4293647871L), ColorKt.Color(4280159790L), ColorKt.Color(4283181940L), ColorKt.Color(4292137174L), ColorKt.Color(4290953928L), ColorKt.Color(4279503897L), ThirdBrandDarkPalette.INSTANCE.getSecondaryContainer(), ColorKt.Color(4294960093L), ColorKt.Color(4294953916L), ColorKt.Color(4281995776L), ColorKt.Color(4288033280L), 679936, 0, null);
    }
}
