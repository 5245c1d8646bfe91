/*
 * Fills a RecyclerView with one image per drawable resource id and reports taps back through
 * CouponCallback with the tapped position. The owning screen supplies both the id array and the
 * callback, and the adapter keeps no other state.
 */
package com.example.gutscheineapp

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class CouponListAdapter(
    private val context: Activity,
    private val homeScreenImageId: Array<Int>,
    var couponCallback: CouponCallback
) :
    RecyclerView.Adapter<CouponListAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflate the item Layout
        val v = LayoutInflater.from(context)
            .inflate(R.layout.coupon_layout, parent, false)
        return ViewHolder(v)
    }

    // return the size your list
    override fun getItemCount(): Int {
        // One row per resource id, so an empty array shows nothing.
        return homeScreenImageId.size
    }

    // assign data to the views
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.imageViewHome.setImageResource(homeScreenImageId[position])

        // A new listener is set on every bind, so a recycled holder reports the position it was
        // last bound to, not the one from its first use.
        holder.imageViewHome.setOnClickListener() {

            couponCallback.onItemClicked(position)

        }
    }

    // define ViewHolder
    class ViewHolder(itemLayoutView: View) :
        RecyclerView.ViewHolder(itemLayoutView) {
        var imageViewHome: ImageView = itemLayoutView.findViewById(R.id.imageViewHome)
        var couponLayout: ConstraintLayout = itemLayoutView.findViewById(R.id.couponLayout)

    }

}
