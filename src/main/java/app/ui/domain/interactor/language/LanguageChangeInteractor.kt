/*
 * Lets code in this package use the onboarding repository as LanguageChangeInteractor.
 */
package app.ui.domain.interactor.language

typealias LanguageChangeInteractor = app.feature.flows.data.language.OnboardingRepository
