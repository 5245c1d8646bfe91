/*
 * Receives the adapter position of a tapped coupon image from CouponListAdapter.
 */
package com.example.gutscheineapp

interface CouponCallback {

    fun onItemClicked(position: Int)
}
