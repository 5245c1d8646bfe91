/*
 * Supplies ViewPager pages, each showing one image that Glide loads from a string in
 * gallaryDataList. Pages are inflated and added to the container when the pager asks for them, and
 * removed when it discards them.
 */
package com.example.gutscheineapp

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide

class GallaryListAdapter(private var gallaryDataList: MutableList<String>, private val context: Context) : PagerAdapter() {

    private  var layoutInflater: LayoutInflater? = null

    /**
     * instantiateItem returns the page view itself as its key, so an identity check is enough.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }

    override fun getCount(): Int {
        Log.e("TAG", "getCount: gallaryDataList.size : "+gallaryDataList.size)
       return gallaryDataList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        Log.e("TAG", "instantiateItem: position : "+ position)
        val gallaryList: String = gallaryDataList[position]
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val view: View = layoutInflater!!.inflate(R.layout.viewpager_image, container, false)

        val imageView = view.findViewById<ImageView>(R.id.viewPagerImage)

        Glide.with(context).load(gallaryList).into(imageView)

        // inflate was called with attachToRoot false, so the page is attached here and destroyItem
        // removes that same view later.
        container.addView(view, 0)

        return view
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }
}
