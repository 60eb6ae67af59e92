/*
 * Sets up the Beagle debug drawer and gives the drawer's actions their shared state. initialize
 * first configures Beagle's loggers and the build details attached to bug reports. It then builds
 * the module list section by section (environment, logs, UI tools, business tools, info) and
 * installs it with beagle.set. The action classes in this package get this helper and reach the
 * context, activity tracker and preferences through it. sendFcmToken and logAnalytics write Beagle
 * log entries under the LogTag labels. Subclasses may override waitForReady, clearDatabase and
 * createSection. The clear-certs flow calls waitForReady before clearDatabase.
 */
package app.debug.helper

import com.pandulapeter.beagle.common.configuration.Behavior
import com.pandulapeter.beagle.modules.AnimationDurationSwitchModule
import com.pandulapeter.beagle.modules.AppInfoButtonModule
import com.pandulapeter.beagle.modules.DeveloperOptionsButtonModule
import com.pandulapeter.beagle.modules.DeviceInfoModule
import com.pandulapeter.beagle.modules.DividerModule
import com.pandulapeter.beagle.modules.BugReportButtonModule
import com.pandulapeter.beagle.modules.HeaderModule
import com.pandulapeter.beagle.modules.KeylineOverlaySwitchModule
import com.pandulapeter.beagle.modules.LogListModule
import com.pandulapeter.beagle.modules.NetworkLogListModule
import com.pandulapeter.beagle.modules.ScreenCaptureToolboxModule
import com.pandulapeter.beagle.modules.SingleSelectionListModule
import com.pandulapeter.beagle.modules.SwitchModule
import com.pandulapeter.beagle.modules.TextModule
import com.pandulapeter.beagle.common.configuration.toText
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import app.arch.viewmodel.emit.ActivityTracker
import app.arch.viewmodel.emit.LoggingConfig
import app.config.remote.AppConfigHolder
import app.flows.passv2.overview.currentVersionName
import app.toNullable
import app.trust.settings.TrustSettings
import sk.it.greenpass.R

/**
 * The dependencies are public vals because the action objects built in initialize get this helper
 * and read its context, activity tracker and preferences through it.
 */
