// Stand-in for the Beagle debug drawer library (not on Maven Central): the logger that feeds log lists.
package com.pandulapeter.beagle.log

import com.pandulapeter.beagle.common.contracts.BeagleLoggerContract

object BeagleLogger : BeagleLoggerContract
