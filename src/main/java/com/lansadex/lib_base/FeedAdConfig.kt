/*
 * Process-wide mutable feed-ad settings: height starts at 0, interval at 10.
 */
package com.lansadex.lib_base

object FeedAdConfig {
    var adHeight = 0f
    var adDisplayInterval = 10
}
