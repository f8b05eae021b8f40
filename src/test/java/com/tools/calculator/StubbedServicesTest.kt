/*
 * Checks two integrations under Robolectric. RemoteConfigUtil is initialised with a FirebaseApp
 * made in the test, and each of its six getters must equal the value for its key in
 * remote_config_defaults.xml, which readDefaults parses. The generated binding for the
 * create-transaction layout must expose views with the expected ids. It must also register itself
 * on its root, run its first bindings on the main looper and refuse a root whose tag differs.
 */
package com.tools.calculator

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.tools.calculator.databinding.ActivityCreateNewTransactionBinding
import com.tools.calculator.util.RemoteConfigUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.xmlpull.v1.XmlPullParser

/**
 * The app's code on the stand-ins of stubs/: Remote Config answers from remote_config_defaults.xml,
 * and the data-binding runtime binds the create-transaction layout through the app's own mapper.
 */
@RunWith(RobolectricTestRunner::class)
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
        // init takes an activity, so a bare FragmentActivity is built and resumed for it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        RemoteConfigUtil.init(activity)
        // Runs the completion callbacks that init's tasks posted to the main looper.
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

    @Test
    fun createTransactionBindingBindsThroughDataBindingUtil() {
        val inflater = LayoutInflater.from(context)
        val binding = ActivityCreateNewTransactionBinding.inflate(inflater)

        // The layout's root view is the sliding layout itself.
        assertSame(binding.root, binding.slidingLayout)
        assertEquals(R.id.tvResult, binding.tvResult.id)
        assertEquals(R.id.etDesciption, binding.etDesciption.id)
        assertEquals(R.id.btn7, binding.btn7.id)
        assertEquals(R.id.btnAdd, binding.btnAdd.id)
        // The root tag was consumed; the root now leads back to its binding.
        assertNull(binding.root.tag)
        // Binding the same root again returns the existing object, not a new binding.
        assertSame(binding, DataBindingUtil.bind<ActivityCreateNewTransactionBinding>(binding.root))
        // The first pass of executeBindings is posted to the main thread.
        assertTrue(binding.hasPendingBindings())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(binding.hasPendingBindings())

        // A freshly inflated root is recognised by its tag.
        val root = inflater.inflate(R.layout.activity_create_new_transaction, null)
        // bind returns null for a view that is not a binding root, hence !!.
        val bound = DataBindingUtil.bind<ActivityCreateNewTransactionBinding>(root)!!
        assertSame(root.findViewById(R.id.tvCalculateView), bound.tvCalculateView)

        // The mapper checks the root tag.
        val wrongTag = inflater.inflate(R.layout.activity_create_new_transaction, null)
        // The mapper compares the tag with the exact string it expects, so any other tag is
        // refused.
        wrongTag.tag = "layout/activity_create_new_transaction_1"
        assertThrows(IllegalArgumentException::class.java) { ActivityCreateNewTransactionBinding.bind(wrongTag) }
    }

    /**
     * Walks the XML events while remembering the open element. Text inside <key> becomes the
     * current key, and text inside <value> is stored under it. The scheme needs each key to come
     * before its value, because key!! throws otherwise.
     */
    private fun readDefaults(): Map<String, Boolean> {
        val result = HashMap<String, Boolean>()
        val parser = context.resources.getXml(R.xml.remote_config_defaults)
        var tag: String? = null
        var key: String? = null
        while (parser.eventType != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                // toBoolean gives true only for "true", ignoring case; any other text is false.
                XmlPullParser.TEXT -> if (tag == "key") key = parser.text else if (tag == "value") result[key!!] = parser.text.toBoolean()
                // Clearing the tag means whitespace between elements is not taken for a key or
                // value.
                XmlPullParser.END_TAG -> tag = null
            }
            parser.next()
        }
        // Six entries, one for each getter the test checks.
        assertEquals(6, result.size)
        return result
    }
}
