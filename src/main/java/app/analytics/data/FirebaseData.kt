/*
 * Pairs an event name with its segmentation map converted into an Android Bundle, and compares
 * instances by that name and bundle.
 */
package app.analytics.data

import android.os.Bundle

class FirebaseData(val name: String, segmentation: Map<String, Any>) {

	val bundle: Bundle?

	init {
		this.bundle = when {
			// An empty map gives a null bundle rather than an empty one.
			segmentation.isNullOrEmpty() -> null
			else -> Bundle().apply {
				// Strings, floats, doubles and ints keep their type; any other value, such as a
				// Long 5, is stored as its text "5".
				segmentation.entries.forEach { param ->
					when (val value = param.value) {
						is String -> this.putString(param.key, value)
						is Float -> this.putFloat(param.key, value)
						is Double -> this.putDouble(param.key, value)
						is Int -> this.putInt(param.key, value)
						else -> this.putString(param.key, param.value.toString())
					}
				}
			}
		}
	}

	override fun hashCode(): Int {
		return name.hashCode().times(31).plus(bundle.hashCode())
	}

	override fun equals(other: Any?): Boolean = when {
		this !== other -> when {
			other is FirebaseData && name == other.name && bundle == other.bundle -> true
			else -> false
		}
		else -> true
	}

	override fun toString(): String {
		return "FirebaseData(name=$name, bundle=$bundle)"
	}
}
