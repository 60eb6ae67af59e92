// Stand-in for the Beagle debug drawer library (not on Maven Central): drawer appearance (defaults only).
package com.pandulapeter.beagle.common.configuration

class Appearance(val themeResourceId: Int? = null)
