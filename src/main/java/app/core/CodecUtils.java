package app.core;

public abstract class CodecUtils extends LocaleHelper {
    // Writes the lowest v2 bytes of v as hex characters, filling backwards from v1 + v2 * 2.
    public static final void writeHexBytes(long v, byte[] arr_b, int v1, int v2) {
        // Each table entry packs two chars, with the upper byte going to the earlier index. With
        // v1=0 and v2=2, bits 0-7 fill indexes 2-3 and bits 8-15 fill indexes 0-1.
        int v4 = v2 * 2 + v1;
        for(int v3 = 0; v3 < v2; ++v3) {
            int v5 = EncodeTable.BYTE_HEX_CHARS[((int)(v & 0xFF))];
            arr_b[v4 - 1] = (byte)v5;
            arr_b[v4 - 2] = (byte)(v5 >> 8);
            v >>= 8;
            v4 -= 2;
        }
    }

    /**
     * Throws IllegalArgumentException if the char at v is not a hyphen. An index outside s fails
     * in charAt first.
     */
    public static final void checkHyphenAt(int v, String s) {
        if(s.charAt(v) != '-') {
            throw new IllegalArgumentException(("Expected \'-\' (hyphen) at index " + v + ", but was \'" + s.charAt(v) + '\'').toString());
        }
    }
}
