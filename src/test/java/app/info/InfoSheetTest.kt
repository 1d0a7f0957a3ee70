/*
 * Drives the info sheet under Robolectric from HomeActivity's start. The tests open the menu,
 * scroll to an entry and check the page it shows. Compose pages are checked through the semantics
 * tree. Pages built from Views are checked by walking every window's root views, because the sheet
 * lives in a window of its own. Support mail is checked through Robolectric's package-manager
 * shadow: activities for the chooser and a mailto app are registered step by step, and the intent
 * the app starts is inspected. The usage page has no menu entry in this build, so one test reaches
 * the sheet's ImprintFlowViewModel by reflection through the Hilt component and sends the event
 * that would open it. accepted keeps the disclaimer from being accepted twice in one test.
 */
package app.info

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.espresso.Espresso
import app.brand.BrandStringsKt
import app.brand.brandPublisher
import app.legal.LegalNoticeProvider
import com.github.barteksc.pdfviewer.PDFView
import com.mini.driversguide.china.R
import com.sysalio.driversguide.ui.home.HomeActivity
import info.imprint.ImprintTextResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import app.AppUser
import java.util.Locale
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.lifecycle.ViewModelProvider
import analytics.CountlyTracker
import app.brand.DeviceInfo
import app.brand.VehiclePersister
import app.info.SupportEmailLauncher
import app.di2.BrandConstants
import app.brand.brandContactInfo
import app.common.brandCompanyName
import app.common.brandName
import app.imprint.navigation.ImprintEvent
import app.imprint.navigation.ImprintFlowViewModel
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.robolectric.annotation.Config
import standin.ManualService
import whispers.ModalBottomSheetViewModelStore

