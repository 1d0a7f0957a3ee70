/*
 * Shows a full-screen, themed list of PDF entries inside the given padding and reports taps
 * through onClickPdf. PdfListContentView builds a box filled with the background color, with a
 * padded column inside it and a rounded surface inside that. The surface's content is
 * PdfListActions, which fills a lazy list through PdfListLazyContent. PdfListLazyContent hands the
 * list to PdfKeyProvider, PdfContentTypeProvider and PdfItemContent. Each row reads the same
 * PdfListViewState for its editing flag, its selection and whether it gets a divider, and it wraps
 * the tap in PdfItemClickHandler. When the state holds error information, a dialog is composed
 * after the surface.
 */
package pdflist;

import a1.bm;
import a1.d6_2;
import a1.g6_2;

import app.compose.support.n_2;

import app.garage.GarageDialogsKt;
import app.garage.InformationalMessageValues;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import c0.c3_2;
import c0.g0_2;
import c0.h0_2;
import c0.h_2;
import c0.r3_2;
import c0.z2_2;

import e0.d_2;
import e0.o0_2;
import e0.w0_2;
import e0.z0_2;

import g1.d0_2;
import g1.e4_2;
import g1.i6_2;
import g1.m_2;
import g1.q_2;
import g1.s_2;
import g1.z4_2;

import hi.a_2;
import hi.l_2;
import hi.r_2;

import j0.i_2;

import java.util.List;

import pdf.viewer.PdfItemState;
import pdf.viewer.PdfItemUiState;

import w.j_2;

import x2.p0_2;

import z2.g_2;

