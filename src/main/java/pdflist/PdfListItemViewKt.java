/*
 * Draws one row of the PDF list and its trailing accessory. PdfListItemView lays out a clickable
 * full-width row with an optional checkbox, the title text and, outside editing mode, the
 * accessory. PdfListItemAccessory picks that accessory from the item state. The row click and the
 * checkbox both call the same onClickPdf callback. The accessory is a chevron, a download icon, or
 * a progress indicator whose stroke width depends on the current brand, and any other state
 * throws.
 */
package pdflist;

import a1.in;
import a1.j2_2;
import a1.r2_2;
import a1.uh_2;

import app.compose.support.l_2;
import app.compose.support.n_2;

import app.di2.BrandConstants;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import c0.l3_2;
import c0.o3_2;
import c0.p3_2;
import c0.r3_2;
import c0.z2_2;

import com.sysalio.driversguidecore.model.data.Brand;
import com.mini.driversguide.china.R;

import app.ui.drawable.d_2;

import g1.d0_2;
import g1.e4_2;
import g1.i6_2;
import g1.m_2;
import g1.q_2;
import g1.s_2;
import g1.z4_2;

import h2.c2_2;
import h2.j0_2;

import j3.a4_2;

import kotlin.NoWhenBranchMatchedException;

import pdf.viewer.PdfItemState;

import v3.h_2;

import w.h0_2;
import w.r1_2;

import x2.p0_2;

import z2.g_2;

