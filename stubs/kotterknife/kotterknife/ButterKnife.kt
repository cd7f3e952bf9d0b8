// A stand-in for kotterknife (Jake Wharton's Kotlin view binder, not published on Maven), written
// from its callers: the Fragment bindView used by the app, for androidx. The view is looked up in
// the fragment's view on first access and kept.
package kotterknife

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> =
    Lazy { t: Fragment, desc -> t.requireView().findViewById<V>(id) ?: viewNotFound(id, desc) }

private fun viewNotFound(id: Int, desc: KProperty<*>): Nothing =
    throw IllegalStateException("View ID $id for '${desc.name}' not found.")

private class Lazy<T, V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
    private object EMPTY

    private var value: Any? = EMPTY

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value == EMPTY) {
            value = initializer(thisRef, property)
        }
        @Suppress("UNCHECKED_CAST")
        return value as V
    }
}
