/*
 * Binds GameBean rows into item_type_detail views for an ad-capable base list adapter. A tap on a
 * row opens ContentDetailActivity with the item passed as JSON, and a star button adds or removes
 * the item from the collection table through DataUtil. Two flags change the behaviour:
 * isHomeAdapter set to false recolours the text and divider white, and isCollectionAdapter set to
 * true keeps each item's own collection flag and removes uncollected items from the list. After
 * each star toggle the whole list is rebound, and the delete listener is notified only on
 * removals.
 */
package com.galvivex.module_gameboxone.adapter

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.galvivex.module_gameboxone.R
import com.galvivex.module_gameboxone.activity.ContentDetailActivity
import com.galvivex.module_gameboxone.bean.GameBean
import com.galvivex.module_gameboxone.databinding.ItemTypeDetailBinding
import com.galvivex.module_gameboxone.listenner.IDeleteCollectionListener
import com.galvivex.module_gameboxone.room.DataUtil
import com.lansadex.lib_base.adapter.BaseAdAdapter
import com.google.gson.Gson

class TypeDetailAdapter(activity: FragmentActivity, adTag: String) :
    BaseAdAdapter<GameBean>(activity, adTag) {

    /**
     * This defaults to true, so the white recolouring applies only after setIsHomeAdapter(false)
     * is called.
     */
    private var isHomeAdapter: Boolean = true
    private var isCollectionAdapter: Boolean = false
    private var iDeleteCollectionListener: IDeleteCollectionListener? = null


    fun setIsHomeAdapter(isHomeAdapter: Boolean) {
        this.isHomeAdapter = isHomeAdapter
    }

    fun setIsCollectionAdapter(isCollectionAdapter: Boolean) {
        this.isCollectionAdapter = isCollectionAdapter
    }

    fun setIDeleteCollectionListener(iDeleteCollectionListener: IDeleteCollectionListener) {
        this.iDeleteCollectionListener = iDeleteCollectionListener
    }

    override fun onBind(itemView: View, item: GameBean) {
        val binding = ItemTypeDetailBinding.bind(itemView)
        Glide.with(itemView.context).load(item.image).into(binding.ivImage)
        binding.tvContent.text = item.content
        binding.tvTime.text = item.time
        binding.tvRead.text = "${item.chakan}看过"
        if (!isHomeAdapter) {
            binding.tvContent.setTextColor(itemView.context.resources.getColor(R.color.white))
            binding.tvTime.setTextColor(itemView.context.resources.getColor(R.color.white))
            binding.tvRead.setTextColor(itemView.context.resources.getColor(R.color.white))
            binding.v.setBackgroundColor(itemView.context.resources.getColor(R.color.white))
        }
        itemView.setOnClickListener {
            itemView.context.startActivity(
                Intent(
                    itemView.context,
                    ContentDetailActivity::class.java
                ).putExtra(ContentDetailActivity.GAME_BEAN, Gson().toJson(item))
            )
        }
        val ivCollection = binding.ivCollection
        // This finds stored rows that match both id and image. The click lambda keeps this result,
        // so a later delete removes the row found at bind time.
        val list = DataUtil.queryHadCollection(item.id, item.image)
        // In the collection screen every item is already collected, so the stored flag is trusted.
        // Elsewhere the database decides, so an uncollect on another page clears the flag too.
        if (!isCollectionAdapter) {
            item.isCollection = list.isNotEmpty()
        }
        ivCollection.isSelected = item.isCollection
        ivCollection.setOnClickListener {
            // The star's selected state decides the action, and that state is the value of
            // isCollection set during this bind.
            if (ivCollection.isSelected) {
                item.isCollection = false
                // A selected star means the bind-time lookup found a row (the collection screen
                // lists only stored rows).
                DataUtil.deleteGameCollectionBean(list[0])
                Toast.makeText(itemView.context, "已取消收藏", Toast.LENGTH_SHORT).show()
                if (isCollectionAdapter) {
                    // data is the base adapter's backing list, so removing the item here makes the
                    // following notifyDataSetChanged drop its row from the collection screen.
                    data.remove(item)
                }
                iDeleteCollectionListener?.deleteCollection()
            } else {
                item.isCollection = true
                DataUtil.insertGameCollectionBean(item)
                Toast.makeText(itemView.context, "收藏成功", Toast.LENGTH_SHORT).show()
            }
            // Rebinding every row runs the database lookup again, so each star matches the table
            // after an insert or a delete.
            notifyDataSetChanged()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.item_type_detail
    }


}
