/*
 * The result of a PIN check: a stateless failure singleton, or a success that carries a char
 * array.
 */
package app.flows.pin

sealed class PinValidationResult {
    object PinCheckFailure : PinValidationResult()
    class PinCheckSuccess(val result: CharArray) : PinValidationResult() {

        /**
         * Arrays compare by identity, so equality and hashing here use the array contents instead.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PinCheckSuccess) return false

            if (!result.contentEquals(other.result)) return false

            return true
        }

        override fun hashCode(): Int {
            return result.contentHashCode()
        }

        /**
         * Interpolating a CharArray prints the array's identity string, not its characters.
         */
        override fun toString(): String {
            return "Success(result=$result)"
        }
    }
}
