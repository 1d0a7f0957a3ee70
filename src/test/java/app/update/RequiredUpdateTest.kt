package app.update

import android.content.Intent
import android.os.Bundle
import com.google.android.gms.common.GoogleApiAvailability
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ActivityScenario
import app.AppUser
import app.brand.BrandStringsKt
import com.mini.driversguide.china.R
import com.sysalio.driversguide.DriversGuideApplication
import com.sysalio.driversguide.ui.home.HomeActivity
import com.sysalio.driversguide.ui.requiredupdate.RequiredUpdateActivity
import ly.count.android.sdk.RCData
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn

/** The required-update screen, as HomeActivity's observer opens it, and its store page intent. */
@RunWith(RobolectricTestRunner::class)
class RequiredUpdateTest {
    @get:Rule
    val standIn = StandIn()

    @get:Rule
    val compose = createAndroidComposeRule<HomeActivity>()

    private val user by lazy { AppUser(compose, standIn) }

    @Test
    fun aRequiredUpdateOpensTheUpdateScreenWhoseButtonOpensTheStorePage() {
        user.acceptDisclaimer()
        val app = compose.activity.application as DriversGuideApplication
        val check = app.updateController
        // this build skips the check (China) and gets no remote config: even a minimum above the app's changes nothing
        compose.runOnUiThread { check.checkAppVersion(mapOf("minRequiredAppVersionAndroid" to RCData(JSONObject("""{"mini":"99.0"}"""), true))) }
        assertEquals(false, check.updateRequired.value)
        // what the check publishes for a higher minimum: HomeActivity (NpsSurveyActivity) opens the screen over a cleared task
        compose.runOnUiThread { (check.updateRequired as MutableLiveData<Boolean>).value = false }
        assertNull(shadowOf(app).nextStartedActivity)
        compose.runOnUiThread { (check.updateRequired as MutableLiveData<Boolean>).value = true }
        val update = shadowOf(app).nextStartedActivity
        assertEquals(RequiredUpdateActivity::class.java.name, update.component!!.className)
        assertTrue(update.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // the Play services version that its own manifest adds in a merged build (GoogleApiAvailability reads it)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putInt("com.google.android.gms.version", GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) }
        ActivityScenario.launch<RequiredUpdateActivity>(update).use {
            compose.onNodeWithText(user.text(R.string.app_update_description)).assertExists()
            compose.onNodeWithText(user.text(R.string.update_now_button_title)).performClick()
            val store = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals("https://play.google.com/store/apps/details?id=" + BrandStringsKt.packageBaseName(), store.dataString)
        }
    }
}
