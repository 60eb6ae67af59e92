// Stand-in for dev.b3nedikt.reword (not on Maven Central): a ViewPump interceptor that keeps, for each
// inflated view, the resource ids of its attributes ("android:x" for the android namespace, "app:x" for
// the app's, "x" without one) and applies the registered ViewTransformers to it.
package dev.b3nedikt.reword

import dev.b3nedikt.viewpump.InflateResult
import dev.b3nedikt.viewpump.Interceptor

object RewordInterceptor : Interceptor {

    private const val ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android"

    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val result = chain.proceed(chain.request())
        val view = result.view
        val attrs = result.attrs
        if (view != null && attrs != null) {
            val ids = mutableMapOf<String, Int>()
            for (i in 0 until attrs.attributeCount) {
                val resId = attrs.getAttributeResourceValue(i, 0)
                if (resId != 0) {
                    val name = attrs.getAttributeName(i)
                    val namespace = attrs.getAttributeNamespace(i)
                    val key = when {
                        namespace.isNullOrEmpty() -> name
                        namespace == ANDROID_NAMESPACE -> "android:$name"
                        else -> "app:$name"
                    }
                    ids[key] = resId
                }
            }
            if (ids.isNotEmpty()) {
                Reword.setAttributes(view, ids)
                Reword.reword(view)
            }
        }
        return result
    }
}
