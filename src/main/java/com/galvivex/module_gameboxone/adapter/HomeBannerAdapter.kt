/*
 * Supplies banner pages built from a list of GameBean items to the Banner library. Each page
 * inflates ItemBannerBinding, shows the item's id as text and shows one of four bundled images
 * chosen by position. Taps report the page position to a listener set through setOnClickListener.
 */
package com.galvivex.module_gameboxone.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvivex.module_gameboxone.R
import com.galvivex.module_gameboxone.bean.GameBean
import com.galvivex.module_gameboxone.databinding.ItemBannerBinding
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(mData: List<GameBean>) :
    BannerAdapter<GameBean, HomeBannerAdapter.BannerViewHolder>(mData) {

    private var onClickListener: OnClickListener? = null

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val binding = ItemBannerBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return BannerViewHolder(binding)
    }

    /**
     * The image depends only on position, so the pictures repeat every four pages; for example,
     * position 5 gives 5 % 4 = 1 and shows banner_s2.
     */
    override fun onBindView(holder: BannerViewHolder?, data: GameBean?, position: Int, size: Int) {
        holder?.binding?.run {
            tvType.text = data?.id
            // Cycle through the four banner images
            when (position % 4) {
                0 -> ivBannerItem.setImageResource(R.mipmap.banner_s1)
                1 -> ivBannerItem.setImageResource(R.mipmap.banner_s2)
                2 -> ivBannerItem.setImageResource(R.mipmap.banner_s3)
                3 -> ivBannerItem.setImageResource(R.mipmap.banner_s4)
            }
        }
        // The lambda reads onClickListener at tap time, not at bind time, so a listener set after
        // binding still works, and a tap does nothing while none is set.
        holder?.itemView?.setOnClickListener {
            onClickListener?.onClick(position)
        }
    }

    class BannerViewHolder(val binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root)

    fun interface OnClickListener {
        fun onClick(position: Int)
    }
}
