// Stand-in for the Beagle debug drawer library (not on Maven Central): one entry of the drawer.
package com.pandulapeter.beagle.common.contracts.module

interface Module<M : Module<M>> {
    val id: String
}
