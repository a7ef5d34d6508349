/*
 * Formats numbers and strings for display: it trims float zeros, rounds to a decimal pattern,
 * masks the middle of phone numbers and logs random strings drawn from a fixed character set, all
 * through static methods that keep no state.
 */
package com.selberen.library_common.util

import java.math.BigDecimal
import java.security.SecureRandom
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class StringUtil {
    companion object {
        /**
         * Delete the zero number after float to integer part
         * @param f
         * @return
         */
        @JvmStatic
        fun formatFloatString(f: Float): String {
            // Strips trailing '0' characters one at a time, then a dangling '.', from
            // Float.toString. For example, 2.50f gives "2.5"; 3.0f goes "3.0", "3.", "3"; and
            // 10.0f stops at "10", because the '.' ends the stripping before the integer's own
            // zero.
            var numberString = f.toString()
            while (numberString.length > 1) {
                if (numberString.endsWith("0")) {
                    numberString = numberString.substring(0, numberString.length - 1)
                } else {
                    if (numberString.endsWith(".")) {
                        numberString = numberString.substring(0, numberString.length - 1)
                    }
                    break
                }
            }
            return numberString
        }

        /**
         * 去除精度
         * @param num
         * @return
         */
        @JvmStatic
        fun float2PlainString(num: Float): String {
            // Widens to Double and takes the defaults: pattern "0.00" with no truncation.
            return float2PlainString(num.toDouble())
        }

        @JvmStatic
        fun float2PlainString(num: Double, format: String = "0.00", isErasePercentile: Boolean = false): String {
            // Zero returns "0" at once and skips the formatting.
            if (num == 0.0) {
                return "0";
            }

            // With isErasePercentile, values of at least 0.1 are cut, not rounded, to one decimal:
            // 2.57 becomes 25.7, then 25, then 2.5. Smaller and negative values pass through
            // unchanged.
            val formatNum: Double = if (isErasePercentile && num >= 0.1f) {
                ((num * 10).toInt() / 10.0f).toDouble();
            } else {
                num;
            }

            // The pattern "#" + "0.00" keeps two decimals, and stripTrailingZeros then drops
            // zeros: 2.50 gives "2.5", and 3.00 gives "3". The root locale's symbols give the dot
            // that BigDecimal reads, whatever the device's locale.
            val decimalFormat = DecimalFormat("#" + format, DecimalFormatSymbols(Locale.ROOT));

            return BigDecimal(decimalFormat.format(formatNum)).stripTrailingZeros().toPlainString();
        }

        @JvmStatic
        fun hidePhoneMiddleNumber(phone: String): String {
            // Strings shorter than 11 characters come back as they are. Longer ones keep the first
            // 3 characters and everything from index 7 on, so "12345678901" gives "123****8901".
            if (phone.length < 11) return phone;

            val phoneFront = phone.substring(0, 3)
            val phoneBack = phone.substring(7, phone.length)
            return "$phoneFront****$phoneBack"
        }

        /**
         * 根据字符数组随机生成字符串
         */
        @JvmStatic
        fun printAliboRandomStringByCharArray() {
            val AlphaNumericString =
                "\u0621\u064a\u0647\u0648\u0627\u0646\u0644\u0645\u0643\u0641\u0642\u0644\u063a\u0639\u0638\u0637\u0635\u0634\u0633\u0632\u0636\u0631\u0630\u0631\u062e\u062f\u062c\u062b\u062a\u0628\u0627\u062d"
            val random = SecureRandom()
            val list = mutableListOf<String>()
            // Makes 1000 attempts, each a string of length 1 to 15 drawn from the fixed set.
            // Duplicates are skipped, so fewer than 1000 strings may be logged.
            for (i in 0..999) {
                var randomLength = random.nextInt(15) + 1;
                val sb = StringBuilder()
                for (j in 0 until randomLength) {
                    sb.append(AlphaNumericString[random.nextInt(AlphaNumericString.length)])
                }
                var randomName = sb.toString();

                if (!list.contains(randomName)) {
                    list.add(randomName);
                    log("printRandomStringByCharArray", randomName + "\n")
                }
            }
        }
    }
}
