/*
 * Builds MainActivity against the API named by the system property api, then waits up to about
 * three seconds for the gallery adapter while idling the main looper. It prints the title and the
 * gallery's image list, read by reflection from the adapter's gallaryDataList field. Each tile is
 * then clicked, and the intent the click recorded is used to build CouponDetailActivity, whose
 * title and loaded URL are printed.
 */
package com.example.gutscheineapp

import android.os.Looper.getMainLooper
import android.webkit.WebView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import org.junit.Test
import org.junit.runner.RunWith

import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Starts the app under Robolectric, its host, and prints its screens (see README). Not a test.
@RunWith(RobolectricTestRunner::class)
class Start {

    @Test
    fun start() {
        ApiClient.BASE_URL = System.getProperty("api")
        val main = buildActivity(MainActivity::class.java).setup().get()
        val gallery = main.findViewById<ViewPager>(R.id.viewPager)
        repeat(300) {
            if (gallery.adapter == null) Thread.sleep(10)
            shadowOf(getMainLooper()).idle()
        }
        println("Title: " + main.findViewById<TextView>(R.id.textViewActionBar).text)
        val images = GallaryListAdapter::class.java.getDeclaredField("gallaryDataList")
        images.isAccessible = true
        // This prints null when no reply arrived, because this loop, unlike the tests, does not
        // stop waiting for a dialog.
        println("Gallery: " + gallery.adapter?.let { images.get(it) })
        val tiles = main.findViewById<RecyclerView>(R.id.recyclerView)
        for (position in 0 until tiles.adapter!!.itemCount) {
            val tile = (tiles.findViewHolderForAdapterPosition(position) as CouponListAdapter.ViewHolder).imageViewHome
            println("Tile: " + main.resources.getResourceEntryName(shadowOf(tile.drawable).createdFromResId))
            tile.performClick()
            val page = buildActivity(CouponDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            println("  opens " + page.findViewById<TextView>(R.id.textViewActionBar).text
                + ": " + shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        }
    }
}
