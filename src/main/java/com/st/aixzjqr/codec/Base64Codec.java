/*
 * Converts between byte arrays and standard Base64 text, which uses the alphabet A–Z, a–z, 0–9,
 * '+' and '/' and pads with '='. A static initializer fills two lookup tables before any method
 * runs: ENCODE_TABLE turns a 6-bit value into its char, and DECODE_TABLE turns an ASCII code back
 * into that value, or -1. encode packs each three bytes into four chars and pads a tail of one or
 * two bytes. decode strips whitespace, checks each char against DECODE_TABLE and unpacks groups of
 * four, treating only the last group as possibly padded. Both return null for null input, and
 * decode also returns null when the length or a checked char is wrong.
 */
package com.st.aixzjqr.codec;

public final class Base64Codec {
    private static final int ALPHABET_SIZE = 64;
    private static char PAD_CHAR = '=';
    private static final int BYTE_SIZE = 8;
    private static final int BITS_PER_GROUP = 24;
    private static final int GROUP_SIZE = 4;
    private static final int ASCII_LIMIT = 128;
    /**
     * Equals 16, the bit count left over when two bytes trail the last full 3-byte group; encode
     * compares its remainder against this value.
     */
    private static final int HEX_MASK_BITS = 16;
    private static final int BYTE_MIN = -128;

    /**
     * Indexed by ASCII code, so only chars below 128 may be looked up; entries outside the
     * alphabet hold -1.
     */
    private static byte[] DECODE_TABLE = new byte[128];
    private static char[] ENCODE_TABLE = new char[ALPHABET_SIZE];

    private static boolean isPadChar(char c) {
        return c == PAD_CHAR;
    }

    public static byte[] decode(String encoded) {
        if (encoded == null) {
            return null;
        }

        char[] chars = encoded.toCharArray();
        // The array is compacted in place, so from here on only the first charCount entries are
        // meaningful.
        int charCount = stripWhitespace(chars);

        // Unpadded text such as "TQ" has length 2 and is rejected here, so callers must supply the
        // '=' padding.
        if (charCount % GROUP_SIZE != 0) {
            return null;
        }

        int quadruplets = charCount / 4;
        if (quadruplets == 0) {
            // Empty or whitespace-only input yields an empty array, not null.
            return new byte[0];
        }

        // Sized as if every group were full; the padded branches below copy into a shorter array
        // instead.
        byte[] result = new byte[quadruplets * 3];
        int resultIdx = 0;
        // The loop below stops one group short, because only the final group may carry '=' (which
        // isValidBase64 rejects), so a pad anywhere earlier returns null.
        int charIdx = 0;

        // 处理前面的完整四元组
        for (int progress = 0; progress < quadruplets - 1; progress++) {
            char ch0 = chars[charIdx++];
            if (!isValidBase64(ch0)) return null;

            char ch1 = chars[charIdx++];
            if (!isValidBase64(ch1)) return null;

            char ch2 = chars[charIdx++];
            if (!isValidBase64(ch2)) return null;

            char ch3 = chars[charIdx++];
            if (!isValidBase64(ch3)) return null;

            byte val0 = DECODE_TABLE[ch0];
            byte val1 = DECODE_TABLE[ch1];
            byte val2 = DECODE_TABLE[ch2];
            byte val3 = DECODE_TABLE[ch3];

            // Four 6-bit values a,b,c,d give three bytes: a plus b's top 2 bits, b's low 4 plus
            // c's top 4, then c's low 2 plus d; the byte casts drop bits shifted past bit 7.
            result[resultIdx++] = (byte) ((val0 << 2) | (val1 >> 4));
            result[resultIdx++] = (byte) (((val1 & 0xf) << 4) | ((val2 >> 2) & 0xf));
            result[resultIdx++] = (byte) ((val2 << 6) | val3);
        }

        // 处理最后一个四元组（可能包含填充）
        char ch0 = chars[charIdx++];
        if (!isValidBase64(ch0)) return null;

        char ch1 = chars[charIdx++];
        if (!isValidBase64(ch1)) return null;

        byte val0 = DECODE_TABLE[ch0];
        byte val1 = DECODE_TABLE[ch1];

        char ch2 = chars[charIdx++];
        char ch3 = chars[charIdx++];

        // Reached when either of the last two chars is outside the alphabet, which is how '='
        // shows up.
        if (!isValidBase64(ch2) || !isValidBase64(ch3)) {
            if (isPadChar(ch2) && isPadChar(ch3)) {
                // 两个填充字符
                if ((val1 & 0xf) != 0) {
                    return null;
                }
                // resultIdx already equals (quadruplets - 1) * 3 here, so the extra byte lands
                // just after the copied ones.
                byte[] output = new byte[(quadruplets - 1) * 3 + 1];
                System.arraycopy(result, 0, output, 0, (quadruplets - 1) * 3);
                output[resultIdx] = (byte) ((val0 << 2) | (val1 >> 4));
                return output;
            } else if (!isPadChar(ch2) && isPadChar(ch3)) {
                byte val2 = DECODE_TABLE[ch2];
                if ((val2 & 0x3) != 0) {
                    return null;
                }
                byte[] output = new byte[(quadruplets - 1) * 3 + 2];
                System.arraycopy(result, 0, output, 0, (quadruplets - 1) * 3);
                output[resultIdx] = (byte) ((val0 << 2) | (val1 >> 4));
                output[resultIdx + 1] = (byte) (((val2 >> 2) & 0xf) | ((val1 & 0xf) << 4));
                return output;
            }
            // Any other mix, such as '=' in the third slot only, is rejected.
            return null;
        }

        byte val2 = DECODE_TABLE[ch2];
        byte val3 = DECODE_TABLE[ch3];

        result[resultIdx++] = (byte) ((val0 << 2) | (val1 >> 4));
        result[resultIdx++] = (byte) (((val1 & 0xf) << 4) | ((val2 >> 2) & 0xf));
        result[resultIdx++] = (byte) (val3 | (val2 << 6));

        return result;
    }

