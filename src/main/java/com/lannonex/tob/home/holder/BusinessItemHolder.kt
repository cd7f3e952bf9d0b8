/*
 * Binds one Business into a grid cell: Glide loads its image resource into the icon, the name is
 * shown, and the badge beside it is styled by membership. Members get the signed text color and a
 * red badge showing the task count only when that count is positive; non-members get the unsigned
 * color and a gray badge with the not-joined label.
 */
package com.lannonex.tob.home.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.home.R
import com.lannonex.tob.home.model.Business

class BusinessItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun fillData(data: Business) {
        // The image is loaded from a resource id rather than from a URL.
        Glide.with(itemView.context)
                .asDrawable()
                .load(data.imageResourceId)
                .into(itemView.findViewById<ImageView>(R.id.ivBusinessIcon))

        itemView.findViewById<TextView>(R.id.tvBusinessName).text = data.businessName
        Logger.i("BusinessItemHolder memberd=" + data.membered)
        if (data.membered) {
            itemView.findViewById<TextView>(R.id.tvBusinessName)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.text_bg_signed))
            if (data.taskCount > 0) {
                itemView.findViewById<TextView>(R.id.tvNeedOrderCount).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvNeedOrderCount)
                        .background = ContextCompat.getDrawable(itemView.context,R.drawable.bg_circle_red_text)
                itemView.findViewById<TextView>(R.id.tvNeedOrderCount)
                        .setTextColor(ContextCompat.getColor(itemView.context,android.R.color.white))
                itemView.findViewById<TextView>(R.id.tvNeedOrderCount).text = data.taskCount.toString()
            } else {
                // A count of zero or less hides the badge with INVISIBLE, which keeps its layout
                // space so the name does not shift.
                itemView.findViewById<TextView>(R.id.tvNeedOrderCount)
                        .visibility = View.INVISIBLE
            }
        } else {
            itemView.findViewById<TextView>(R.id.tvBusinessName)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.text_bg_unsigned))
            // Visibility is set again here because a recycled cell may have hidden the badge when
            // it last showed a member with no tasks.
            itemView.findViewById<TextView>(R.id.tvNeedOrderCount).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvNeedOrderCount)
                    .background = ContextCompat.getDrawable(itemView.context,R.drawable.bg_circle_gray_text)
            itemView.findViewById<TextView>(R.id.tvNeedOrderCount)
                    .setTextColor(ContextCompat.getColor(itemView.context,android.R.color.white))
            itemView.findViewById<TextView>(R.id.tvNeedOrderCount).text = itemView.context.getString(R.string.has_not_join)
        }
    }
}
