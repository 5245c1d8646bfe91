/*
 * Shows the home screen: a list of three tiles and a gallery pager filled from the API. onCreate
 * queues the gallery request and returns. The answer arrives later: a reply sets the pager's
 * adapter, and a failure shows the alert. A tapped tile calls back into onItemClicked, which opens
 * CouponDetailActivity with that tile's page and title.
 */
package com.example.gutscheineapp

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivity : AppCompatActivity(), CouponCallback {

    /**
     * Tile images in list order; onItemClicked maps position 0, position 1 and any other position
     * to the same three pages in this order.
     */
    private val homeScreenImageId = arrayOf(R.drawable.restaurants, R.drawable.produkte, R.drawable.qualitat)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<TextView>(R.id.textViewActionBar).text = Constant.GUTSCHEINE

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = CouponListAdapter(this, homeScreenImageId, this)

        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        ApiClient.getClient.getGallery().enqueue(object : Callback<GalleryResponse> {
            override fun onResponse(call: Call<GalleryResponse>, response: Response<GalleryResponse>) {
                // A reply without a body, such as a 401, or a body without images, gives an empty
                // pager rather than none.
                viewPager.adapter = GallaryListAdapter(response.body()?.images ?: mutableListOf(), this@MainActivity)
            }

            override fun onFailure(call: Call<GalleryResponse>, t: Throwable) {
                AlertDialogClass.showAlertDialog(this@MainActivity, false)
            }
        })
    }

    override fun onItemClicked(position: Int) {
        val (url, actionBarName) = when (position) {
            0 -> Constant.RESTAURANTS_URL to Constant.RESTAURANTS
            1 -> Constant.PRODUKTE_URL to Constant.PRODUKTE
            else -> Constant.QUALITAT_URL to Constant.QUALITAT
        }
        startActivity(
            Intent(this, CouponDetailActivity::class.java)
                .putExtra("url", url)
                .putExtra("actionbar_name", actionBarName)
        )
    }
}