    /**
     * 去除Base64字符数组中的空白字符
     * @param data 待处理的字符数组
     * @return 去除空白字符后的有效字符数
     */
    private static int stripWhitespace(char[] data) {
        if (data == null) {
            return 0;
        }

        // Non-whitespace chars slide left over the gaps; entries past the returned count keep
        // stale content.
        int writeIdx = 0;
        for (int readIdx = 0; readIdx < data.length; readIdx++) {
            if (!isWhitespace(data[readIdx])) {
                data[writeIdx++] = data[readIdx];
            }
        }
        return writeIdx;
    }

    /**
     * 验证字符是否有效的Base64字符
     * @param c 待验证的字符
     * @return 是否为有效的Base64字符
     */
    private static boolean isValidBase64(char c) {
        // The c < 128 test comes first so that non-ASCII chars never index past the 128-entry
        // table.
        return c < 128 && DECODE_TABLE[c] != -1;
    }

    /**
     * 将字节数组编码为Base64字符串
     * @param raw 原始字节数组
     * @return Base64编码后的字符串
     */
    public static String encode(byte[] raw) {
        if (raw == null) {
            return null;
        }

        // A length of zero returns "" rather than a padded group.
        int bitCount = raw.length * BYTE_SIZE;
        if (bitCount == 0) {
            return "";
        }

        // bitCount is a multiple of 8, so remainder is 0, 8 or 16; for 5 bytes, 40 bits give
        // groupCount 1, remainder 16 and 8 output chars.
        int remainder = bitCount % BITS_PER_GROUP;
        int groupCount = bitCount / BITS_PER_GROUP;
        int totalGroups = (remainder != 0) ? groupCount + 1 : groupCount;
        char[] encoded = new char[totalGroups * GROUP_SIZE];

        int readIdx = 0;
        int writeIdx = 0;

        for (int group = 0; group < groupCount; group++) {
            byte byte0 = raw[readIdx++];
            byte byte1 = raw[readIdx++];
            byte byte2 = raw[readIdx++];

            // 提取并处理各部分位
            byte lowerNibble1 = (byte) (byte1 & 0xf);
            byte lowerBits0 = (byte) (byte0 & 0x3);

            // Java bytes are signed, so a negative byte shifts in ones; XOR clears them to mimic
            // an unsigned shift. For -128, -128>>2 is -32, XOR 0xc0 then cast gives 32, as for
            // 0x80>>2.
            byte upperBits0 = (byte0 & ~0x7f) == 0 ? (byte) (byte0 >> 2) : (byte) ((byte0 >> 2) ^ 0xc0);
            byte upperBits1 = (byte1 & ~0x7f) == 0 ? (byte) (byte1 >> 4) : (byte) ((byte1 >> 4) ^ 0xf0);
            byte upperBits2 = (byte2 & ~0x7f) == 0 ? (byte) (byte2 >> 6) : (byte) ((byte2 >> 6) ^ 0xfc);

            // For "Man" (77, 97, 110) the indices are 19, 22, 5 and 46, giving "TWFu".
            encoded[writeIdx++] = ENCODE_TABLE[upperBits0];
            encoded[writeIdx++] = ENCODE_TABLE[(lowerBits0 << 4) | upperBits1];
            encoded[writeIdx++] = ENCODE_TABLE[(lowerNibble1 << 2) | upperBits2];
            encoded[writeIdx++] = ENCODE_TABLE[byte2 & 0x3f];
        }

        // 处理末尾的填充
        if (remainder == BYTE_SIZE) {
            byte byte0 = raw[readIdx];
            byte lowerBit = (byte) (byte0 & 0x3);
            byte highPart = (byte0 & ~0x7f) == 0 ? (byte) (byte0 >> 2) : (byte) ((byte0 >> 2) ^ 0xc0);

            encoded[writeIdx++] = ENCODE_TABLE[highPart];
            encoded[writeIdx++] = ENCODE_TABLE[lowerBit << 4];
            encoded[writeIdx++] = PAD_CHAR;
            encoded[writeIdx++] = PAD_CHAR;
        } else if (remainder == HEX_MASK_BITS) {
            byte byte0 = raw[readIdx++];
            byte byte1 = raw[readIdx];

            byte lowerNibble1 = (byte) (byte1 & 0xf);
            byte lowerBit0 = (byte) (byte0 & 0x3);

            byte upperBits0 = (byte0 & ~0x7f) == 0 ? (byte) (byte0 >> 2) : (byte) ((byte0 >> 2) ^ 0xc0);
            byte upperBits1 = (byte1 & ~0x7f) == 0 ? (byte) (byte1 >> 4) : (byte) ((byte1 >> 4) ^ 0xf0);

            encoded[writeIdx++] = ENCODE_TABLE[upperBits0];
            encoded[writeIdx++] = ENCODE_TABLE[(lowerBit0 << 4) | upperBits1];
            encoded[writeIdx++] = ENCODE_TABLE[lowerNibble1 << 2];
            encoded[writeIdx++] = PAD_CHAR;
        }

        return new String(encoded);
    }

