// Stand-in for dev.b3nedikt.restring (not on Maven Central): a context whose resources are RestringResources.
package dev.b3nedikt.restring.internal

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import dev.b3nedikt.restring.StringRepository
import java.util.Locale

class RestringContextWrapper(
    base: Context,
    stringRepository: StringRepository,
    localeProvider: (() -> Locale)?,
) : ContextWrapper(base) {

    private val restringResources = RestringResources(base.resources, stringRepository, localeProvider)

    override fun getResources(): Resources = restringResources
}
