/*
 * Base fragment that inflates its layout by resource id, sets the status bar icon style, applies
 * window inset padding, sets or clears the secure window flag, and installs a back-press callback
 * with custom handling and double-tap-to-exit. Subclasses customise it through open hooks.
 * onViewCreated calls onFragmentViewCreated, then initViews, then observeViewModel, so each hook
 * can rely on the ones before it. Navigation goes through the host BaseActivity, so calls do
 * nothing while the fragment is attached to any other activity or to none.
 */
package sk.it.arch_android_business.design_pattern

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import dev.chrisbanes.insetter.applyInsetter
import app.ui.base.BackHandler
import app.ui.base.BaseNavActivity.NavTransition as TransitionType
import app.ui.base.MaxBrightnessAction as LifecycleStartAction
import app.ui.base.RestoreBrightnessAction as LifecycleStopAction
import dispatch.android.lifecycle.DispatchLifecycleScope
import dispatch.android.lifecycle.internal.DispatchLifecycleScopeStore
import sk.it.app.flows.passv2.overview.runSafely
import sk.it.cert_core.base.BaseActivity
import sk.it.greenpass.R
import sk.it.lifecycle.LifecycleRenderer

abstract class ArchBusinessBaseFragment : Fragment(), LifecycleRenderer {

	/**
	 * Armed by the first back press on a root destination; a second press while it is still true
	 * finishes the activity, and a delayed post disarms it.
	 */
	private var exitPending: Boolean = false
	/**
	 * Assigned in onViewCreated, so reading it before the view is created throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var onBackPressedHandler: OnBackPressedCallback
	open fun isSystemBarsLight(): Boolean = true

	@CallSuper
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// From API 30 the light status bar is controlled through WindowInsetsController; older
		// versions use the systemUiVisibility flags.
		val onApiLevel30 = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R
		// A layout id of 0 means no layout: onCreateView returns null, the fragment has no view,
		// and onViewCreated with its back handling and hooks never runs.
		return getLayoutId().takeIf { it != 0 }
			?.let {
				inflater.inflate(it, container, false).apply {
					val systemBarsLight = isSystemBarsLight()
					hostActivity?.let { activity ->
						activity.window?.decorView?.let { decorView ->
							if (onApiLevel30) {
								if (systemBarsLight) {
									// setSystemBarsAppearance(value, mask) changes only the masked
									// light-status-bar bit; a value equal to the mask turns it on,
									// and the value 0 below turns it off, leaving other appearance
									// bits alone.
									decorView.windowInsetsController?.setSystemBarsAppearance(
										WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
										WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
									)
								} else {
									decorView.windowInsetsController?.setSystemBarsAppearance(
										0,
										WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
									)
								}
							} else {
								// OR sets the light-status-bar flag; AND with its inverse clears
								// just that bit and keeps the other visibility flags.
								decorView.systemUiVisibility = if (systemBarsLight) {
									decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
								} else {
									decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
								}
							}
						}
					}
					applyInsetter {
						if (applyInsets) {
							// Top and side padding from the chosen inset types, applied only when
							// applyInsets is true; bottom padding is added separately when
							// hasBottomInsets returns true.
							type(false, true, false, true, true) {
								padding(horizontal = true, top = true)
							}
						}
						if (hasBottomInsets()) {
							type(false, false, true, false, false, true) {
								padding(bottom = true)
							}
						}
					}
				}
			}
	}

	@CallSuper
	override fun onStart() {
		super.onStart()
		if (shouldTrackLifecycle()) {
			runSafely(LifecycleStartAction(this))
		}
	}
	@CallSuper
	override fun onStop() {
		// Hides the soft keyboard using the view's window token; this is skipped if the view or
		// activity is already gone.
		if (hideKeyboardOnStop) {
			view?.let { v ->
				activity?.let { context ->
					(context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
						.hideSoftInputFromWindow(v.windowToken, 0)
				}
			}
		}
		if (shouldTrackLifecycle()) {
			runSafely(LifecycleStopAction(this))
		}
		// super.onStop is called last, so the keyboard and lifecycle cleanup run before the
		// fragment's own stop handling.
		super.onStop()
	}

	@CallSuper
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// FLAG_SECURE applies to the whole activity window, so every fragment sets or clears it
		// when its view is created; the latest one decides.
		hostActivity?.let { activity ->
			if (isSecure()) {
				activity.window.setFlags(
					WindowManager.LayoutParams.FLAG_SECURE,
					WindowManager.LayoutParams.FLAG_SECURE
				)
			} else {
				activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
			}
		}
		// The callback starts enabled only if the fragment is a BackHandler or doubleBackToExit is
		// true at this moment; changing doubleBackToExit later does not enable it.
		onBackPressedHandler = object : OnBackPressedCallback(this is BackHandler || doubleBackToExit) {
			override fun handleOnBackPressed() {
				// True when no non-graph destination lies below the current one
				val isPrimary = runSafely {
					hostActivity?.let { activity ->
						Navigation.findNavController(activity, activity.navHostId ?: 0).previousBackStackEntry == null
					} ?: false
				} ?: false
				// BackHandler gets the first chance, and only a true result consumes the press; a
				// false result, or a fragment that is not a BackHandler, falls through.
				if ((this@ArchBusinessBaseFragment as? BackHandler)?.handleBackPressed() != true) {
					// Off a root destination, or with double-back turned off, the callback
					// disables itself and re-dispatches back so the next handler or the default
					// action runs; left enabled, the re-dispatch would come straight back here.
					if (!isPrimary || !doubleBackToExit) {
						isEnabled = false
						onBackPressedHandler.isEnabled = false
						hostActivity?.onBackPressed()
						return
					}
					if (exitPending) {
						isEnabled = false
						onBackPressedHandler.isEnabled = false
						hostActivity?.finish()
						return
					}
					// First press on a root shows the toast and arms the exit; if the resource
					// value were 2000 ms, a second press 1.5 s later would finish the activity,
					// while one at 2.5 s would only show the toast again.
					exitPending = true
					Toast.makeText(context, getString(R.string.SkitDoubleBackToExitPressedOnce), Toast.LENGTH_LONG).show()
					Handler(Looper.getMainLooper()).postDelayed({ exitPending = false }, resources.getInteger(R.integer.default_double_tap_frame_millis).toLong())
				}
			}
		}
		// Registered against viewLifecycleOwner, so the callback is removed when the view is
		// destroyed and a new one is added for each new view.
		activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedHandler)
		onFragmentViewCreated(view, savedInstanceState)
		initViews()
		observeViewModel()
	}

	var transitionScale: Float = 1f

	val hostActivity: BaseActivity?
		get() = activity as? BaseActivity

	/**
	 * Set this to false if you don't want tapping 'back' twice to exit.
	 */
	var doubleBackToExit = true

