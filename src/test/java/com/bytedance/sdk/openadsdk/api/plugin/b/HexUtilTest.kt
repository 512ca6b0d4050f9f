/*
 * Checks HexUtil.toHex. Bytes 0, 15, -81 and 127 give 000faf7f, so negative bytes use their
 * unsigned value (-81 is 0xaf). The offset-length form 2, 2 gives af7f.
 */
package com.bytedance.sdk.openadsdk.api.plugin.b

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class HexUtilTest {
    @Test
    fun bytesBecomeLowercaseHexPairsWithinTheRange() {
        val bytes = byteArrayOf(0, 15, -81, 127)
        assertEquals("000faf7f", HexUtil.toHex(bytes))
        assertEquals("af7f", HexUtil.toHex(bytes, 2, 2))
        assertThrows(NullPointerException::class.java) { HexUtil.toHex(null) }
        // Offset 3 with length 2 would need a fifth byte.
        assertThrows(IndexOutOfBoundsException::class.java) { HexUtil.toHex(bytes, 3, 2) }
        assertThrows(IndexOutOfBoundsException::class.java) { HexUtil.toHex(bytes, -1, 1) }
    }
}
