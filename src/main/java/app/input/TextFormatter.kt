/*
 * Adds thousands separators to a numeric string by first clearing any commas, then inserting a
 * comma three places left of the decimal point or the end.
 */
package app.input

object TextFormatter {

    // Inserts thousands separators into the integer part, up to two groups
    fun groupDigits(input: String): String {

        var str = input.replace(",", "")

        if (str.contains(".")) {
            val strArray = str.split(".")
            if (strArray[0].length > 3) {
                // For "1234567.89" the integer part has length 7, so index is 4, giving
                // "1234,567.89".
                val index = str.indexOf(".") - 3
                str = str.substring(0, index) + "," + str.substring(index)
            }
        } else  if (str.length > 3) {
            val index = str.length - 3
            str = str.substring(0, index) + "," + str.substring(index)
        }

        // A second pass splits at the first comma: "1234,567.89" becomes "1,234,567.89", but
        // "1234567890" ends as "1234,567,890".
        if (str.contains(",")) {
            val strArray = str.split(",")
            if (strArray[0].length > 3) {
                val index = str.indexOf(",") - 3
                str = str.substring(0, index) + "," + str.substring(index)
            }
        }

        return str
    }
}
