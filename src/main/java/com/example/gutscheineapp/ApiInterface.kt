/*
 * Declares the only HTTP call, GET gallery, relative to the base URL.
 */
package com.example.gutscheineapp

import retrofit2.Call
import retrofit2.http.GET

interface ApiInterface {

    @GET("gallery")
    fun getGallery(): Call<GalleryResponse>
}
