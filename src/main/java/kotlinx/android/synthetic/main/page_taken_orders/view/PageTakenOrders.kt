// Accessors for the views of layout page_taken_orders, as the Kotlin Android Extensions plugin
// (kotlinx.android.synthetic, which Maven can't run) would give them: looked up by id on each use.
package kotlinx.android.synthetic.main.page_taken_orders.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lannonex.tob.orders.R

val View.srlRefresh: SwipeRefreshLayout
    get() = findViewById(R.id.srlRefresh)

val View.rvOrderList: RecyclerView
    get() = findViewById(R.id.rvOrderList)

val View.layout_no_data: View
    get() = findViewById(R.id.layout_no_data)
