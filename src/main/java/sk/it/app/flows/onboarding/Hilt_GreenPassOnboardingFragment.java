/*
 * Adds Hilt injection to an onboarding fragment, an OnBoardingFragment typed to
 * GreenPassOnboardingViewModel. Both onAttach overloads wrap the host context once through
 * initLeafContextWrapper. They then inject through GreenPassOnboardingInjector, using the
 * inherited generatedComponent(). getContext and onGetLayoutInflater return wrapped versions so
 * views can reach this fragment's component.
 */
package sk.it.app.flows.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import app.flows.onboarding.GreenPassOnboardingInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sk.it.cert_core.features.onboarding.OnBoardingFragment;

public abstract class Hilt_GreenPassOnboardingFragment extends OnBoardingFragment<GreenPassOnboardingViewModel> {
    /**
     * Created once and then reused. onAttach(Activity) checks that any new host matches the
     * activity it holds.
     */
    public ContextWrapper componentContext;
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Throws IllegalStateException when the held wrapper belongs to another activity. A first
        // attach has no wrapper yet, so it passes.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        this.initLeafContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public void onAttach(Context wrapper) {
        super.onAttach(wrapper);
        this.initLeafContextWrapper();
        this.injectIfNeeded();
    }

    private void initLeafContextWrapper() {
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
        }
    }

    @Override
    public void injectIfNeeded() {
        if (!injected) {
            // Set before injecting, so later calls skip injection even if inject threw. The cast
            // requires a GreenPassOnboardingFragment instance.
            injected = true;
            ((GreenPassOnboardingInjector) generatedComponent()).inject((GreenPassOnboardingFragment) Hilt_GreenPassOnboardingFragment.this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater original = super.onGetLayoutInflater(bundle);
        // Wraps the original inflater with this fragment, then wraps the resulting inflater again.
        // The outer inflater is returned.
        LayoutInflater cloned = LayoutInflater.from(FragmentComponentManager.createContextWrapper(original, this));
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloned, this));
    }

    @Override
    public Context getContext() {
        // Returns null whenever super.getContext() is null, so a detached fragment reports no
        // context.
        if (super.getContext() == null) {
            return null;
        } else {
            this.initLeafContextWrapper();
            return this.componentContext;
        }
    }
}
