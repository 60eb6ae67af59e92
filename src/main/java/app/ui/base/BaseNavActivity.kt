/*
 * Base activity that sets its content from an optional view binding, finds a NavController for the
 * graph id a subclass may give, and navigates with animations chosen by NavTransition. Subclasses
 * supply viewBinding and setupViews, which onCreate calls in that order. Its AppCompat delegate is
 * built once, by wrapping the parent delegate in a ViewPump delegate that uses AttachBaseContext.
 * The activity is its own lifecycle owner for LifecycleRenderer.
 */
package app.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ViewPumpAppCompatDelegate
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.viewbinding.ViewBinding
import app.arch.LifecycleRenderer
import app.flows.passv2.overview.runSafely
import dispatch.android.lifecycle.DispatchLifecycleScope
import dispatch.android.lifecycle.internal.DispatchLifecycleScopeStore
import sk.it.greenpass.R

abstract class BaseNavActivity : AppCompatActivity(), LifecycleRenderer {

	/**
	 * The scope is looked up in DispatchLifecycleScopeStore on every read, keyed by this
	 * activity's lifecycle.
	 */
	open val lifecycleScope: DispatchLifecycleScope
		get() = DispatchLifecycleScopeStore
				.get(lifecycle)

	abstract val layoutId: Int

	abstract val viewBinding: ViewBinding?

	abstract fun setupViews(savedInstanceState: Bundle?)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewBinding?.run { setContentView(this.root) }
		// setupViews runs after setContentView, so the binding's views are attached when it is
		// called; with a null binding no content view is set here.
		setupViews(savedInstanceState)
	}

	/**
	 * This is evaluated on every read, and a null navGraphId is passed as id 0.
	 */
	val navController: NavController? get() = runSafely { Navigation.findNavController(this, this.navGraphId ?: 0) }

	open val navGraphId: Int? get() = null

	fun navigate(
		directions: NavDirections,
		navOptions: NavTransition,
		navigatorExtras: Navigator.Extras?,
		withBack: Boolean,
		mainNavGraph: Int
	) {
		// A null controller skips navigation, and any exception is printed and swallowed, so a
		// failed call leaves the current screen in place.
		try {
			navController?.run {
				// The action id and arguments are taken from the directions, so the NavOptions
				// built from the transition apply to this call.
				navigate(
					directions.actionId,
					directions.arguments,
					navOptions.buildAnimation(withBack, mainNavGraph),
					navigatorExtras
				)
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	enum class NavTransition {

		SiblingTransition,
		TopLevelTransition,
		SlideFromLeftTransition,
		SlideFromRightTransition,
		NoTransition;

		// Without back navigation the back stack is popped up to the main graph.
		fun buildAnimation(withBack: Boolean, mainNavGraph: Int): NavOptions =
			when (this) {
				// No animations are set, but the pop-up rule below still applies when withBack is
				// false.
				NoTransition -> {
					NavOptions.Builder()
				}
				SiblingTransition -> {
					NavOptions.Builder().apply {
						setEnterAnim(R.anim.sibling_enter_anim)
						setExitAnim(R.anim.sibling_exit_anim)
						setPopEnterAnim(R.anim.sibling_pop_enter_anim)
						setPopExitAnim(R.anim.sibling_pop_exit_anim)
					}
				}
				TopLevelTransition -> {
					NavOptions.Builder().apply {
						setEnterAnim(R.anim.top_level_enter_animation)
						setExitAnim(R.anim.top_level_exit_animation)
						// Top-level pops reuse the enter and exit animations.
						setPopEnterAnim(R.anim.top_level_enter_animation)
						setPopExitAnim(R.anim.top_level_exit_animation)
					}
				}
				SlideFromLeftTransition -> {
					NavOptions.Builder().apply {
						setEnterAnim(R.anim.slide_left_enter_anim)
						setExitAnim(R.anim.slide_left_exit_anim)
						setPopEnterAnim(R.anim.slide_left_pop_enter_anim)
						setPopExitAnim(R.anim.slide_left_pop_exit_anim)
					}
				}
				SlideFromRightTransition -> {
					NavOptions.Builder().apply {
						setEnterAnim(R.anim.slide_right_enter_anim)
						setExitAnim(R.anim.slide_right_exit_anim)
						setPopEnterAnim(R.anim.slide_right_pop_enter_anim)
						setPopExitAnim(R.anim.slide_right_pop_exit_anim)
					}
				}
			}.apply {
				if (!withBack) {
					// Inclusive, so mainNavGraph itself is popped as well; with withBack false,
					// the new screen replaces everything down to and including that graph.
					setPopUpTo(mainNavGraph, true)
				}
			}.run { this.build() }

	}

	/**
	 * The super.getDelegate() result is combined with AttachBaseContext once, on first use, and
	 * then reused.
	 */
	private val lazyDelegate = lazy {
		// super.getDelegate is called here instead of getDelegate, which would recurse into this
		// lazy value.
		ViewPumpAppCompatDelegate(super.getDelegate(), this, AttachBaseContext)
	}

	override fun getDelegate(): AppCompatDelegate = lazyDelegate.value

	override fun getLifecycleOwner(): LifecycleOwner = this
}
