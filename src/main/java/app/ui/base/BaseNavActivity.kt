package app.ui.base

import android.os.Bundle
import androidx.navigation.NavController
import app.arch.LifecycleRenderer
import app.flows.passv2.overview.runSafely
import dispatch.android.lifecycle.internal.DispatchLifecycleScopeStore
import sk.it.greenpass.R
import y0.b.c.g_2
import y0.b.c.i
import y0.b.c.t
import y0.t.p_2
import y0.w.o
import y0.w.v

abstract class BaseNavActivity<T : y0.f0.a> : g_2(), LifecycleRenderer {

	open val lifecycleScope: d1.a.a.a
		get() = DispatchLifecycleScopeStore
				.d(q)

	abstract val layoutId: Int

	abstract val viewBinding: T?

	abstract fun setupViews(savedInstanceState: Bundle?)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// With a null binding no content view is set, but setupViews still runs after
		// super.onCreate.
		viewBinding?.run { setContentView(this.a()) }
		setupViews(savedInstanceState)
	}

	/**
	 * A null navGraphId is passed on as 0.
	 */
	val navController: NavController? get() = runSafely { y0.k.b.f.u(this, this.navGraphId ?: 0) }

	open val navGraphId: Int? get() = null

	fun navigate(
		directions: o,
		navOptions: NavTransition,
		navigatorExtras: v.a?,
		withBack: Boolean,
		mainNavGraph: Int
	) {
		// Navigation failures are only printed and never rethrown to the caller.
		try {
			// Nothing is navigated when navController is null.
			navController?.run {
				d(
					directions.b(),
					directions.a(),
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
		fun buildAnimation(withBack: Boolean, mainNavGraph: Int): y0.w.t =
			when (this) {
				NoTransition -> {
					y0.w.t.a()
				}
				SiblingTransition -> {
					y0.w.t.a().apply {
						d = R.anim.sibling_enter_anim
						e = R.anim.sibling_exit_anim
						f = R.anim.sibling_pop_enter_anim
						g = R.anim.sibling_pop_exit_anim
					}
				}
				TopLevelTransition -> {
					y0.w.t.a().apply {
						// Top level reuses the same pair of animations for both push and pop.
						d = R.anim.top_level_enter_animation
						e = R.anim.top_level_exit_animation
						f = R.anim.top_level_enter_animation
						g = R.anim.top_level_exit_animation
					}
				}
				SlideFromLeftTransition -> {
					y0.w.t.a().apply {
						d = R.anim.slide_left_enter_anim
						e = R.anim.slide_left_exit_anim
						f = R.anim.slide_left_pop_enter_anim
						g = R.anim.slide_left_pop_exit_anim
					}
				}
				SlideFromRightTransition -> {
					y0.w.t.a().apply {
						d = R.anim.slide_right_enter_anim
						e = R.anim.slide_right_exit_anim
						f = R.anim.slide_right_pop_enter_anim
						g = R.anim.slide_right_pop_exit_anim
					}
				}
			}.apply {
				// mainNavGraph is read only on this path; with back navigation it is ignored.
				if (!withBack) {
					b = mainNavGraph
					c = true
				}
			}.run { this.a() }

	}

	/**
	 * The parent's v() result is combined with AttachBaseContext once, on first use, and then
	 * reused.
	 */
	private val lazyDelegate = lazy {
		t(super.v(), this, AttachBaseContext)
	}

	override fun v(): i = lazyDelegate.value

	override fun lifecycleOwner(): p_2 = this
}
