/*
 * Runs an onboarding pager. Subclasses supply the pages and the step taken after the last page.
 * This class wires the ViewPager2, its dots indicator and the next button, and the same last-index
 * check sets the button label and decides whether a tap moves on or finishes. A separate
 * OnBoardingViewModel shows the current language, and any change recreates the activity. The
 * subclass's own view model class is found by reflection from the type argument given to
 * OnBoardingFragment.
 */
package sk.it.cert_core.features.onboarding

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.lang.reflect.ParameterizedType
import sk.it.cert_core.databinding.FragmentOnboardingBinding
import sk.it.cert_core.databinding.ItemOnboardingPageBinding
import sk.it.greenpass.R
import sk.it.utils.StringResource

/**
 * Pages through getOnBoardingItems() with a dots indicator. The button moves to the next page and,
 * on the last one, calls navigateToPinIntro(). The language selector changes the app language.
 */
abstract class OnBoardingFragment<VM : ViewModel> : Hilt_OnBoardingFragment<FragmentOnboardingBinding>() {

    /**
     * Built from the type argument given to OnBoardingFragment by the subclass chain.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: VM by createViewModelLazy(viewModelClass().kotlin as kotlin.reflect.KClass<VM>, { viewModelStore })

    /**
     * Scoped to this fragment and separate from viewModel; it handles only the language label and
     * language changes.
     */
    private val languageViewModel: OnBoardingViewModel by viewModels()

    data class OnBoardingItem(
        @DrawableRes val image: Int,
        val title: StringResource,
        val description: StringResource
    )

    /**
     * Called once per view creation; the list it returns fixes the page count and which page
     * counts as last.
     */
    abstract fun getOnBoardingItems(): List<OnBoardingItem>

    /**
     * Called when the button is tapped on the last page. It is also called on the first tap when
     * there is one page or none.
     */
    abstract fun navigateToPinIntro()

    /**
     * This binds again on every access, so it is usable only while the view exists.
     */
    override val fragmentBinding: FragmentOnboardingBinding
        get() = FragmentOnboardingBinding.bind(requireView())

    override fun getLayoutId(): Int = R.layout.fragment_onboarding

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        val items = getOnBoardingItems()
        fragmentBinding.vpOnboarding.adapter = PagesAdapter(items)
        fragmentBinding.dotsIndicator.setViewPager2(fragmentBinding.vpOnboarding)
        fragmentBinding.vpOnboarding.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Example: three pages give lastIndex 2, so only position 2 shows the start label.
                setButtonTitle(position == items.lastIndex)
            }
        })
        // Sets the label for the first page at once. A list of zero or one page already counts as
        // being on the last page.
        setButtonTitle(items.size <= 1)
        fragmentBinding.btnNext.setOnClickListener {
            val current = fragmentBinding.vpOnboarding.currentItem
            // With an empty list, lastIndex is -1 and position 0 still passes this check, so the
            // tap finishes instead of moving to a page that does not exist.
            if (current >= items.lastIndex) {
                navigateToPinIntro()
            } else {
                // Moving the pager fires onPageSelected, which updates the label for the new page.
                fragmentBinding.vpOnboarding.currentItem = current + 1
            }
        }
        fragmentBinding.pageContent.changeLanguageView.setOnClickListener { languageViewModel.changeLanguage() }
        languageViewModel.getViewState<OnBoardingViewModel.ViewState>().observe(viewLifecycleOwner) { state ->
            fragmentBinding.pageContent.tvSelectedLanguage.text = state.currentLanguage
        }
        // Any LanguageChangedEvent recreates the activity so all text is loaded again; the event's
        // locale is not read here.
        languageViewModel.eventFlows[OnBoardingViewModel.LanguageChangedEvent::class]?.observe(viewLifecycleOwner) {
            activity?.recreate()
        }
    }

    override fun initViews() = Unit

    private fun setButtonTitle(lastPage: Boolean) {
        fragmentBinding.btnNext.setText(if (lastPage) R.string.OnboardingStartButton else R.string.OnboardingNextButton)
    }

    /**
     * Walks up the superclass chain until it reaches OnBoardingFragment with its type argument,
     * and returns that argument. Example: for class A : OnBoardingFragment<FooVM>() the first step
     * returns FooVM; for class B : A() the second step does. If no step matches, it throws
     * IllegalStateException, and the cast throws ClassCastException when the argument is not a
     * plain class.
     */
    private fun viewModelClass(): Class<*> {
        var type: java.lang.reflect.Type? = javaClass.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType && type.rawType == OnBoardingFragment::class.java) {
                return type.actualTypeArguments[0] as Class<*>
            }
            // A parameterized step is turned into its raw class so the walk can go one level
            // higher. The walk ends when a class has no superclass.
            type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
        }
        throw IllegalStateException("No view model type for ${javaClass.name}")
    }

    /**
     * Inner so it can use the fragment's layoutInflater. It shows one page per item.
     */
    inner class PagesAdapter(private val items: List<OnBoardingItem>) :
        RecyclerView.Adapter<PagesAdapter.Holder>() {

        inner class Holder(val binding: ItemOnboardingPageBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemOnboardingPageBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            val context = holder.binding.root.context
            holder.binding.ivImage.setImageResource(item.image)
            // Texts are resolved with the row's own context at bind time.
            holder.binding.tvTitle.text = item.title.resolve(context)
            holder.binding.tvDescription.text = item.description.resolve(context)
        }
    }
}