	/**
	 * Set this to false if you don't want any insets applied.
	 */
	open val applyInsets = true

	/**
	 * Set this to true if you want bottom paddings for your layout.
	 */
	open fun hasBottomInsets(): Boolean = false

	/**
	 * Set this to false if you don't want hide keyboard in on stop.
	 */
	open val hideKeyboardOnStop = true

	/**
	 * Layout res id for this fragment.
	 */
	open fun getLayoutId(): Int = layoutResId

	/**
	 * getLayoutId reads layoutResId, which reads layoutRes, which defaults to 0; overriding any
	 * one of these levels supplies the layout.
	 */
	open val layoutResId: Int
		get() = layoutRes

	open val layoutRes: Int
		get() = 0

	/**
	 * Init your views.
	 */
	open fun initViews() {}

	/**
	 * Start observing your view model; runs after initViews.
	 */
	open fun observeViewModel() {}

	/**
	 * Override this and return true to run the lifecycle actions in onStart and onStop.
	 */
	open fun shouldTrackLifecycle(): Boolean = false

	/**
	 * Override this and return true to mark the window as secure.
	 */
	open fun isSecure(): Boolean = false

	/**
	 * Delegates to the host activity's dispatchDirections along with its powerNavId; by default it
	 * uses a sibling transition and keeps this screen in the back stack.
	 */
	fun navigate(
		directions: NavDirections,
		navOptions: TransitionType = TransitionType.SiblingTransition,
		navigatorExtras: Navigator.Extras? = null,
		withBack: Boolean = true
	) {
		hostActivity?.run {
			dispatchDirections(directions, navOptions, navigatorExtras, withBack, powerNavId)
		}
	}

	override fun getLifecycleOwner(): LifecycleOwner = this

	open fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {}

	/**
	 * The scope is looked up in DispatchLifecycleScopeStore for the fragment's own lifecycle,
	 * which outlives the view, unlike viewLifecycleScope.
	 */
	open val lifecycleScope: DispatchLifecycleScope
		get() = DispatchLifecycleScopeStore.get(lifecycle)

	/**
	 * A scope bound to the view's lifecycle, cancelled when the view is destroyed.
	 */
	val viewLifecycleScope: DispatchLifecycleScope
		get() = DispatchLifecycleScopeStore.get(viewLifecycleOwner.lifecycle)

	/**
	 * viewScope, coroutineScope and baseActivity only return the properties they read, under other
	 * names.
	 */
	val viewScope: DispatchLifecycleScope
		get() = viewLifecycleScope

	val coroutineScope: DispatchLifecycleScope
		get() = lifecycleScope

	val baseActivity: BaseActivity?
		get() = hostActivity

	fun fragmentNavigate(directions: NavDirections) = navigate(directions)

	/**
	 * Without keepInBackStack the back stack is cleared, so back never returns here.
	 */
	fun navigateTo(directions: NavDirections, keepInBackStack: Boolean = true) =
		navigate(directions, TransitionType.SiblingTransition, null, keepInBackStack)

	/**
	 * Example for navigate below: a mask of 6 (bits 1 and 2) gives a sibling transition and no
	 * extras, while withBack is passed through as given; a null navOptions also falls back to a
	 * sibling transition, and marker is never read.
	 */
	companion object {

		/**
		 * Java form of navigate: each set bit of mask, from bit 1 on, leaves that argument at its
		 * default.
		 */
		@JvmStatic
		fun navigate(
			fragment: ArchBusinessBaseFragment,
			directions: NavDirections,
			navOptions: TransitionType?,
			navigatorExtras: Navigator.Extras?,
			withBack: Boolean,
			mask: Int,
			marker: Any?
		) = fragment.navigate(
			directions,
			if (mask and 2 != 0 || navOptions == null) TransitionType.SiblingTransition else navOptions,
			if (mask and 4 != 0) null else navigatorExtras,
			if (mask and 8 != 0) true else withBack
		)
	}
}
