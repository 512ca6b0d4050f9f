/*
 * Shows an entry screen whose one button starts IdiomSolitaireActivity, giving BaseFragment a
 * plain BaseViewModel and a freshly inflated view binding.
 */
package com.galvivex.module_idiom_solitaire.fragment

import android.content.Intent
import com.galvivex.module_idiom_solitaire.activity.IdiomSolitaireActivity
import com.galvivex.module_idiom_solitaire.databinding.FragmentIdiomSolitaireBinding
import com.lansadex.lib_base.viewmodel.BaseFragment
import com.lansadex.lib_base.viewmodel.BaseViewModel

class IdiomSolitaireFragment : BaseFragment<BaseViewModel, FragmentIdiomSolitaireBinding>() {

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): FragmentIdiomSolitaireBinding {
        return FragmentIdiomSolitaireBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // requireActivity throws if the fragment is detached, so this click must only fire while
        // it is attached.
        binding.ivBegin.setOnClickListener {
            startActivity(Intent(requireActivity(), IdiomSolitaireActivity::class.java))
        }
    }
}