    /**
     * 判断字符是否为空白字符
     * @param c 待检查的字符
     * @return 是否为空白字符
     */
    private static boolean isWhitespace(char c) {
        // Only space, CR, LF and tab count; other control chars reach isValidBase64 and fail
        // decoding.
        return (c == 0x20) || (c == 0xd) || (c == 0xa) || (c == 0x9);
    }

    static {
        // 初始化Base64解码表
        for (int idx = 0; idx < 128; idx++) {
            DECODE_TABLE[idx] = -1;
        }
        // Codes 'A'–'Z' map to 0–25, 'a'–'z' to 26–51, '0'–'9' to 52–61, '+' to 62 and '/' to 63;
        // every other code, '=' included, stays -1.
        for (int idx = 'Z'; idx >= 'A'; idx--) {
            DECODE_TABLE[idx] = (byte) (idx - 'A');
        }
        for (int idx = 'z'; idx >= 'a'; idx--) {
            DECODE_TABLE[idx] = (byte) (idx - 'a' + 26);
        }
        for (int idx = '9'; idx >= '0'; idx--) {
            DECODE_TABLE[idx] = (byte) (idx - '0' + 52);
        }
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        // 初始化Base64编码表
        for (int idx = 0; idx <= 25; idx++) {
            ENCODE_TABLE[idx] = (char) ('A' + idx);
        }
        for (int idx = 26, offset = 0; idx <= 51; idx++, offset++) {
            ENCODE_TABLE[idx] = (char) ('a' + offset);
        }
        for (int idx = 52, offset = 0; idx <= 61; idx++, offset++) {
            ENCODE_TABLE[idx] = (char) ('0' + offset);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }
}
