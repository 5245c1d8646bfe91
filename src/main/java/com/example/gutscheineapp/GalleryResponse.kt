/*
 * Gson-parsed gallery reply, where images is null if the field is missing.
 */
package com.example.gutscheineapp

data class GalleryResponse(
    val status : Boolean,
    val  images: MutableList<String>?)
