/*
 * Contract for startup steps that take the running Application instance.
 */
package app.di.activity

import android.app.Application

interface Initializer {

	fun initialize(application: Application)
}
