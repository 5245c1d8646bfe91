/*
 * Looks up the detail layout's views once by id, and wraps the included action bar in its own
 * binding.
 */
package com.example.gutscheineapp.databinding

import android.view.View
import android.webkit.WebView

import com.example.gutscheineapp.R

// Binding of layout activity_coupon_detail, as the data-binding compiler generates it.
class ActivityCouponDetailBinding(root: View) {
    val custom = CustomActionBarBinding(root.findViewById(R.id.custom))
    val webView: WebView = root.findViewById(R.id.webView)
}
