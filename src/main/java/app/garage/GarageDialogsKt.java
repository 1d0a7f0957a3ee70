/*
 * Draws three dialogs from the brand theme held in DriversGuideThemeKt.getThemeLocal().
 * confirmationDialog is the general form: it hands r_2.b separate lambdas for the confirm button,
 * the cancel button, the title and the message, each capturing the same BrandTheme.
 * deleteConfirmationDialog adds only a theme colour and a delete label before calling
 * confirmationDialog. informationalDialog builds a single-button dialog directly. Each public
 * function packs the state of its arguments into a $dirty bit mask from $changed. It then hands a
 * private helper to the scope returned by z(), and that helper calls the same function again with
 * identical arguments and changed | 1.
 */
package app.garage;

import a1.in;
import a1.q1_2;
import a1.r_2;
import a1.x1_2;

import app.compose.support.Alignment;
import app.compose.support.Modifier;
import app.compose.support.l_2;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import androidx.compose.ui.platform.i3_2;
import androidx.compose.ui.platform.j1_2;

import c0.o3_2;
import c0.r3_2;
import c0.z2_2;

import com.mini.driversguide.china.R;

import app.ui.drawable.g_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import g1.e4_2;

import kotlin.jvm.internal.Intrinsics;

import j0.i_2;

import androidx.compose.ui.text.TextStyle;

import s1.m_2;

import kotlin.Unit;

import v3.h_2;
import v3.k_2;

import w.c3_2;

import androidx.compose.ui.layout.MeasurePolicy;

import z2.ComposeUiNode;

