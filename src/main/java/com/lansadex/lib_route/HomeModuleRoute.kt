/*
 * Holds route path constants; HOME_PAGE resolves to "/home/route/HOME_PAGE".
 */
package com.lansadex.lib_route

object HomeModuleRoute {
    private const val PREFIX = "/home/route/"
    const val HOME_PAGE = PREFIX+"HOME_PAGE"
}
