/*
 * Holds screen title strings, most paired with a page address. CouponDetailActivity compares its
 * title extra against these to pick an analytics event.
 */
package com.example.gutscheineapp

class Constant {

    companion object{
        const val RESTAURANTS = "Restaurants"

        const val RESTAURANTS_URL = "https://www.mcdonalds.de/restaurant-suche"

        const val PRODUKTE = "Produkte"

        const val PRODUKTE_URL = "https://www.mcdonalds.de/produkte/alle-produkte"

        const val QUALITAT = "Qualitat"

        const val QUALITAT_URL = "https://www.mcdonalds.com/de/de-de/ueber-uns/unsere-werte.html"

        const val GUTSCHEINE = "Gutscheine"
    }
}
