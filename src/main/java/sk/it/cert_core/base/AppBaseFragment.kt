package sk.it.cert_core.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.config.remote.AppConfigHolder
import app.core.common.service.events.EventTracker
import app.core.common.service.locale.LocaleManager
import app.trust.settings.TrustSettings
import javax.inject.Inject
import sk.it.arch_android_business.design_pattern.ArchBusinessBaseViewBindingFragment

/**
 * Base of the app's screens: a view-binding fragment with the services every screen gets injected.
 */
abstract class AppBaseFragment<T : ViewBinding> : ArchBusinessBaseViewBindingFragment<T>() {

    @Inject
    lateinit var appConfigHolder: AppConfigHolder

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var appPreferences: TrustSettings

    @Inject
    lateinit var localeManager: LocaleManager

    /**
     * Runs after the base set-up of the view: first initViews with the view, then execute.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view, savedInstanceState)
        execute()
    }

    open fun initViews(view: View, savedInstanceState: Bundle?) {}

    open fun execute() {}

    /**
     * Screens that are reachable in the current state of the app say so here.
     */
    open val enabled: Boolean
        get() = false
}
