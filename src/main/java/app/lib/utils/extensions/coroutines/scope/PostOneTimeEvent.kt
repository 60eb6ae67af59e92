/*
 * Lets any ArchBaseViewModel post a loading state as a one-time event through the overview helper.
 */
package app.lib.utils.extensions.coroutines.scope

import app.arch.viewmodel.emit.ArchBaseViewModel
import app.ui.base.LoadingState
import app.flows.passv2.overview.postOneTimeEvent as postEvent

internal suspend fun ArchBaseViewModel<*>.postOneTimeEvent(event: LoadingState) = postEvent(event)
