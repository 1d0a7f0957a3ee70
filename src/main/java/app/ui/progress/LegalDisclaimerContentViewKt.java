/*
 * Builds a Compose column that shows a legal disclaimer: an upper-cased headline, body text, up to
 * three optional clickable links (privacy policy, PII disclosure, FTC), optional extra text, then
 * an upper-cased availability header and the supported-cars text. legalDisclaimerContent is the
 * only public entry point. It packs per-parameter change states into two bit fields and skips its
 * body when nothing changed; otherwise it emits one column node whose children are Text calls
 * styled from the theme and dimension resources. Omitted parameters are resolved from defaultBits.
 * The restart scope registered at the end lets the composition rerun this function through
 * LegalDisclaimerContentWrapper with the same arguments.
 */
package app.ui.progress;

import androidx.compose.material3.TextKt;

import app.compose.support.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import app.compose.support.Modifier;

import androidx.compose.ui.platform.j1_2;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import c0.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import com.mini.driversguide.china.R;

import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import q3.c_2;

import kotlin.Unit;

import androidx.compose.foundation.ClickableKt;

import androidx.compose.ui.layout.MeasurePolicy;

import z2.ComposeUiNode;

/**
 * Legal disclaimer content: headline, body copy, optional links and supported car information.
 */
public abstract class LegalDisclaimerContentViewKt {
	/**
	 * Renders the disclaimer copy, optional links and supported car text in a column.
	 */
	public static final void legalDisclaimerContent(Modifier modifier, String disclaimerHeadlineText, String disclaimerContentText, boolean showPrivacyPolicyLink, Function0 onPrivacyPolicyLinkClick, boolean showPiiDisclosureLink, Function0 onPiiDisclosureInfoClick, boolean showOptionalAdditionalText, String optionalAdditionalText, boolean showFtcLink, Function0 onFtcLinkClick, String availabilityHeaderText, String supportedCarsText, Composer composer, int changed, int changed1, int defaultBits) {
		// Only the five parameters with no default are null-checked, and a null one fails at once.
		// modifier, the privacy and FTC click handlers and optionalAdditionalText are not checked,
		// because defaulting can replace them.
		Intrinsics.checkNotNullParameter(disclaimerHeadlineText, "disclaimerHeadlineText");
		Intrinsics.checkNotNullParameter(disclaimerContentText, "disclaimerContentText");
		Intrinsics.checkNotNullParameter(onPiiDisclosureInfoClick, "onPiiDisclosureInfoClick");
		Intrinsics.checkNotNullParameter(availabilityHeaderText, "availabilityHeaderText");
		Intrinsics.checkNotNullParameter(supportedCarsText, "supportedCarsText");
		// The key identifies this restart group in the slot table. It must be closed by the
		// endRestartGroup call near the end on both the execute and skip paths.
		Composer startedComposer = composer.startRestartGroup(-1275792366);
		// Each parameter owns three bits, starting at bit 1; bit 0 is the force flag. Within a
		// slot, 2 means same, 4 means different and 6 means static. Example: the headline is slot
		// 1 (mask 48), so it gets 16 when unchanged and 32 when changed.
		int dirty = changed;
		if ((defaultBits & 1) != 0) {
			// A defaulted modifier is marked static (6), so it can never force re-execution.
			dirty |= 6;
		} else if ((changed & 6) == 0) {
			dirty |= (startedComposer.changed(modifier) ? 4 : 2) | changed;
		}
		if ((changed & 48) == 0) {
			dirty |= startedComposer.changed(disclaimerHeadlineText) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			dirty |= startedComposer.changed(disclaimerContentText) ? 256 : 128;
		}
		// The defaultBits bit index equals the parameter position: 8 is position 3
		// (showPrivacyPolicyLink), 128 is position 7 and 1024 is position 10. Each slot mask is
		// that position times three bits, plus the force bit.
		if ((defaultBits & 8) != 0) {
			dirty |= 3072;
		} else if ((changed & 3072) == 0) {
			dirty |= startedComposer.changed(showPrivacyPolicyLink) ? 2048 : 1024;
		}
		if ((defaultBits & 16) != 0) {
			dirty |= 24576;
		} else if ((changed & 24576) == 0) {
			// Lambdas are compared with changedInstance (identity) rather than equality, so a new
			// lambda instance each call marks the slot different.
			dirty |= startedComposer.changedInstance(onPrivacyPolicyLinkClick) ? 16384 : 8192;
		}
		if ((changed & 196608) == 0) {
			dirty |= startedComposer.changed(showPiiDisclosureLink) ? 131072 : 65536;
		}
		if ((changed & 1572864) == 0) {
			dirty |= startedComposer.changedInstance(onPiiDisclosureInfoClick) ? 1048576 : 524288;
		}
		if ((defaultBits & 128) != 0) {
			dirty |= 12582912;
		} else if ((changed & 12582912) == 0) {
			dirty |= startedComposer.changed(showOptionalAdditionalText) ? 8388608 : 4194304;
		}
		if ((defaultBits & 256) != 0) {
			dirty |= 100663296;
		} else if ((changed & 100663296) == 0) {
			dirty |= startedComposer.changed(optionalAdditionalText) ? 67108864 : 33554432;
		}
		if ((defaultBits & 512) != 0) {
			dirty |= 805306368;
		} else if ((changed & 805306368) == 0) {
			dirty |= startedComposer.changed(showFtcLink) ? 536870912 : 268435456;
		}
		// The three parameters after position 9 no longer fit in one int, so they restart at slot
		// 0 of a second field: onFtcLinkClick is mask 6, availabilityHeaderText 48 and
		// supportedCarsText 384.
		int dirty1 = changed1;
		if ((defaultBits & 1024) != 0) {
			dirty1 |= 6;
		} else if ((changed1 & 6) == 0) {
			dirty1 |= startedComposer.changedInstance(onFtcLinkClick) ? 4 : 2;
		}
		if ((changed1 & 48) == 0) {
			dirty1 |= startedComposer.changed(availabilityHeaderText) ? 32 : 16;
		}
		if ((changed1 & 384) == 0) {
			dirty1 |= startedComposer.changed(supportedCarsText) ? 256 : 128;
		}
		// 306783378 has the low bit of every slot set and bit 0 clear. Masked dirty equals it only
		// when all ten slots are same or static and no force bit is set; the same applies to 146
		// for the three slots in dirty1. Example: a changed headline contributes 32 instead of 16,
		// which clears bit 4, so the body runs.
		if (startedComposer.shouldExecute((306783379 & dirty) != 306783378 || (dirty1 & 147) != 146, dirty & 1)) {
			if ((defaultBits & 1) != 0) {
				modifier = Modifier.Companion;
			}
			// Optional flags left to their defaults resolve to false, so the matching rows are
			// hidden unless the caller passes them.
			boolean privacyPolicyLinkShown = (defaultBits & 8) != 0 ? false : showPrivacyPolicyLink;
			Function0 privacyPolicyLinkClick;
			if ((defaultBits & 16) != 0) {
				// The no-op default handler is stored in a slot on first composition and read back
				// afterwards. Its identity therefore stays stable across recompositions instead of
				// looking like a new instance each time.
				Object rememberedPrivacyClick = startedComposer.rememberedValue();
				if (rememberedPrivacyClick == Composer.Companion.getEmpty()) {
					rememberedPrivacyClick = (Function0) () -> defaultPrivacyPolicyLinkClick();
					startedComposer.updateRememberedValue(rememberedPrivacyClick);
				}
				privacyPolicyLinkClick = (Function0) rememberedPrivacyClick;
			} else {
				privacyPolicyLinkClick = onPrivacyPolicyLinkClick;
			}
			boolean additionalTextShown = (defaultBits & 128) != 0 ? false : showOptionalAdditionalText;
			// An omitted optionalAdditionalText becomes an empty string. It is only drawn if
			// showOptionalAdditionalText is also true.
			String additionalText = (defaultBits & 256) != 0 ? "" : optionalAdditionalText;
			boolean ftcLinkShown = (defaultBits & 512) != 0 ? false : showFtcLink;
			Function0 ftcLinkClick;
			if ((defaultBits & 1024) != 0) {
				Object rememberedFtcClick = startedComposer.rememberedValue();
				if (rememberedFtcClick == Composer.Companion.getEmpty()) {
					rememberedFtcClick = (Function0) () -> defaultFtcLinkClick();
					startedComposer.updateRememberedValue(rememberedFtcClick);
				}
				ftcLinkClick = (Function0) rememberedFtcClick;
			} else {
				ftcLinkClick = onFtcLinkClick;
			}
			// Tracing runs only while a trace is active. traceEventEnd after endNode must mirror
			// this call.
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1275792366, dirty, dirty1, "com.sysalio.driversguide.ui.common.composables.LegalDisclaimerContentView (LegalDisclaimerContentView.kt:33)");
			}
			// All spacing comes from dimension resources. The card padding is reused as both start
			// and end inset for every row.
			float legalCardPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.view_legal_disclaimer_card_padding, startedComposer, 6);
			float legalHeaderMarginTop = PrimitiveResources_androidKt.dimensionResource(R.dimen.view_legal_disclaimer_header_margin_top, startedComposer, 6);
			float legalContentMarginTop = PrimitiveResources_androidKt.dimensionResource(R.dimen.view_legal_disclaimer_content_margin_top, startedComposer, 6);
			float legalLinkMarginTop = PrimitiveResources_androidKt.dimensionResource(R.dimen.view_legal_disclaimer_link_margin_top, startedComposer, 6);
			float legalSupportedCarHeadlineMarginTop = PrimitiveResources_androidKt.dimensionResource(R.dimen.view_legal_disclaimer_supported_car_headline_margin_top, startedComposer, 6);
			float legalSupportedCarContentMarginTop = PrimitiveResources_androidKt.dimensionResource(R.dimen.view_legal_disclaimer_supported_car_content_margin_top, startedComposer, 6);
			float legalContentAddMarginBottom = PrimitiveResources_androidKt.dimensionResource(R.dimen.view_legal_disclaimer_content_bottom_offset, startedComposer, 6);
			BrandTheme brandTheme = (BrandTheme) startedComposer.consume(DriversGuideThemeKt.getThemeLocal());
			// The Locale taken from this composition local drives both toUpperCase calls. This
			// makes the case mapping follow locale rules instead of the JVM default locale.
			Locale currentLocale = ((c_2) startedComposer.consume(j1_2.l())).a();
			Modifier nodeModifier = SizeKt.fillMaxWidth$default(modifier, 0.0f, 1, null);
			MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startedComposer, 0);
			int compositeKeyHash = Long.hashCode(ComposablesKt.b(startedComposer, 0));
			CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
			Modifier materializedModifier = ComposedModifierKt.e(startedComposer, nodeModifier);
			ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
			Function0 nodeFactory = nodeCompanion.getConstructor();
			// A missing applier cannot host the node, so composition is aborted before any node is
			// emitted.
			if (startedComposer.getApplier() == null) {
				ComposablesKt.invalidApplier();
			}
			// Emit the column layout node and apply its policy, locals, key hash and modifier
			startedComposer.startReusableNode();
			// On first insertion a new node is created from the factory; on recomposition the
			// existing node is reused and only the setters below push changed values.
			if (startedComposer.getInserting()) {
				startedComposer.createNode(nodeFactory);
			} else {
				startedComposer.useNode();
			}
			// The measure policy, composition locals, key hash and modifier are written to the
			// node here, before any children are emitted inside it.
			Composer nodeUpdater = Updater.b(startedComposer);
			Updater.f(nodeUpdater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
			Updater.f(nodeUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
			Updater.c(nodeUpdater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
			Updater.d(nodeUpdater, nodeCompanion.a());
			Updater.f(nodeUpdater, materializedModifier, nodeCompanion.getSetModifier());
			ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
			// Both headers are upper-cased at render time, so callers pass the text in its normal
			// case.
			String upperCase = disclaimerHeadlineText.toUpperCase(currentLocale);
			Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
			// Only start, top and end padding are given; mask 8 leaves the bottom at its default.
			// Only the last row sets a bottom inset.
			TextKt.j(upperCase, PaddingKt.r(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), legalCardPadding, legalHeaderMarginTop, legalCardPadding, 0.0f, 8, null), brandTheme.getMaterial().M(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, brandTheme.getCustomBrandTypography().getTitle(), startedComposer, 0, 0, 131064);
			// dirty >> 6 & 14 moves the content text's slot (bits 7 to 9) into bits 1 to 3, which
			// hands Text its change state for the first argument. The same trick is used for the
			// optional text (>> 24) and the supported-cars text (dirty1 >> 6).
			TextKt.j(disclaimerContentText, PaddingKt.r(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), legalCardPadding, legalContentMarginTop, legalCardPadding, 0.0f, 8, null), brandTheme.getMaterial().M(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, brandTheme.getTypography().c(), startedComposer, dirty >> 6 & 14, 0, 131064);
			// Each optional row is wrapped in its own replace group. Toggling a flag then adds or
			// removes only that group's slots, and the remembered values read later stay aligned.
			// Every hidden branch opens an empty group with one shared key.
			if (privacyPolicyLinkShown) {
				startedComposer.startReplaceGroup(-1927893941);
				String privacyPolicyText = StringResources_androidKt.stringResource(R.string.privacy_policy, startedComposer, 6);
				Object privacyPolicySemantics = startedComposer.rememberedValue();
				if (privacyPolicySemantics == Composer.Companion.getEmpty()) {
					privacyPolicySemantics = (Function1) receiver -> privacyPolicyLinkSemantics((SemanticsPropertyReceiver) receiver);
					startedComposer.updateRememberedValue(privacyPolicySemantics);
				}
				// The semantics modifier is applied before width and padding, so the role covers
				// the padded row, and the clickable wraps the whole chain.
				Modifier privacyPolicyModifier = PaddingKt.r(SizeKt.fillMaxWidth$default(SemanticsModifierKt.semantics(Modifier.Companion, false, (Function1) privacyPolicySemantics), 0.0f, 1, null), legalCardPadding, legalContentMarginTop, legalCardPadding, 0.0f, 8, null);
				// The privacy link calls the caller's handler directly. Links use a different
				// theme color accessor than the plain text rows.
				TextKt.j(privacyPolicyText, ClickableKt.r(privacyPolicyModifier, false, null, null, null, privacyPolicyLinkClick, 15, null), brandTheme.getMaterial().U(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, brandTheme.getTypography().c(), startedComposer, 0, 0, 131064);
			} else {
				startedComposer.startReplaceGroup(-1931123738);
			}
			startedComposer.endReplaceGroup();
			// There is no default for this flag, so the raw parameter decides visibility.
			if (showPiiDisclosureLink) {
				startedComposer.startReplaceGroup(-1927152855);
				String piiDisclosureText = StringResources_androidKt.stringResource(R.string.main_info_pii_title, startedComposer, 6);
				Object piiDisclosureSemantics = startedComposer.rememberedValue();
				if (piiDisclosureSemantics == Composer.Companion.getEmpty()) {
					piiDisclosureSemantics = (Function1) receiver -> piiDisclosureLinkSemantics((SemanticsPropertyReceiver) receiver);
					startedComposer.updateRememberedValue(piiDisclosureSemantics);
				}
				Modifier piiDisclosureModifier = PaddingKt.r(SizeKt.fillMaxWidth$default(SemanticsModifierKt.semantics(Modifier.Companion, false, (Function1) piiDisclosureSemantics), 0.0f, 1, null), legalCardPadding, legalContentMarginTop, legalCardPadding, 0.0f, 8, null);
				TextKt.j(piiDisclosureText, ClickableKt.r(piiDisclosureModifier, false, null, null, null, onPiiDisclosureInfoClick, 15, null), brandTheme.getMaterial().U(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, brandTheme.getTypography().c(), startedComposer, 0, 0, 131064);
			} else {
				startedComposer.startReplaceGroup(-1931123738);
			}
			startedComposer.endReplaceGroup();
			if (additionalTextShown) {
				startedComposer.startReplaceGroup(-1926461710);
				TextKt.j(additionalText, PaddingKt.r(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), legalCardPadding, legalContentMarginTop, legalCardPadding, 0.0f, 8, null), brandTheme.getMaterial().M(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, brandTheme.getTypography().c(), startedComposer, dirty >> 24 & 14, 0, 131064);
			} else {
				startedComposer.startReplaceGroup(-1931123738);
			}
			startedComposer.endReplaceGroup();
			if (ftcLinkShown) {
				startedComposer.startReplaceGroup(-1925899432);
				String ftcLinkText = StringResources_androidKt.stringResource(R.string.start_disclaimer_FTC_link_caption_bmw_us, startedComposer, 6);
				Object ftcSemantics = startedComposer.rememberedValue();
				if (ftcSemantics == Composer.Companion.getEmpty()) {
					ftcSemantics = (Function1) receiver -> ftcLinkSemantics((SemanticsPropertyReceiver) receiver);
					startedComposer.updateRememberedValue(ftcSemantics);
				}
				// The FTC link uses the link margin, whereas the privacy and PII links use the
				// content margin.
				Modifier ftcLinkModifier = PaddingKt.r(SizeKt.fillMaxWidth$default(SemanticsModifierKt.semantics(Modifier.Companion, false, (Function1) ftcSemantics), 0.0f, 1, null), legalCardPadding, legalLinkMarginTop, legalCardPadding, 0.0f, 8, null);
				// The rebuild triggers only when onFtcLinkClick was marked different (4). A
				// defaulted or static handler (6) keeps the first wrapper stored in this slot.
				boolean ftcClickChanged = (dirty1 & 14) == 4;
				Object ftcClickHandler = startedComposer.rememberedValue();
				if (ftcClickChanged || ftcClickHandler == Composer.Companion.getEmpty()) {
					Function0 ftcClickTarget = ftcLinkClick;
					// The wrapper captures the current handler at creation time. That is why it
					// must be rebuilt when the handler changes, or clicks would reach a stale one.
					ftcClickHandler = (Function0) () -> invokeFtcLinkClick(ftcClickTarget);
					startedComposer.updateRememberedValue(ftcClickHandler);
				}
				TextKt.j(ftcLinkText, ClickableKt.r(ftcLinkModifier, false, null, null, null, (Function0) ftcClickHandler, 15, null), brandTheme.getMaterial().U(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, brandTheme.getTypography().c(), startedComposer, 0, 0, 131064);
			} else {
				startedComposer.startReplaceGroup(-1931123738);
			}
			startedComposer.endReplaceGroup();
			String upperCase2 = availabilityHeaderText.toUpperCase(currentLocale);
			Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
			TextKt.j(upperCase2, PaddingKt.r(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), legalCardPadding, legalSupportedCarHeadlineMarginTop, legalCardPadding, 0.0f, 8, null), brandTheme.getMaterial().M(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, brandTheme.getCustomBrandTypography().getTitle(), startedComposer, 0, 0, 131064);
			// The supported-cars row is the only one with all four insets, so the bottom offset
			// closes the column.
			TextKt.j(supportedCarsText, PaddingKt.q(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), legalCardPadding, legalSupportedCarContentMarginTop, legalCardPadding, legalContentAddMarginBottom), brandTheme.getMaterial().M(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, brandTheme.getTypography().c(), startedComposer, dirty1 >> 6 & 14, 0, 131064);
			// This closes the column node opened by startReusableNode. Every Text emitted since
			// then is its child.
			startedComposer.endNode();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
			// The parameters are overwritten with their resolved values so that the restart lambda
			// below captures what was actually rendered. On the skip path they keep the caller's
			// values.
			optionalAdditionalText = additionalText;
			showFtcLink = ftcLinkShown;
			onFtcLinkClick = ftcLinkClick;
			showPrivacyPolicyLink = privacyPolicyLinkShown;
			showOptionalAdditionalText = additionalTextShown;
			onPrivacyPolicyLinkClick = privacyPolicyLinkClick;
		} else {
			// Skipping leaves the previously emitted node tree and its slot contents untouched.
			startedComposer.skipToGroupEnd();
		}
		// A null scope means nothing read in this group can invalidate it, so no restart lambda is
		// registered.
		ScopeUpdateScope endRestartGroup = startedComposer.endRestartGroup();
		if (endRestartGroup != null) {
			// Java lambdas need effectively final locals, so the reassigned parameters are copied
			// before being captured.
			Modifier scopeModifier = modifier;
			boolean scopeShowPrivacyPolicyLink = showPrivacyPolicyLink;
			Function0 scopePrivacyPolicyLinkClick = onPrivacyPolicyLinkClick;
			boolean scopeShowOptionalAdditionalText = showOptionalAdditionalText;
			String scopeOptionalAdditionalText = optionalAdditionalText;
			boolean scopeShowFtcLink = showFtcLink;
			Function0 scopeFtcLinkClick = onFtcLinkClick;
			// The composition calls this lambda with a fresh Composer when the scope is
			// invalidated. The lambda reruns only this function with the captured arguments and
			// the original flag fields.
			endRestartGroup.updateScope((restartComposer, restartChanged) -> LegalDisclaimerContentWrapper(scopeModifier, disclaimerHeadlineText, disclaimerContentText, scopeShowPrivacyPolicyLink, scopePrivacyPolicyLinkClick, showPiiDisclosureLink, onPiiDisclosureInfoClick, scopeShowOptionalAdditionalText, scopeOptionalAdditionalText, scopeShowFtcLink, scopeFtcLinkClick, availabilityHeaderText, supportedCarsText, changed, changed1, defaultBits, (Composer) restartComposer, (Integer) restartChanged));
		}
	}

	/**
	 * This no-op handler backs an omitted onPrivacyPolicyLinkClick, so clicking the link does
	 * nothing.
	 */
	private static Unit defaultPrivacyPolicyLinkClick() {
		return Unit.INSTANCE;
	}

	/**
	 * The click wrapper delegates to the captured handler and returns Unit as Function0 expects.
	 * Any exception from the handler propagates to the click dispatcher.
	 */
	private static Unit invokeFtcLinkClick(Function0 onClick) {
		onClick.invoke();
		return Unit.INSTANCE;
	}

	/** Marks the privacy policy link as a button for accessibility. */
	private static Unit privacyPolicyLinkSemantics(SemanticsPropertyReceiver receiver) {
		// The receiver is the semantics scope that the modifier passes in, and null is rejected.
		Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
		SemanticsPropertiesKt.d0(receiver, Role.Companion.a());
		return Unit.INSTANCE;
	}

	/** Marks the PII disclosure link as a button for accessibility. */
	private static Unit piiDisclosureLinkSemantics(SemanticsPropertyReceiver receiver) {
		Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
		SemanticsPropertiesKt.d0(receiver, Role.Companion.a());
		return Unit.INSTANCE;
	}

	/** Marks the FTC link as a button for accessibility. */
	private static Unit ftcLinkSemantics(SemanticsPropertyReceiver receiver) {
		// This function has the same body as the other two semantics functions, but each is stored
		// in its own remembered slot inside its own replace group.
		Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
		SemanticsPropertiesKt.d0(receiver, Role.Companion.a());
		return Unit.INSTANCE;
	}

	/** Re-runs the composable from its restart scope. */
	private static Unit LegalDisclaimerContentWrapper(Modifier modifier, String disclaimerHeadlineText, String disclaimerContentText, boolean showPrivacyPolicyLink, Function0 onPrivacyPolicyLinkClick, boolean showPiiDisclosureLink, Function0 onPiiDisclosureInfoClick, boolean showOptionalAdditionalText, String optionalAdditionalText, boolean showFtcLink, Function0 onFtcLinkClick, String availabilityHeaderText, String supportedCarsText, int changed, int changed1, int defaultBits, Composer composer, int restartChanged) {
		// OR-ing 1 into changed sets the force bit, so the rerun cannot skip its body.
		// updateChangedFlags adjusts the carried slot states for the new run, and defaultBits is
		// passed unchanged, so omitted parameters resolve the same way again.
		legalDisclaimerContent(modifier, disclaimerHeadlineText, disclaimerContentText, showPrivacyPolicyLink, onPrivacyPolicyLinkClick, showPiiDisclosureLink, onPiiDisclosureInfoClick, showOptionalAdditionalText, optionalAdditionalText, showFtcLink, onFtcLinkClick, availabilityHeaderText, supportedCarsText, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaultBits);
		return Unit.INSTANCE;
	}

	/**
	 * This no-op handler backs an omitted onFtcLinkClick. It is remembered once and then wrapped
	 * like any caller-supplied handler.
	 */
	private static Unit defaultFtcLinkClick() {
		return Unit.INSTANCE;
	}
}
