/*
 * Maps adapter positions onto data items with ad slots mixed in. A position whose 1-based index is
 * a multiple of interval+1 is an ad slot. Every other position subtracts the ads before it to find
 * its data index. adOn is read once at construction, so a later switch change applies only to a
 * new adapter, while interval is read on every call. Subclasses supply the item layout and bind
 * one item to its inflated view.
 */
package com.lansadex.lib_base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_ad_switch.AdSwitchManger
import com.lansadex.lib_base.baseswitch.InformationFlowAdConfig
import com.lansadex.lib_base.baseswitch.SwitchKeyUtils

/**
 * List adapter over data; with the ad switch on, an information-flow ad slot follows every
 * InformationFlowAdConfig.adDisplayInterval items.
 */
abstract class BaseAdAdapter<T>(val activity: FragmentActivity, val adTag: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var data: MutableList<T> = ArrayList()
    private val adOn = SwitchKeyUtils.getAdSwitch()
    private val interval get() = InformationFlowAdConfig.adDisplayInterval

    abstract fun getLayoutId(): Int

    abstract fun onBind(itemView: View, item: T)

    fun setNewData(list: List<T>) {
        data = list.toMutableList()
        notifyDataSetChanged()
    }

    // Ad slots before (and at) this adapter position: each group is interval items plus one slot.
    private fun adsUpTo(position: Int) = if (adOn) (position + 1) / (interval + 1) else 0

    /**
     * With interval 3 and 7 items: 7 + 7/3 = 9 positions, with ads at positions 3 and 7 (1-based 4
     * and 8).
     */
    override fun getItemCount() = data.size + if (adOn) data.size / interval else 0

    override fun getItemViewType(position: Int) =
        if (adOn && (position + 1) % (interval + 1) == 0) TYPE_AD else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (viewType == TYPE_AD) FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_AD) {
            val container = holder.itemView as FrameLayout
            container.removeAllViews()
            // adsUpTo counts this slot too, so minus one gives the slot's 0-based ordinal:
            // position 7 with interval 3 gives 8/4 − 1 = 1, the second flow id.
            AdSwitchManger.loadInformationFlowAd(activity, SwitchKeyUtils.getFlowId(adsUpTo(position) - 1), container)
        } else {
            // Position 5 with interval 3: 6/4 = 1 ad before it, so it shows data[4].
            onBind(holder.itemView, data[position - adsUpTo(position)])
        }
    }

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_AD = 1
    }
}
