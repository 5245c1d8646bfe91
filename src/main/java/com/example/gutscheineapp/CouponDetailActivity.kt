/*
 * Shows a web page in a WebView, taking the address and the action bar title from the launching
 * intent's extras. It logs an analytics event for two of the titles. MyWebViewClient keeps link
 * navigation in the same WebView, and the action bar image works as a back button.
 */
package com.example.gutscheineapp

import android.app.Activity
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.example.gutscheineapp.databinding.ActivityCouponDetailBinding
import com.google.firebase.analytics.FirebaseAnalytics

class CouponDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCouponDetailBinding
    private var urlLoad = ""
    private var actionBarName = ""
    val couponUrl = Constant
    val alertdialog = AlertDialogClass
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_detail)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Both reads use !!, so starting this activity with no extras at all throws, while a
        // missing key just gives an empty string.
        urlLoad = intent.extras!!.getString("url", "")
        actionBarName = intent.extras!!.getString("actionbar_name", "")

       // Only the Produkte and Qualitat titles log events, and any other title, Restaurants
       // included, logs nothing.
       if (actionBarName == Constant.PRODUKTE)
       {
           firebaseAnalytics.logEvent("Produkte", null)

       }else if (actionBarName == Constant.QUALITAT){

           firebaseAnalytics.logEvent("Qualitat", null)
       }
        // The client is set before loadUrl so that link taps on the first page already stay inside
        // this WebView.
        binding.webView.webViewClient =
            MyWebViewClient(this)
        binding.webView.loadUrl(urlLoad)
        binding.custom.textViewActionBar.text = actionBarName

        binding.custom.imageViewActionBar.setOnClickListener() {
            onBackPressed()
        }
    }

    class MyWebViewClient(private val activity: Activity): WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?,
                                              request: WebResourceRequest?): Boolean {
            // Returning true after loading the URL here keeps the navigation in this WebView
            // instead of handing it to another app. The String overload below does the same for
            // the older callback.
            val url = request?.url.toString()
            view?.loadUrl(url)
            return true
        }
        override fun shouldOverrideUrlLoading(view: WebView,
                                              url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        // Load errors are ignored
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        }

    }


}
