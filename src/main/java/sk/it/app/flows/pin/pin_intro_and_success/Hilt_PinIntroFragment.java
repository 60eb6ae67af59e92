package sk.it.app.flows.pin.pin_intro_and_success;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import app.flows.pin.intro.PinIntroInjector;

/**
 * Keeps its own wrapper and injection flag, separate from the superclass's. It injects through
 * PinIntroInjector, which the component from the inherited generatedComponent() must implement.
 */
public abstract class Hilt_PinIntroFragment extends BasePinIntroAndSuccessFragment {

    public ContextWrapper introContextWrapper;
    public boolean introInjected = false;

    private void ensureIntroContextWrapper() {
        if (this.introContextWrapper == null) {
            Context context = super.getContext();
            this.introContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper introContextWrapper = this.introContextWrapper;
        Preconditions.checkState(introContextWrapper == null || FragmentComponentManager.findActivity(introContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureIntroContextWrapper();
        // introInjected keeps this injection to one run, even though both super.onAttach(activity)
        // and this line may call inject().
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureIntroContextWrapper();
        inject();
    }

    @Override
    public void inject() {
        if (!introInjected) {
            introInjected = true;
            ((PinIntroInjector) generatedComponent()).inject((PinIntroFragment) this);
        }
    }

    // Wraps the inflater context for this level as well as for the superclass level.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        LayoutInflater wrappedInflater = LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(wrappedInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null whenever super.getContext() is null, so a detached fragment reports no
        // context.
        if (super.getContext() == null) {
            return null;
        }
        ensureIntroContextWrapper();
        return this.introContextWrapper;
    }
}
