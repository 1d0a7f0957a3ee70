/*
 * Compose screen that shows a PDF in a PDFView inside a Scaffold with a top app bar.
 * PdfViewerScreen gets a PdfViewerViewModel through the Hilt factory and builds one PdfLoader
 * whose six callbacks read and write the view model's last-loaded identifier, current page and
 * loaded flag, so that state lives in the view model rather than in composition. The body hosts
 * the PDFView through AndroidView: its update callback asks the loader to load the identifier, its
 * release callback unloads the view, and a DisposableEffect releases the loader when the screen
 * leaves composition. The top bar always offers back navigation and adds a share action only for
 * File identifiers, and load errors appear as a short toast.
 */
package pdflist;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.IconButtonDefaults;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;

import app.compose.support.Modifier;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;

import com.github.barteksc.pdfviewer.PDFView;
import com.mini.driversguide.china.R;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import id.ModifierExtensions;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.hilt.navigation.compose.HiltViewModelKt;

import p5.CreationExtras;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import androidx.compose.foundation.BackgroundKt;

public abstract class PdfViewerScreenKt {

    /**
     * Bits 0x30 of i describe pdfIdentifier (32 changed, 16 unchanged) and bits 0x180 describe
     * onNavigateBack (256 changed, 128 unchanged); bit 0 of i2 selects Modifier.Companion in place
     * of the modifier argument.
     */
    public static final void PdfViewerScreen(Modifier modifier, PdfIdentifier pdfIdentifier, Function0 onNavigateBack,
            Composer composer, int i, int i2) {
        int flags = i;
        Intrinsics.h(pdfIdentifier, "pdfIdentifier");
        Intrinsics.h(onNavigateBack, "onNavigateBack");
        Composer composerRestartGroup = composer.r(-2004784612);
        // When the caller has not already set bits 0x30, they come from
        // composerRestartGroup.W(pdfIdentifier): 32 when it returns true, 16 otherwise.
        if ((i & 0x30) == 0) {
            flags = (composerRestartGroup.W(pdfIdentifier) ? 32 : 16) | i;
        }
        if ((i & 0x180) == 0) {
            flags |= composerRestartGroup.m(onNavigateBack) ? 256 : 128;
        }
        Modifier modifier3;
        // The body runs unless flags & 0x91 equals 144, which means both parameters are unchanged
        // and force bit 0 is clear. Example: flags 16|128 = 144 masks to 144, so it can skip;
        // flags 32|128 = 160 masks to 128, so it runs.
        if (composerRestartGroup.shouldExecute((flags & 0x91) != 144, flags & 1)) {
            modifier3 = (i2 & 1) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.k()) {
                ComposerKt.traceEventStart(-2004784612, flags, -1,
                        "com.sysalio.driversguide.ui.home.pdf.PdfViewerScreen (PdfViewerScreen.kt:36)");
            }
            BrandTheme brandTheme = (BrandTheme) composerRestartGroup.consume(DriversGuideThemeKt.getThemeLocal());
            Context context = (Context) composerRestartGroup.consume(AndroidCompositionLocals_androidKt.c());
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerRestartGroup,
                    LocalViewModelStoreOwner.c);
            // A ViewModelStoreOwner must be provided by the surrounding composition; without one
            // the screen fails at once with IllegalStateException.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner,
                    composerRestartGroup, 0);
            // Creation extras come from the owner's j() when it implements
            // HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty.
            CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).j()
                    : CreationExtras.Empty.INSTANCE;
            PdfViewerViewModel pdfViewerViewModel = (PdfViewerViewModel) q5.d_2.b(
                    Reflection.b(PdfViewerViewModel.class), viewModelStoreOwner, null, factory, creationExtras,
                    composerRestartGroup, 0, 0);
            // The PdfLoader is built only when the value read here equals Composer.Companion.a(),
            // and is then written back. Later passes therefore reuse the same loader, and because
            // no keys are checked it stays bound to the view model captured on that first pass.
            Object objRememberedValue = composerRestartGroup.g();
            Composer.Companion companion = Composer.Companion;
            if (objRememberedValue == companion.a()) {
                // These getter and setter pairs wrap the view model's accessors as Function0 and
                // Function1, so PdfLoader receives viewer state only through these functions.
                final class LastLoadedPdfIdentifierGetter extends FunctionReferenceImpl implements Function0 {
                    LastLoadedPdfIdentifierGetter(Object receiver) {
                        super(0, receiver, PdfViewerViewModel.class, "getLastLoadedPdfIdentifier",
                                "getLastLoadedPdfIdentifier()Lcom/sysalio/driversguide/ui/home/pdf/PdfIdentifier;", 0);
                    }

                    @Override
                    public final PdfIdentifier invoke() {
                        return ((PdfViewerViewModel) this.receiver).getLastLoadedPdfIdentifier();
                    }
                }
                final class LastLoadedPdfIdentifierSetter extends FunctionReferenceImpl implements Function1 {
                    LastLoadedPdfIdentifierSetter(Object receiver) {
                        super(1, receiver, PdfViewerViewModel.class, "setLastLoadedPdfIdentifier",
                                "setLastLoadedPdfIdentifier(Lcom/sysalio/driversguide/ui/home/pdf/PdfIdentifier;)V", 0);
                    }

                    /**
                     * The argument is cast to PdfIdentifier, so a wrong type throws
                     * ClassCastException; Unit is returned to satisfy Function1.
                     */
                    @Override
                    public Object invoke(Object value) {
                        set((PdfIdentifier) value);
                        return Unit.INSTANCE;
                    }

                    public final void set(PdfIdentifier pdfIdentifier2) {
                        ((PdfViewerViewModel) this.receiver).setLastLoadedPdfIdentifier(pdfIdentifier2);
                    }
                }
                final class CurrentPageGetter extends FunctionReferenceImpl implements Function0 {
                    CurrentPageGetter(Object receiver) {
                        super(0, receiver, PdfViewerViewModel.class, "getCurrentPage", "getCurrentPage()I", 0);
                    }

                    @Override
                    public final Integer invoke() {
                        return ((PdfViewerViewModel) this.receiver).getCurrentPage();
                    }
                }
                final class CurrentPageSetter extends FunctionReferenceImpl implements Function1 {
                    CurrentPageSetter(Object receiver) {
                        super(1, receiver, PdfViewerViewModel.class, "setCurrentPage", "setCurrentPage(I)V", 0);
                    }

                    /**
                     * The value is unboxed through Number, so any Number type is accepted and
                     * truncated by intValue(); for example, 3L sets page 3.
                     */
                    @Override
                    public Object invoke(Object value) {
                        set(((Number) value).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void set(int page) {
                        ((PdfViewerViewModel) this.receiver).setCurrentPage(page);
                    }
                }
                final class IsLoadedGetter extends FunctionReferenceImpl implements Function0 {
                    IsLoadedGetter(Object receiver) {
                        super(0, receiver, PdfViewerViewModel.class, "getIsLoaded", "getIsLoaded()Z", 0);
                    }

                    @Override
                    public final Boolean invoke() {
                        return ((PdfViewerViewModel) this.receiver).getIsLoaded();
                    }
                }
                final class IsLoadedSetter extends FunctionReferenceImpl implements Function1 {
                    IsLoadedSetter(Object receiver) {
                        super(1, receiver, PdfViewerViewModel.class, "setIsLoaded", "setIsLoaded(Z)V", 0);
                    }

                    /**
                     * A null argument would throw NullPointerException when it is unboxed into
                     * set(boolean).
                     */
                    @Override
                    public Object invoke(Object value) {
                        set((Boolean) value);
                        return Unit.INSTANCE;
                    }

                    public final void set(boolean z) {
                        ((PdfViewerViewModel) this.receiver).setIsLoaded(z);
                    }
                }
                // The pairs go in the order identifier getter and setter, page getter and setter,
                // loaded-flag getter and setter. The constructor is positional, so swapping them
                // would wire the wrong accessors.
                objRememberedValue = new PdfLoader(new LastLoadedPdfIdentifierGetter(pdfViewerViewModel),
                        new LastLoadedPdfIdentifierSetter(pdfViewerViewModel), new CurrentPageGetter(pdfViewerViewModel),
                        new CurrentPageSetter(pdfViewerViewModel), new IsLoadedGetter(pdfViewerViewModel),
                        new IsLoadedSetter(pdfViewerViewModel));
                composerRestartGroup.M(objRememberedValue);
            }
            PdfLoader pdfLoader = (PdfLoader) objRememberedValue;
            Unit unit = Unit.INSTANCE;
            // The effect callback is rebuilt when composerRestartGroup.m(pdfLoader) returns true
            // or the slot still holds Composer.Companion.a(); otherwise the stored lambda is
            // reused.
            boolean zChangedInstance = composerRestartGroup.m(pdfLoader);
            Object objRememberedValue2 = composerRestartGroup.g();
            if (zChangedInstance || objRememberedValue2 == companion.a()) {
                objRememberedValue2 = (Function1) scope -> disposeEffect(pdfLoader, (DisposableEffectScope) scope);
                composerRestartGroup.M(objRememberedValue2);
            }
            // Keyed on Unit, the effect is set up once each time the screen enters composition.
            // Its PdfViewerDisposable releases the loader only when the screen leaves composition,
            // not on recomposition.
            EffectsKt.DisposableEffect(unit, (Function1) objRememberedValue2, composerRestartGroup, 6);
            long backgroundColor = brandTheme.getMaterial().getBackgroundColor();
            // Of the two lambdas passed to ScaffoldKt.l, the first builds the top bar and the last
            // builds the body with the PaddingValues it receives. backgroundColor comes from the
            // theme's material palette.
            ScaffoldKt.l(null,
                    ComposableLambdaKt.rememberComposableLambda(2016125408, true,
                    (Function2) (slotComposer, slotChanged) -> topBar(pdfIdentifier, onNavigateBack, pdfLoader, context,
                    (Composer) slotComposer, (Integer) slotChanged),
                    composerRestartGroup, 54), null, null, null, 0, backgroundColor, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(2060203243, true,
                    (Function3) (paddingValues, slotComposer, slotChanged) -> pdfViewerContent(brandTheme, pdfLoader,
                    context, pdfIdentifier, onNavigateBack, (PaddingValues) paddingValues, (Composer) slotComposer,
                    (Integer) slotChanged), composerRestartGroup, 54), composerRestartGroup, 805306416, 445);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            // On a skipped pass the incoming modifier is kept so the restart lambda below has a
            // value.
            composerRestartGroup.C();
            modifier3 = modifier;
        }
        // When composerRestartGroup.z() returns a scope, it is given a lambda that calls this
        // function again with the original i and i2. modifier6 exists because Java lambdas need an
        // effectively final variable, and modifier3 is assigned in two branches.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerRestartGroup.z();
        if (scopeUpdateScopeEndRestartGroup != null) {
            Modifier modifier6 = modifier3;
            scopeUpdateScopeEndRestartGroup.updateScope((nextComposer, nextChanged) -> pdfViewerScreenRestart(modifier6,
                    pdfIdentifier, onNavigateBack, i, i2, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Bits 6 of i describe innerPadding (4 changed, 2 unchanged). The body runs unless i & 0x13
     * equals 18, which requires the unchanged-padding bit together with the 0x10 bit from the
     * caller and a clear force bit 0.
     */
    private static final Unit pdfViewerContent(BrandTheme brandTheme, PdfLoader pdfLoader, Context context,
            PdfIdentifier pdfIdentifier, Function0 onNavigateBack, PaddingValues innerPadding, Composer composer,
            int i) {
        Intrinsics.h(innerPadding, "innerPadding");
        if ((i & 6) == 0) {
            i |= composer.W(innerPadding) ? 4 : 2;
        }
        if (composer.shouldExecute((i & 0x13) != 18, i & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.traceEventStart(2060203243, i, -1,
                        "com.sysalio.driversguide.ui.home.pdf.PdfViewerScreen.<anonymous> (PdfViewerScreen.kt:72)");
            }
            // The host modifier applies the Scaffold's innerPadding and the theme's content
            // background colour.
            Modifier modifierBackground = BackgroundKt.d(
                    PaddingKt.padding(SizeKt.f(Modifier.Companion, 0.0F, 1, null), innerPadding),
                    brandTheme.getMaterial().getContentBackgroundColor(), null, 2, null);
            Object objRememberedValue = composer.g();
            Composer.Companion companion = Composer.Companion;
            // The view factory has no keys, so a single function is stored and AndroidView builds
            // the PDFView from it.
            if (objRememberedValue == companion.a()) {
                objRememberedValue = (Function1) viewContext -> createPdfView((Context) viewContext);
                composer.M(objRememberedValue);
            }
            Function1 function1 = (Function1) objRememberedValue;
            boolean zChangedInstance = composer.m(pdfLoader);
            Object objRememberedValue2 = composer.g();
            // The release callback is rebuilt only when the loader instance differs or the slot is
            // empty.
            if (zChangedInstance || objRememberedValue2 == companion.a()) {
                objRememberedValue2 = (Function1) pdfView -> onPdfViewRelease(pdfLoader, (PDFView) pdfView);
                composer.M(objRememberedValue2);
            }
            Function1 function12 = (Function1) objRememberedValue2;
            // The non-short-circuit | makes all four comparisons run on every pass. The update
            // lambda is rebuilt when any of the loader, context, pdfIdentifier or onNavigateBack
            // differs.
            boolean zChangedInstance2 = composer.m(pdfLoader) | composer.m(context) | composer.W(pdfIdentifier)
                    | composer.W(onNavigateBack);
            Object objRememberedValue3 = composer.g();
            if (zChangedInstance2 || objRememberedValue3 == companion.a()) {
                objRememberedValue3 = (Function1) pdfView -> updatePdfView(pdfLoader, context, pdfIdentifier,
                        onNavigateBack, (PDFView) pdfView);
                composer.M(objRememberedValue3);
            }
            // A new update lambda leads AndroidView to run it again on the existing PDFView, so a
            // changed pdfIdentifier calls pdfLoader.load again on the same view.
            AndroidView_androidKt.AndroidView(function1, modifierBackground, null, function12,
                    (Function1) objRememberedValue3, composer, 6, 4);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs when AndroidView discards the PDFView and passes that view to pdfLoader.unload.
     */
    private static final Unit onPdfViewRelease(PdfLoader pdfLoader, PDFView pdfView) {
        Intrinsics.h(pdfView, "pdfView");
        pdfLoader.unload(pdfView);
        return Unit.INSTANCE;
    }

    private static final Unit updatePdfView(PdfLoader pdfLoader, Context context, PdfIdentifier pdfIdentifier,
            Function0 onNavigateBack, PDFView pdfView) {
        Intrinsics.h(pdfView, "pdfView");
        // Each load call gets a fresh error callback bound to this context, which shows the toast,
        // along with onNavigateBack for PdfLoader to use.
        pdfLoader.load(pdfView, context, pdfIdentifier, () -> onLoadError(context), onNavigateBack);
        return Unit.INSTANCE;
    }

    private static final Unit onLoadError(Context context) {
        showErrorToast(context);
        return Unit.INSTANCE;
    }

    /**
     * The view is built with a null attribute set. Colour 0 is fully transparent ARGB, so the
     * Compose background behind the view shows through.
     */
    private static final PDFView createPdfView(Context viewContext) {
        Intrinsics.h(viewContext, "viewContext");
        PDFView pdfView = new PDFView(viewContext, null);
        pdfView.setBackgroundColor(0);
        return pdfView;
    }

    /**
     * i | 1 sets force bit 0, so the rerun executes its body instead of skipping.
     */
    private static final Unit pdfViewerScreenRestart(Modifier modifier, PdfIdentifier pdfIdentifier,
            Function0 onNavigateBack, int i, int i2, Composer composer, int i3) {
        PdfViewerScreen(modifier, pdfIdentifier, onNavigateBack, composer,
                RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Returns the result object whose dispose() releases this loader.
     */
    private static final DisposableEffectResult disposeEffect(PdfLoader pdfLoader, DisposableEffectScope scope) {
        Intrinsics.h(scope, "$this$DisposableEffect");
        return new PdfViewerDisposable(pdfLoader);
    }

    /**
     * Builds the top bar slot; its body is skipped when i & 3 equals 2.
     */
    private static final Unit topBar(PdfIdentifier pdfIdentifier, Function0 onNavigateBack, PdfLoader pdfLoader,
            Context context, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.traceEventStart(2016125408, i, -1,
                        "com.sysalio.driversguide.ui.home.pdf.PdfViewerScreen.<anonymous> (PdfViewerScreen.kt:62)");
            }
            // Only File identifiers get a share action; any other identifier passes false to
            // PdfViewerTopBar.
            boolean isFile = pdfIdentifier instanceof PdfIdentifier.File;
            // The share callback is rebuilt when the identifier, loader or context differs, or
            // when the slot is still empty.
            boolean zChanged = composer.W(pdfIdentifier) | composer.m(pdfLoader) | composer.m(context);
            Object objRememberedValue = composer.g();
            if (zChanged || objRememberedValue == Composer.Companion.a()) {
                objRememberedValue = (Function0) () -> onShareClick(pdfIdentifier, pdfLoader, context);
                composer.M(objRememberedValue);
            }
            PdfViewerTopBar(isFile, onNavigateBack, (Function0) objRememberedValue, composer, 0);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shares only when the identifier is a File with a non-null path; in every other case it
     * returns Unit and does nothing else.
     */
    private static final Unit onShareClick(PdfIdentifier pdfIdentifier, PdfLoader pdfLoader, Context context) {
        PdfIdentifier.File file = pdfIdentifier instanceof PdfIdentifier.File ? (PdfIdentifier.File) pdfIdentifier : null;
        if (file != null) {
            String filePath = file.getFilePath();
            if (filePath != null) {
                pdfLoader.sharePdf(context, filePath);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Bits 6, 0x30 and 0x180 of i track z, onNavigateBack and onShare, with the higher value
     * meaning changed. The body is skipped when i2 & 0x93 equals 146 (2 + 16 + 128), meaning all
     * three are unchanged and bit 0 is clear.
     */
    private static final void PdfViewerTopBar(boolean z, Function0 onNavigateBack, Function0 onShare, Composer composer,
            int i) {
        int i2 = i;
        Composer composerRestartGroup = composer.r(127846312);
        if ((i & 6) == 0) {
            i2 = (composerRestartGroup.changed(z) ? 4 : 2) | i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composerRestartGroup.m(onNavigateBack) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composerRestartGroup.m(onShare) ? 256 : 128;
        }
        if (composerRestartGroup.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.traceEventStart(127846312, i2, -1,
                        "com.sysalio.driversguide.ui.home.pdf.PdfViewerTopBar (PdfViewerScreen.kt:105)");
            }
            BrandTheme brandTheme = (BrandTheme) composerRestartGroup.consume(DriversGuideThemeKt.getThemeLocal());
            TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
            int stable = TopAppBarDefaults.l;
            TopAppBarScrollBehavior topAppBarScrollBehavior = topAppBarDefaults.k(null, null, composerRestartGroup,
                    stable << 6, 3);
            // The theme foreground colour goes into the app bar colour set. The empty title
            // content, the navigation-icon lambda and the actions lambda are the slots passed to
            // AppBarKt.S.
            TopAppBarColors topAppBarColors = topAppBarDefaults.n(Color.b.e(), 0L, 0L,
                    brandTheme.getMaterial().getForegroundColor(), 0L, 0L, composerRestartGroup, stable << 18 | 6, 54);
            AppBarKt.S(PdfViewerSingletons.INSTANCE.getEmptyContent(), null,
                    ComposableLambdaKt.rememberComposableLambda(-1668095250, true,
                    (Function2) (slotComposer, slotChanged) -> navigationIcon(brandTheme, onNavigateBack,
                    (Composer) slotComposer, (Integer) slotChanged), composerRestartGroup, 54),
                    ComposableLambdaKt.rememberComposableLambda(1805675479, true,
                    (Function3) (rowScope, slotComposer, slotChanged) -> topBarActions(z, brandTheme, onShare,
                    (RowScope) rowScope, (Composer) slotComposer, (Integer) slotChanged), composerRestartGroup, 54),
                    0.0F, null, topAppBarColors, topAppBarScrollBehavior, null, composerRestartGroup, 3462, 306);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            composerRestartGroup.C();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerRestartGroup.z();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart lambda keeps the original i, and pdfViewerTopBarRestart adds force bit
            // 0.
            scopeUpdateScopeEndRestartGroup.updateScope((nextComposer, nextChanged) -> pdfViewerTopBarRestart(z,
                    onNavigateBack, onShare, i, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Back button: onNavigateBack is the click action given to IconButtonKt.l, along with the
     * theme button-background and foreground colours and the arrow icon content. The body is
     * skipped when i & 3 equals 2.
     */
    private static final Unit navigationIcon(BrandTheme brandTheme, Function0 onNavigateBack, Composer composer,
            int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.traceEventStart(-1668095250, i, -1,
                        "com.sysalio.driversguide.ui.home.pdf.PdfViewerTopBar.<anonymous> (PdfViewerScreen.kt:118)");
            }
            IconButtonKt.l(onNavigateBack, ModifierExtensions.iconButtonModifier(Modifier.Companion), false, null,
                    IconButtonDefaults.INSTANCE.c(brandTheme.getMaterial().getButtonBackgroundColor(),
                    brandTheme.getMaterial().getForegroundColor(), 0L, 0L, composer, IconButtonDefaults.g << 12, 12),
                    null, PdfViewerSingletons.INSTANCE.getArrowIconContent(), composer, 1572864, 44);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    /**
     * z decides whether the share button appears. When z is true, onShare and the share-icon
     * lambda go to IconButtonKt.l; when it is false, nothing is emitted. The two branches pass
     * different keys to composer.X before both reach composer.L.
     */
    private static final Unit topBarActions(boolean z, BrandTheme brandTheme, Function0 onShare, RowScope topAppBar,
            Composer composer, int i) {
        Intrinsics.h(topAppBar, "$this$TopAppBar");
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.traceEventStart(1805675479, i, -1,
                        "com.sysalio.driversguide.ui.home.pdf.PdfViewerTopBar.<anonymous> (PdfViewerScreen.kt:135)");
            }
            if (z) {
                composer.X(-1587136483);
                IconButtonKt.l(onShare, ModifierExtensions.iconButtonModifier(Modifier.Companion), false, null,
                        IconButtonDefaults.INSTANCE.c(brandTheme.getMaterial().getButtonBackgroundColor(),
                        brandTheme.getMaterial().getForegroundColor(), 0L, 0L, composer, IconButtonDefaults.g << 12,
                        12), null,
                        ComposableLambdaKt.rememberComposableLambda(1226740582, true,
                        (Function2) (slotComposer, slotChanged) -> shareIcon(brandTheme, (Composer) slotComposer,
                        (Integer) slotChanged), composer, 54), composer, 1572864, 44);
            } else {
                composer.X(-1592090965);
            }
            composer.L();
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    /**
     * Loads R.drawable.icon_share and passes it, with the theme foreground colour, to IconKt.d.
     */
    private static final Unit shareIcon(BrandTheme brandTheme, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.traceEventStart(1226740582, i, -1,
                        "com.sysalio.driversguide.ui.home.pdf.PdfViewerTopBar.<anonymous>.<anonymous> (PdfViewerScreen.kt:146)");
            }
            IconKt.d(PainterResources_androidKt.painterResource(R.drawable.icon_share, composer, 6), null, null,
                    brandTheme.getMaterial().getForegroundColor(), composer, l2.c_2.t | 0x30, 4);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    private static final Unit pdfViewerTopBarRestart(boolean z, Function0 onNavigateBack, Function0 onShare, int i,
            Composer composer, int i2) {
        PdfViewerTopBar(z, onNavigateBack, onShare, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * A duration of 0 is Toast.LENGTH_SHORT, and the message text comes from the
     * R.string.pdf_error resource.
     */
    private static final void showErrorToast(Context context) {
        Toast.makeText(context, R.string.pdf_error, 0).show();
    }
}
