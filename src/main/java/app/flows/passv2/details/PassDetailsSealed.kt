/*
 * Action markers for the pass details flow: idle or done.
 */
package app.flows.passv2.details

import app.ui.base.ActionMarker

sealed class PassDetailsSealed : ActionMarker {

    object Idle : PassDetailsSealed()
    object Done : PassDetailsSealed()

}