public abstract class PdfListContentViewKt {
   public static final void PdfListContentView(c3_2 innerPadding, PdfListViewState uiState, l_2 onClickPdf, q_2 composer, int changed) {
      int dirty = changed;
      ii.p_2.h(innerPadding, "innerPadding");
      ii.p_2.h(uiState, "uiState");
      ii.p_2.h(onClickPdf, "onClickPdf");
      q_2 restartComposer = composer.r(855460842);
      // Each parameter owns a bit group in changed and dirty: 0x6 for innerPadding, 0x30 for
      // uiState and 0x180 for onClickPdf. A group is filled from W or m only when the caller left
      // it zero, giving 4 or 2, 32 or 16, and 256 or 128.
      if ((changed & 6) == 0) {
         dirty = (restartComposer.W(innerPadding) ? 4 : 2) | changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= restartComposer.m(uiState) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= restartComposer.m(onClickPdf) ? 256 : 128;
      }

      // The first argument to E is false only when every group holds its low value and bit 0 is
      // clear. For example, if all three checks return false with changed 0, dirty is 2|16|128 =
      // 146 and 146 & 0x93 is 146, so the else branch calling C runs instead of the body.
      if (restartComposer.E((dirty & 0x93) != 146, dirty & 1)) {
         if (s_2.k()) {
            s_2.o(855460842, dirty, -1, "com.example.driversguide.ui.home.pdf.PdfListContentView (PdfListContentView.kt:37)");
         }

         BrandTheme theme = (BrandTheme) restartComposer.V(DriversGuideThemeKt.getThemeLocal());
         // The list state is created at this level and passed down through the surface lambda, so
         // PdfListActions hands this same state to d_2.c.
         w0_2 listState = z0_2.c(0, 0, restartComposer, 0, 3);
         n_2.a_2 modifierCompanion = n_2.a_5;

         // Full-size box painted with the list background
         n_2 boxModifier = j_2.d(r3_2.f(modifierCompanion, 0.0F, 1, null), theme.getColors().getBackgroundColor(), null, 2, null);
         a2.e_2.a_2 alignment = a2.e_2.a;
         p0_2 boxMeasurePolicy = c0.q_2.i(alignment.o(), false);
         int boxKeyHash = Long.hashCode(m_2.b(restartComposer, 0));
         d0_2 boxLocalMap = restartComposer.I();
         n_2 boxMaterialized = a2.l_2.e(restartComposer, boxModifier);
         g_2.a_2 nodeCompanion = g_2.l;
         a_2 boxFactory = nodeCompanion.b();
         if (restartComposer.x() == null) {
            m_2.d();
         }

         // The box node follows a fixed sequence: t, then c with the factory or K, then the
         // updater writes the measure policy, locals, key hash and materialized modifier. One of
         // the T calls near the end closes it.
         restartComposer.t();
         if (restartComposer.o()) {
            restartComposer.c(boxFactory);
         } else {
            restartComposer.K();
         }

         q_2 boxUpdater = i6_2.b(restartComposer);
         i6_2.f(boxUpdater, boxMeasurePolicy, nodeCompanion.d());
         i6_2.f(boxUpdater, boxLocalMap, nodeCompanion.f());
         i6_2.c(boxUpdater, boxKeyHash, nodeCompanion.c());
         i6_2.d(boxUpdater, nodeCompanion.a());
         i6_2.f(boxUpdater, boxMaterialized, nodeCompanion.e());
         c0.w_2 boxScope = c0.w_2.a;

         // Column inside the scaffold padding
         n_2 columnModifier = z2_2.l(r3_2.f(modifierCompanion, 0.0F, 1, null), innerPadding);
         a2.e_2.b_2 horizontalAlignment = alignment.k();
         p0_2 columnMeasurePolicy = c0.d0_2.a(h_2.a.h(), horizontalAlignment, restartComposer, 48);
         int columnKeyHash = Long.hashCode(m_2.b(restartComposer, 0));
         d0_2 columnLocalMap = restartComposer.I();
         n_2 columnMaterialized = a2.l_2.e(restartComposer, columnModifier);
         a_2 columnFactory = nodeCompanion.b();
         if (restartComposer.x() == null) {
            m_2.d();
         }

         // The column repeats the box's node sequence, nested inside the still-open box.
         restartComposer.t();
         if (restartComposer.o()) {
            restartComposer.c(columnFactory);
         } else {
            restartComposer.K();
         }

         q_2 columnUpdater = i6_2.b(restartComposer);
         i6_2.f(columnUpdater, columnMeasurePolicy, nodeCompanion.d());
         i6_2.f(columnUpdater, columnLocalMap, nodeCompanion.f());
         i6_2.c(columnUpdater, columnKeyHash, nodeCompanion.c());
         i6_2.d(columnUpdater, nodeCompanion.a());
         i6_2.f(columnUpdater, columnMaterialized, nodeCompanion.e());
         g0_2 columnScope = h0_2.a;
         n_2 surfaceBase = r3_2.h(modifierCompanion, 0.0F, 1, null);
         // The same 16 is used for the surface's outer padding and for its corner radius.
         float spacing = 16;
         n_2 surfaceModifier = z2_2.n(surfaceBase, v3.h_2.g(spacing));
         long surfaceColor = theme.getColors().getSurfaceColor();
         j0.h_2 surfaceShape = i_2.d(v3.h_2.g(spacing));
         float elevation = 0;
         // The key -2077756351 given to s1.m_2.d is the same key that PdfListActions reports to
         // s_2.o.
         bm.h(surfaceModifier, surfaceShape, surfaceColor, 0L, v3.h_2.g(elevation), v3.h_2.g(elevation), null,
               s1.m_2.d(-2077756351, true,
               (hi.p_2) (innerComposer, innerChanged) -> PdfListActions(columnScope, listState, uiState, onClickPdf, theme, (q_2) innerComposer, (Integer) innerChanged),
               restartComposer, 54), restartComposer, 12804102, 72);
         InformationalMessageValues errorInformation = uiState.getErrorInformation();
         // Both branches open a group with X, with different keys, so the dialog's presence
         // changes the group key; L below closes either one.
         if (errorInformation == null) {
            restartComposer.X(940808788);
         } else {
            restartComposer.X(940808789);
            GarageDialogsKt.informationalDialog(errorInformation.getMessage(), errorInformation.getOnConfirmAction(), restartComposer, 0);
         }

         restartComposer.L();
         // The two T calls close the column first and then the box, the reverse of their opening
         // order; reordering or dropping one leaves the groups unbalanced.
         restartComposer.T();
         restartComposer.T();
         if (s_2.k()) {
            s_2.n();
         }
      } else {
         restartComposer.C();
      }

      z4_2 scopeUpdate = restartComposer.z();
      if (scopeUpdate != null) {
         // The restart lambda passes the original changed, not dirty, so a later recomposition
         // re-runs the parameter checks from the caller's bits.
         scopeUpdate.a((innerComposer, innerChanged) -> PdfListContentRestart(innerPadding, uiState, onClickPdf, changed, (q_2) innerComposer, (Integer) innerChanged));
      }

   }

