package app.di.activity

import app.cert.ui.LogMessageAction
import app.cert.ui.RecordExceptionAction
import app.flows.passv2.overview.runSafely
import app.logging.ErrorHandler

class ErrorReportingTree(
	private val owner: BaseAppInitializer
) : ErrorHandler {

	/**
	 * Verbose messages are dropped without evaluating the lambda.
	 */
	override fun verbose(function: () -> String) {
	}

	/**
	 * The lambda is evaluated only here, so the message is built only when it is logged.
	 */
	override fun debug(message: () -> String) {
		runSafely(LogMessageAction(message()))
	}

	override fun error(throwable: () -> Throwable) {
		runSafely(RecordExceptionAction(throwable()))
	}

	override fun wtf(function: () -> Throwable) {
	}
}
