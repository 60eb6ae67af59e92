/*
 * Describes user-visible text as either a literal format string or an Android string resource id,
 * each with format arguments. It can be built without a Context, compared by value, and resolved
 * later. resolve turns either form into a String, and any argument that is itself a StringResource
 * is resolved first.
 */
package sk.it.utils

import android.content.Context
import androidx.annotation.StringRes
import java.io.Serializable

sealed class StringResource : Serializable {
    open class StringValueResource(
        val string: String?,
        vararg val params: Any
    ) : StringResource() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing runtime classes rather than using an is-check keeps an EmptyStringResource
            // from equalling a plain StringValueResource built with the same empty string.
            if (other == null || this::class.java != other::class.java) return false
            other as StringValueResource
            // Vararg params arrive as an array, so contentEquals and contentHashCode give the
            // value semantics that array equality would not.
            return string == other.string && params.contentEquals(other.params)
        }

        override fun hashCode(): Int {
            var result = string?.hashCode() ?: 0
            result = 31 * result + params.contentHashCode()
            return result
        }

        override fun toString(): String {
            return "StringValueResource(string=$string, params=${params.contentToString()})"
        }
    }

    class EmptyStringResource : StringValueResource("")

    fun resolve(context: Context?): String? = when (this) {
        is StringIdResource -> context?.let { context ->
            val params = params.map { param ->
                if (param is StringResource) {
                    // A nested resource that resolves to null becomes an empty string rather than
                    // the text "null".
                    param.resolve(context) ?: ""
                } else {
                    param
                }
            }.toTypedArray()
            try {
                // With no arguments getString does no formatting, so a literal percent sign in the
                // resource text is kept as it is.
                if (params.isEmpty()) {
                    context.getString(messageResId)
                } else {
                    context.getString(messageResId, *params)
                }
            } catch (e: Exception) {
                // A missing resource id or a format that does not match its arguments gives null
                // instead of throwing.
                null
            }
        }

        is StringValueResource -> string?.let {
            try {
                // For example, Text("%d items", 3) gives "3 items", while Text("50%") cannot be
                // formatted and falls back to the raw string.
                String.format(it, *params)
            } catch (e: Exception) {
                it
            }
        }
    }

    class StringIdResource(
        @StringRes val messageResId: Int,
        vararg val params: Any
    ) : StringResource() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StringIdResource) return false

            if (messageResId != other.messageResId) return false
            if (!params.contentEquals(other.params)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = messageResId
            result = 31 * result + params.contentHashCode()
            return result
        }

        override fun toString(): String {
            return "StringIdResource(messageResId=$messageResId, params=${params.contentToString()})"
        }
    }

    companion object {
        /**
         * A plain text, the same as a StringValueResource.
         */
        fun Text(string: String?, vararg params: Any): StringResource = StringValueResource(string, *params)

        /**
         * A string resource, the same as a StringIdResource.
         */
        fun ResId(@StringRes messageResId: Int, vararg params: Any): StringResource = StringIdResource(messageResId, *params)
    }
}