public abstract class PdfListItemViewKt {
   // Trailing icon of a list item: chevron, download icon or download progress
   private static final void PdfListItemAccessory(PdfItemState state, q_2 composer, int changed) {
      q_2 restartComposer = composer.r(1675246122);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (restartComposer.W(state) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // With a single parameter in group 0x6, the body runs unless dirty is exactly 2, as when W
      // returned false and the caller passed no bits.
      if (restartComposer.E((dirty & 3) != 2, dirty & 1)) {
         if (s_2.k()) {
            s_2.o(1675246122, dirty, -1, "com.example.driversguide.ui.home.pdf.PdfListItemAccessoryView (PdfListItemView.kt:96)");
         }

         BrandTheme theme = (BrandTheme) restartComposer.V(DriversGuideThemeKt.getThemeLocal());
         if (state instanceof PdfItemState.ChevronItemState) {
            restartComposer.X(-262576705);
            r1_2.c(d_2.c(R.drawable.icon_chevron_right, restartComposer, 6), null, null, null, null, 0.0F,
                  j0_2.a_2.b(j0_2.b, theme.getColors().getSecondaryColor(), 0, 2, null), restartComposer, l2.c_2.t | 0x30, 60);
            restartComposer.L();
         } else if (ii.p_2.c(state, PdfItemState.ReadyItemState.INSTANCE)) {
            restartComposer.X(-262291443);
            r1_2.c(d_2.c(R.drawable.icon_download, restartComposer, 6), null, null, null, null, 0.0F,
                  j0_2.a_2.b(j0_2.b, theme.getColors().getAccentColor(), 0, 2, null), restartComposer, l2.c_2.t | 0x30, 60);
            restartComposer.L();
         } else {
            // A state of any other type closes its group before throwing
            // NoWhenBranchMatchedException, so the groups stay balanced on the way out.
            if (!(state instanceof PdfItemState.DownloadingItemState)) {
               restartComposer.X(-701207843);
               restartComposer.L();
               throw new NoWhenBranchMatchedException();
            }

            restartComposer.X(-262014861);
            Brand currentBrand = BrandConstants.CURRENT_BRAND;
            ii.p_2.g(currentBrand, "CURRENT_BRAND");
            float trackWidth = brandIndicatorWidth(currentBrand);
            int strokeCap = c2_2.a.a();
            float padding = h_2.g(0);
            n_2 indicatorModifier = r3_2.r(n_2.a_5, h_2.g(24));
            // The progress lambda is rebuilt when the state's group holds 4, meaning W saw a new
            // state or the caller passed that bit.
            boolean stateChanged = (dirty & 0xe) == 4;
            Object progress = restartComposer.g();
            if (stateChanged || progress == q_2.a.a()) {
               // The lambda reads the state each time it is invoked, so the indicator gets current
               // progress without a new lambda.
               progress = (hi.a_2) () -> downloadProgress(state);
               restartComposer.M(progress);
            }

            uh_2.j((hi.a_2) progress, indicatorModifier, 0L, trackWidth, 0L, strokeCap, padding, restartComposer, 1572912, 20);
            restartComposer.L();
         }

         if (s_2.k()) {
            s_2.n();
         }
      } else {
         restartComposer.C();
      }

      z4_2 scopeUpdate = restartComposer.z();
      if (scopeUpdate != null) {
         scopeUpdate.a((innerComposer, innerChanged) -> PdfListItemAccessoryRestart(state, changed, (q_2) innerComposer, (Integer) innerChanged));
      }

   }

   private static final float downloadProgress(PdfItemState state) {
      // Progress is turned into a fraction: 45 becomes 0.45. The cast only holds for
      // DownloadingItemState, which is the only branch that creates this lambda.
      return ((PdfItemState.DownloadingItemState) state).getProgress() / 100.0F;
   }

   // Recomposes the accessory with the arguments of the original call
   private static final Object PdfListItemAccessoryRestart(PdfItemState state, int changed, q_2 composer, int force) {
      PdfListItemAccessory(state, composer, e4_2.a(changed | 1));
      return th.x_2.a;
   }

   public static final void PdfListItemView(n_2 modifier, String title, boolean isEditing, boolean isSelected, PdfItemState itemState, hi.a_2 onClickPdf, q_2 composer, int changed, int defaults) {
      int dirty = changed;
      ii.p_2.h(title, "title");
      ii.p_2.h(itemState, "itemState");
      ii.p_2.h(onClickPdf, "onClickPdf");
      q_2 restartComposer = composer.r(-666726648);
      // Bit 1 of defaults marks the modifier as omitted. Its group is then set to 6 so it is never
      // checked, and n_2.a_5 replaces it once the body runs.
      int modifierDefault = defaults & 1;
      n_2 actualModifier;
      if (modifierDefault != 0) {
         dirty = changed | 6;
         actualModifier = modifier;
      } else if ((changed & 6) == 0) {
         actualModifier = modifier;
         dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
      } else {
         actualModifier = modifier;
      }

      // The remaining groups are 0x30 for title, 0x180 for isEditing, 0xc00 for isSelected, 0x6000
      // for itemState and 0x30000 for onClickPdf, each filled only when the caller left it zero.
      if ((changed & 0x30) == 0) {
         dirty |= restartComposer.W(title) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= restartComposer.d(isEditing) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= restartComposer.d(isSelected) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= restartComposer.W(itemState) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= restartComposer.m(onClickPdf) ? 131072 : 65536;
      }

      // If every check returned false with changed 0 and no defaults, dirty is
      // 2+16+128+1024+8192+65536 = 74898. Masked with 0x12493 that stays 74898, so the first
      // argument to E is false and C runs.
      if (restartComposer.E((0x12493 & dirty) != 74898, dirty & 1)) {
         actualModifier = modifierDefault != 0 ? n_2.a_5 : actualModifier;
         if (s_2.k()) {
            s_2.o(-666726648, dirty, -1, "com.example.driversguide.ui.home.pdf.PdfListItemView (PdfListItemView.kt:38)");
         }

         BrandTheme theme = (BrandTheme) restartComposer.V(DriversGuideThemeKt.getThemeLocal());
         a2.e_2.c_2 verticalAlignment = a2.e_2.a.i();
         // The whole row is clickable through onClickPdf, fills the width and gets 16 of
         // horizontal padding, then 8 of vertical padding from the next line.
         n_2 rowBase = z2_2.p(r3_2.h(h0_2.r(actualModifier, false, null, null, null, onClickPdf, 15, null), 0.0F, 1, null), h_2.g(16),
               0.0F, 2, null);
         float spacing = 8;
         n_2 rowModifier = z2_2.p(rowBase, 0.0F, h_2.g(spacing), 1, null);
         p0_2 rowMeasurePolicy = l3_2.b(c0.h_2.a.g(), verticalAlignment, restartComposer, 48);
         int rowKeyHash = Long.hashCode(m_2.b(restartComposer, 0));
         d0_2 rowLocalMap = restartComposer.I();
         n_2 rowMaterialized = l_2.e(restartComposer, rowModifier);
         g_2.a_2 nodeCompanion = g_2.l;
         hi.a_2 rowFactory = nodeCompanion.b();
         if (restartComposer.x() == null) {
            m_2.d();
         }

         restartComposer.t();
         if (restartComposer.o()) {
            restartComposer.c(rowFactory);
         } else {
            restartComposer.K();
         }

         q_2 rowUpdater = i6_2.b(restartComposer);
         i6_2.f(rowUpdater, rowMeasurePolicy, nodeCompanion.d());
         i6_2.f(rowUpdater, rowLocalMap, nodeCompanion.f());
         i6_2.c(rowUpdater, rowKeyHash, nodeCompanion.c());
         i6_2.d(rowUpdater, nodeCompanion.a());
         i6_2.f(rowUpdater, rowMaterialized, nodeCompanion.e());
         p3_2 rowScope = p3_2.a;
         // A checkbox is shown only while editing items that are already available
         if (isEditing && itemState instanceof PdfItemState.ChevronItemState) {
            restartComposer.X(-2118100266);
            // This is true when m reported a change for onClickPdf, whose high value is 131072 in
            // group 0x30000.
            boolean clickChanged = (dirty & 0x70000) == 131072;
            Object checkedChangeHandler = restartComposer.g();
            if (clickChanged || checkedChangeHandler == q_2.a.a()) {
               checkedChangeHandler = (hi.l_2) checked -> selectPdf(onClickPdf, (Boolean) checked);
               restartComposer.M(checkedChangeHandler);
            }

            // dirty >> 9 & 0xe moves isSelected's group from 0xc00 down to 0x6, the slot of the
            // first argument to r2_2.h.
            r2_2.h(isSelected, (hi.l_2) checkedChangeHandler, z2_2.r(n_2.a_5, 0.0F, 0.0F, h_2.g(2), 0.0F, 11, null), false,
                  j2_2.a.b(theme.getCheckboxColors().getCheckedColor(), theme.getCheckboxColors().getUncheckedColor(), theme.getCheckboxColors().getCheckmark(), 0L, 0L, 0L, restartComposer, j2_2.c << 18, 56), null, restartComposer,
                  dirty >> 9 & 0xe | 0x180, 40);
         } else {
            restartComposer.X(-2120034666);
         }

         restartComposer.L();
         boolean showsCheckbox = isEditing && itemState instanceof PdfItemState.ChevronItemState;
         // While editing, rows without a checkbox, meaning any state other than ChevronItemState,
         // use the secondary color. All other rows use the primary text color.
         long textColor = isEditing && !showsCheckbox ? theme.getColors().getSecondaryColor() : theme.getColors().getPrimaryTextColor();
         a4_2 textStyle = theme.getCustomBrandTypography().getBody();
         // The title takes the row's remaining width through weight 1.0F. dirty >> 3 & 0xe moves
         // title's group from 0x30 down to 0x6.
         in.j(title, z2_2.p(z2_2.p(o3_2.c(rowScope, n_2.a_5, 1.0F, false, 2, null), 0.0F, h_2.g(4), 1, null), h_2.g(spacing), 0.0F,
               2, null), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer,
               dirty >> 3 & 0xe, 0, 131064);
         // The accessory is hidden while editing. dirty >> 12 & 0xe moves itemState's group from
         // 0x6000 to 0x6 for PdfListItemAccessory.
         if (!isEditing) {
            restartComposer.X(-2116976299);
            PdfListItemAccessory(itemState, restartComposer, dirty >> 12 & 0xe);
         } else {
            restartComposer.X(-2120034666);
         }

         restartComposer.L();
         restartComposer.T();
         if (s_2.k()) {
            s_2.n();
         }
      } else {
         restartComposer.C();
      }

      z4_2 scopeUpdate = restartComposer.z();
      if (scopeUpdate != null) {
         // actualModifier is reassigned above and so cannot be captured by a lambda, so this
         // single-assignment copy carries its final value into the restart lambda.
         n_2 restartModifier = actualModifier;
         scopeUpdate.a((innerComposer, innerChanged) -> PdfListItemViewRestart(restartModifier, title, isEditing, isSelected, itemState, onClickPdf, changed, defaults, (q_2) innerComposer, (Integer) innerChanged));
      }

   }

   /**
    * The checked value is ignored; the new selection has to come from onClickPdf and the
    * isSelected passed back in.
    */
   private static final Object selectPdf(hi.a_2 onClickPdf, boolean checked) {
      onClickPdf.a();
      return th.x_2.a;
   }

   // Recomposes the item with the arguments of the original call
   private static final Object PdfListItemViewRestart(n_2 modifier, String title, boolean isEditing, boolean isSelected, PdfItemState itemState, hi.a_2 onClickPdf, int changed, int defaults, q_2 composer,
         int force) {
      PdfListItemView(modifier, title, isEditing, isSelected, itemState, onClickPdf, composer, e4_2.a(changed | 1), defaults);
      return th.x_2.a;
   }

   // Stroke width of the download progress indicator for the given brand
   private static final float brandIndicatorWidth(Brand brand) {
      // The first four listed brand constants get a width of 2.5 through h_2.g and the other three
      // get 1. A constant not listed throws NoWhenBranchMatchedException.
      switch (brand) {
         case BMW:
         case BMWM:
         case BMWi:
         case ALPINA:
            return h_2.g((float) 2.5);
         case MINI:
         case JCW:
            return h_2.g(1);
         case RR:
            return h_2.g(1);
         default:
            throw new NoWhenBranchMatchedException();
      }
   }
}
