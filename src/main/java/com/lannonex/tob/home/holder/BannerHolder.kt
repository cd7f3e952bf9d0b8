/*
 * Shows banner items as an image carousel: the constructor gives the Banner widget a Glide-based
 * image loader once, and fillData maps each item to its image URL in list order, starts the
 * carousel and routes a tap to a detail screen that receives that item's detail URL.
 */
package com.lannonex.tob.home.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.tob.base.widget.Banner
import com.lannonex.tob.base.widget.listener.OnBannerListener
import com.lannonex.tob.home.GlideImageLoader
import com.lannonex.tob.home.R
import com.lannonex.tob.home.model.BannerItem

class BannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView), BaseHomeViewHolder<List<BannerItem>> {
    init {
        itemView.findViewById<Banner>(R.id.vpBanner).setImageLoader(GlideImageLoader())
    }

    override fun fillData(itemDatas: List<BannerItem>) {
        val imageUrlList = ArrayList<String>()
        itemDatas.forEach {
            imageUrlList.add(it.imageUrl)
        }
        itemView.findViewById<Banner>(R.id.vpBanner)
                .setImages(imageUrlList)
                .start()
        itemView.findViewById<Banner>(R.id.vpBanner).setOnBannerListener(
                object : OnBannerListener {
                    override fun OnBannerClick(position: Int) {
                        // The tapped position indexes itemDatas directly, so the order of URLs
                        // passed to setImages must match the order of items.
                        ARouter.getInstance().build("/detail/home").withString("detailUrl",
                                itemDatas[position].detailUrl).navigation()
                    }
                })
    }
}