/** What a user does in the info sheet and the pages it opens, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class InfoSheetTest {
    @get:Rule
    val standIn = StandIn()

    @get:Rule
    val compose = createAndroidComposeRule<HomeActivity>()

    /**
     * Lazy, so the helper gets the rule instances only once a test runs.
     */
    private val user by lazy { AppUser(compose, standIn) }
    private fun text(id: Int) = user.text(id)
    private fun shows(value: String) = user.shows(value)
    /**
     * Waits up to 60 seconds unless a caller passes another limit.
     */
    private fun waitFor(what: String, seconds: Long = 60, done: () -> Boolean) = user.waitFor(what, seconds, done)

    /**
     * Set once the disclaimer is passed. A test whose other helper already passes it sets this
     * directly, so openInfo does not try again.
     */
    private var accepted = false

    private fun acceptDisclaimer() {
        accepted = true
        user.acceptDisclaimer()
    }

    private fun openInfo() {
        if (!accepted) acceptDisclaimer()
        // The info_legal content description marks the icon that opens the sheet; the same icon
        // reopens it later.
        compose.onNodeWithContentDescription(text(R.string.info_legal)).performClick()
        compose.waitForIdle()
    }

    /** Scrolls the sheet's menu to an entry and opens it. */
    private fun entry(id: Int) {
        // The last scrollable node is taken as the sheet's menu, the most recently composed list.
        // Entries below the fold must be scrolled to before they can be clicked.
        compose.onAllNodes(hasScrollToNodeAction()).onLast().performScrollToNode(hasText(text(id)))
        compose.onNodeWithText(text(id)).performClick()
        compose.waitForIdle()
    }

    /** Every view in every window (the sheet has its own), depth first. */
    private fun views(): List<View> {
        // The compose rule only sees the activity's hierarchy. WindowManagerGlobal's private
        // mViews holds the root view of every window, the sheet's included, so it is read by
        // reflection from the singleton.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        // Each view comes before its children, and only ViewGroups are descended into.
        fun walk(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
        return roots.flatMap { walk(it as View) }
    }

    /**
     * Text pages shown as classic Views are matched by their full TextView text, not through
     * semantics.
     */
    private fun viewTexts() = views().filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Either entry showing counts as the menu being open, so one entry scrolled out of view does
     * not give a false no.
     */
    private fun menuShows() = shows(text(R.string.main_info_disclaimer_link)) || shows(text(R.string.main_info_disclaimer_license_headline))

    @Test
    fun theMenuOpensAndLeaves() {
        openInfo()
        // A substring match, because the version is only part of a longer text.
        compose.onNodeWithText("3.0.5 (20000557)", substring = true).assertExists()
        compose.onNodeWithText(text(R.string.main_info_support_headline)).assertExists()
        compose.onNodeWithText(text(R.string.main_info_faq_link_caption)).assertExists()
        // Any subpage will do: this only sets up the two steps of back.
        entry(R.string.main_info_disclaimer_license_headline)
        // back returns to the menu, back again leaves the sheet
        Espresso.pressBack()
        compose.waitForIdle()
        // The first back only leaves the subpage.
        assertTrue(menuShows())
        Espresso.pressBack()
        compose.waitForIdle()
        // The second back closes the sheet.
        assertTrue(!menuShows())
        // the close button leaves it too
        compose.onNodeWithContentDescription(text(R.string.info_legal)).performClick()
        compose.waitForIdle()
        // An empty substring matches any text, so hasText("", true) and hasContentDescription("",
        // true) mean that a node has some text or description. The close button is the last
        // clickable node with no description and no described or texted descendant.
        compose.onAllNodes(hasClickAction() and !hasContentDescription("", true) and !hasAnyDescendant(hasText("", true) or hasContentDescription("", true))).onLast().performClick()
        compose.waitForIdle()
        assertTrue(!menuShows())
    }

    @Test
    fun aboutShowsTheDisclaimer() {
        openInfo()
        entry(R.string.main_info_disclaimer_link)
        // The about page shows the disclaimer itself, including its don't-show-again label,
        // together with the PII section title.
        compose.onNodeWithText(text(R.string.start_disclaimer_box_dont_show_again)).assertExists()
        compose.onNodeWithText(text(R.string.main_info_pii_title)).assertExists()
    }

    @Test
    fun faqListsQuestionsAndShowsAnAnswer() {
        openInfo()
        entry(R.string.main_info_faq_link_caption)
        compose.onNodeWithText(text(R.string.faq_question_01)).assertExists()
        // Tapping a question shows its answer on the same page.
        compose.onNodeWithText(text(R.string.faq_question_02)).performClick()
        compose.waitForIdle()
        compose.onNodeWithText(text(R.string.faq_answer_02)).assertExists()
    }

    @Test
    fun imprintTextPagesShowTheirTexts() {
        openInfo()
        val ctx = compose.activity
        val pages = mapOf(
            BrandStringsKt.`imprintHeadlineRes$default`(null, 1, null) to ImprintTextResolver().resolveText(ctx, Locale.getDefault()),
            R.string.main_info_disclaimer_haftung_headline to ctx.getString(R.string.main_info_disclaimer_haftung_content, brandPublisher(ctx)),
            R.string.main_info_disclaimer_creator_headline to ctx.getString(R.string.main_info_disclaimer_creator_content, brandPublisher(ctx)),
        )
        // Each page is opened from the menu, checked and left with back, because entry() expects
        // the menu to be showing.
        for ((headline, content) in pages) {
            entry(headline)
            // The headline id is the assertion message, so a failure names its page.
            assertTrue(headline.toString(), viewTexts().contains(content))
            Espresso.pressBack()
            compose.waitForIdle()
        }
    }

    @Test
    fun licencesShowTheNotices() {
        openInfo()
        entry(R.string.main_info_disclaimer_license_headline)
        val notices = LegalNoticeProvider.instance.loadLegalNotice(compose.activity)
        // The provider's text includes the raw open-source notices resource, trimmed.
        assertTrue(notices.contains(compose.activity.resources.openRawResource(R.raw.open_source_software_notices).reader().readText().trim()))
        // The shown text must equal the provider's whole text, not only contain part of it.
        waitFor("the notices") { viewTexts().contains(notices) }
    }

    @Test
    fun privacyPolicyShowsTheChinesePdf() {
        openInfo()
        entry(R.string.privacy_policy)
        // Exactly one PDFView across all windows: the policy is rendered as a PDF, not as text.
        assertEquals(1, views().filterIsInstance<PDFView>().size)
    }

    @Test
    fun contactSupportOpensTheMailChooserOrSaysThereIsNoMailApp() {
        openInfo()
        // no app on the device takes the chooser: the code's dialog shows, OK dismisses it
        entry(R.string.main_info_contact_support_link_caption)
        // With no activity for the chooser, the app shows its no-mail dialog.
        compose.onNodeWithText(text(R.string.contact_support_no_email_account_alert_title)).assertExists()
        compose.onNodeWithText(text(R.string.btn_label_ok)).performClick()
        compose.waitForIdle()
        compose.onNodeWithText(text(R.string.contact_support_no_email_account_alert_title)).assertDoesNotExist()
        val chooserActivity = ComponentName("android", "com.android.internal.app.ChooserActivity")
        shadowOf(compose.activity.packageManager).addActivityIfNotPresent(chooserActivity)
        // The chooser is registered for ACTION_CHOOSER with the default category, which implicit
        // resolution needs.
        shadowOf(compose.activity.packageManager).addIntentFilterForActivity(chooserActivity, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // the chooser alone, with no mail app to offer: still the dialog, no empty chooser
        entry(R.string.main_info_contact_support_link_caption)
        compose.onNodeWithText(text(R.string.btn_label_ok)).performClick()
        // A chooser alone is not enough: nothing is started, and the dialog shows again.
        assertNull(shadowOf(compose.activity.application).nextStartedActivity)
        val mailApp = ComponentName("com.example.mail", "com.example.mail.ComposeActivity")
        shadowOf(compose.activity.packageManager).addActivityIfNotPresent(mailApp)
        // A mailto SENDTO handler is the last piece the launcher needs before it opens the
        // chooser.
        shadowOf(compose.activity.packageManager).addIntentFilterForActivity(mailApp, IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        entry(R.string.main_info_contact_support_link_caption)
        // The started intent is the chooser. On failure the compose state is dumped first to help
        // diagnose the failure.
        val chooser = shadowOf(compose.activity.application).nextStartedActivity ?: run { app.debugDump(compose); error("no chooser") }
        // The chooser wraps the mail intent as EXTRA_INTENT.
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The address is not in the URI; the recipient goes in EXTRA_EMAIL, as the rules test
        // checks.
        assertEquals("mailto:", mail.data.toString())
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.endsWith("support request (Android)"))
    }

    @Test
    fun piiDisclosureListsTheDownloadedManualWithItsDate() {
        // downloadTheSampleManual handles the disclaimer here, so openInfo must not accept it
        // again.
        accepted = true
        user.downloadTheSampleManual()
        openInfo()
        entry(R.string.main_info_pii_title)
        compose.onNodeWithText("- " + ManualService.SAMPLE_VIN).assertExists()
        // single() also fails on a duplicate record for the one download.
        val entry = VehiclePersister(compose.activity).item.entries.single()
        assertEquals(ManualService.SAMPLE_VIN, entry.id)
        // 600_000 ms is ten minutes: the recorded date must be from this test run.
        assertTrue(System.currentTimeMillis() - entry.date.time < 600_000)
    }

    /** The sheet's own flow view model, in the modal store that the activity's retained component keeps. */
    private fun imprintFlow(): ImprintFlowViewModel {
        // The sheet's view models are not reachable from the screen, so reflection goes through
        // the generated component.
        val component = (compose.activity as GeneratedComponentManagerHolder).generatedComponent()
        // retainedC is read by reflection, followed by its modalBottomSheetViewModelStore
        // accessor.
        val retained = component.javaClass.getDeclaredField("retainedC").apply { isAccessible = true }.get(component)
        val modal = retained.javaClass.getDeclaredMethod("modalBottomSheetViewModelStore").apply { isAccessible = true }.invoke(retained) as ModalBottomSheetViewModelStore
        // ViewModelProvider returns the instance already in the store under this class.
        // NewInstanceFactory only builds a new one if the sheet has not yet created it, and a new
        // one would not drive the sheet.
        return ViewModelProvider(modal.getOrCreateStore(), ViewModelProvider.NewInstanceFactory())[ImprintFlowViewModel::class.java]
    }

    @Test
    fun usageAnalysisSwitchesTheConsentAndKeepsIt() {
        openInfo()
        // the China menu has no entry for it: the route that its entry pushes elsewhere
        assertTrue(!shows(text(R.string.main_info_disclaimer_usage_headline)))
        fun openUsage() {
            // The event goes through the UI thread, where the flow's navigation runs.
            compose.runOnUiThread { imprintFlow().onEvent(ImprintEvent.OpenUsage.INSTANCE) }
            compose.waitForIdle()
        }
        openUsage()
        compose.onNodeWithText(text(R.string.main_info_disclaimer_usage_button)).assertExists()
        // The switch starts on; one tap turns it off and opts out of tracking.
        compose.onNode(isToggleable()).assertIsOn().performClick()
        compose.waitForIdle()
        assertTrue(CountlyTracker.isOptedOut(compose.activity))
        // Leaving and reopening shows whether the choice was stored, not only drawn.
        Espresso.pressBack()
        compose.waitForIdle()
        openUsage()
        // The switch reopens in its stored off state, and a tap gives consent again.
        compose.onNode(isToggleable()).assertIsOff().performClick()
        compose.waitForIdle()
        assertTrue(!CountlyTracker.isOptedOut(compose.activity))
    }

    @Test
    @Config(qualifiers = "tr-rTR")
    fun dataProtectionShowsForATurkishLocale() {
        openInfo()
        entry(R.string.main_info_disclaimer_data_headline)
        val ctx = compose.activity
        // The page text is the content resource formatted with brand name, company name and
        // contact info, compared whole against the TextViews.
        assertTrue(viewTexts().contains(ctx.getString(R.string.main_info_disclaimer_data_content, brandName(ctx), brandCompanyName(ctx), brandContactInfo(ctx))))
    }

    /** The rules: which groups the menu gets in this build, and what the support mail holds. */
    @Test
    fun rulesMenuGroupsAndSupportMail() {
        openInfo()
        // not signed in: no profile group; app info with the CN filing entry, support, legal with the CN policy and PII, no usage or data page
        assertTrue(!shows(text(R.string.main_info_disclaimer_usage_headline)) && !shows(text(R.string.main_info_disclaimer_data_headline)))
        assertTrue(shows(text(R.string.cn_icp_filing_id_label)))
        for (id in listOf(R.string.main_info_support_headline, R.string.main_info_contact_support_link_caption, R.string.privacy_policy, R.string.main_info_pii_title)) {
            // performScrollToNode fails when no node matches, so each listed entry is proven to be
            // in the menu.
            compose.onAllNodes(hasScrollToNodeAction()).onLast().performScrollToNode(hasText(text(id)))
        }
        val ctx = compose.activity
        val chooserActivity = ComponentName("android", "com.android.internal.app.ChooserActivity")
        shadowOf(ctx.packageManager).addActivityIfNotPresent(chooserActivity)
        shadowOf(ctx.packageManager).addIntentFilterForActivity(chooserActivity, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // a mail app, which the launcher looks for before it opens the chooser
        val mailApp = ComponentName("com.example.mail", "com.example.mail.ComposeActivity")
        shadowOf(ctx.packageManager).addActivityIfNotPresent(mailApp)
        shadowOf(ctx.packageManager).addIntentFilterForActivity(mailApp, IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        // The VIN is passed so that the body can carry it; the callback is empty because a mail
        // app is present and no dialog is expected.
        SupportEmailLauncher().sendSupportEmail(ctx, ManualService.SAMPLE_VIN) {}
        val mail = shadowOf(ctx.application).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // Exactly one recipient, the brand's region value for the default locale.
        assertEquals(BrandStringsKt.brandRegionValue(BrandConstants.brand, Locale.getDefault()), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.endsWith(" support request (Android)"))
        val body = mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString()
        // Each expected part is its own assertion message: app version, Android version, device
        // name, locale tag and VIN.
        for (part in listOf("3.0.5", DeviceInfo.getAndroidVersionName(), DeviceInfo.getDeviceName(), DeviceInfo.getLocaleTag(), ManualService.SAMPLE_VIN)) assertTrue(part, body.contains(part))
    }
}
