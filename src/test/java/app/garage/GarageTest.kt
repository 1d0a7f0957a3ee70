package app.garage

import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.mini.driversguide.china.R
import com.sysalio.driversguide.ui.home.HomeActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The garage's jobs, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class GarageTest {
    @get:Rule
    val compose = createAndroidComposeRule<HomeActivity>()

    private fun acceptDisclaimer() {
        compose.waitForIdle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        compose.onNodeWithText(compose.activity.getString(R.string.start_disclaimer_btn_accept)).performClick()
        compose.waitForIdle()
    }

    @Test
    fun theGarageOpensFromTheEmptyHomeScreen() {
        acceptDisclaimer()
        compose.onNodeWithContentDescription(compose.activity.getString(R.string.settings_headline)).performClick()
        compose.waitForIdle()
        // with no vehicle stored, the garage opens straight on the VIN entry
        compose.onNodeWithText(compose.activity.getString(R.string.vindialog_box_description_without_vin)).assertExists()
    }
}
