/*
 * Forwards debug messages to LogMessageAction and errors to RecordExceptionAction, each run
 * through runSafely; the verbose and wtf callbacks ignore their lambdas, so those are never
 * evaluated.
 */
package app.di.activity

import app.cert.ui.LogMessageAction
import app.cert.ui.RecordExceptionAction
import app.base.flows.passv2.overview.actions.runSafely
import app.base.logging.ErrorHandler

class ErrorReportingTree(
	private val owner: BaseAppInitializer
) : ErrorHandler {

	override fun verbose(function: () -> String) {
	}

	override fun debug(message: () -> String) {
		LogMessageAction(message())
			.runSafely()
	}

	override fun error(throwable: () -> Throwable) {
		RecordExceptionAction(throwable())
			.runSafely()
	}

	override fun wtf(function: () -> Throwable) {
	}
}
