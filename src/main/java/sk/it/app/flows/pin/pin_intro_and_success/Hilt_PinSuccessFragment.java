package sk.it.app.flows.pin.pin_intro_and_success;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import app.flows.pin.intro.PinSuccessInjector;

/**
 * Keeps its own wrapper and injection flag, separate from the superclass's. It injects through
 * PinSuccessInjector, which the component from the inherited generatedComponent() must implement.
 */
public abstract class Hilt_PinSuccessFragment extends BasePinIntroAndSuccessFragment {

    public ContextWrapper successContextWrapper;
    public boolean successInjected = false;

    private void ensureSuccessContextWrapper() {
        if (this.successContextWrapper == null) {
            Context context = super.getContext();
            this.successContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper successContextWrapper = this.successContextWrapper;
        Preconditions.checkState(successContextWrapper == null || FragmentComponentManager.findActivity(successContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureSuccessContextWrapper();
        // successInjected keeps this injection to one run, even though both
        // super.onAttach(activity) and this line may call inject().
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureSuccessContextWrapper();
        inject();
    }

    @Override
    public void inject() {
        if (!successInjected) {
            successInjected = true;
            ((PinSuccessInjector) generatedComponent()).inject((PinSuccessFragment) this);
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
        ensureSuccessContextWrapper();
        return this.successContextWrapper;
    }
}
