/*
 * Provides helpers for the pass overview flow. Some find the LoadingState stream among a view
 * model's registered event flows and post to it or observe it, some launch coroutines on the view
 * model's scope, and some wrap calls so that exceptions are logged and turned into null instead of
 * propagating. The stream lookups match a registered key type by assignability, so when no
 * LoadingState stream is registered, posting and rendering only log and do nothing else. Posting
 * switches to the main dispatcher because it sets LiveData.value directly.
 */
@file:JvmName("ExtensionsKt")

package app.flows.passv2.overview

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.viewbinding.ViewBinding
import app.core.common.service.locale.LocaleManager
import app.ui.base.LoadingState
import app.arch.viewmodel.emit.ArchBaseViewModel
import app.arch.viewmodel.emit.LogMessageConsumer
import app.arch.viewmodel.emit.NoOpEventHandler
import app.arch.viewmodel.emit.ObjectRenderObserver
import app.arch.viewmodel.emit.RenderErrorMessage
import app.arch.viewmodel.emit.RenderObserver
import app.arch.viewmodel.emit.ThrowableSupplier
import app.arch.core.LifecycleRenderer
import app.logging.LogRegistry
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.Duration
import java.time.Instant
import kotlin.coroutines.resume
import sk.it.arch_android_business.design_pattern.ArchBusinessBaseFragment
import sk.it.arch_android_business.design_pattern.ArchBusinessBaseViewBindingFragment
import timber.log.Timber

internal suspend fun ArchBaseViewModel<*>.postOneTimeEvent(event: LoadingState) {
    // Takes the first registered key whose class is LoadingState or a supertype of it; a value
    // that is not a MutableLiveData becomes null through the safe cast.
    val stream = eventFlows.entries.find { (nameType, _) ->
        nameType.java.isAssignableFrom(LoadingState::class.java)
                || nameType == LoadingState::class
    }?.value as? MutableLiveData<*>

    if (stream == null) {
        log("EventStream for type ${(LoadingState::class.java)} not found\nRegistered: ${eventFlows.keys.mapNotNull { it.simpleName }.joinToString("\n")}")
        log("Skipping one time event, stream type not found:\nregistered:$eventFlows\nemitting:${LoadingState::class}")
        return
    } else {
        log("EventStream found for type ${(LoadingState::class.java).simpleName}")
    }

    log("Posting one time event: $event")

    // LiveData.value may only be set on the main thread, so the write is moved there before the
    // function returns.
    withContext(Dispatchers.Main) {
        @Suppress("UNCHECKED_CAST")
        (stream as MutableLiveData<LoadingState>).value = event
    }
}

internal fun Throwable.log() {
    LogRegistry.handler?.debug(RenderErrorMessage())
    LogRegistry.handler?.error(ThrowableSupplier(this@log))
}

/**
 * A null item is skipped, and the same list is returned so that calls can be chained.
 */
internal fun <T> MutableList<T>.addNotNull(item: T?): MutableList<T> {
    item?.also { add(it) }
    return this
}

internal fun Context.getCurrentVersionName(): String =
    packageManager.getPackageInfo(packageName, 0).versionName

/**
 * Only Exception is caught, so Errors still propagate. A failure is logged to Timber when a tree
 * is planted and to the registry handler, and null is returned, which callers cannot tell apart
 * from a block that legitimately returned null.
 */
internal fun <T> runSafely(action: () -> T): T? {
    return try {
        action()
    } catch (ex: Exception) {
        if (Timber.treeCount > 0) {
            Timber.e(ex)
        }
        LogRegistry.handler?.error(ThrowableSupplier(ex))
        null
    }
}

internal suspend fun <T> runSuspendCatching(
    block: suspend () -> T,
    // runs after the block has finished, whether it failed or not
    onError: (() -> Unit)? = null
): T? {

    return try {
        block()
    } catch (ex: Exception) {
        if (Timber.treeCount > 0) {
            Timber.e(ex)
        }
        LogRegistry.handler?.error(ThrowableSupplier(ex))
        null
    } finally {
        // Wrapped in runSafely so that an exception from the callback is logged instead of being
        // thrown out of the finally block and replacing the result.
        onError?.let { runSafely(it) }
    }
}

internal fun ArchBaseViewModel<*>.launchOnDefault(job: suspend CoroutineScope.() -> Unit): Job {
    return scope.launch(Dispatchers.Default, CoroutineStart.DEFAULT) {
        job()
    }
}

internal fun ArchBaseViewModel<*>.launchOnIo(job: suspend CoroutineScope.() -> Unit): Job {
    // No dispatcher is passed, so the block runs on whatever dispatcher the view model's scope
    // already carries.
    return scope.launch {
        job()
    }
}

internal fun ArchBaseViewModel<*>.launchOnMain(job: suspend CoroutineScope.() -> Unit): Job {
    return scope.launch(Dispatchers.Main, CoroutineStart.DEFAULT) {
        job()
    }
}

