/*
 * Empty ViewModel subclass that serves as the required view-model type bound for both screen base
 * classes.
 */
package com.lansadex.lib_base.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
}
