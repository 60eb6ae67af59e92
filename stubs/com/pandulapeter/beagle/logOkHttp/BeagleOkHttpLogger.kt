// Stand-in for the Beagle debug drawer library (not on Maven Central): the logger that feeds network logs.
package com.pandulapeter.beagle.logOkHttp

import com.pandulapeter.beagle.common.contracts.BeagleLoggerContract

object BeagleOkHttpLogger : BeagleLoggerContract
