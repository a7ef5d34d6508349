/*
 * Normalizes shorthand float arrays into four values, expands four values into an eight-entry pair
 * array, and bubble-sorts arrays or mutable lists in place. The sort swaps neighbours whenever a
 * caller-supplied predicate says so. The four-value output of formatStyleFloatArray has the exact
 * size that formatRadiiFloatArray reads from.
 */
package com.selberen.library_common.util

class AlgorithmUtil {

    companion object {

        @JvmStatic
        fun formatStyleFloatArray(array: FloatArray): FloatArray {
            if (array.size == 4) {
                // The same instance is returned, not a copy, so later writes to the result also
                // change the caller's array.
                return array
            }

            val floatArray = FloatArray(4)
            if (array.size == 1) {
                for (i in 0 until 4) {
                    floatArray[i] = array[0]
                }
            } else if (array.size == 2) {
                floatArray[0] = array[0]
                floatArray[2] = array[0]

                floatArray[1] = array[1]
                floatArray[3] = array[1]
            } else {
                for (i in 0 until 4) {
                    floatArray[i] = array[0]
                }
            }

            return floatArray
        }

        @JvmStatic
        fun formatRadiiFloatArray(r: FloatArray): FloatArray {
            val floatArray = FloatArray(8)
            for (i in 0 until 4) {
                floatArray[i * 2] = r[i]
                floatArray[i * 2 + 1] = r[i]
            }
            return floatArray
        }

        /**
         * 冒泡排序
         */
        @JvmStatic
        fun <T> bubbleSort(arr: Array<T>, block: (leftNum: T, rightNum: T) -> Boolean) {
            val length = arr.size
            for (i in 0 until length - 1) {
                var exchange = false
                // Each pass moves one element to its final place at the end, which is why the
                // inner bound shrinks by i.
                for (j in 0 until length - i - 1) {
                    // A true result means the pair is out of order and is swapped, so a predicate
                    // of a > b sorts ascending.
                    if (block(arr[j], arr[j + 1])) {
                        val temp = arr[j]
                        arr[j] = arr[j + 1]
                        arr[j + 1] = temp
                        exchange = true
                    }
                }
                // A pass with no swaps means the rest is already sorted, so sorted input costs a
                // single pass.
                if (!exchange) {
                    break
                }
            }
        }

        /**
         * 冒泡排序
         */
        @JvmStatic
        fun <T> bubbleSort(arr: MutableList<T>, block: (leftNum: T, rightNum: T) -> Boolean) {
            val length = arr.size
            for (i in 0 until length - 1) {
                var exchange = false
                // This mirrors the array version and writes through set, so the list must allow
                // element replacement.
                for (j in 0 until length - i - 1) {
                    if (block(arr[j], arr[j + 1])) {
                        val temp = arr[j]
                        arr[j] = arr[j + 1]
                        arr[j + 1] = temp
                        exchange = true
                    }
                }
                if (!exchange) {
                    break
                }
            }
        }
    }

}
