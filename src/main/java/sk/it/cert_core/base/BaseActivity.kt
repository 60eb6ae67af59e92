package sk.it.cert_core.base

import android.os.Bundle
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import app.ui.base.BaseNavActivity.NavTransition
import androidx.viewbinding.ViewBinding

/**
 * Host activity of the app's screens: sets the binding's root as content, then calls setupView.
 * containerId is the nav host view and navigationId the main navigation graph.
 */
abstract class BaseActivity : Hilt_BaseActivity() {

    abstract val binding: ViewBinding

    abstract val containerId: Int?

    abstract val navigationId: Int

    abstract fun setupView(savedInstanceState: Bundle?)

    override val layoutId: Int
        get() = 0

    override val viewBinding: ViewBinding?
        get() = binding

    override val navGraphId: Int?
        get() = containerId

    override fun setupViews(savedInstanceState: Bundle?) {
        setupView(savedInstanceState)
    }

    val navHostId: Int?
        get() = containerId

    val powerNavId: Int
        get() = navigationId

    fun dispatchDirections(
        directions: NavDirections,
        navOptions: NavTransition,
        navigatorExtras: Navigator.Extras?,
        withBack: Boolean,
        mainNavGraph: Int
    ) = navigate(directions, navOptions, navigatorExtras, withBack, mainNavGraph)
}
