/*
 * Converts bytes to lowercase hexadecimal text, two characters per byte with the high nibble
 * first. The whole-array overload rejects null and hands the full range to the range overload,
 * which checks bounds and then fills a char array of exactly length * 2.
 */
package com.bytedance.sdk.openadsdk.api.plugin.b;

public class HexUtil {
    private static final char[] HEX_DIGITS = new char[] {'0', '1', '2', '3',
            '4', '5', '6', '7',
            '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'};

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        return toHex(bytes, 0, bytes.length);
    }

    public static String toHex(byte[] bytes, int offset, int length) {
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        if (offset < 0 || offset + length > bytes.length) {
            throw new IndexOutOfBoundsException();
        }
        char[] chars = new char[length * 2];
        int pos = 0;
        for (int index = 0; index < length; index++) {
            byte value = bytes[index + offset];
            // Masking with 255 removes sign extension before the shift: byte -1 becomes 255, which
            // shifts to 15, so it prints as "ff".
            chars[pos++] = HEX_DIGITS[(value & 255) >> 4];
            chars[pos++] = HEX_DIGITS[value & 15];
        }
        return new String(chars, 0, pos);
    }
}
