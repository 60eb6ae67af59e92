package sk.it.app.flows.pin.change;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import app.flows.pin.change.PinChangeInjector;

import sk.it.app.flows.pin.BasePinCreationFragment;

/**
 * Keeps its own wrapper and injection flag, separate from the superclass's. It injects through
 * PinChangeInjector, which the component from the inherited e() must implement.
 */
public abstract class Hilt_PinChangeFragment extends BasePinCreationFragment {

    public ContextWrapper contextWrapper3;
    public boolean injected8 = false;

    private void ensureContextWrapper2() {
        if (this.contextWrapper3 == null) {
            Context context = super.getContext();
            this.contextWrapper3 = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper3 = this.contextWrapper3;
        Preconditions.checkState(contextWrapper3 == null || FragmentComponentManager.findActivity(contextWrapper3) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper2();
        // injected8 keeps this injection to one run, even though both super.Q and this line may
        // call inject().
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper2();
        inject();
    }

    @Override
    public void inject() {
        if (!injected8) {
            injected8 = true;
            ((PinChangeInjector) generatedComponent()).inject((PinChangeFragment) this);
        }
    }

    // Wraps the inflater context for this level as well as for the superclass level.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        LayoutInflater wrappedInflater = LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
        // super.onGetLayoutInflater is not called, so changes there are not picked up here.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(wrappedInflater, this));
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && this.contextWrapper3 == null) {
            return null;
        }
        ensureContextWrapper2();
        return this.contextWrapper3;
    }
}
