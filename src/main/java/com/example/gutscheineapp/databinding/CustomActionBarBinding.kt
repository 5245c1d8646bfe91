/*
 * Holds the action bar's back image and title views, found by id under the given root, which on
 * the detail screen is the view with id custom.
 */
package com.example.gutscheineapp.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.example.gutscheineapp.R

// Binding of layout custom_action_bar, as the data-binding compiler generates it.
class CustomActionBarBinding(root: View) {
    val imageViewActionBar: ImageView = root.findViewById(R.id.imageViewActionBar)
    val textViewActionBar: TextView = root.findViewById(R.id.textViewActionBar)
}
