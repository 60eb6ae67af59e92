package app.ui.base

import android.content.Context

// Wraps the base context with the string repository once one has been set.
object AttachBaseContext : Function1<Context, Context> {

	override fun invoke(baseContext: Context): Context {
		var tmpBaseContext: Context = baseContext
		val stringRepository = c1.a.b.e.a_4
		// The context is returned unchanged when a_4 is null or its resources already have that
		// type.
		if (
			c1.a.b.e.a_4 != null &&
			tmpBaseContext.resources !is c1.a.b.g.e
		) {
			tmpBaseContext = c1.a.b.g.d(tmpBaseContext, c1.a.b.e.a_4, null)
		}
		return tmpBaseContext
	}
}