   // Content of the surface: the lazy list of PDFs
   private static final Object PdfListActions(g0_2 columnScope, w0_2 listState, PdfListViewState uiState, l_2 onClickPdf, BrandTheme theme, q_2 composer, int changed) {
      // Only one group is tested here, in bits 0 to 1; the body runs unless it holds 2 with bit 0
      // clear.
      if (composer.E((changed & 3) != 2, changed & 1)) {
         if (s_2.k()) {
            s_2.o(-2077756351, changed, -1, "com.example.driversguide.ui.home.pdf.PdfListContentView.<anonymous>.<anonymous>.<anonymous> (PdfListContentView.kt:64)");
         }

         // Weight 1.0F makes the list take the column's remaining height.
         n_2 listModifier = g0_2.c(columnScope, r3_2.h(n_2.a_5, 0.0F, 1, null), 1.0F, false, 2, null);
         // The builder lambda is rebuilt only when invalid is true or the slot read by g holds
         // q_2.a.a(). Otherwise the lambda from an earlier pass is reused, and it still holds the
         // earlier uiState, onClickPdf and theme.
         boolean invalid = composer.m(uiState) | composer.W(onClickPdf) | composer.W(theme);
         Object content = composer.g();
         if (invalid || content == q_2.a.a()) {
            content = (l_2) lazyScope -> PdfListLazyContent(uiState, onClickPdf, theme, (o0_2) lazyScope);
            composer.M(content);
         }

         d_2.c(listModifier, listState, null, false, null, null, null, false, null, (l_2) content, composer, 0, 508);
         if (s_2.k()) {
            s_2.n();
         }
      } else {
         composer.C();
      }

      return th.x_2.a;
   }

   private static final Object PdfListLazyContent(PdfListViewState uiState, l_2 onClickPdf, BrandTheme theme, o0_2 lazyListScope) {
      ii.p_2.h(lazyListScope, "$this$LazyColumn");
      List pdfs = uiState.getPdfs();
      // The index is ignored, so each item's key is its pdf's identifier alone.
      hi.p_2 keyOf = (index, pdf) -> pdfKey((Integer) index, (PdfItem) pdf);
      // The item count is pdfs.size() at build time, so an empty list composes no rows and no
      // dividers.
      lazyListScope.c(pdfs.size(), new PdfKeyProvider(keyOf, pdfs), new PdfContentTypeProvider(pdfs),
            s1.m_2.b(2039820996, true, new PdfItemContent(pdfs, uiState, onClickPdf, theme)));
      return th.x_2.a;
   }

   private static final Object pdfKey(int index, PdfItem pdf) {
      ii.p_2.h(pdf, "pdf");
      return pdf.getIdentifier();
   }

   // Recomposes the list with the arguments of the original call
   private static final Object PdfListContentRestart(c3_2 innerPadding, PdfListViewState uiState, l_2 onClickPdf, int changed, q_2 composer, int force) {
      PdfListContentView(innerPadding, uiState, onClickPdf, composer, e4_2.a(changed | 1));
      return th.x_2.a;
   }

   /**
    * Holds one pdf with the callback and forwards that pdf to onClickPdf.c when a() runs.
    * PdfItemContent stores it in a slot so each pair is reused across passes.
    */
   static final class PdfItemClickHandler implements a_2 {
      final l_2 onClickPdf;
      final PdfItem pdf;

      PdfItemClickHandler(l_2 onClickPdf, PdfItem pdf) {
         this.onClickPdf = onClickPdf;
         this.pdf = pdf;
      }

      @Override
      public Object a() {
         this.invokeOnClick();
         return th.x_2.a;
      }

      public final void invokeOnClick() {
         this.onClickPdf.c(this.pdf);
      }
   }

   /**
    * Maps a position to a key by fetching the pdf at that index and applying keyOf; an index
    * outside pdfs throws as List.get does.
    */
   public static final class PdfKeyProvider implements l_2 {
      final hi.p_2 keyOf;
      final List pdfs;