public abstract class GarageDialogsKt {
    /**
     * Callers pass $default bits 4 and 8 to leave confirmColor and confirmButtonText unset; these
     * then resolve to the theme colour U() and the btn_label_ok string. A null title draws no
     * title at all.
     */
    public static final void confirmationDialog(final String title, final String message, androidx.compose.ui.graphics.Color confirmColor, String confirmButtonText, final kotlin.jvm.functions.Function0 onConfirm, final kotlin.jvm.functions.Function0 onDismiss, Composer $composer, final int $changed, final int $default) {
        androidx.compose.ui.graphics.Color colored;
        String confirmButtonText2;
        int $dirty;
        Intrinsics.h(message, "message");
        Intrinsics.h(onConfirm, "onConfirm");
        Intrinsics.h(onDismiss, "onDismiss");
        // Same object as onDismiss, captured under a second name by the dismiss-related code
        // below.
        final kotlin.jvm.functions.Function0 actionCallback = onDismiss;
        Composer $composer2 = $composer.r(-2126717163);
        int $dirty2 = $changed;
        // Each parameter owns a three-bit slot in $changed, with title in the lowest slot (mask
        // 6), then message (48), confirmColor (384), confirmButtonText (3072), onConfirm (24576)
        // and onDismiss (196608). When a slot is 0, the higher of its two flag bits is set if the
        // composer's W/m check is true and the lower one otherwise; for example, title yields 4 or
        // 2.
        if (($changed & 6) == 0) {
            $dirty2 = ($composer2.W(title) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty2 |= $composer2.W(message) ? 32 : 16;
        }
        // Bit 4 of $default marks confirmColor as unset. Its slot is then filled with 384, so no
        // check of the passed value is made.
        final int colorDefault = $default & 4;
        if (colorDefault != 0) {
            $dirty2 |= 384;
            colored = confirmColor;
        } else if (($changed & 384) == 0) {
            colored = confirmColor;
            $dirty2 |= $composer2.W(colored) ? 256 : 128;
        } else {
            colored = confirmColor;
        }
        // Bit 8 of $default marks confirmButtonText as unset; in that case the slot gets the fixed
        // value 1024 and W is not consulted.
        final int textDefault = $default & 8;
        if (($changed & 3072) == 0) {
            if (textDefault != 0) {
                confirmButtonText2 = confirmButtonText;
                $dirty = 1024;
            } else {
                confirmButtonText2 = confirmButtonText;
                $dirty = $composer2.W(confirmButtonText2) ? 2048 : 1024;
            }
            $dirty2 |= $dirty;
        } else {
            confirmButtonText2 = confirmButtonText;
        }
        if (($changed & 24576) == 0) {
            $dirty2 |= $composer2.m(onConfirm) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty2 |= $composer2.m(actionCallback) ? 131072 : 65536;
        }
        // The mask 74899 keeps bit 0 plus the lower flag bit of all six slots
        // (2+16+128+1024+8192+65536+1). The comparison is false only when every slot has just its
        // lower bit set and bit 0 is clear, which is exactly 74898.
        if ($composer2.E(($dirty2 & 74899) != 74898, $dirty2 & 1)) {
            $composer2.q();
            // When bit 0 of $changed is set and J() is false, defaults are not substituted. A
            // re-invocation through the scope helper carries exactly these values, already
            // resolved on the previous pass.
            if (($changed & 1) != 0 && !$composer2.J()) {
                $composer2.C();
                if (textDefault != 0) {
                    // -7169 is the complement of 7168 (1024+2048+4096), so it clears the whole
                    // confirmButtonText slot once the text came from a default rather than from
                    // the caller.
                    $dirty2 &= -7169;
                }
            } else {
                if (colorDefault != 0) {
                    // A null colour here makes confirmColorCallback below fall back to the theme
                    // colour.
                    colored = null;
                }
                if (textDefault != 0) {
                    // The default label comes from R.string.btn_label_ok, read through g_2.a at
                    // composition time.
                    confirmButtonText2 = g_2.a(R.string.btn_label_ok, $composer2, 6);
                    $dirty2 &= -7169;
                }
            }
            $composer2.U();
            if (ComposerKt.k()) {
                ComposerKt.o(-2126717163, $dirty2, -1, "com.example.driversguide.ui.garage.ConfirmationDialog (GarageDialogs.kt:71)");
            }
            final BrandTheme brandTheme = (BrandTheme) $composer2.V(DriversGuideThemeKt.getThemeLocal());
            // An explicit colour wins through its v() value; otherwise the theme's material U() is
            // used, which is the same value the cancel button uses for its text colour.
            final long confirmColorCallback = colored != null ? colored.v() : brandTheme.getMaterial().U();
            // Takes 0.35 of the value read from the j1_2.u() local, so 800 becomes 280. The result
            // is passed into both the title and the message content.
            final float scaledWidth = h_2.g(k_2.i(((i3_2) $composer2.V(j1_2.u())).b()) * 0.35f);
            Modifier modifierP = z2_2.p(Modifier.a_5, h_2.g((float) 16), 0.0f, 2, null);
            float buttonSpacing = h_2.g((float) 6);
            j0.h_2 dialogShape = i_2.d(h_2.g((float) 24));
            final String confirmButtonTextCallback = confirmButtonText2;
            // The lambdas go to r_2.b in this order: confirm button, then modifierP, then cancel
            // button, then null, then title, then message. The lowest flag is ($dirty2 >> 15) &
            // 14, which moves the onDismiss slot (bits 16 to 18) down to bits 1 to 3, matching
            // actionCallback's first position.
            r_2.b(actionCallback, m_2.d(-129186979, true, new kotlin.jvm.functions.Function2() {
                @Override
                public final Object invoke(Object composer, Object changed) {
                    return confirmationDialog$lambda$8(confirmButtonTextCallback, confirmColorCallback, onConfirm, brandTheme, (Composer) composer, ((Integer) changed).intValue());
                }
            }, $composer2, 54), modifierP, m_2.d(-1898658593, true, new kotlin.jvm.functions.Function2() {
                @Override
                public final Object invoke(Object composer, Object changed) {
                    return confirmationDialog$lambda$10(onDismiss, brandTheme, (Composer) composer, ((Integer) changed).intValue());
                }
            }, $composer2, 54), null, m_2.d(626837089, true, new kotlin.jvm.functions.Function2() {
                @Override
                public final Object invoke(Object composer, Object changed) {
                    return confirmationDialog$lambda$11(title, scaledWidth, brandTheme, (Composer) composer, ((Integer) changed).intValue());
                }
            }, $composer2, 54), m_2.d(-257898718, true, new kotlin.jvm.functions.Function2() {
                @Override
                public final Object invoke(Object composer, Object changed) {
                    return confirmationDialog$lambda$12(scaledWidth, message, brandTheme, (Composer) composer, ((Integer) changed).intValue());
                }
            }, $composer2, 54), dialogShape, 0L, 0L, 0L, 0L, buttonSpacing, null, $composer2, (($dirty2 >> 15) & 14) | 1772976, 384, 12048);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            $composer2.C();
        }
        // The helper registered here captures colored and confirmButtonText2 after default
        // resolution. A re-invocation therefore passes a possibly null colour and the resolved
        // label, together with the original $default.
        ScopeUpdateScope $this$confirmationDialog_u24lambda$13 = $composer2.z();
        if ($this$confirmationDialog_u24lambda$13 != null) {
            final androidx.compose.ui.graphics.Color color2 = colored;
            final String confirmButtonText3 = confirmButtonText2;
            $this$confirmationDialog_u24lambda$13.a(new kotlin.jvm.functions.Function2() {
                @Override
                public final Object invoke(Object composer, Object changed) {
                    return confirmationDialog$lambda$13(title, message, color2, confirmButtonText3, onConfirm, onDismiss, $changed, $default, (Composer) composer, ((Integer) changed).intValue());
                }
            });
        }
    }

    /**
     * Builds the confirm button: x1_2.k receives onConfirm as its first argument, a colour set
     * from q1_2.a.m that carries confirmColor in its second position, and a Function3 lambda for
     * the label.
     */
    private static final Unit confirmationDialog$lambda$8(final String confirmButtonText, final long confirmColor, final kotlin.jvm.functions.Function0 onConfirm, final BrandTheme brandTheme, Composer $composer, int $changed) {
        // ($changed & 3) != 2 is false only when the low two bits equal exactly 2; the else branch
        // calls C().
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.o(-129186979, $changed, -1, "com.example.driversguide.ui.garage.ConfirmationDialog.<anonymous> (GarageDialogs.kt:129)");
            }
            x1_2.k(onConfirm, null, false, null, q1_2.a.m(0L, confirmColor, 0L, 0L, $composer, q1_2.E << 12, 13), null, null, null, null, m_2.d(-1785203558, true, new kotlin.jvm.functions.Function3() {
                @Override
                public final Object invoke(Object scope, Object composer, Object changed) {
                    return GarageDialogsKt.confirmationDialog$lambda$8$lambda$7(brandTheme, confirmButtonText, (o3_2) scope, (Composer) composer, ((Integer) changed).intValue());
                }
            }, $composer, 54), $composer, 805306368, 494);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            $composer.C();
        }
        return Unit.a;
    }

    /**
     * Draws the confirm label text with typography c(), the same style used by both other buttons,
     * and the font weight from FontWeight.o.a().
     */
    private static final Unit confirmationDialog$lambda$8$lambda$7(BrandTheme brandTheme, String confirmButtonText, o3_2 TextButton, Composer $composer, int $changed) {
        Intrinsics.h(TextButton, "$this$TextButton");
        if ($composer.E(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.o(-1785203558, $changed, -1, "com.example.driversguide.ui.garage.ConfirmationDialog.<anonymous>.<anonymous> (GarageDialogs.kt:136)");
            }
            TextStyle confirmationDialogConfirmTextStyle = brandTheme.getTypography().c();
            in.j(confirmButtonText, null, 0L, null, 0L, null, androidx.compose.ui.text.font.FontWeight.o.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, confirmationDialogConfirmTextStyle, $composer, 1572864, 0, 131006);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            $composer.C();
        }
        return Unit.a;
    }

    /**
     * Builds the cancel button. It mirrors the confirm button, but onDismiss is the click target
     * and the text colour is always the theme's material U(), whatever confirmColor is.
     */
    private static final Unit confirmationDialog$lambda$10(final kotlin.jvm.functions.Function0 onDismiss, final BrandTheme brandTheme, Composer $composer, int $changed) {
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.o(-1898658593, $changed, -1, "com.example.driversguide.ui.garage.ConfirmationDialog.<anonymous> (GarageDialogs.kt:114)");
            }
            x1_2.k(onDismiss, null, false, null, q1_2.a.m(0L, brandTheme.getMaterial().U(), 0L, 0L, $composer, q1_2.E << 12, 13), null, null, null, null, m_2.d(740292124, true, new kotlin.jvm.functions.Function3() {
                @Override
                public final Object invoke(Object scope, Object composer, Object changed) {
                    return GarageDialogsKt.confirmationDialog$lambda$10$lambda$9(brandTheme, (o3_2) scope, (Composer) composer, ((Integer) changed).intValue());
                }
            }, $composer, 54), $composer, 805306368, 494);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            $composer.C();
        }
        return Unit.a;
    }

    /**
     * Here the mask is 17, not 3, because the button scope o3_2 comes first and occupies its own
     * slot; the check is false only when the value is exactly 16.
     */
    private static final Unit confirmationDialog$lambda$10$lambda$9(BrandTheme brandTheme, o3_2 TextButton, Composer $composer, int $changed) {
        Intrinsics.h(TextButton, "$this$TextButton");
        if ($composer.E(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.o(740292124, $changed, -1, "com.example.driversguide.ui.garage.ConfirmationDialog.<anonymous>.<anonymous> (GarageDialogs.kt:121)");
            }
            // The cancel label is always R.string.btn_label_cancel; no caller can change it.
            String cancelText = g_2.a(R.string.btn_label_cancel, $composer, 6);
            TextStyle cancelButtonTextStyle = brandTheme.getTypography().c();
            in.j(cancelText, null, 0L, null, 0L, null, androidx.compose.ui.text.font.FontWeight.o.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, cancelButtonTextStyle, $composer, 1572864, 0, 131006);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            $composer.C();
        }
        return Unit.a;
    }

    /**
     * Draws the title inside a column built by hand, but only when the title is not null.
     */
    private static final Unit confirmationDialog$lambda$11(String title, float scaledWidth, BrandTheme brandTheme, Composer $composer, int $changed) {
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.o(626837089, $changed, -1, "com.example.driversguide.ui.garage.ConfirmationDialog.<anonymous> (GarageDialogs.kt:86)");
            }
            String title2 = title;
            // The two branches open groups with different keys (-414050291 and -414050290), so
            // switching between a null and a non-null title never reuses the other branch's group.
            if (title2 == null) {
                $composer.X(-414050291);
                $composer.L();
            } else {
                $composer.X(-414050290);
                // The column modifier uses scaledWidth as the second size argument of r3_2.k; the
                // message column is built from the same chain.
                Modifier modifier = c3_2.g(r3_2.k(Modifier.a_5, 0.0f, scaledWidth, 1, null), c3_2.b(0, $composer, 0, 1), false, null, false, 14, null);
                MeasurePolicy genericColumnPolicy = c0.d0_2.a(c0.h_2.a.h(), Alignment.a.k(), $composer, 0);
                int compositeKeyHash = Long.hashCode(g1.m_2.b($composer, 0));
                g1.d0_2 localMap = $composer.I();
                Modifier viewComposedModifier = l_2.e($composer, modifier);
                ComposeUiNode.Companion companion = ComposeUiNode.l;
                kotlin.jvm.functions.Function0 constructor = companion.b();
                // When x() returns null, g1.m_2.d() is called before any node work starts.
                if ($composer.x() == null) {
                    g1.m_2.d();
                }
                $composer.t();
                // When o() is true, a new node is created from the companion's constructor;
                // otherwise K() is called instead.
                if ($composer.o()) {
                    $composer.c(constructor);
                } else {
                    $composer.K();
                }
                // Writes the measure policy, the local map, the composite key hash and the
                // modifier to the node in this order through the companion's setters. The hash
                // comes from g1.m_2.b, folded to an int with Long.hashCode.
                Composer $this$GenericColumn_u24lambda_u240 = Updater.b($composer);
                Updater.f($this$GenericColumn_u24lambda_u240, genericColumnPolicy, companion.d());
                Updater.f($this$GenericColumn_u24lambda_u240, localMap, companion.f());
                Updater.c($this$GenericColumn_u24lambda_u240, compositeKeyHash, companion.c());
                Updater.d($this$GenericColumn_u24lambda_u240, companion.a());
                Updater.f($this$GenericColumn_u24lambda_u240, viewComposedModifier, companion.e());
                c0.h0_2 columnScope = c0.h0_2.a;
                // The title uses the theme colour B() and typography q(); T() and L() then close
                // the node and the group that were opened above.
                in.j(title2, null, brandTheme.getMaterial().B(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, brandTheme.getTypography().q(), $composer, 0, 0, 131066);
                $composer.T();
                $composer.L();
            }
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            $composer.C();
        }
        return Unit.a;
    }

    /**
     * Builds the message column with the same node and modifier sequence as the title. There is no
     * null branch, because message always reaches this point as a String, and the text uses
     * typography a() in place of q().
     */
    private static final Unit confirmationDialog$lambda$12(float scaledWidth, String message, BrandTheme brandTheme, Composer $composer, int $changed) {
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.o(-257898718, $changed, -1, "com.example.driversguide.ui.garage.ConfirmationDialog.<anonymous> (GarageDialogs.kt:101)");
            }
            Modifier modifier = c3_2.g(r3_2.k(Modifier.a_5, 0.0f, scaledWidth, 1, null), c3_2.b(0, $composer, 0, 1), false, null, false, 14, null);
            MeasurePolicy genericColumnPolicy = c0.d0_2.a(c0.h_2.a.h(), Alignment.a.k(), $composer, 0);
            int compositeKeyHash = Long.hashCode(g1.m_2.b($composer, 0));
            g1.d0_2 localMap = $composer.I();
            Modifier viewComposedModifier = l_2.e($composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.l;
            kotlin.jvm.functions.Function0 constructor = companion.b();
            if ($composer.x() == null) {
                g1.m_2.d();
            }
            $composer.t();
            if ($composer.o()) {
                $composer.c(constructor);
            } else {
                $composer.K();
            }
            Composer $this$GenericColumn_u24lambda_u241 = Updater.b($composer);
            Updater.f($this$GenericColumn_u24lambda_u241, genericColumnPolicy, companion.d());
            Updater.f($this$GenericColumn_u24lambda_u241, localMap, companion.f());
            Updater.c($this$GenericColumn_u24lambda_u241, compositeKeyHash, companion.c());
            Updater.d($this$GenericColumn_u24lambda_u241, companion.a());
            Updater.f($this$GenericColumn_u24lambda_u241, viewComposedModifier, companion.e());
            c0.h0_2 columnScope = c0.h0_2.a;
            in.j(message, null, brandTheme.getMaterial().B(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, brandTheme.getTypography().a(), $composer, 0, 0, 131066);
            $composer.T();
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            $composer.C();
        }
        return Unit.a;
    }

    /**
     * Re-invokes confirmationDialog with the captured arguments; e4_2.a is applied to changed | 1,
     * and the $default bits pass through unchanged.
     */
    private static final Unit confirmationDialog$lambda$13(String title, String message, androidx.compose.ui.graphics.Color confirmColor, String confirmButtonText, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, int changed, int defaults, Composer $composer, int $changed) {
        confirmationDialog(title, message, confirmColor, confirmButtonText, onConfirm, onDismiss, $composer, e4_2.a(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Turns a generic confirmation into a delete prompt by fixing the colour and the label, while
     * passing title, message and both callbacks straight through.
     */
    public static final void deleteConfirmationDialog(final String title, final String message, final kotlin.jvm.functions.Function0 onConfirm, final kotlin.jvm.functions.Function0 onDismiss, Composer $composer, final int $changed) {
        Composer $composer2;
        // Unlike confirmationDialog, this function also passes title to Intrinsics.h.
        Intrinsics.h(title, "title");
        Intrinsics.h(message, "message");
        Intrinsics.h(onConfirm, "onConfirm");
        Intrinsics.h(onDismiss, "onDismiss");
        Composer $composer3 = $composer.r(-2098909102);
        int $dirty2 = $changed;
        // Uses four slots in the same layout: title (mask 6), message (48), onConfirm (384) and
        // onDismiss (3072).
        if (($changed & 6) == 0) {
            $dirty2 |= $composer3.W(title) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty2 |= $composer3.W(message) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty2 |= $composer3.m(onConfirm) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty2 |= $composer3.m(onDismiss) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and the lower flag bit of the four slots (2+16+128+1024+1); the flag is
        // false only at exactly 1170.
        if ($composer3.E(($dirty2 & 1171) != 1170, $dirty2 & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.o(-2098909102, $dirty2, -1, "com.example.driversguide.ui.garage.DeleteConfirmationDialog (GarageDialogs.kt:154)");
            }
            BrandTheme brandTheme = (BrandTheme) $composer3.V(DriversGuideThemeKt.getThemeLocal());
            // The confirm colour is the theme's material w(), wrapped by Color.h so it is passed
            // as a non-null colour and never falls back to U().
            androidx.compose.ui.graphics.Color deleteColor = androidx.compose.ui.graphics.Color.h(brandTheme.getMaterial().w());
            String confirmButtonText = g_2.a(R.string.btn_label_delete, $composer3, 6);
            // A shift of 6 moves onConfirm's slot from mask 384 to 24576 and onDismiss's from 3072
            // to 196608. Those positions are the fifth and sixth parameters of confirmationDialog,
            // which are then kept by the masks 57344 and 458752.
            int shiftedDirty = $dirty2 << 6;
            $composer2 = $composer3;
            // Bits 1 to 6 (mask 126) keep title and message in place. The colour and text slots
            // stay 0, and $default is 0 because both values are supplied.
            confirmationDialog(title, message, deleteColor, confirmButtonText, onConfirm, onDismiss, $composer2, ($dirty2 & 126) | (57344 & shiftedDirty) | (shiftedDirty & 458752), 0);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            $composer2 = $composer3;
            $composer2.C();
        }
        ScopeUpdateScope $this$deleteConfirmationDialog_u24lambda$17 = $composer2.z();
        if ($this$deleteConfirmationDialog_u24lambda$17 != null) {
            $this$deleteConfirmationDialog_u24lambda$17.a(new kotlin.jvm.functions.Function2() {
                @Override
                public final Object invoke(Object composer, Object changed) {
                    return GarageDialogsKt.deleteConfirmationDialog$lambda$17(title, message, onConfirm, onDismiss, $changed, (Composer) composer, ((Integer) changed).intValue());
                }
            });
        }
    }

    /**
     * Re-invokes deleteConfirmationDialog with the captured arguments and changed | 1 passed
     * through e4_2.a.
     */
    private static final Unit deleteConfirmationDialog$lambda$17(String title, String message, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, int changed, Composer $composer, int $changed) {
        deleteConfirmationDialog(title, message, onConfirm, onDismiss, $composer, e4_2.a(changed | 1));
        return Unit.a;
    }

    /**
     * Shows a message with a single OK button; onConfirm is the only callback, and the dialog has
     * no title argument.
     */
    public static final void informationalDialog(final String message, final kotlin.jvm.functions.Function0 onConfirm, Composer $composer, final int $changed) {
        Intrinsics.h(message, "message");
        Intrinsics.h(onConfirm, "onConfirm");
        Composer $composer2 = $composer.r(2041058160);
        int $dirty2 = $changed;
        // Two slots: message (mask 6) and onConfirm (48).
        if (($changed & 6) == 0) {
            $dirty2 |= $composer2.W(message) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty2 |= $composer2.m(onConfirm) ? 32 : 16;
        }
        // 19 keeps bit 0 and the lower flag bits 2 and 16; the flag is false only at exactly 18.
        if ($composer2.E(($dirty2 & 19) != 18, $dirty2 & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.o(2041058160, $dirty2, -1, "com.example.driversguide.ui.garage.InformationalDialog (GarageDialogs.kt:27)");
            }
            final BrandTheme brandTheme = (BrandTheme) $composer2.V(DriversGuideThemeKt.getThemeLocal());
            Modifier modifierP = z2_2.p(Modifier.a_5, h_2.g((float) 16), 0.0f, 2, null);
            float buttonSpacing = h_2.g((float) 6);
            j0.h_2 dialogShape = i_2.d(h_2.g((float) 24));
            $composer = $composer2;
            // onConfirm fills the first position, the one confirmationDialog gives to onDismiss,
            // and it also drives the OK button. The cancel-button position gets null, and the
            // title position gets GarageDialogsComposables.INSTANCE.getGarageDialogsContent().
            r_2.b(onConfirm, m_2.d(591874600, true, new kotlin.jvm.functions.Function2() {
                @Override
                public final Object invoke(Object composer, Object changed) {
                    return GarageDialogsKt.informationalDialog$lambda$20(onConfirm, brandTheme, (Composer) composer, ((Integer) changed).intValue());
                }
            }, $composer2, 54), modifierP, null, null, GarageDialogsComposables.INSTANCE.getGarageDialogsContent(), m_2.d(-482271165, true, new kotlin.jvm.functions.Function2() {
                @Override
                public final Object invoke(Object composer, Object changed) {
                    return GarageDialogsKt.informationalDialog$lambda$21(message, brandTheme, (Composer) composer, ((Integer) changed).intValue());
                }
            }, $composer2, 54), dialogShape, 0L, 0L, 0L, 0L, buttonSpacing, null, $composer2, (($dirty2 >> 3) & 14) | 1769904, 384, 12056);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            $composer = $composer2;
            $composer.C();
        }
        ScopeUpdateScope $this$informationalDialog_u24lambda$23 = $composer.z();
        if ($this$informationalDialog_u24lambda$23 != null) {
            $this$informationalDialog_u24lambda$23.a(new kotlin.jvm.functions.Function2() {
                @Override
                public final Object invoke(Object composer, Object changed) {
                    return GarageDialogsKt.informationalDialog$lambda$23(message, onConfirm, $changed, (Composer) composer, ((Integer) changed).intValue());
                }
            });
        }
    }

    /**
     * Builds the OK button with onConfirm as the click target and the theme's U() colour, the same
     * setup as the cancel button in confirmationDialog.
     */
    private static final Unit informationalDialog$lambda$20(final kotlin.jvm.functions.Function0 onConfirm, final BrandTheme brandTheme, Composer $composer, int $changed) {
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.o(591874600, $changed, -1, "com.example.driversguide.ui.garage.InformationalDialog.<anonymous> (GarageDialogs.kt:44)");
            }
            x1_2.k(onConfirm, null, false, null, q1_2.a.m(0L, brandTheme.getMaterial().U(), 0L, 0L, $composer, q1_2.E << 12, 13), null, null, null, null, m_2.d(37060555, true, new kotlin.jvm.functions.Function3() {
                @Override
                public final Object invoke(Object scope, Object composer, Object changed) {
                    return GarageDialogsKt.informationalDialog$lambda$20$lambda$19(brandTheme, (o3_2) scope, (Composer) composer, ((Integer) changed).intValue());
                }
            }, $composer, 54), $composer, 805306368, 494);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            $composer.C();
        }
        return Unit.a;
    }

    private static final Unit informationalDialog$lambda$20$lambda$19(BrandTheme brandTheme, o3_2 TextButton, Composer $composer, int $changed) {
        Intrinsics.h(TextButton, "$this$TextButton");
        if ($composer.E(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.o(37060555, $changed, -1, "com.example.driversguide.ui.garage.InformationalDialog.<anonymous>.<anonymous> (GarageDialogs.kt:51)");
            }
            // The label is always R.string.btn_label_ok, and the style c() matches the other
            // dialog buttons.
            String okText = g_2.a(R.string.btn_label_ok, $composer, 6);
            TextStyle informationalDialogButtonTextStyle = brandTheme.getTypography().c();
            in.j(okText, null, 0L, null, 0L, null, androidx.compose.ui.text.font.FontWeight.o.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, informationalDialogButtonTextStyle, $composer, 1572864, 0, 131006);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            $composer.C();
        }
        return Unit.a;
    }

    /**
     * The message is drawn directly, without the scaled-width column that confirmationDialog uses,
     * in colour B() and typography a().
     */
    private static final Unit informationalDialog$lambda$21(String message, BrandTheme brandTheme, Composer $composer, int $changed) {
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.o(-482271165, $changed, -1, "com.example.driversguide.ui.garage.InformationalDialog.<anonymous> (GarageDialogs.kt:37)");
            }
            in.j(message, null, brandTheme.getMaterial().B(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, brandTheme.getTypography().a(), $composer, 0, 0, 131066);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            $composer.C();
        }
        return Unit.a;
    }

    /**
     * Re-invokes informationalDialog with the captured message and onConfirm, applying e4_2.a to
     * changed | 1.
     */
    private static final Unit informationalDialog$lambda$23(String message, kotlin.jvm.functions.Function0 onConfirm, int changed, Composer $composer, int $changed) {
        informationalDialog(message, onConfirm, $composer, e4_2.a(changed | 1));
        return Unit.a;
    }
}
