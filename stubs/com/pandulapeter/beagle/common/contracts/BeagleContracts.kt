// Stand-in for the Beagle debug drawer library (not on Maven Central): contracts of list items and loggers.
package com.pandulapeter.beagle.common.contracts

import com.pandulapeter.beagle.common.configuration.Text

interface BeagleListItemContract {
    val title: Text
}

interface BeagleLoggerContract
