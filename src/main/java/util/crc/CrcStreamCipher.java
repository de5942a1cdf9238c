/*
 * Keeps a three-word key state, seeded from a Zip4j password, that yields one keystream byte at a
 * time using a CRC lookup table. loadKey must run first to reset and seed the state. After that,
 * for each byte the caller takes nextByte and then passes the plain byte to updateState, so both
 * sides stay in step.
 */
package util.crc;

import net.lingala.zip4j.util.Zip4jUtil;

public final class CrcStreamCipher {

    public final int[] state = new int[3];
    public static final int[] crcTable = new int[256];

    static {
        // Fills crcTable for byte-at-a-time CRC updates: each entry is its index shifted right
        // eight times, with the constant XORed in whenever the low bit was 1.
        for (int i = 0; i < 256; i++) {
            int index = i;
            for (int j = 0; j < 8; j++) {
                if ((index & 1) == 1) {
                    index = (index >>> 1) ^ 0xEDB88320;
                } else {
                    index >>>= 1;
                }
            }
            crcTable[i] = index;
        }
    }

    public void loadKey(char[] key, boolean isRemoteKey) {
        state[0] = 0x12345678;
        state[1] = 0x23456789;
        state[2] = 0x34567890;
        byte[] keyBytes = Zip4jUtil.convertCharArrayToByteArray(key, isRemoteKey);
        for (byte b : keyBytes) {
            // Each password byte advances the state exactly as a plaintext byte would, so the same
            // password always yields the same starting state.
            updateState((byte) (b & 0xFF));
        }
    }

    public byte nextByte() {
        // OR-ing in 2 and multiplying by temp^1 mixes the low bits of state[2]; only bits 8 to 15
        // of the product survive the cast to byte.
        int temp = (state[2] | 2);
        return (byte) ((temp * (temp ^ 1)) >>> 8);
    }

    public void updateState(byte plainBlock) {
        state[0] = (state[0] >>> 8) ^ crcTable[((state[0] ^ plainBlock) & 0xFF)];
        state[1] = state[1] + (state[0] & 0xFF);
        state[1] = state[1] * 134775813 + 1;
        // The top byte of state[1] feeds the second CRC step and chains all three words together;
        // the order matters because state[1] must already include the new state[0].
        state[2] = (state[2] >>> 8) ^ crcTable[((state[2] ^ (byte) (state[1] >> 24)) & 0xFF)];
    }

}
