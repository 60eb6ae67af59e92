/*
 * A LanguageResolver that turns a list of language codes into a Locale chosen by the user. It
 * switches to the main thread and suspends until the dialog resumes it.
 */
package app.feature.flows.data.language

import androidx.appcompat.app.AlertDialog
import app.core.common.service.locale.LocaleManager
import app.lifecycle.ActivityTracker
import app.ui.language.LanguageResolver
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import sk.it.utils.StringResource

/**
 * Shows the languages in a single-choice dialog on the current activity. Picking one and
 * confirming resumes with its locale; dismissing, or having no activity, resumes with null.
 */
class LanguageResolverImpl(
    private val activityTracker: ActivityTracker,
    private val localeManager: LocaleManager
) : LanguageResolver {

    override suspend fun resolveLocale(
        item: List<String>,
        title: StringResource,
        subtitle: StringResource
    ): Locale? = withContext(Dispatchers.Main) {
        // With no tracked activity there is nowhere to show the dialog, so the method returns null
        // immediately.
        val activity = activityTracker.getCurrentActivity() ?: return@withContext null
        val current = localeManager.currentLanguage()
        // If the current language is not in item, this is -1, so no row starts checked. Confirming
        // without a tap then gives getOrNull(-1), which is null.
        var selected = item.indexOf(current)
        suspendCancellableCoroutine { continuation ->
            val dialog = AlertDialog.Builder(activity)
                .setTitle(title.resolve(activity))
                .setSingleChoiceItems(item.map { localeManager.displayName(it) }.toTypedArray(), selected) { _, which ->
                    selected = which
                }
                .setPositiveButton(subtitle.resolve(activity)) { _, _ ->
                    if (continuation.isActive) {
                        // A code such as "en" becomes Locale("en").
                        continuation.resume(item.getOrNull(selected)?.let { Locale(it) })
                    }
                }
                .setOnDismissListener {
                    // The isActive check prevents a second resume. Confirming also dismisses the
                    // dialog, and this listener fires after the positive button has already
                    // resumed.
                    if (continuation.isActive) continuation.resume(null)
                }
                .create()
            // If the caller is cancelled, the dialog closes. Its dismiss listener then sees an
            // inactive continuation and does nothing.
            continuation.invokeOnCancellation { dialog.dismiss() }
            dialog.show()
        }
    }
}
