/*
 * Navigates the activity to these directions with a sibling transition, passing null, true and the
 * activity's own navigation id.
 */
package app.common

import androidx.navigation.NavDirections
import app.ui.base.BaseNavActivity
import sk.it.cert_core.base.BaseActivity

fun NavDirections.navigateWith(activity: BaseActivity) =
    activity.navigate(this, BaseNavActivity.NavTransition.SiblingTransition, null, true, activity.navigationId)
