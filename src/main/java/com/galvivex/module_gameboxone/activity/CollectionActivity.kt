/*
 * Shows the saved collection entries in a RecyclerView, reusing TypeDetailAdapter in collection
 * mode. initView wires the back button and then calls initAdapter. initAdapter reads every entry
 * off the main thread, then returns to the main thread to configure and attach the adapter. The
 * no-content view is hidden only when entries exist, and a delete listener shows it again once the
 * adapter's data runs out.
 */
package com.galvivex.module_gameboxone.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.galvivex.module_gameboxone.adapter.TypeDetailAdapter
import com.galvivex.module_gameboxone.databinding.ActivityCollectionBinding
import com.galvivex.module_gameboxone.listenner.IDeleteCollectionListener
import com.galvivex.module_gameboxone.room.DataUtil
import com.lansadex.lib_base.viewmodel.BaseActivity
import com.lansadex.lib_base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CollectionActivity : BaseActivity<BaseViewModel, ActivityCollectionBinding>() {
    private val typeDetailAdapter: TypeDetailAdapter by lazy { TypeDetailAdapter(this, "collection") }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityCollectionBinding {
        return ActivityCollectionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        initAdapter()
    }

    private fun initAdapter() {
        // The database query runs on Dispatchers.IO inside lifecycleScope, so it is cancelled if
        // the activity is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            val list = DataUtil.queryAllCollection()
            // View changes and adapter setup must happen on the main thread, so the result is
            // handed back here.
            withContext(Dispatchers.Main) {
                // With an empty result the adapter is never attached and the no-content view keeps
                // its state from the layout.
                if (list.isNotEmpty()) {
                    binding.llNoContent.visibility = View.GONE
                    typeDetailAdapter.setIDeleteCollectionListener(object : IDeleteCollectionListener {
                        override fun deleteCollection() {
                            // Checks the adapter's remaining data after each deletion; once it
                            // reaches zero, the empty view is shown again.
                            if (typeDetailAdapter.data.size == 0) {
                                binding.llNoContent.visibility = View.VISIBLE
                            }
                        }
                    })
                    typeDetailAdapter.setIsCollectionAdapter(true)
                    typeDetailAdapter.setIsHomeAdapter(false)
                    // Wraps the result in a new ArrayList so the adapter gets its own mutable list
                    // to remove deleted items from.
                    typeDetailAdapter.setNewData(ArrayList(list))
                    binding.rvCollection.adapter = typeDetailAdapter
                }
            }
        }

    }
}