      public PdfKeyProvider(hi.p_2 keyOf, List pdfs) {
         this.keyOf = keyOf;
         this.pdfs = pdfs;
      }

      public final Object keyAt(int index) {
         return this.keyOf.invoke(index, this.pdfs.get(index));
      }

      @Override
      public Object c(Object index) {
         return this.keyAt(((Number) index).intValue());
      }
   }

   public static final class PdfContentTypeProvider implements l_2 {
      final List pdfs;

      public PdfContentTypeProvider(List pdfs) {
         this.pdfs = pdfs;
      }

      /**
       * Every content type is null, but the index is still read from the list, so out-of-range
       * positions throw here too.
       */
      public final Object contentTypeAt(int index) {
         this.pdfs.get(index);
         return null;
      }

      @Override
      public Object c(Object index) {
         return this.contentTypeAt(((Number) index).intValue());
      }
   }

   /**
    * Renders the row at a given index: it reads the pdf from the captured list and the editing
    * flag and selection from uiState.
    */
   public static final class PdfItemContent implements r_2 {
      final List pdfs;
      final PdfListViewState uiState;
      final l_2 onClickPdf;
      final BrandTheme brandTheme;

      public PdfItemContent(List pdfs, PdfListViewState uiState, l_2 onClickPdf, BrandTheme brandTheme) {
         this.pdfs = pdfs;
         this.uiState = uiState;
         this.onClickPdf = onClickPdf;
         this.brandTheme = brandTheme;
      }

      public final void itemContent(e0.e_2 itemScope, int index, q_2 composer, int changed) {
         int dirty;
         // The row scope uses group 0x6 and the index uses group 0x30, filled from i. The test on
         // dirty below uses the same 146 pattern as PdfListContentView.
         if ((changed & 6) == 0) {
            dirty = changed | (composer.W(itemScope) ? 4 : 2);
         } else {
            dirty = changed;
         }

         if ((changed & 0x30) == 0) {
            dirty |= composer.i(index) ? 32 : 16;
         }

         if (composer.E((dirty & 0x93) != 146, dirty & 1)) {
            if (s_2.k()) {
               s_2.o(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }

            PdfItem pdf = (PdfItem) this.pdfs.get(index);
            composer.X(2092721772);
            PdfItemUiState pdfUiState = pdf.getUiState();
            n_2 itemModifier = r3_2.k(n_2.a_5, v3.h_2.g(52), 0.0F, 2, null);
            String title = pdfUiState.getTitle();
            boolean isEditing = this.uiState.isEditing();
            // Selection uses contains on getSelectedPdfs(), so it depends on how PdfItem defines
            // equality.
            boolean isSelected = this.uiState.getSelectedPdfs().contains(pdf);
            PdfItemState itemState = pdfUiState.getItemState();
            // The click handler is rebuilt only when W reports a change for the callback or the
            // pdf, or the slot is still empty.
            boolean invalid = composer.W(this.onClickPdf) | composer.W(pdf);
            Object onClick = composer.g();
            if (invalid || onClick == q_2.a.a()) {
               onClick = new PdfItemClickHandler(this.onClickPdf, pdf);
               composer.M(onClick);
            }

            PdfListItemViewKt.PdfListItemView(itemModifier, title, isEditing, isSelected, itemState, (a_2) onClick, composer, 6, 0);
            // Divider between items, none after the last one
            if (index < this.uiState.getPdfs().size() - 1) {
               // With three pdfs, size - 1 is 2, so indices 0 and 1 draw a divider and index 2
               // does not. The size is read from uiState.getPdfs(), not from the captured pdfs.
               composer.X(2093379095);
               g6_2.c(null, d6_2.a.b(), this.brandTheme.getColors().getBackgroundColor(), composer, 0, 1);
            } else {
               composer.X(2089775717);
            }

            // The first L closes the divider branch's group and the second closes the group opened
            // with key 2092721772.
            composer.L();
            composer.L();
            if (s_2.k()) {
               s_2.n();
            }

            return;
         }

         composer.C();
      }

      @Override
      public Object i(Object itemScope, Object index, Object composer, Object changed) {
         this.itemContent((e0.e_2) itemScope, ((Number) index).intValue(), (q_2) composer, ((Number) changed).intValue());
         return th.x_2.a;
      }
   }
}
