/*
 * Builds the home screen once the view model has fetched game data: a gallery banner, a list that
 * grows as the user scrolls, and four topic buttons. initView starts the request, and only its
 * success callback stores the result and then sets up the banner, the list and the buttons, in
 * that order. All three read lists and maps that the view model holds after the request. Every
 * click ends in startToTypeDetail, which turns the chosen list into JSON with Gson and opens
 * TypeDetailActivity with that list and a title.
 */
package com.galvivex.module_gameboxone.fragment

import android.content.Intent
import com.galvivex.module_gameboxone.activity.TypeDetailActivity
import com.galvivex.module_gameboxone.adapter.HomeBannerAdapter
import com.galvivex.module_gameboxone.adapter.TypeDetailAdapter
import com.galvivex.module_gameboxone.bean.GameBean
import com.galvivex.module_gameboxone.databinding.FragmentHomeGameboxBinding
import com.galvivex.module_gameboxone.listenner.IRequestHomeDataListener
import com.galvivex.module_gameboxone.model.HomeFragmentVM
import com.galvivex.module_gameboxone.utils.ListLoadMoreUtil
import com.lansadex.lib_base.viewmodel.BaseFragment
import com.google.gson.Gson

/**
 * 首页fragment
 */
class HomeFragment : BaseFragment<HomeFragmentVM, FragmentHomeGameboxBinding>() {
    /**
     * Set from the request result; the code shown only assigns it.
     */
    private var gameData: List<GameBean>? = null
    private lateinit var adapterData: List<GameBean>
    /**
     * Number of list items currently shown: it starts at 4 and each load-more call adds 4. Nothing
     * here ever resets it.
     */
    private var loadNumber = 4
    /**
     * Lazy, so requireActivity is only called on first use, which is inside the success callback
     * after the fragment is attached.
     */
    private val typeDetailAdapter: TypeDetailAdapter by lazy {
        TypeDetailAdapter(requireActivity(), "consult")
    }

    override fun createViewModel(): HomeFragmentVM {
        return HomeFragmentVM()
    }

    override fun createViewBinding(): FragmentHomeGameboxBinding {
        return FragmentHomeGameboxBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val activity = requireActivity()
        // All UI setup waits for onSuccess because the banner, list and buttons read data the view
        // model fills during this request; on failure none of them is built.
        model.getUrlData(activity, object : IRequestHomeDataListener {
            override fun onSuccess(list: List<GameBean>) {
                gameData = list
                initBanner()
                initAdapter()
                initBtn()
            }
            override fun onFail() {
            }
        })
    }

    /**
     * 滑动图片切换
     */
    private fun initBanner() {
        for (gameBean in model.gameTypes) {

        }
        binding.banner.addBannerLifecycleObserver(this)
        val adapter = HomeBannerAdapter(model.gameOneBeanTypes)
        // The clicked position indexes gameOneBeanTypes, and that item's id is both the key into
        // gameTypeBeans and the title sent on, so every banner id must have a map entry.
        adapter.setOnClickListener(HomeBannerAdapter.OnClickListener { position: Int ->
            val allConsultType = model.gameTypeBeans[model.gameOneBeanTypes[position].id]!!
            startToTypeDetail(allConsultType, model.gameOneBeanTypes[position].id)
        })
        binding.banner.setAdapter(adapter)
        binding.banner.setBannerGalleryEffect(120, 0, 0.8f)
    }

    /**
     * 默认展示原神
     */
    private fun initAdapter() {
        // The list always opens on the fixed "原神" category, so gameTypeBeans must contain that
        // key.
        adapterData = model.gameTypeBeans["原神"]!!
        // The first page is the first loadNumber (4) items, copied out of the subList view into a
        // new mutable list.
        typeDetailAdapter.setNewData(adapterData.subList(0, loadNumber).toMutableList())
        binding.rvGameConsult.adapter = typeDetailAdapter
        // Each loadMore call replaces the adapter data with a longer prefix of the same list
        // rather than appending to it.
        ListLoadMoreUtil.recyclerViewLoadMore(
            binding.rvGameConsult,
            object : ListLoadMoreUtil.IListViewLoadMore {
                override fun loadMore() {
                    loadNumber += 4
                    // Once loadNumber reaches size, the whole list is shown. For example, with
                    // size 10: first 4, then 8, then 12 ≥ 10 shows all 10.
                    if (loadNumber >= adapterData.size) {
                        typeDetailAdapter.setNewData(adapterData.toMutableList())
                    } else {
                        typeDetailAdapter.setNewData(adapterData.subList(0, loadNumber).toMutableList())
                    }
                }
            }
        )
    }

    /**
     * 统一管理专题点击事件
     */
    private fun initBtn() {
        // Each of the four topic images opens its own view-model list under a fixed title.
        binding.ivDayUpdate.setOnClickListener {
            startToTypeDetail(model.dayUpdateList, "每日更新")
        }
        binding.ivHot.setOnClickListener {
            startToTypeDetail(model.hotList, "热门专题")
        }
        binding.ivGood.setOnClickListener {
            startToTypeDetail(model.goodList, "精彩专题")
        }
        binding.ivCollection.setOnClickListener {
            startToTypeDetail(model.collectionList, "收藏专题")
        }

    }

    /**
     * 跳转方法抽取
     * @param dataList 当前专题的数据
     * @param typeName 专题名称
     */
    private fun startToTypeDetail(dataList: List<GameBean>, typeName: String) {
        // The list travels as a single JSON string extra, alongside the title, under the two key
        // constants from TypeDetailActivity.
        startActivity(
            Intent(requireContext(), TypeDetailActivity::class.java)
                .putExtra(TypeDetailActivity.LIST_DATA, Gson().toJson(dataList))
                .putExtra(TypeDetailActivity.TYPE_NAME, typeName)
        )    }

}
