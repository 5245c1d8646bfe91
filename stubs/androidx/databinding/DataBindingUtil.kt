// Stand-in for DataBindingUtil, which no registry serves: binds the layout with the class the
// data-binding compiler names after it.
package androidx.databinding

import android.app.Activity
import android.view.View
import android.view.ViewGroup

object DataBindingUtil {

    fun <T> setContentView(activity: Activity, layoutId: Int): T {
        activity.setContentView(layoutId)
        // Here activity_main yields ActivityMainBinding by name; the library asks a generated
        // mapper.
        val name = activity.resources.getResourceEntryName(layoutId).split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) }
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        @Suppress("UNCHECKED_CAST")
        return Class.forName("${activity.packageName}.databinding.${name}Binding").getConstructor(View::class.java).newInstance(root) as T
    }
}