abstract class BaseAppHelper(
    val context: Context,
    val appActivityManager: ActivityTracker,
    val beagle: com.pandulapeter.beagle.Beagle,
    val persistentAppPreferences: TrustSettings,
    val configProvider: AppConfigHolder
) : AppHelper {
    /**
     * Configures Beagle first and installs the modules last. The build information is a lambda, so
     * its package lookup runs when a bug report asks for it, not while initialize runs.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    override fun initialize(application: Application) {
        beagle.initialize(
            application,
            com.pandulapeter.beagle.common.configuration.Appearance(),
            Behavior(
                logBehavior = Behavior.LogBehavior(listOf(com.pandulapeter.beagle.log.BeagleLogger)),
                networkLogBehavior = Behavior.NetworkLogBehavior(listOf(com.pandulapeter.beagle.logOkHttp.BeagleOkHttpLogger)),
                bugReportingBehavior = Behavior.BugReportingBehavior(
                    crashLoggers = emptyList(),
                    buildInformation = {
                        val version =
                            currentVersionName(context)
                        val versionCode =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                // On API 28 and above, longVersionCode also holds versionCodeMajor
                                // in its upper bits. Older devices only have the int versionCode,
                                // which is widened to Long so both branches have the same type.
                                context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
                            } else {
                                @Suppress("DEPRECATION")
                                context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toLong()
                            }
                        listOf(
                            "Version name".toText().to(version),
                            "Version code".toText().to(versionCode.toString()),
                            "Application ID".toText().to(context.applicationContext.packageName),
                        )
                    }
                )
            )
        )

        // Sections are joined with +, and each createSection call puts a divider and a header
        // before its group. The header state is versionName, a space, then versionCode, for
        // example "2.1 57".
        val modules = listOf(

            HeaderModule(
                title = "OverPass",
                state = "${application.packageManager.getPackageInfo(application.packageName, 0).versionName} ${application.packageManager.getPackageInfo(application.packageName, 0).versionCode}",
                key = "release"
            ),
            SingleSelectionListModule(
                title = "Environment",
                items = configProvider.appConfig.staticConfig().environments().map {
                    // Each environment becomes a GenericItem titled with its name. The preselected
                    // value is the stored serverUrl, which EnvironmentChangeHandler fills with
                    // that same name. Without it, the first environment's name is used, or null
                    // when the list is empty.
                    GenericItem(it.name.toText(), it)
                },
                selected = persistentAppPreferences.serverUrl ?: configProvider.appConfig.staticConfig().environments()
                    .firstOrNull()?.name,
                onSelect = EnvironmentChangeHandler(this, application)
            ),
        ) + createSection("Logs") + listOf(
            SwitchModule(
                title = "ViewModel logs",
                isActive = LoggingConfig.enabled,
                onChange = SetLoggingEnabled
            ),
            LogListModule(),
            NetworkLogListModule(),
            LogListModule(
                title = "Analytics".toText(),
                text = LogTag.Analytics.label,

                ),
            LogListModule(
                title = "Fcm token".toText(),
                text = LogTag.Fcm.label
            ),
            TextModule(
                title = "Clear all logs",
                onClick = NoOpAction
            )
        ) + createSection("UI tools") + listOf(
            KeylineOverlaySwitchModule(),
            AnimationDurationSwitchModule(),
            ScreenCaptureToolboxModule(),
            TextModule(
                title = "Show layout bounds",
                type = TextModule.Type.NORMAL,
                onClick = ShowLayoutBoundsAction(this)
            ),
        ) + createSection("Business tools") + listOfNotNull(
            SwitchModule(
                title = "Show String Keys",
                isActive = persistentAppPreferences.isPinningEnabled,
                onChange = DebugToggleHandler(this)
            ),
            TextModule(
                title = "Debug verification",
                type = TextModule.Type.BUTTON,
                onClick = unnamed.NavigateOnIdAction(
                    0,
                    this
                )
            ),
            TextModule(
                title = "Import from server",
                type = TextModule.Type.BUTTON,
                onClick = unnamed.NavigateOnIdAction(
                    1,
                    this
                )
            ),
            TextModule(
                title = "Clear certs",
                type = TextModule.Type.BUTTON,
                onClick = ClearCertsAction(this)
            ).toNullable(true)
        ) + createSection("Info") + listOf(
            TextModule(
                title = "Share Device logs",
                type = TextModule.Type.BUTTON,
                onClick = DefaultExtraData
            ),
            DeviceInfoModule(
            ),
            AppInfoButtonModule(
                type = TextModule.Type.NORMAL
            ),
            DeveloperOptionsButtonModule(
                type = TextModule.Type.NORMAL
            ),
            BugReportButtonModule()
        )
        // The drawer shows the modules in this order; each entry runs the app's own action.
        beagle.set(*modules.toTypedArray())
    }


    /**
     * The default returns at once. ClearCertsCoroutine awaits this before clearDatabase, so an
     * override can suspend until the storage can be used.
     */
    open suspend fun waitForReady() {
    }

    /**
     * Deletes the stored certificates for the clear-certs action. The default deletes nothing.
     */
    open suspend fun clearDatabase() {
    }

    /**
     * Labels are the keys passed to beagle.log. The Logs entries use the same labels, so renaming
     * one must keep both sides in step.
     */
    enum class LogTag(val label: String) {
        Analytics("analytics_tracker"),
        Fcm("fcm_token"),
    }

    /**
     * The token is the log message and the Fcm label is its tag. This method stores the token
     * nowhere else.
     */
    override fun sendFcmToken(token: String) {
        beagle.log(token, LogTag.Fcm.label)
    }

    /**
     * The text is the log message and the Analytics label is its tag, so these entries are kept
     * apart from the untagged ones.
     */
    override fun logAnalytics(log: String) {
        beagle.log(log, LogTag.Analytics.label)
    }


    /**
     * Returns a DividerModule followed by a SECTION_HEADER row for title. Callers concatenate the result, so
     * an override must still return a list.
     */
    open fun createSection(title: String): List<com.pandulapeter.beagle.common.contracts.module.Module<*>> {
        return listOf(
            DividerModule(),
            TextModule(
                title = title,
                type = TextModule.Type.SECTION_HEADER
            ),
        )
    }

    /**
     * Collects views depth-first, each view before its subtree. A root with children A (holding B)
     * and C gives [root, A, B, C]. A view that is not a ViewGroup gives a one-element list, and
     * the recursion goes as deep as the view tree.
     */
    fun getAllChildren(view: View): List<View> {
        val children = mutableListOf<View>()
        children.add(view)

        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                children.addAll(getAllChildren(child))
            }
        }

        return children
    }

}
