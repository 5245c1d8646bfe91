/*
 * Application subclass that adds no behaviour to the platform default.
 */
package com.example.gutscheineapp

import android.app.Application

class ApplicationClass : Application()
