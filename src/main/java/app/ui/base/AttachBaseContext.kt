package app.ui.base

import android.content.Context
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.restring.internal.RestringContextWrapper
import dev.b3nedikt.restring.internal.RestringResources

// Wraps the base context with the string repository once one has been set.
object AttachBaseContext : Function1<Context, Context> {

	override fun invoke(baseContext: Context): Context {
		var tmpBaseContext: Context = baseContext
		val stringRepository = Restring.stringRepository
		// The context is returned unchanged when there is no string repository or its resources
		// already are RestringResources.
		if (
			stringRepository != null &&
			tmpBaseContext.resources !is RestringResources
		) {
			tmpBaseContext = RestringContextWrapper(tmpBaseContext, stringRepository, null)
		}
		return tmpBaseContext
	}
}