internal fun ArchBaseViewModel<*>.renderDefaultEvents(renderer: LifecycleRenderer, distinct: Boolean = false, onNext: (LoadingState) -> Unit = NoOpEventHandler) {
    @Suppress("UNCHECKED_CAST")
    val stream = eventFlows.entries.find { (nameType, _) ->
        nameType.java.isAssignableFrom(LoadingState::class.java)
                || nameType == LoadingState::class
    }?.value as? MutableLiveData<LoadingState>
    if (stream == null) {
        log("EventStream for type ${(LoadingState::class.java)} not found\nRegistered: ${eventFlows.keys.mapNotNull { it.simpleName }.joinToString("\n")}")
    } else {
        log("EventStream found for type ${(LoadingState::class.java).simpleName}")
    }
    // If no stream was found, stream is null and observeWith registers nothing.
    observeWith(stream, renderer, onNext, LogMessageConsumer(this), distinct)
}

@Suppress("UNCHECKED_CAST")
internal inline fun <reified T : Any> ArchBaseViewModel<*>.eventStream(): LiveData<T>? =
    eventFlows.entries.find { (type, _) -> type.java.isAssignableFrom(T::class.java) }?.value as? LiveData<T>

/**
 * With distinct set, a distinctUntilChanged view is observed, so consecutive equal values reach
 * onNext only once; any throwable raised while registering is logged instead of thrown.
 */
internal fun <T> observeWith(data: LiveData<T>?, renderer: LifecycleRenderer, onNext: (T) -> Unit, logger: (String) -> Unit = { _ -> Unit }, distinct: Boolean = false) {
    if (data != null) {
        try {
            var flow: LiveData<T> = data
            if (distinct) {
                flow = data.distinctUntilChanged()
            }
            flow.observe(renderer.lifecycleOwner, RenderObserver(distinct, renderer, logger, onNext))
        } catch (e: Throwable) {
            e.log()
        }
    }
}

internal fun <T> observeWithFragment(data: LiveData<T>?, renderer: LifecycleRenderer, onNext: (T) -> Unit, logger: (String) -> Unit = { _ -> Unit }, distinct: Boolean = false) {
    if (data != null) {
        try {
            var flow: LiveData<T> = data
            if (distinct) {
                flow = data.distinctUntilChanged()
            }
            // The renderer must be an ArchBusinessBaseFragment; a failed cast throws
            // ClassCastException, which the catch below logs.
            flow.observe(renderer as ArchBusinessBaseFragment, ObjectRenderObserver(distinct, renderer, logger, onNext))
        } catch (e: Throwable) {
            e.log()
        }
    }
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun Activity.activityRecreate(localeManager: LocaleManager, @IdRes containerId: Int, forceRecreate: Boolean = false) {
    if (forceRecreate) {
        recreate()
        return
    }

    // Falls back to the window's decor view when the lookup throws or finds no view with
    // containerId.
    val container = run { runSafely { findViewById<View?>(containerId) } ?: window.decorView }
    runSafely { localeManager.applyLocale(container) }
}

internal fun <T> CancellableContinuation<T>.resumeSafely(result: T) {
    // isActive is false once the continuation has been resumed or cancelled, so a second call is
    // ignored instead of throwing IllegalStateException.
    if (isActive) {
        resume(result)
    }
}

// runs the block and then waits until at least delayInSeconds have passed in total
internal suspend fun delayRemaining(delayInSeconds: Long, block: suspend () -> Unit) {
    val startTime = Instant.now()
    block()
    val timeSpent = Duration.between(startTime, Instant.now())
    if (timeSpent.seconds < delayInSeconds) {
        // For example, with delayInSeconds 3 and a block that took 1.25 s: seconds is 1 and nano
        // is 250,000,000, giving 1000 + 250 = 1250 ms spent, so the delay is 3000 - 1250 = 1750
        // ms. Because the check uses whole seconds, a block that takes 2.9 s still waits the
        // remaining 100 ms.
        val remainingTime = (delayInSeconds * 1000) - Math.addExact(
            Math.multiplyExact(timeSpent.seconds, 1000L),
            (timeSpent.nano / 1000000).toLong()
        )
        delay(remainingTime)
    }
}

internal fun String.toValidCharArray() = toCharArray()

internal fun CharArray.toValidString() = String(this)

internal fun <T: ViewBinding> ArchBusinessBaseViewBindingFragment<T>.withFragmentBinding(action: T.() -> Unit) {
    lifecycle.run {
        // The action runs only once the lifecycle has reached CREATED; before that it is silently
        // skipped, and exceptions thrown by the action are logged rather than rethrown.
        if (currentState.isAtLeast(Lifecycle.State.CREATED) && currentState != Lifecycle.State.DESTROYED) {
            try {
                action(fragmentBinding)
            } catch (e: Exception) {
                LogRegistry.handler?.error(ThrowableSupplier(e))
            }
        }
    }
}

/**
 * Runs the coroutine's run method through launchOnIo on the view model's scope; the returned Job
 * can be used to cancel it.
 */
fun launch(viewModel: ArchBaseViewModel<*>, coroutine: app.flows.passv2.details.PassDetailsCoroutine): Job =
    viewModel.launchOnIo { coroutine.run() }
