/*
 * Builds a Jetpack Compose screen that shows legal disclaimer text in a scrolling column inside a
 * scaffold. The scaffold has a top bar with a back button and a bottom bar holding a switch with
 * its label. infoAboutRentaNixScreen is the entry point: it fills omitted arguments with
 * remembered defaults, then hands three composable lambdas to the scaffold, which pass through
 * public forwarders into private body methods. The switch never changes the state itself; it only
 * reports toggles through onCheckedChange. Each composable repeats one pattern: build change
 * flags, ask shouldExecute, run or skip, then register a restart lambda that re-enters with the
 * caller's original flags.
 */
package app.config;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchDefaults;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;

import app.compose.support.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import app.compose.support.Modifier;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.brand.BrandStringsKt;
import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;
import id.ModifierExtensions;
import app.ui.progress.LegalDisclaimerContentViewKt;

import c0.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsSides;
import androidx.compose.foundation.layout.WindowInsets_androidKt;

import com.mini.driversguide.china.R;

import disclaimer.DisclaimerText;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextStyle;

import l2.c_2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

import androidx.compose.ui.layout.MeasurePolicy;

import z2.ComposeUiNode;

/**
 * Composables for infoAboutRentaNixScreen and its top and bottom bars. Each composable packs
 * per-parameter change state into an int. Bit 0 forces a run, and each parameter gets 3 bits above
 * it, so slot k uses bits 3k+1 to 3k+3.
 */
public abstract class InfoAboutRentaNixScreenKt {

