// Accessors for the views of layout fragment_rabbit_service_content, as the Kotlin Android Extensions plugin
// (kotlinx.android.synthetic, which Maven can't run) would give them: looked up by id on each use.
package kotlinx.android.synthetic.main.fragment_rabbit_service_content

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.tob.join.R

val Fragment.rvServiceScope: RecyclerView
    get() = requireView().findViewById(R.id.rvServiceScope)

val Fragment.btNextStep: View
    get() = requireView().findViewById(R.id.btNextStep)
