package com.tools.calculator

import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.tools.calculator.util.RemoteConfigUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.xmlpull.v1.XmlPullParser

/**
 * The app's code on the stand-ins of stubs/: Remote Config answers from remote_config_defaults.xml.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StubbedServicesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun remoteConfigGettersAnswerFromTheDefaultsXml() {
        // What google-services.json's resources give the real app: a default FirebaseApp.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("calculator").build()
            )
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        RemoteConfigUtil.init(activity)
        shadowOf(Looper.getMainLooper()).idle()

        val defaults = readDefaults()
        assertEquals(defaults["is_show_open_splash_open_with_notify"], RemoteConfigUtil.isShowOpenSplashOpenWithNotify())
        assertEquals(defaults["is_use_banner_calculator"], RemoteConfigUtil.isUseBannerCalculator())
        assertEquals(defaults["is_use_banner_unit_convert"], RemoteConfigUtil.isUseBannerUnitConvert())
        assertEquals(defaults["is_use_banner_water"], RemoteConfigUtil.isUseBannerWater())
        assertEquals(defaults["is_use_banner_todo_list"], RemoteConfigUtil.isUseBannerTodoList())
        assertEquals(defaults["is_use_banner_money"], RemoteConfigUtil.isUseBannerMoney())
        // There is no server: the fetch completes unsuccessfully and init's listener says so.
        assertTrue(ShadowLog.getLogsForTag("RemoteConfig").any { it.msg == "Fetch failed" })
    }

    private fun readDefaults(): Map<String, Boolean> {
        val result = HashMap<String, Boolean>()
        val parser = context.resources.getXml(R.xml.remote_config_defaults)
        var tag: String? = null
        var key: String? = null
        while (parser.eventType != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> if (tag == "key") key = parser.text else if (tag == "value") result[key!!] = parser.text.toBoolean()
                XmlPullParser.END_TAG -> tag = null
            }
            parser.next()
        }
        assertEquals(6, result.size)
        return result
    }
}
