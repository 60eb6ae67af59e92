// Stand-in for the Beagle debug drawer library (not on Maven Central): which loggers feed the drawer and
// what a bug report carries.
package com.pandulapeter.beagle.common.configuration

import com.pandulapeter.beagle.common.contracts.BeagleLoggerContract

class Behavior(
    val logBehavior: LogBehavior = LogBehavior(),
    val networkLogBehavior: NetworkLogBehavior = NetworkLogBehavior(),
    val bugReportingBehavior: BugReportingBehavior = BugReportingBehavior(),
) {
    class LogBehavior(val loggers: List<BeagleLoggerContract> = emptyList())

    class NetworkLogBehavior(val networkLoggers: List<BeagleLoggerContract> = emptyList())

    class BugReportingBehavior(
        val crashLoggers: List<BeagleLoggerContract> = emptyList(),
        val buildInformation: (android.app.Application) -> List<Pair<Text, String>> = { emptyList() },
    )
}
