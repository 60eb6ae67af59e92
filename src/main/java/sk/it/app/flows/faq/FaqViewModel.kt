package sk.it.app.flows.faq

import android.content.Context
import app.faq.FaqViewState
import app.di.BaseViewModel
import sk.it.utils.StringResource

class FaqViewModel : BaseViewModel<FaqViewState>(FaqViewState(), false) {

    // Looks up a string resource by name; an empty string is rejected.
    fun resolveStringResource(context: Context, resName: String): StringResource {
        // getIdentifier returns 0 for an unknown name, and getString then throws
        // Resources.NotFoundException.
        val resId = context.resources.getIdentifier(resName, "string", context.packageName)
        if (context.getString(resId).isEmpty()) {
            throw IllegalArgumentException()
        }
        return StringResource.StringIdResource(resId)
    }
}
