// Stand-in for the Beagle debug drawer library (io.github.pandulapeter.beagle, not on Maven Central): keeps
// the configuration, the modules set on it and the log lines by label; it draws no UI, and a test or a
// developer uses an entry through find/click/toggle/select, which run the app's own actions.
package com.pandulapeter.beagle

import android.app.Application
import com.pandulapeter.beagle.common.configuration.Appearance
import com.pandulapeter.beagle.common.configuration.Behavior
import com.pandulapeter.beagle.common.contracts.module.Module
import com.pandulapeter.beagle.modules.SingleSelectionListModule
import com.pandulapeter.beagle.modules.SwitchModule
import com.pandulapeter.beagle.modules.TextModule

object Beagle {

    var application: Application? = null
        private set
    var appearance: Appearance = Appearance()
        private set
    var behavior: Behavior = Behavior()
        private set

    private val modules = mutableListOf<Module<*>>()
    private val logs = mutableMapOf<String?, MutableList<String>>()

    fun initialize(application: Application, appearance: Appearance = Appearance(), behavior: Behavior = Behavior()): Boolean {
        this.application = application
        this.appearance = appearance
        this.behavior = behavior
        return true
    }

    @Synchronized
    fun set(vararg modules: Module<*>) {
        this.modules.clear()
        this.modules.addAll(modules)
    }

    @Synchronized
    fun getModules(): List<Module<*>> = modules.toList()

    @Synchronized
    fun log(message: CharSequence, label: String? = null, payload: CharSequence? = null) {
        logs.getOrPut(label) { mutableListOf() }.add(message.toString())
    }

    @Synchronized
    fun getLogs(label: String? = null): List<String> = logs[label].orEmpty().toList()

    @Synchronized
    fun clearLogs() {
        logs.clear()
    }

    /** Runs the action of the text entry with this title. */
    fun click(title: String) {
        getModules().filterIsInstance<TextModule>().first { it.title.toString() == title }.onClick?.invoke()
    }

    /** Sets the switch with this title, which runs its action. */
    fun toggle(title: String, value: Boolean) {
        getModules().filterIsInstance<SwitchModule>().first { it.title.toString() == title }.setCurrentValue(value)
    }

    /** Selects the item with this title in the list with this title, which runs its action. */
    fun select(title: String, itemTitle: String?) {
        getModules().filterIsInstance<SingleSelectionListModule<*>>().first { it.title.toString() == title }.select(itemTitle)
    }
}
