/*
 * Sets up dependency injection for the PIN registration fragment as it attaches to its host.
 * Either onAttach overload lets the superclass attach first, then builds and caches a context
 * wrapper bound to this fragment, then injects this instance once through the component from
 * generatedComponent(), cast to PinRegistrationInjector. getContext and onGetLayoutInflater then
 * hand out contexts wrapped around this fragment, so context lookups and view inflation go through
 * the fragment rather than the bare host context.
 */
package sk.it.app.flows.pin.registration;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import app.flows.pin.registration.PinRegistrationInjector;

import sk.it.app.flows.pin.BasePinCreationFragment;

public abstract class Hilt_PinRegistrationFragment extends BasePinCreationFragment {
    /**
     * Built lazily from super.getContext() and then kept. onAttach(Activity) compares the activity
     * inside a non-null wrapper with the new one, so this must stay set across attach calls.
     */
    public ContextWrapper registrationContextWrapper;
    /**
     * Read and written only by inject().
     */
    public boolean registrationInjected = false;

    /**
     * Does nothing once the wrapper exists, so a later change in the superclass context is not
     * picked up. It must run after super.onAttach so that super.getContext() already reflects the
     * host.
     */
    private void attachRegistrationContextWrapper() {
        if (this.registrationContextWrapper == null) {
            Context context = super.getContext();
            this.registrationContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be reattached to a different activity.
        ContextWrapper contextWrapper = this.registrationContextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachRegistrationContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachRegistrationContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        LayoutInflater innerInflater = LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(innerInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null whenever super.getContext() is null, so a detached fragment reports no
        // context.
        if (super.getContext() == null) {
            return null;
        }
        attachRegistrationContextWrapper();
        return this.registrationContextWrapper;
    }

    @Override
    public void inject() {
        // The flag is set before injecting, so onAttach(Activity) and onAttach(Context) together
        // inject only once, and an injection that throws is not retried.
        if (!this.registrationInjected) {
            this.registrationInjected = true;
            ((PinRegistrationInjector) generatedComponent()).inject((PinRegistrationFragment) this);
        }
    }
}
