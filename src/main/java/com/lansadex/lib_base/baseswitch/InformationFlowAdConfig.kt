/*
 * Process-wide mutable ad settings: height starts at 0, interval at 4.
 */
package com.lansadex.lib_base.baseswitch

object InformationFlowAdConfig {
    var adHeight = 0f
    var adDisplayInterval: Int = 4
}
