package sk.it.app.flows.pin.registration;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.flows.pin.registration.PinRegistrationInjector;

import sk.it.app.flows.pin.BasePinCreationFragment;

/**
 * Only PinRegistrationFragment may extend this class, because injection casts this instance to it.
 * Any other subclass throws ClassCastException the first time it is injected.
 */
public abstract class Hilt_PinRegistrationFragment extends BasePinCreationFragment {
    public ContextWrapper registrationContextWrapper;
    public boolean registrationInjected = false;

    private void attachRegistrationContextWrapper() {
        if (this.registrationContextWrapper == null) {
            Context context = super.o();
            this.registrationContextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    @Override
    public void Q(Activity activity) {
        super.Q(activity);
        // A retained fragment must not be reattached to a different activity.
        ContextWrapper contextWrapper = this.registrationContextWrapper;
        a1.d.a.d.x.d.W(contextWrapper == null || b1.a.a.c.c.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachRegistrationContextWrapper();
        inject();
    }

    @Override
    public void R(Context context) {
        super.R(context);
        attachRegistrationContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater a0(Bundle bundle) {
        LayoutInflater inflater = x();
        LayoutInflater innerInflater = LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(innerInflater, this));
    }

    @Override
    public Context o() {
        // Once created, the same wrapper is returned on every later call, even if super.o() then
        // returns null.
        if (super.o() == null && this.registrationContextWrapper == null) {
            return null;
        }
        attachRegistrationContextWrapper();
        return this.registrationContextWrapper;
    }

    @Override
    public void inject() {
        // The flag is set before injecting, so Q and R together inject only once, and an injection
        // that throws is not retried.
        if (!this.registrationInjected) {
            this.registrationInjected = true;
            ((PinRegistrationInjector) e()).inject((PinRegistrationFragment) this);
        }
    }
}
