/*
 * The getter reads the system property on each access, so a property set later still changes the
 * address.
 */
package com.lansadex.lib_base.baseswitch

object SwitchNetConstants {
    // 开关配置服务地址，可用系统属性 switch.config.url 指定
    val BASE_SWITCH_KEY_URL: String get() = System.getProperty("switch.config.url", "https://config.example/")
}
