/*
 * Computes a 16-bit CRC over bytes given as hex text. It processes bits least-significant first,
 * starts at 0xFFFF, applies no final XOR, and returns four uppercase hex digits with the low byte
 * first. The running value is a shared field, so the byte-level method is synchronized.
 */
package top.keepempty.sph.library

import android.annotation.SuppressLint
import java.util.Locale

/**
 * CRC校验算法
 */
@SuppressLint("DefaultLocale")
object CRC16 {
    /**
     * The running value, set back to 0xFFFF at the start of each calculation.
     */
    var CRC = 0xffff
    /**
     * A public var, so changing it alters every later result.
     */
    var POLYNOMIAL = 0x8408

    /**
     * 通过字符串的方式获取CRC校验码
     *
     * @param str 目标数据
     * @return CRC校验结果
     */
    fun getCRC(str: String): String {
        var data = str
        data = data.replace(" ", "")
        // Spaces are stripped first, so "01 02" reads as two bytes. Odd-length input yields "0000"
        // instead of an error.
        if (data.length % 2 == 1) return "0000"
        val num = data.length / 2
        val para = ByteArray(num)
        for (i in 0 until num) {
            // Each digit pair becomes one byte. A non-hex pair throws NumberFormatException, and
            // values from 0x80 to 0xFF wrap to negative bytes.
            val value = Integer.valueOf(data.substring(i * 2, (i + 1) * 2), 16)
            para[i] = value.toByte()
        }
        return getCRC(para)
    }

    /**
     * 通过Byte的方式获取CRC校验码
     *
     * @param bytes 目标数据
     * @return CRC校验结果
     */
    @Synchronized
    private fun getCRC(bytes: ByteArray): String {
        // The reset is needed because the field still holds the previous result.
        CRC = 0xffff
        for (value in bytes) {
            // Masking with 0xff undoes sign extension, so byte -1 contributes 0xFF.
            CRC = CRC xor (value.toInt() and 0xff)
            for (j in 0..7) {
                // When the bit about to be shifted out is 1, the polynomial is XORed in after the
                // shift.
                if (CRC and 0x0001 != 0) {
                    CRC = CRC shr 1
                    CRC = CRC xor POLYNOMIAL
                } else {
                    CRC = CRC shr 1
                }
            }
        }
        var s = Integer.toHexString(CRC).uppercase(Locale.getDefault())
        if (s.length != 4) {
            // Left-pads short results, so "A" becomes "000A".
            s = java.lang.StringBuffer("0000").replace(4 - s.length, 4, s).toString()
        }
        // Swaps the two bytes, so "1234" is returned as "3412".
        return s.substring(2, 4) + s.substring(0, 2)
    }
}
