package app.debug.helper

import a1.f.a.b.a.m
import a1.f.a.e.c
import a1.f.a.e.d
import a1.f.a.e.e
import a1.f.a.e.f
import a1.f.a.e.g_2
import a1.f.a.e.h
import a1.f.a.e.i
import a1.f.a.e.l
import a1.f.a.e.n
import a1.f.a.e.p_2
import a1.f.a.e.q
import a1.f.a.e.t
import a1.f.a.e.w
import a1.f.a.e.x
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
 * Builds the debug panel from stored settings and remote config. Subclasses may override
 * waitForReady and createSection.
 */
abstract class BaseAppHelper(
    val context: Context,
    val appActivityManager: ActivityTracker,
    val beagle: a1.f.a.a,
    val persistentAppPreferences: TrustSettings,
    val configProvider: AppConfigHolder
) : AppHelper {
    @Throws(PackageManager.NameNotFoundException::class)
    override fun initialize(application: Application) {
        // Configures the panel before the module list is built. buildInformation is a lambda, so
        // it reads package info only when it is invoked.
        beagle.a(
            application,
            a1.f.a.b.a.i(),
            m(
                logBehavior = m.g_2(listOf(a1.f.a.c.a)),
                networkLogBehavior = m.h(listOf(a1.f.a.d.a)),
                bugReportingBehavior = m.a(
                    crashLoggers = emptyList(),
                    buildInformation = {
                        val version =
                            currentVersionName(context)
                        val versionCode =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                // longVersionCode exists from API 28 (P). Older devices use the
                                // int versionCode, widened to Long so both branches have the same
                                // type.
                                context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
                            } else {
                                @Suppress("DEPRECATION")
                                context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toLong()
                            }
                        listOf(
                            a1.d.a.d.x.d.C5("Version name").to(version),
                            a1.d.a.d.x.d.C5("Version code").to(versionCode.toString()),
                            a1.d.a.d.x.d.C5("Application ID").to(context.applicationContext.packageName),
                        )
                    }
                )
            )
        )

        // Sections are joined with +, so their order here is their order in the list. Each
        // createSection call adds its two entries ahead of that section's items.
        val modules = listOf(

            i(
                title = "OverPass",
                state = "${application.packageManager.getPackageInfo(application.packageName, 0).versionName} ${application.packageManager.getPackageInfo(application.packageName, 0).versionCode}",
                key = "release"
            ),
            t(
                title = "Environment",
                items = configProvider.appConfig.staticConfig().environments().map {
                    // The environment name becomes the title, and the whole environment object is
                    // passed to onSelect. The selection falls back from the stored serverUrl to
                    // the first environment name, and is null when the list is empty.
                    GenericItem(a1.d.a.d.x.d.C5(it.name), it)
                },
                selected = persistentAppPreferences.serverUrl ?: configProvider.appConfig.staticConfig().environments()
                    .firstOrNull()?.name,
                onSelect = EnvironmentChangeHandler(this, application)
            ),
        ) + createSection("Logs") + listOf(
            w(
                title = "ViewModel logs",
                isActive = LoggingConfig.enabled,
                onChange = SetLoggingEnabled
            ),
            n(),
            p_2(),
            n(
                title = a1.d.a.d.x.d.C5("Analytics"),
                text = LogTag.Analytics.label,

                ),
            n(
                title = a1.d.a.d.x.d.C5("Fcm token"),
                text = LogTag.Fcm.label
            ),
            x(
                title = "Clear all logs",
                onClick = NoOpAction
            )
        ) + createSection("UI tools") + listOf(
            l(),
            c(),
            q(),
            x(
                title = "Show layout bounds",
                type = x.a.NORMAL,
                onClick = ShowLayoutBoundsAction(this)
            ),
        ) + createSection("Business tools") + listOfNotNull(
            w(
                title = "Show String Keys",
                isActive = persistentAppPreferences.isPinningEnabled,
                onChange = DebugToggleHandler(this)
            ),
            x(
                title = "Debug verification",
                type = x.a.BUTTON,
                onClick = NavigateOnIdAction(
                    R.id.debugVerificationFragment,
                    this
                )
            ),
            x(
                title = "Import from server",
                type = x.a.BUTTON,
                onClick = NavigateOnIdAction(
                    R.id.importCertificateFragment,
                    this
                )
            ),
            x(
                title = "Clear certs",
                type = x.a.BUTTON,
                onClick = ClearCertsAction(this)
            ).toNullable(true)
        ) + createSection("Info") + listOf(
            x(
                title = "Share Device logs",
                type = x.a.BUTTON,
                onClick = DefaultExtraData
            ),
            f(
            ),
            d(
                type = x.a.NORMAL
            ),
            e(
                type = x.a.NORMAL
            ),
            h()
        )
    }


    /**
     * Awaited before the clear-certs toast. The default returns at once.
     */
    open suspend fun waitForReady() {
    }

    /**
     * Labels are the keys passed to beagle.c. The Logs entries use the same labels, so renaming
     * one must keep both sides in step.
     */
    enum class LogTag(val label: String) {
        Analytics("analytics_tracker"),
        Fcm("fcm_token"),
    }

    override fun sendFcmToken(token: String) {
        beagle.c(token, LogTag.Fcm.label)
    }

    override fun logAnalytics(log: String) {
        beagle.c(log, LogTag.Analytics.label)
    }


    /**
     * Returns g_2 followed by a SECTION_HEADER row for title. Callers concatenate the result, so
     * an override must still return a list.
     */
    open fun createSection(title: String): List<a1.f.a.b.b.e.a<*>> {
        return listOf(
            g_2(),
            x(
                title = title,
                type = x.a.SECTION_HEADER
            ),
        )
    }

    /**
     * Pre-order, depth first: the view comes first, then each child's subtree in index order. A
     * non-group returns a one-element list.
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
