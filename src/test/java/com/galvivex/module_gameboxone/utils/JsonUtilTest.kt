/*
 * Checks JsonUtil.loadJsonFromAssets against an asset the framework ships: the whole text comes
 * back, equal to the asset's bytes decoded as UTF-8, a missing file gives null, and a null name
 * throws NullPointerException.
 */
package com.galvivex.module_gameboxone.utils

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class JsonUtilTest {
    @Test
    fun assetTextIsReadWholeOrNullWhenMissing() {
        val app = RuntimeEnvironment.getApplication()
        val asset = "geoid_map/README.md" // the app ships no asset; the framework's
        val text = JsonUtil.loadJsonFromAssets(app, asset)!!
        assertTrue(text.isNotEmpty())
        assertEquals(app.assets.open(asset).readBytes().decodeToString(), text)
        assertNull(JsonUtil.loadJsonFromAssets(app, "missing.json"))
        assertThrows(NullPointerException::class.java) { JsonUtil.loadJsonFromAssets(app, null) }
    }
}
