/*
 * Base screen for the PIN intro and PIN success flows, where each subclass supplies the title,
 * body, button title, image and continue action. observeViewModel looks up the view model's state
 * stream for PinIntroViewState and event stream for PinIntroEvent by type. State updates show or
 * hide the language chooser and set its text, and a PinSuccessEvent rebinds the onboarding
 * content. When the view is created, the content is bound once and the clicks are wired: the
 * button calls onContinue, and the language view launches LanguageChangeCoroutine on the view
 * model.
 */
package sk.it.app.flows.pin.pin_intro_and_success

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.AndroidEntryPoint
import sk.it.app.databinding.FragmentPinIntroAndSuccessBinding
import sk.it.app.flows.passv2.overview.launchAction
import sk.it.app.flows.passv2.overview.observeEvent
import sk.it.app.flows.passv2.overview.observeState
import sk.it.greenpass.R
import app.flows.pin.intro.LanguageChangeCoroutine
import app.flows.pin.intro.PinIntroEvent
import app.flows.pin.intro.PinIntroViewState
import sk.it.utils.StringResource
import sk.it.utils.view_binding.viewBinding
import sk.elnenex.arch_android_ui_xml.extensions.setVisible
import sk.elnenex.arch_android_ui_xml.extensions.span.BoldSpan
import sk.elnenex.arch_android_ui_xml.extensions.span.SpannableFormatter
import sk.elnenex.arch_android_ui_xml.fragment.ArchBaseFragment

@AndroidEntryPoint
abstract class BasePinIntroAndSuccessFragment : ArchBaseFragment<BasePinIntroAndSuccessViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment.
     */
    val viewModel: BasePinIntroAndSuccessViewModel by viewModels()

    override val fragmentBinding: FragmentPinIntroAndSuccessBinding by viewBinding(FragmentPinIntroAndSuccessBinding::bind)

    override val layoutResId: Int get() = R.layout.fragment_pin_intro_and_success

    override fun observeViewModel() {
        val stateModel = viewModel
        // Find the stream registered for the view state type
        val stateStream = stateModel.dataFlows
            .toList()
            .firstOrNull { it.first.java.isAssignableFrom(PinIntroViewState::class.java) || it.first == PinIntroViewState::class }
            ?.second as? MutableLiveData<PinIntroViewState>
        // A null stream is only logged here and is still passed on to observeState.
        if (stateStream == null) {
            stateModel.log("ViewStateStream for type ${PinIntroViewState::class.java} not found\nRegistered: ${stateModel.dataFlows.entries.mapNotNull { it.key.simpleName }.joinToString(separator = "\n")}")
        } else {
            stateModel.log("ViewStateStream found for type ${PinIntroViewState::class.java.simpleName}")
        }
        observeState(stateStream, this, { state: PinIntroViewState ->
            fragmentBinding.layoutLanguageChooser.layoutLanguageChooserContainer.setVisible(state.showLanguageChooser)
            // With no current language, resolve is skipped and the text becomes empty.
            fragmentBinding.layoutLanguageChooser.tvSelectedLanguage.text = state.currentLanguage?.resolve(requireContext()).orEmpty()
        }, { stateModel.log(it) }, true)

        val eventModel = viewModel
        // Find the stream registered for the event type
        val eventStream = eventModel.eventFlows
            .toList()
            .firstOrNull { it.first.java.isAssignableFrom(PinIntroEvent::class.java) || it.first == PinIntroEvent::class }
            ?.second as? MutableLiveData<PinIntroEvent>
        if (eventStream == null) {
            eventModel.log("EventStream for type ${PinIntroEvent::class.java} not found\nRegistered: ${eventModel.eventFlows.entries.mapNotNull { it.key.simpleName }.joinToString(separator = "\n")}")
        } else {
            eventModel.log("EventStream found for type ${PinIntroEvent::class.java.simpleName}")
        }
        // Only PinSuccessEvent triggers a reaction; every other event is ignored.
        observeEvent(eventStream, this, { event: PinIntroEvent ->
            if (event == PinIntroEvent.PinSuccessEvent) {
                bindOnBoarding()
            }
        }, { eventModel.log(it) }, false)
    }

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding right away shows the content before any event arrives.
        bindOnBoarding()
        fragmentBinding.layoutOnBoarding.button.setOnClickListener { onContinue() }

        fragmentBinding.layoutLanguageChooser.changeLanguageView.setOnClickListener {
            viewModel.launchAction(LanguageChangeCoroutine(viewModel, null))
        }
    }

    /**
     * Reads the abstract properties on every call, so a subclass can return different texts after
     * PinSuccessEvent and the rebind will show them.
     */
    fun bindOnBoarding() {

        fragmentBinding.layoutOnBoarding.tvTitle.text = titleText.resolve(requireContext()).orEmpty()

        // The resolved body is formatted with one BoldSpan argument, so the formatter can bold the
        // marked part of the text.
        fragmentBinding.layoutOnBoarding.tvBody.text = SpannableFormatter.format(
            bodyText.resolve(requireContext()).orEmpty(),
            spans = arrayOf(SpannableFormatter.SpanArgument(BoldSpan()))
        )

        fragmentBinding.layoutOnBoarding.button.setButtonTitle(buttonTitle)

        fragmentBinding.layoutOnBoarding.icon.setImageResource(imageResource)
    }

    abstract val titleText: StringResource
    abstract val bodyText: StringResource
    abstract val buttonTitle: StringResource

    /**
     * Applying the annotation to the getter lets lint check that subclasses return a drawable
     * resource id.
     */
    @get:DrawableRes
    abstract val imageResource: Int
    /**
     * Called from the onboarding button's click listener.
     */
    abstract fun onContinue()
}
