/*
 * Renders a card for one info group: a header when the group has a header string resource, then a
 * column with one clickable row per FAQ or contact-support item in the group's list. The FAQ row
 * sends ImprintEvent.OpenFaq through onEvent and is followed by a divider. The support row calls
 * sendSupportEmail on the SupportEmailLauncher with the context, vin and noEmailApplication. Items
 * of other types, and items whose caption resource id is null, produce no row. On recomposition
 * the call can be skipped when every tracked parameter reports unchanged, and a restart lambda
 * reruns it with the same arguments.
 */
package app.home.sections;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.imprint.navigation.ImprintEvent;
import app.info.AboutSectionItem;
import app.info.InfoGroupItem;
import app.info.InfoItems;
import app.info.SupportEmailLauncher;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class SupportGroupPanelKt {

	public static final void SupportGroupPanel(Modifier modifier, InfoGroupItem.GroupItem item, Function1 onEvent, SupportEmailLauncher imprintMainScreenCoordinator, String vin, Function0 noEmailApplication, Composer composer, int changed, int defaults) {
		int dirty;
		Modifier modifier2;
		// This group must be closed by endRestartGroup below on both the execute path and the skip
		// path.
		Composer restarted = composer.startRestartGroup(405323483);
		// Record which parameters changed since the last composition
		if ((changed & 48) == 0) {
			// Each parameter has a three-bit slot in changed, with item at bits 4-6; when the
			// caller gave no state, 32 means the instance differs from last time and 16 means it
			// is the same.
			dirty = (restarted.changedInstance(item) ? 32 : 16) | changed;
		} else {
			dirty = changed;
		}
		// The same pattern holds for onEvent (128/256), the launcher (1024/2048), vin (8192/16384)
		// and noEmailApplication (65536/131072); changedInstance compares identity, while changed
		// compares with equals.
		if ((changed & 384) == 0) {
			dirty |= restarted.changedInstance(onEvent) ? 256 : 128;
		}
		if ((changed & 3072) == 0) {
			dirty |= restarted.changed(imprintMainScreenCoordinator) ? 2048 : 1024;
		}
		if ((changed & 24576) == 0) {
			dirty |= restarted.changed(vin) ? 16384 : 8192;
		}
		if ((196608 & changed) == 0) {
			dirty |= restarted.changedInstance(noEmailApplication) ? 131072 : 65536;
		}
		// 74897 masks bit 0 plus the low bit of each tracked slot, and 74896 is
		// 16+128+1024+8192+65536, meaning all five are unchanged. If item changed, its slot holds
		// 32, the masked value is 74880, and the body runs.
		if (restarted.shouldExecute((74897 & dirty) != 74896, dirty & 1)) {
			// Bit 0 of defaults means the caller omitted modifier, so the empty Modifier is used
			// instead.
			if ((defaults & 1) != 0) {
				modifier2 = Modifier.Companion;
			} else {
				modifier2 = modifier;
			}
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(405323483, dirty, -1, "com.example.driversguide.ui.home.info.main.sections.SupportGroupPanel (SupportGroupPanel.kt:26)");
			}
			// The context is read once here and captured by the support click handler, which is
			// rebuilt when this context instance changes.
			Context context = (Context) restarted.consume(AndroidCompositionLocals_androidKt.getLocalContext());
			Integer headerResId = item.getHeaderResId();
			String string;
			// With no header resource nothing is looked up; the empty replace group keeps the
			// group structure the same shape in both branches.
			if (headerResId == null) {
				restarted.startReplaceGroup(1839190237);
				restarted.endReplaceGroup();
				string = null;
			} else {
				restarted.startReplaceGroup(1839190238);
				string = StringResources_androidKt.stringResource(headerResId.intValue(), restarted, 0);
				restarted.endReplaceGroup();
			}
			if (string == null) {
				restarted.startReplaceGroup(1839275735);
			} else {
				restarted.startReplaceGroup(1839275736);
				InfoItems.GroupHeader(null, string, restarted, 0, 1);
			}
			restarted.endReplaceGroup();
			// Builds the column of rows; it is remembered under a fixed key and only invoked
			// through cardContent below.
			Function3 groupContent = ComposableLambdaKt.rememberComposableLambda(529980470, true, new Function3() {
				@Override
				public Object invoke(Object scope, Object composerArg, Object changedArg) {
					invoke((ColumnScope) scope, (Composer) composerArg, ((Number) changedArg).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(ColumnScope Surface, Composer childComposer, int innerChanged) {
					// The body may be skipped only when the masked bits equal 16, meaning the
					// caller reported its input unchanged and forced nothing.
					if (childComposer.shouldExecute((innerChanged & 17) != 16, innerChanged & 1)) {
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventStart(529980470, innerChanged, -1, "com.example.driversguide.ui.home.info.main.sections.SupportGroupPanel.<anonymous> (SupportGroupPanel.kt:41)");
						}
						Modifier.Companion emptyModifier = Modifier.Companion;
						MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), childComposer, 0);
						int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(childComposer, 0));
						CompositionLocalMap localMap = childComposer.getCurrentCompositionLocalMap();
						Modifier materialized = ComposedModifierKt.materializeModifier(childComposer, emptyModifier);
						ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
						Function0 constructor = nodeFactory.getConstructor();
						if (childComposer.getApplier() == null) {
							ComposablesKt.invalidApplier();
						}
						// Column layout node holding the group's items
						childComposer.startReusableNode();
						// A node is created on first insertion; on later passes the existing node
						// is reused and only its properties are updated below.
						if (childComposer.getInserting()) {
							childComposer.createNode(constructor);
						} else {
							childComposer.useNode();
						}
						Composer updater = Updater.init(childComposer);
						Updater.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
						Updater.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
						Updater.setCompositeKeyHash(updater, compositeKeyHash, nodeFactory.getSetCompositeKeyHash());
						Updater.update(updater, nodeFactory.getApplyOnDeactivatedNodeAssertion());
						Updater.set(updater, materialized, nodeFactory.getSetModifier());
						ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
						childComposer.startReplaceGroup(-1704598733);
						// Rows follow list order; each is wrapped in a movable group keyed by the
						// item id, so its remembered click handler stays with that item when the
						// list is reordered.
						for (AboutSectionItem aboutSectionItem : (List<AboutSectionItem>) item.getInfoItemTypeList()) {
							childComposer.startMovableGroup(-39996122, aboutSectionItem.getId());
							if (aboutSectionItem instanceof AboutSectionItem.Faq) {
								childComposer.startReplaceGroup(-1239810929);
								AboutSectionItem.Faq faq = (AboutSectionItem.Faq) aboutSectionItem;
								Integer faqCaption = faq.getMainInfoFaqLinkCaption();
								// A FAQ item without a caption renders nothing, not even its
								// divider.
								if (faqCaption == null) {
									childComposer.startReplaceGroup(-1239752154);
									childComposer.endReplaceGroup();
								} else {
									childComposer.startReplaceGroup(-1239752153);
									String faqText = StringResources_androidKt.stringResource(faqCaption.intValue(), childComposer, 0);
									Integer trailingIconId = faq.getTrailingIconId();
									// The handler is rebuilt only when onEvent changes or nothing
									// is remembered yet, so recompositions with the same callback
									// reuse one instance.
									boolean invalid = childComposer.changed(onEvent);
									Object remembered = childComposer.rememberedValue();
									if (invalid || remembered == Composer.Companion.getEmpty()) {
										remembered = new Function0() {
											@Override
											public Object invoke() {
												onEvent.invoke(ImprintEvent.OpenFaq.INSTANCE);
												return Unit.INSTANCE;
											}
										};
										childComposer.updateRememberedValue(remembered);
									}
									InfoItems.ListItemDisplay(null, trailingIconId, faqText, (Function0) remembered, childComposer, 0, 1);
									// Only FAQ rows get a divider; the support row has none.
									InfoItems.Divider(childComposer, 0);
									childComposer.endReplaceGroup();
									Unit unit = Unit.INSTANCE;
								}
								childComposer.endReplaceGroup();
							} else if (aboutSectionItem instanceof AboutSectionItem.ContactSupport) {
								childComposer.startReplaceGroup(-1239130603);
								AboutSectionItem.ContactSupport contactSupport = (AboutSectionItem.ContactSupport) aboutSectionItem;
								Integer mainInfoContactSupportLinkCaption = contactSupport.getMainInfoContactSupportLinkCaption();
								if (mainInfoContactSupportLinkCaption == null) {
									childComposer.startReplaceGroup(-1239061257);
									childComposer.endReplaceGroup();
								} else {
									childComposer.startReplaceGroup(-1239061256);
									String supportText = StringResources_androidKt.stringResource(mainInfoContactSupportLinkCaption.intValue(), childComposer, 0);
									Integer trailingIconId2 = contactSupport.getTrailingIconId();
									// A change to any of the four captured values replaces the
									// support handler; otherwise the remembered one is reused.
									boolean invalid2 = childComposer.changed(imprintMainScreenCoordinator) | childComposer.changedInstance(context) | childComposer.changed(vin) | childComposer.changed(noEmailApplication);
									Object remembered2 = childComposer.rememberedValue();
									if (invalid2 || remembered2 == Composer.Companion.getEmpty()) {
										remembered2 = new Function0() {
											@Override
											public Object invoke() {
												imprintMainScreenCoordinator.sendSupportEmail(context, vin, noEmailApplication);
												return Unit.INSTANCE;
											}
										};
										childComposer.updateRememberedValue(remembered2);
									}
									InfoItems.ListItemDisplay(null, trailingIconId2, supportText, (Function0) remembered2, childComposer, 0, 1);
									childComposer.endReplaceGroup();
									Unit unit2 = Unit.INSTANCE;
								}
								childComposer.endReplaceGroup();
							} else {
								// Any other item type gets an empty group and renders nothing.
								childComposer.startReplaceGroup(-1238322278);
								childComposer.endReplaceGroup();
							}
							childComposer.endMovableGroup();
						}
						childComposer.endReplaceGroup();
						childComposer.endNode();
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventEnd();
						}
					} else {
						childComposer.skipToGroupEnd();
					}
				}
			}, restarted, 54);
			// Wraps groupContent for GroupCard, first recording whether the ColumnScope receiver
			// changed (4 if different, 2 if same) because that scope is forwarded.
			Function3 cardContent = ComposableLambdaKt.rememberComposableLambda(-550051602, true, new Function3() {
				@Override
				public Object invoke(Object scope, Object composerArg, Object changedArg) {
					invoke((ColumnScope) scope, (Composer) composerArg, ((Number) changedArg).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(ColumnScope GroupCard, Composer childComposer, int innerChanged) {
					if ((innerChanged & 6) == 0) {
						innerChanged |= childComposer.changed(GroupCard) ? 4 : 2;
					}
					// 19 covers bit 0, bit 1 and bit 4; the body may be skipped only when the
					// masked value is 18, an unchanged scope with bit 4 set.
					if (childComposer.shouldExecute((innerChanged & 19) != 18, innerChanged & 1)) {
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventStart(-550051602, innerChanged, -1, "com.example.driversguide.ui.home.info.main.sections.SupportGroupPanel.<anonymous> (SupportGroupPanel.kt:82)");
						}
						// Only the scope slot (innerChanged & 14) is forwarded, with 48 added for
						// the next slot.
						groupContent.invoke(GroupCard, childComposer, innerChanged & 14 | 48);
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventEnd();
						}
					} else {
						childComposer.skipToGroupEnd();
					}
				}
			}, restarted, 54);
			InfoItems.GroupCard(null, cardContent, restarted, 48, 1);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			// On the skip path modifier2 still takes the caller's modifier so the restart lambda
			// can pass it on.
			modifier2 = modifier;
			restarted.skipToGroupEnd();
		}
		// When a scope is returned, its lambda reruns this function with the same arguments;
		// updateChangedFlags(changed | 1) sets bit 0 so that rerun is forced to execute.
		ScopeUpdateScope scope = restarted.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new Function2() {
				@Override
				public Object invoke(Object composerArg, Object changedArg) {
					invoke((Composer) composerArg, ((Number) changedArg).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer childComposer, int innerChanged) {
					SupportGroupPanel(modifier2, item, onEvent, imprintMainScreenCoordinator, vin, noEmailApplication, childComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
				}
			});
		}
	}
}
