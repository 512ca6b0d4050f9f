/*
 * Declares a view model that adds nothing to BaseViewModel yet.
 */
package com.galvivex.module_idiom_solitaire.model

import com.lansadex.lib_base.viewmodel.BaseViewModel

class IdiomSolitaireVM : BaseViewModel()
