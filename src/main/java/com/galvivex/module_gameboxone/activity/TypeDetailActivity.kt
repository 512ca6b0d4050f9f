/*
 * Lists the GameBeans of one type, received as a JSON array under LIST_DATA, with the title taken
 * from TYPE_NAME. initView parses the list first and only then calls initAdapter, because dataList
 * is lateinit. Without LIST_DATA the RecyclerView never gets an adapter.
 */
package com.galvivex.module_gameboxone.activity

import com.galvivex.module_gameboxone.adapter.TypeDetailAdapter
import com.galvivex.module_gameboxone.bean.GameBean
import com.galvivex.module_gameboxone.databinding.ActivityTypeDetailBinding
import com.lansadex.lib_base.viewmodel.BaseActivity
import com.lansadex.lib_base.viewmodel.BaseViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TypeDetailActivity : BaseActivity<BaseViewModel, ActivityTypeDetailBinding>() {
    private val typeDetailAdapter: TypeDetailAdapter by lazy { TypeDetailAdapter(this@TypeDetailActivity, "type_detail") }
    private lateinit var dataList: List<GameBean>

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityTypeDetailBinding {
        return ActivityTypeDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        val typeName = intent.getStringExtra(TYPE_NAME)
        if (typeName != null) {
            binding.tvType.text = typeName
        }
        val listData = intent.getStringExtra(LIST_DATA)
        if (listData != null) {
            // The anonymous TypeToken subclass keeps the List<GameBean> element type, so Gson
            // builds GameBean objects rather than generic maps.
            dataList = Gson().fromJson(listData, object : TypeToken<List<GameBean>>() {}.type)
            initAdapter()
        }
    }

    private fun initAdapter() {
        // Sets non-home mode before the data and adapter are attached.
        typeDetailAdapter.setIsHomeAdapter(false)
        typeDetailAdapter.setNewData(dataList)
        binding.rv.adapter = typeDetailAdapter
    }

    companion object {
        /**
         * These are the Intent extra keys that callers must use when starting this activity.
         */
        const val TYPE_NAME: String = "type_name"
        const val LIST_DATA: String = "list_data"
    }
}
