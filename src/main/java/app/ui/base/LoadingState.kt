/*
 * A sealed set of loading, result, error and confirmation states, all of them ActionMarkers. Each
 * class with a value compares and hashes by that single value.
 */
package app.ui.base

import app.error.BiometricErrorInfo

sealed class LoadingState : ActionMarker {
	class ErrorEvent(val error: BiometricErrorInfo?) : LoadingState() {
		override fun hashCode(): Int = error?.hashCode() ?: 0

		override fun equals(other: Any?): Boolean = when {
			this !== other -> other is ErrorEvent && error == other.error
			else -> true
		}

		override fun toString(): String = "Error(error=$error)"
	}

	class ResultState(val data: Any? = null) : LoadingState() {
		override fun hashCode(): Int = data?.hashCode() ?: 0

		override fun equals(other: Any?): Boolean = when {
			this !== other -> other is ResultState && data == other.data
			else -> true
		}

		/**
		 * The text says NavigateNext, not ResultState.
		 */
		override fun toString(): String = "NavigateNext(data=$data)"
	}

	object ChangesConfirmedEvent : LoadingState()

	/**
	 * LoadingEvent2 and LoadingEvent hold the same flag, yet never equal each other, since each
	 * equals checks its own class.
	 */
	class LoadingEvent2(val isLoading: Boolean) : LoadingState() {
		override fun hashCode(): Int = if (isLoading) 1 else 0

		override fun equals(other: Any?): Boolean = when {
			this !== other -> other is LoadingEvent2 && isLoading == other.isLoading
			else -> true
		}

		override fun toString(): String = "Loading(isLoading=$isLoading)"
	}

	class LoadingEvent(val isLoading: Boolean) : LoadingState() {
		override fun hashCode(): Int = if (isLoading) 1 else 0

		override fun equals(other: Any?): Boolean = when {
			this !== other -> other is LoadingEvent && isLoading == other.isLoading
			else -> true
		}

		override fun toString(): String = "FullScreenLoading(isLoading=$isLoading)"
	}
}
