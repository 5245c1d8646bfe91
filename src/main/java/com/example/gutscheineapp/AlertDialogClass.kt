/*
 * Shows a no-connection dialog that touches outside it cannot close; its button can also trigger
 * the activity's back navigation.
 */
package com.example.gutscheineapp

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AlertDialog

class AlertDialogClass {

    companion object{
        fun showAlertDialog(context: Context, isBackPress: Boolean)
        {
            val builder = AlertDialog.Builder(context)
            builder.setTitle("Gutschein App")
            builder.setMessage("No Internet connection!")
            // With isBackPress true, the context must be an Activity, or this cast throws.
            builder.setPositiveButton("ok"){dialogInterface, which ->
                if (isBackPress)
                {
                    (context as Activity).onBackPressed()
                }
            }
            val alertDialog: AlertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
        }
    }
}
