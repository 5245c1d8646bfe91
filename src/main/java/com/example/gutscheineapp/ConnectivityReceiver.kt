/*
 * Broadcast receiver that only logs the action of each intent it receives, at error level, and
 * does nothing else.
 */
package com.example.gutscheineapp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

open class ConnectivityReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        Log.e(
            "ConnectivityReceiver",
            "connection reset => ${intent?.action}"
        )

    }
}