	/**
	 * i carries the caller's change flags in the slot layout above. i2 is the omitted-argument
	 * mask, where bit k set means argument k was left out: bit 0 is modifier, bit 1 is text and
	 * bit 6 is onBackClick. For example, i2 = 66 means text and onBackClick fall back to
	 * remembered defaults while modifier is passed. modifier and text are not null-checked here.
	 */
	public static final void infoAboutRentaNixScreen(Modifier modifier, DisclaimerText text, Function0<Unit> onShowChinesePrivacyPolicy, Function0<Unit> onShowPiiDisclosureInfo, RentaNixState imprintAboutRentaNixStates, Function1<Boolean, Unit> onCheckedChange, Function0<Unit> onBackClick, Composer composer, int i, int i2) {
		// i4 starts as the caller's flags and gains this call's own comparison results. i itself
		// stays unchanged so the restart lambda can pass it back.
		int i4 = i;
		Intrinsics.checkNotNullParameter(onShowChinesePrivacyPolicy, "onShowChinesePrivacyPolicy");
		Intrinsics.checkNotNullParameter(onShowPiiDisclosureInfo, "onShowPiiDisclosureInfo");
		Intrinsics.checkNotNullParameter(imprintAboutRentaNixStates, "imprintAboutRentaNixStates");
		Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
		Composer startRestartGroup = composer.startRestartGroup(912692105);
		// An omitted text sets both bits of slot 1 (48), so that slot is never compared with
		// changed() and its low bit lets the skip test pass. Otherwise changed(text) records 32
		// for a new value or 16 for the same one. The comparison is also skipped when the caller
		// already set either bit.
		int i6 = i2 & 2;
		DisclaimerText text2;
		if (i6 != 0) {
			i4 = i | 48;
			text2 = text;
		} else if ((i & 48) == 0) {
			text2 = text;
			i4 = (startRestartGroup.changed(text) ? 32 : 16) | i;
		} else {
			text2 = text;
		}
		// Slots 2 to 5 follow the same rule: the higher bit of each pair means the argument
		// differs from last time, and the lower bit means it matched. The lambdas are compared
		// with changedInstance and the state object with changed.
		if ((i & 384) == 0) {
			i4 |= startRestartGroup.changedInstance(onShowChinesePrivacyPolicy) ? 256 : 128;
		}
		if ((i & 3072) == 0) {
			i4 |= startRestartGroup.changedInstance(onShowPiiDisclosureInfo) ? 2048 : 1024;
		}
		if ((i & 24576) == 0) {
			i4 |= startRestartGroup.changed(imprintAboutRentaNixStates) ? 16384 : 8192;
		}
		if ((i & 196608) == 0) {
			i4 |= startRestartGroup.changedInstance(onCheckedChange) ? 131072 : 65536;
		}
		int i9 = i2 & 64;
		Function0<Unit> onBackClick2;
		if (i9 != 0) {
			// 1572864 is 1048576 + 524288, both bits of slot 6, set for an omitted onBackClick in
			// the same way as the text default above.
			i4 |= 1572864;
			onBackClick2 = onBackClick;
		} else if ((i & 1572864) == 0) {
			onBackClick2 = onBackClick;
			i4 |= startRestartGroup.changedInstance(onBackClick) ? 1048576 : 524288;
		} else {
			onBackClick2 = onBackClick;
		}
		Modifier modifier2;
		// 599184 is the sum of the low bits of slots 1 to 6 (16, 128, 1024, 8192, 65536, 524288),
		// and the mask adds bit 0. The body is skipped only when every one of those slots reports
		// a match and no run is forced. For example, a changed onShowPiiDisclosureInfo stores 2048
		// instead of 1024, so the masked value drops to 598160 and the body runs. Slot 0, the
		// modifier, is not part of the test.
		if (startRestartGroup.shouldExecute((i4 & 599185) != 599184, i4 & 1)) {
			// Defaults are resolved only inside the executing branch; the skip branch below keeps
			// the raw arguments.
			modifier2 = (i2 & 1) != 0 ? Modifier.Companion : modifier;
			// Omitted parameters fall back to remembered defaults
			if (i6 != 0) {
				// rememberedValue returns the Empty marker only the first time this position is
				// composed. So one DisclaimerText is created there and then reused on every later
				// recomposition.
				Object rememberedText = startRestartGroup.rememberedValue();
				if (rememberedText == Composer.Companion.getEmpty()) {
					rememberedText = new DisclaimerText();
					startRestartGroup.updateRememberedValue(rememberedText);
				}
				text2 = (DisclaimerText) rememberedText;
			}
			if (i9 != 0) {
				Object rememberedBackClick = startRestartGroup.rememberedValue();
				if (rememberedBackClick == Composer.Companion.getEmpty()) {
					// The default back action is a remembered lambda that does nothing. The top
					// bar therefore gets the same callback object on every pass when onBackClick
					// is omitted.
					rememberedBackClick = (Function0<Unit>) () -> ignoreAction();
					startRestartGroup.updateRememberedValue(rememberedBackClick);
				}
				onBackClick2 = (Function0<Unit>) rememberedBackClick;
			}
			if (ComposerKt.isTraceInProgress()) {
				// Trace events are emitted only while a trace is in progress, and each start is
				// paired with traceEventEnd at the end of this branch.
				ComposerKt.traceEventStart(912692105, i4, -1, "com.example.driversguide.ui.home.info.about.InfoAboutRentaNixScreen (InfoAboutRentaNixScreen.kt:57)");
			}
			// The context and brand theme are read from composition locals here and then captured
			// by the content lambda, which uses these copies.
			Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
			BrandTheme brandTheme = (BrandTheme) startRestartGroup.consume(DriversGuideThemeKt.getThemeLocal());
			TopAppBarScrollBehavior topBarScrollBehavior = TopAppBarDefaults.INSTANCE.k(null, null, startRestartGroup, TopAppBarDefaults.$stable << 6, 3);
			ScrollState scrollState = ScrollKt.b(0, startRestartGroup, 0, 1);
			WindowInsets contentWindowInsets = WindowInsetsKt.i(WindowInsets_androidKt.d(WindowInsets.Companion, startRestartGroup, 6), WindowInsetsSides.Companion.i());
			// Java lambdas can only capture effectively final locals, and onBackClick2 and text2
			// are reassigned above. So they are copied into fresh locals before this lambda and
			// the content lambda capture them.
			Function0<Unit> onBackClick3 = onBackClick2;
			// The keys given to rememberComposableLambda match the traceEventStart keys in
			// topBarContent, bottomBarContent and scaffoldContent. The top bar gets the scroll
			// behavior built above and the resolved back action; the bottom bar gets the state and
			// switch callback as passed in.
			ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-505477051, true,
					(Function2<Composer, Integer, Unit>) (composer1, changed1) -> topBarSlot(topBarScrollBehavior, onBackClick3, (Composer) composer1, (Integer) changed1), startRestartGroup, 54);
			ComposableLambda bottomBar = ComposableLambdaKt.rememberComposableLambda(-676316508, true,
					(Function2<Composer, Integer, Unit>) (composer1, changed1) -> bottomBarSlot(imprintAboutRentaNixStates, onCheckedChange, (Composer) composer1, (Integer) changed1), startRestartGroup, 54);
			DisclaimerText text3 = text2;
			// The scaffold receives both bar lambdas, the window insets computed above, and a
			// content lambda that takes the padding the scaffold supplies.
			ScaffoldKt.l(null, topBar, bottomBar, null, null, 0, 0L, 0L, contentWindowInsets,
					ComposableLambdaKt.rememberComposableLambda(2005136794, true,
							(Function3<PaddingValues, Composer, Integer, Unit>) (innerPadding, composer1, changed1) -> contentSlot(brandTheme, scrollState, text3, context, onShowChinesePrivacyPolicy, onShowPiiDisclosureInfo, (PaddingValues) innerPadding, (Composer) composer1, (Integer) changed1), startRestartGroup, 54),
					startRestartGroup, 805306800, 249);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			// On a skip, nothing is re-emitted, and modifier2, text2 and onBackClick2 still hold
			// the raw arguments. The restart lambda also passes the original i2, so any omitted
			// value is replaced by its default again on the next run.
			startRestartGroup.skipToGroupEnd();
			modifier2 = modifier;
		}
		// When the scope is non-null, it is given a lambda that re-enters through
		// restartScreenScope with the same arguments and the caller's original i and i2.
		ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
		if (endRestartGroup != null) {
			Modifier modifier5 = modifier2;
			DisclaimerText disclaimerText2 = text2;
			Function0<Unit> actionCallback5 = onBackClick2;
			endRestartGroup.updateScope((composer1, changed1) -> restartScreenScope(modifier5, disclaimerText2, onShowChinesePrivacyPolicy, onShowPiiDisclosureInfo, imprintAboutRentaNixStates, onCheckedChange, actionCallback5, i, i2, (Composer) composer1, (Integer) changed1));
		}
	}

	/**
	 * Body of the top bar slot. Its flags use only bit 0 and slot 0, and (i & 3) != 2 runs the
	 * body when a run is forced or bit 1 is clear. It passes i2 = 1 so the top bar uses its
	 * default modifier, and flags 0 so the bar compares its own arguments.
	 */
	private static final Unit topBarContent(TopAppBarScrollBehavior topBarScrollBehavior, Function0<Unit> onBackClick, Composer composer, int i) {
		if (composer.shouldExecute((i & 3) != 2, i & 1)) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-505477051, i, -1, "com.example.driversguide.ui.home.info.about.InfoAboutRentaNixScreen.<anonymous> (InfoAboutRentaNixScreen.kt:66)");
			}
			aboutRentaNixTopBar(null, topBarScrollBehavior, onBackClick, composer, 0, 1);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}

	/**
	 * Body of the bottom bar slot, with the same run test as topBarContent. i2 = 1 again leaves
	 * the modifier to its default, and flags 0 make the bar compare the state and callback itself.
	 */
	private static final Unit bottomBarContent(RentaNixState states, Function1<Boolean, Unit> onCheckedChange, Composer composer, int i) {
		if (composer.shouldExecute((i & 3) != 2, i & 1)) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-676316508, i, -1, "com.example.driversguide.ui.home.info.about.InfoAboutRentaNixScreen.<anonymous> (InfoAboutRentaNixScreen.kt:72)");
			}
			aboutRentaNixBottomBar(null, states, onCheckedChange, composer, 0, 1);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}

	/**
	 * Body of the scaffold content, where innerPadding is the only argument compared:
	 * changed(innerPadding) gives 4 or 2 in slot 0. (i & 19) != 18 runs the body when a run is
	 * forced, when the padding changed (bit 1 clear), or when slot 1's low bit 16 is clear. Every
	 * other value arrives captured from infoAboutRentaNixScreen.
	 */
	private static final Unit scaffoldContent(BrandTheme brandTheme, ScrollState scrollState, DisclaimerText text, Context context, Function0<Unit> onShowChinesePrivacyPolicy, Function0<Unit> onShowPiiDisclosureInfo, PaddingValues innerPadding, Composer composer, int i) {
		Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
		if ((i & 6) == 0) {
			i |= composer.changed(innerPadding) ? 4 : 2;
		}
		if (composer.shouldExecute((i & 19) != 18, i & 1)) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(2005136794, i, -1, "com.example.driversguide.ui.home.info.about.InfoAboutRentaNixScreen.<anonymous> (InfoAboutRentaNixScreen.kt:79)");
			}
			// The modifier chain starts from the theme background and adds the scaffold's inner
			// padding. It ends with a call that takes the scrollState created in
			// infoAboutRentaNixScreen.
			Modifier paddingModifiers = ScrollKt.g(SizeKt.f(PaddingKt.p(PaddingKt.l(BackgroundKt.d(Modifier.Companion, brandTheme.getColors().getBackground(), null, 2, null), innerPadding), Dp.g(4),
					0.0F, 2, null), 0.0F, 1, null), scrollState, false, null, false, 14, null);
			MeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.INSTANCE.h(), Alignment.Companion.k(), composer, 54);
			// The composite key hash, current locals and materialized modifier are gathered before
			// the node is emitted, because they are written into it right after it is created or
			// reused.
			int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier materializedModifier = ComposedModifierKt.e(composer, paddingModifiers);
			ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
			Function0 nodeFactory = nodeCompanion.b();
			if (composer.getApplier() == null) {
				ComposablesKt.d();
			}
			// Emits the column layout node
			composer.startReusableNode();
			// getInserting is true when this position is composed for the first time, so a new
			// node is created then; on later passes the existing node is reused. startReusableNode
			// above must be matched by the endNode call after the children.
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Composer updater = Updater.b(composer);
			Updater.f(updater, columnMeasurePolicy, nodeCompanion.d());
			Updater.f(updater, localMap, nodeCompanion.f());
			Updater.c(updater, compositeKeyHash, nodeCompanion.c());
			Updater.d(updater, nodeCompanion.a());
			Updater.f(updater, materializedModifier, nodeCompanion.e());
			ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
			// All disclaimer strings and flags are read from text with the current context on each
			// run of this body, then passed positionally. isChina fills two separate flags.
			String disclaimerContent = text.termsAndPrivacyText(context);
			String iCallContent = text.termsOfUseText(context);
			boolean chinaPiiEnabled = text.isChina();
			boolean mtkPrivacyEnabled = text.isChina();
			boolean privacyPolicyEnabled = text.hasFtcContent(context);
			String mbbsPrivacyPolicyMessage = text.ftcDisclaimerText(context);
			boolean connectivityServicesPrivacyAccepted = text.hasPolicyUrl(context);
			// The privacy-policy click lambda is rebuilt only when text or context changes. The
			// non-short-circuit | makes sure both changed() calls are always evaluated.
			boolean changed = composer.changed(text) | composer.changedInstance(context);
			Object onPrivacyPolicyClicked = composer.rememberedValue();
			if (changed || onPrivacyPolicyClicked == Composer.Companion.getEmpty()) {
				onPrivacyPolicyClicked = (Function0<Unit>) () -> onPrivacyPolicyClick(text, context);
				composer.updateRememberedValue(onPrivacyPolicyClicked);
			}
			// The supported-car headline comes from text, and the body comes from BrandStringsKt
			// with its defaults. All children are emitted inside the column node before endNode
			// closes it.
			LegalDisclaimerContentViewKt.legalDisclaimerContent(null, disclaimerContent, iCallContent, chinaPiiEnabled, onShowChinesePrivacyPolicy, mtkPrivacyEnabled, onShowPiiDisclosureInfo, privacyPolicyEnabled, mbbsPrivacyPolicyMessage, connectivityServicesPrivacyAccepted, (Function0<Unit>) onPrivacyPolicyClicked, text.supportedCarHeadline(context),
					BrandStringsKt.disclaimerSupportedCarContent$default(context, null, null, 6, null), composer, 0, 0, 1);
			composer.endNode();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}

	/**
	 * Click target of the privacy-policy link; it delegates to text with the context captured when
	 * the lambda was last rebuilt.
	 */
	private static final Unit onPrivacyPolicyClick(DisclaimerText text, Context context) {
		text.openPrivacyPolicy(context);
		return Unit.INSTANCE;
	}

	/**
	 * Re-entry used by the screen's restart scope. It replays the captured arguments, ORs bit 0
	 * into the caller's original flags before updateChangedFlags so the call counts as a forced
	 * run, and passes i2 unchanged.
	 */
	private static final Unit restartScreen(Modifier modifier, DisclaimerText text, Function0<Unit> onShowChinesePrivacyPolicy, Function0<Unit> onShowPiiDisclosureInfo, RentaNixState states, Function1<Boolean, Unit> onCheckedChange, Function0<Unit> onBackClick, int i, int i2, Composer composer,
			int i3) {
		infoAboutRentaNixScreen(modifier, text, onShowChinesePrivacyPolicy, onShowPiiDisclosureInfo, states, onCheckedChange, onBackClick, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
		return Unit.INSTANCE;
	}

	/**
	 * This and the public methods after it only forward to the matching private method. The
	 * lambdas built in this class call these forwarders.
	 */
	public static Unit bottomBarSlot(RentaNixState states, Function1<Boolean, Unit> onCheckedChange, Composer composer, int i) {
		return bottomBarContent(states, onCheckedChange, composer, i);
	}

	public static Unit topBarSlot(TopAppBarScrollBehavior topBarScrollBehavior, Function0<Unit> onBackClick, Composer composer, int i) {
		return topBarContent(topBarScrollBehavior, onBackClick, composer, i);
	}

	public static Unit topBarNavigationSlot(Function0<Unit> onBackClick, BrandTheme brandTheme, Composer composer, int i) {
		return topBarNavigationContent(onBackClick, brandTheme, composer, i);
	}

	/**
	 * Target of the screen's restart lambda; it forwards every argument, including the original
	 * flags i and i2, to restartScreen.
	 */
	public static Unit restartScreenScope(Modifier modifier, DisclaimerText text, Function0<Unit> onShowChinesePrivacyPolicy, Function0<Unit> onShowPiiDisclosureInfo, RentaNixState states, Function1<Boolean, Unit> onCheckedChange, Function0<Unit> onBackClick, int i, int i2,
			Composer composer, int i3) {
		return restartScreen(modifier, text, onShowChinesePrivacyPolicy, onShowPiiDisclosureInfo, states, onCheckedChange, onBackClick, i, i2, composer, i3);
	}

	public static Unit contentSlot(BrandTheme brandTheme, ScrollState scrollState, DisclaimerText text, Context context, Function0<Unit> onShowChinesePrivacyPolicy, Function0<Unit> onShowPiiDisclosureInfo, PaddingValues innerPadding,
			Composer composer, int i) {
		return scaffoldContent(brandTheme, scrollState, text, context, onShowChinesePrivacyPolicy, onShowPiiDisclosureInfo, innerPadding, composer, i);
	}

	public static Unit restartBottomBarScope(Modifier modifier, RentaNixState states, Function1<Boolean, Unit> onCheckedChange, int i, int i2, Composer composer, int i3) {
		return restartBottomBar(modifier, states, onCheckedChange, i, i2, composer, i3);
	}

	public static Unit bottomBarRowSlot(BrandTheme theme, RentaNixState states, Function1<Boolean, Unit> onCheckedChange, RowScope rowScope, Composer composer, int i) {
		return bottomBarRowContent(theme, states, onCheckedChange, rowScope, composer, i);
	}

	public static Unit backIconSlot(BrandTheme brandTheme, Composer composer, int i) {
		return backIconContent(brandTheme, composer, i);
	}

	public static Unit restartTopBarScope(Modifier modifier, TopAppBarScrollBehavior topBarScrollBehavior, Function0<Unit> onBackClick, int i, int i2, Composer composer, int i3) {
		return restartTopBar(modifier, topBarScrollBehavior, onBackClick, i, i2, composer, i3);
	}

	/**
	 * Called by the switch's remembered lambda with the value the switch reports; it forwards to
	 * notifyCheckedChange.
	 */
	public static Unit checkedChangeCallback(Function1<Boolean, Unit> onCheckedChange, boolean checked) {
		return notifyCheckedChange(onCheckedChange, checked);
	}

	/**
	 * Top bar composable. Slot 0 is modifier, slot 1 is the scroll behavior and slot 2 is
	 * onBackClick; bits 0 and 2 of i2 mark modifier and onBackClick as omitted. The scroll
	 * behavior has no default, so it is compared whenever the caller has not set its bits.
	 */
	private static final void aboutRentaNixTopBar(Modifier modifier, TopAppBarScrollBehavior topBarScrollBehavior, Function0<Unit> onBackClick, Composer composer, int i, int i2) {
		int i3 = i;
		Composer startRestartGroup = composer.startRestartGroup(416519358);
		int i4 = i2 & 1;
		Modifier modifier2;
		if (i4 != 0) {
			i3 = i | 6;
			modifier2 = modifier;
		} else if ((i & 6) == 0) {
			modifier2 = modifier;
			i3 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
		} else {
			modifier2 = modifier;
		}
		if ((i & 48) == 0) {
			i3 |= startRestartGroup.changed(topBarScrollBehavior) ? 32 : 16;
		}
		int i5 = i2 & 4;
		Function0<Unit> onBackClick2;
		if (i5 != 0) {
			i3 |= 384;
			onBackClick2 = onBackClick;
		} else if ((i & 384) == 0) {
			onBackClick2 = onBackClick;
			i3 |= startRestartGroup.changedInstance(onBackClick) ? 256 : 128;
		} else {
			onBackClick2 = onBackClick;
		}
		// 147 is bit 0 plus the low bits 2, 16 and 128 of slots 0 to 2, and 146 is the same value
		// without bit 0. So the body is skipped only when all three arguments matched and no run
		// is forced. From topBarContent (i = 0, i2 = 1), a changed scroll behavior stores 32, bit
		// 16 stays clear and the body runs.
		if (startRestartGroup.shouldExecute((i3 & 147) != 146, i3 & 1)) {
			modifier2 = i4 != 0 ? Modifier.Companion : modifier2;
			if (i5 != 0) {
				Object it$iv = startRestartGroup.rememberedValue();
				if (it$iv == Composer.Companion.getEmpty()) {
					// As in the screen, an omitted onBackClick becomes a no-op lambda that is
					// stored once at this position and reused.
					it$iv = (Function0<Unit>) () -> doNothing();
					startRestartGroup.updateRememberedValue(it$iv);
				}
				onBackClick2 = (Function0<Unit>) it$iv;
			}
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(416519358, i3, -1, "com.example.driversguide.ui.home.info.about.AboutRentaNixTopBar (InfoAboutRentaNixScreen.kt:128)");
			}
			BrandTheme brandTheme = (BrandTheme) startRestartGroup.consume(DriversGuideThemeKt.getThemeLocal());
			TopAppBarColors colorState = TopAppBarDefaults.INSTANCE.n(brandTheme.getColors().getBackground(), 0L, 0L, 0L, 0L, 0L, startRestartGroup, TopAppBarDefaults.$stable << 18, 62);
			WindowInsets windowInsets = WindowInsetsKt.e(Dp.g(0), 0.0F, 0.0F, 0.0F, 14, null);
			// The title is a shared lambda taken from ManualScreenComposables instead of being
			// built here.
			Function2<Composer, Integer, Unit> title = ManualScreenComposables.instance.getPlainLambda();
			Function0<Unit> actionCallback = onBackClick2;
			// The flags argument maps this method's slots onto the callee's. (i3 << 3) & 112 moves
			// the modifier bits 1 to 3 to bits 4 to 6, slot 1, where modifier2 sits. 29360128 &
			// (i3 << 18) moves the scroll behavior's bits 4 to 6 to bits 22 to 24, slot 7, which
			// is its position in the call. 390 is 6 + 384, both low bits of slots 0 and 2.
			AppBarKt.S(title, modifier2,
					ComposableLambdaKt.rememberComposableLambda(-749062012, true,
							(Function2<Composer, Integer, Unit>) (composer1, changed1) -> topBarNavigationSlot(actionCallback, brandTheme, (Composer) composer1, (Integer) changed1), startRestartGroup, 54), null,
					0.0F, windowInsets, colorState, topBarScrollBehavior, null, startRestartGroup, ((i3 << 3) & 112) | 390 | (29360128 & (i3 << 18)), 280);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			startRestartGroup.skipToGroupEnd();
		}
		// Restart registration works as in the screen: modifier2 and onBackClick2 are copied into
		// final locals, and the lambda re-enters through restartTopBarScope with the original i
		// and i2.
		ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
		if (endRestartGroup != null) {
			Modifier modifier5 = modifier2;
			Function0<Unit> actionCallback2 = onBackClick2;
			endRestartGroup.updateScope((composer1, changed1) -> restartTopBarScope(modifier5, topBarScrollBehavior, actionCallback2, i, i2, (Composer) composer1, (Integer) changed1));
		}
	}

	/**
	 * Body of the navigation slot: it emits a row node holding an icon button whose click calls
	 * the back action, and brandTheme is captured for the icon. Only bit 0 and bit 1 drive the run
	 * test.
	 */
	private static final Unit topBarNavigationContent(Function0<Unit> onBackClick, BrandTheme brandTheme, Composer composer, int i) {
		if (composer.shouldExecute((i & 3) != 2, i & 1)) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-749062012, i, -1, "com.example.driversguide.ui.home.info.about.AboutRentaNixTopBar.<anonymous> (InfoAboutRentaNixScreen.kt:140)");
			}
			Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.g();
			Modifier.Companion navigationModifier = Modifier.Companion;
			MeasurePolicy rowMeasurePolicy = RowKt.b(horizontalArrangement, Alignment.Companion.l(), composer, 6);
			int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier materializedModifier = ComposedModifierKt.e(composer, navigationModifier);
			ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
			Function0 nodeFactory = nodeCompanion.b();
			if (composer.getApplier() == null) {
				ComposablesKt.d();
			}
			// Emits the row layout node
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Composer updater = Updater.b(composer);
			Updater.f(updater, rowMeasurePolicy, nodeCompanion.d());
			Updater.f(updater, localMap, nodeCompanion.f());
			Updater.c(updater, compositeKeyHash, nodeCompanion.c());
			Updater.d(updater, nodeCompanion.a());
			Updater.f(updater, materializedModifier, nodeCompanion.e());
			RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
			Modifier modifier = ModifierExtensions.iconButtonModifier(navigationModifier);
			// The click lambda is rebuilt only when onBackClick changes, so the icon button gets
			// the same lambda object on every pass in which the callback is unchanged.
			boolean changed = composer.changed(onBackClick);
			Object targetObject$iv = composer.rememberedValue();
			if (changed || targetObject$iv == Composer.Companion.getEmpty()) {
				targetObject$iv = (Function0<Unit>) () -> onBackClick(onBackClick);
				composer.updateRememberedValue(targetObject$iv);
			}
			// The icon is supplied as a nested composable lambda whose key matches the trace key
			// in backIconContent.
			IconButtonKt.q((Function0<Unit>) targetObject$iv, modifier, false, null, null, null,
					ComposableLambdaKt.rememberComposableLambda(-1825204218, true,
							(Function2<Composer, Integer, Unit>) (composer1, changed1) -> backIconSlot(brandTheme, (Composer) composer1, (Integer) changed1), composer, 54), composer,
					1572864, 60);
			composer.endNode();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}

	/**
	 * Click handler stored by topBarNavigationContent; it invokes the back callback captured when
	 * that lambda was last rebuilt.
	 */
	private static final Unit onBackClick(Function0<Unit> onBackClick) {
		onBackClick.invoke();
		return Unit.INSTANCE;
	}

	/**
	 * Body of the icon slot; it passes the icon_arrow_left drawable and the theme's primary text
	 * color to the icon call, with the usual run test on bits 0 and 1.
	 */
	private static final Unit backIconContent(BrandTheme brandTheme, Composer composer, int i) {
		if (composer.shouldExecute((i & 3) != 2, i & 1)) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1825204218, i, -1, "com.example.driversguide.ui.home.info.about.AboutRentaNixTopBar.<anonymous>.<anonymous>.<anonymous> (InfoAboutRentaNixScreen.kt:149)");
			}
			IconKt.d(PainterResources_androidKt.c(R.drawable.icon_arrow_left, composer, 6), null, null, brandTheme.getColors().getTextPrimary(), composer, c_2.t | 48, 4);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}

	/**
	 * Re-entry for the top bar's restart scope, using the same scheme as restartScreen: bit 0 is
	 * set on the caller's original flags and i2 is kept.
	 */
	private static final Unit restartTopBar(Modifier modifier, TopAppBarScrollBehavior topBarScrollBehavior, Function0<Unit> onBackClick, int i, int i2, Composer composer, int i3) {
		aboutRentaNixTopBar(modifier, topBarScrollBehavior, onBackClick, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
		return Unit.INSTANCE;
	}

	/**
	 * Bottom bar composable. Slot 0 is modifier, slot 1 is the state and slot 2 is
	 * onCheckedChange. Only the modifier can be omitted, through bit 0 of i2, so the state and
	 * callback are compared unless the caller set their bits.
	 */
	private static final void aboutRentaNixBottomBar(Modifier modifier, RentaNixState imprintAboutRentaNixStates, Function1<Boolean, Unit> onCheckedChange, Composer composer, int i, int i2) {
		int i3 = i;
		Composer startRestartGroup = composer.startRestartGroup(-972012763);
		int i4 = i2 & 1;
		Modifier modifier2;
		if (i4 != 0) {
			i3 = i | 6;
			modifier2 = modifier;
		} else if ((i & 6) == 0) {
			modifier2 = modifier;
			i3 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
		} else {
			modifier2 = modifier;
		}
		if ((i & 48) == 0) {
			i3 |= startRestartGroup.changed(imprintAboutRentaNixStates) ? 32 : 16;
		}
		if ((i & 384) == 0) {
			i3 |= startRestartGroup.changedInstance(onCheckedChange) ? 256 : 128;
		}
		// Same 147 and 146 test as the top bar: the body runs on a forced run or when any of the
		// three slots did not report a match.
		if (startRestartGroup.shouldExecute((i3 & 147) != 146, i3 & 1)) {
			modifier2 = i4 != 0 ? Modifier.Companion : modifier2;
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-972012763, i3, -1, "com.example.driversguide.ui.home.info.about.AboutRentaNixBottomBar (InfoAboutRentaNixScreen.kt:166)");
			}
			BrandTheme theme = (BrandTheme) startRestartGroup.consume(DriversGuideThemeKt.getThemeLocal());
			// The bar background comes from the theme's bottom-bar color, read from the
			// composition local on each run of the body.
			long bottomBarColor = theme.getColors().getBottomBarBackground();
			// (i3 << 3) & 112 moves the modifier flags from slot 0 to slot 1, matching modifier2's
			// position in the call. The row content is passed first, as a lambda whose key matches
			// the trace key in bottomBarRowContent.
			AppBarKt.y(ComposableLambdaKt.rememberComposableLambda(1062321267, true,
					(Function3<RowScope, Composer, Integer, Unit>) (rowScope, composer1, changed1) -> bottomBarRowSlot(theme, imprintAboutRentaNixStates, onCheckedChange, (RowScope) rowScope, (Composer) composer1,
							(Integer) changed1), startRestartGroup, 54), modifier2, null, bottomBarColor, 0L, 0.0F, null, null, startRestartGroup, ((i3 << 3) & 112) | 6, 244);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			startRestartGroup.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
		if (endRestartGroup != null) {
			Modifier modifier4 = modifier2;
			// modifier4 is a final copy of modifier2; the lambda re-enters through
			// restartBottomBarScope with the original i and i2.
			endRestartGroup.updateScope((composer1, changed1) -> restartBottomBarScope(modifier4, imprintAboutRentaNixStates, onCheckedChange, i, i2, (Composer) composer1, (Integer) changed1));
		}
	}

	/**
	 * Body of the bottom bar row: a row node with the switch, a spacer and the label text. The
	 * RowScope receiver sits in slot 0 and is never compared. (i & 17) != 16 runs the body on a
	 * forced run or when slot 1's low bit is clear.
	 */
	private static final Unit bottomBarRowContent(BrandTheme theme, RentaNixState states, Function1<Boolean, Unit> onCheckedChange, RowScope $this$BottomAppBar, Composer composer, int i) {
		Intrinsics.checkNotNullParameter($this$BottomAppBar, "$this$BottomAppBar");
		if (composer.shouldExecute((i & 17) != 16, i & 1)) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1062321267, i, -1, "com.example.driversguide.ui.home.info.about.AboutRentaNixBottomBar.<anonymous> (InfoAboutRentaNixScreen.kt:173)");
			}
			Modifier.Companion companion = Modifier.Companion;
			Modifier disclaimerBottomBarModifier = PaddingKt.p(SizeKt.h(companion, 0.0F, 1, null), Dp.g(8), 0.0F, 2, null);
			Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.g();
			Alignment.Companion alignment = Alignment.Companion;
			MeasurePolicy rowMeasurePolicy = RowKt.b(horizontalArrangement, alignment.l(), composer, 0);
			int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier materializedModifier = ComposedModifierKt.e(composer, disclaimerBottomBarModifier);
			ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
			Function0 nodeFactory = nodeCompanion.b();
			if (composer.getApplier() == null) {
				ComposablesKt.d();
			}
			// Emits the row layout node
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Composer updater = Updater.b(composer);
			Updater.f(updater, rowMeasurePolicy, nodeCompanion.d());
			Updater.f(updater, localMap, nodeCompanion.f());
			Updater.c(updater, compositeKeyHash, nodeCompanion.c());
			Updater.d(updater, nodeCompanion.a());
			Updater.f(updater, materializedModifier, nodeCompanion.e());
			RowScope $this$AboutRentaNixDisclaimerBottomBarContent = RowScopeInstance.INSTANCE;
			// The switch colors take the theme's primary, secondary and tertiary accent colors as
			// their first three values.
			SwitchColors switchColors = SwitchDefaults.INSTANCE.b(theme.getAccentColors().getPrimary(), theme.getAccentColors().getSecondary(), theme.getAccentColors().getTertiary(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, SwitchDefaults.$stable << 18, 65528);
			// The switch position comes only from states. Toggling calls onCheckedChange and
			// changes nothing here, so the switch moves only when the caller supplies an updated
			// RentaNixState.
			boolean checked = states.getCheckBoxChecked();
			// The toggle lambda is rebuilt only when onCheckedChange changes; otherwise it is
			// reused from the remembered slot.
			boolean changed = composer.changed(onCheckedChange);
			Object onChecked = composer.rememberedValue();
			if (changed || onChecked == Composer.Companion.getEmpty()) {
				onChecked = (Function1<Boolean, Unit>) value -> checkedChangeCallback(onCheckedChange, (Boolean) value);
				composer.updateRememberedValue(onChecked);
			}
			SwitchKt.h(checked, (Function1<Boolean, Unit>) onChecked, null, null, false, switchColors, null, composer, 0, 92);
			// A 2 dp spacer separates the switch from its label.
			SpacerKt.a(SizeKt.w(companion, Dp.g(2)), composer, 6);
			// The label is the start_disclaimer_box_dont_show_again string resource, drawn with
			// the theme's primary text color and body typography.
			String disclaimerCarModelInfoText = StringResources_androidKt.a(R.string.start_disclaimer_box_dont_show_again, composer, 6);
			long textColor = theme.getColors().getTextPrimary();
			TextStyle textStyle = theme.getCustomBrandTypography().getBody();
			TextKt.j(disclaimerCarModelInfoText, $this$AboutRentaNixDisclaimerBottomBarContent.b(companion, alignment.i()), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
					composer, 0, 0, 131064);
			// endNode closes the row node opened by startReusableNode above, so every child must
			// be emitted before this call.
			composer.endNode();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}

	/**
	 * Passes the switch's new value straight to the caller's callback; repeated values are not
	 * filtered.
	 */
	private static final Unit notifyCheckedChange(Function1<Boolean, Unit> onCheckedChange, boolean checked) {
		onCheckedChange.invoke(checked);
		return Unit.INSTANCE;
	}

	/**
	 * Re-entry for the bottom bar's restart scope, with bit 0 set on the caller's original flags
	 * and i2 kept.
	 */
	private static final Unit restartBottomBar(Modifier modifier, RentaNixState states, Function1<Boolean, Unit> onCheckedChange, int i, int i2, Composer composer, int i3) {
		aboutRentaNixBottomBar(modifier, states, onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
		return Unit.INSTANCE;
	}

	/**
	 * No-op used as the screen's default onBackClick.
	 */
	private static final Unit ignoreAction() {
		return Unit.INSTANCE;
	}

	/**
	 * No-op used as the top bar's default onBackClick.
	 */
	private static final Unit doNothing() {
		return Unit.INSTANCE;
	}
}
