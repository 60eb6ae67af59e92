package sk.it.app.flows.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.flows.onboarding.GreenPassOnboardingInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import sk.it.cert_core.features.onboarding.OnBoardingFragment;

/**
 * Injects GreenPassOnboardingFragment once on attach, using a host-context wrapper that is built a
 * single time.
 */
public abstract class Hilt_GreenPassOnboardingFragment extends OnBoardingFragment {
    public ContextWrapper componentContext;
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initContextWrapper sets it. The condition holds on the first attach because
        // the wrapper is still null, and after that only for the same activity.
        ContextWrapper wrapper = this.componentContext;
        a1.d.a.d.x.d.W(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        this.initContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public void onAttach(Context wrapper) {
        // The base attach runs first, so super.getContext() holds the host context that the
        // wrapper wraps.
        super.onAttach(wrapper);
        this.initContextWrapper();
        this.injectIfNeeded();
    }

    private void initContextWrapper() {
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(baseContext, this);
        }
    }

    @Override
    public void injectIfNeeded() {
        if (!injected) {
            // Set before injecting, so a second attach never reinjects and a failed inject is not
            // retried.
            injected = true;
            ((GreenPassOnboardingInjector) generatedComponent()).inject((GreenPassOnboardingFragment) Hilt_GreenPassOnboardingFragment.this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater original = this.x();
        LayoutInflater cloned = LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(original, this));
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(cloned, this));
    }

    @Override
    public Context getContext() {
        // Null only while neither a host context nor a wrapper exists; otherwise the wrapper is
        // returned.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        } else {
            this.initContextWrapper();
            return this.componentContext;
        }
    }
}
