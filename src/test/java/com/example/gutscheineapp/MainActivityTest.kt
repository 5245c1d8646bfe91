/*
 * Runs the app's screens under Robolectric against a MockWebServer that plays the gallery API.
 * start queues one canned reply, points ApiClient at the server and builds MainActivity, whose
 * onCreate sends the request. The reply comes from another thread, so start sleeps while neither a
 * gallery adapter nor a dialog exists, and it idles the main looper on every round. Each test then
 * checks one path: gallery pages, the no-internet alert, a tile's intent, the detail screen and a
 * logged connectivity broadcast.
 */
package com.example.gutscheineapp

import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import java.lang.reflect.Proxy

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith

import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog.getLatestDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Each test gets a fresh server, since JUnit builds a new instance per test, and server.url
     * starts it on first use.
     */
    private val server = MockWebServer()

    private fun start(response: MockResponse): MainActivity {
        server.enqueue(response)
        // This must be set before buildActivity, because onCreate sends the request. The trailing
        // slash makes the relative path gallery resolve to /api.php/gallery, as the first test
        // checks.
        ApiClient.BASE_URL = server.url("/api.php/").toString()
        val activity = buildActivity(MainActivity::class.java).setup().get()
        // Retrofit answers on the main looper.
        repeat(300) {
            // 300 rounds of 10 ms cap the wait near three seconds; once an adapter or a dialog
            // exists, the remaining rounds only idle.
            if (activity.findViewById<ViewPager>(R.id.viewPager).adapter == null && getLatestDialog() == null) Thread.sleep(10)
            shadowOf(getMainLooper()).idle()
        }
        return activity
    }

    /**
     * The !! throws if no adapter arrived in time, for example when the request failed.
     */
    private fun pages(response: MockResponse) = start(response).findViewById<ViewPager>(R.id.viewPager).adapter!!.count

    private fun clickOk() {
        (getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Lets the work posted by the click run before the test checks whether the activity is
        // finishing.
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun galleryShowsEachImageOfTheApi() {
        assertEquals(2, pages(MockResponse().setBody("""{"status":true,"images":["http://a/1.png","http://a/2.png"]}""")))

        // The recorded request proves the path and that a key header is sent; its value is not
        // checked.
        val request = server.takeRequest()
        assertEquals("GET /api.php/gallery", "${request.method} ${request.path}")
        assertNotNull(request.getHeader("key"))
    }

    @Test
    fun galleryWithoutImagesIsEmpty() {
        assertEquals(0, pages(MockResponse().setBody("""{"status":true}""")))
    }

    @Test
    fun failedRequestShowsNoInternetAlert() {
        val activity = start(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))

        assertEquals("No Internet connection!", getLatestDialog().findViewById<TextView>(android.R.id.message).text)
        clickOk()
        // Passing false, as MainActivity does, leaves the screen open after OK; the next test
        // passes true.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun alertWithBackPressGoesBackOnOk() {
        val activity = buildActivity(AppCompatActivity::class.java).setup().get()
        AlertDialogClass.showAlertDialog(activity, true)

        clickOk()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun produkteTileOpensItsPage() {
        // The reply's content does not matter here; only the tiles are used.
        val activity = start(MockResponse())
        assertEquals(Constant.GUTSCHEINE, activity.findViewById<TextView>(R.id.textViewActionBar).text)
        activity.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ImageView>(R.id.imageViewHome).performClick()

        val intent = shadowOf(getApplication()).nextStartedActivity
        assertEquals(CouponDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(Constant.PRODUKTE_URL, intent.getStringExtra("url"))
        assertEquals(Constant.PRODUKTE, intent.getStringExtra("actionbar_name"))
    }

    @Test
    fun detailShowsPageKeepsLinksAndGoesBack() {
        val activity = buildActivity(CouponDetailActivity::class.java, Intent()
            .putExtra("url", Constant.QUALITAT_URL).putExtra("actionbar_name", Constant.QUALITAT)).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)

        assertEquals(Constant.QUALITAT, activity.findViewById<TextView>(R.id.textViewActionBar).text)
        assertEquals(Constant.QUALITAT_URL, shadowOf(webView).lastLoadedUrl)
        // Only getUrl is asked of a link tap.
        val link = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebResourceRequest::class.java))
            { _, _, _ -> Uri.parse("https://example.org/") } as WebResourceRequest
        // True means the client keeps the link in this WebView, which then loads it, as the next
        // line checks.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link))
        assertEquals("https://example.org/", shadowOf(webView).lastLoadedUrl)
        activity.findViewById<ImageView>(R.id.imageViewActionBar).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun connectivityChangeIsLogged() {
        getApplication().sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        shadowOf(getMainLooper()).idle()

        // single throws unless exactly one line was logged under that tag.
        assertEquals("connection reset => android.net.conn.CONNECTIVITY_CHANGE",
            ShadowLog.getLogsForTag("ConnectivityReceiver").single().msg)
    }
}
