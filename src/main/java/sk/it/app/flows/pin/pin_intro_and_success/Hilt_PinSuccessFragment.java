package sk.it.app.flows.pin.pin_intro_and_success;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import a1.d.a.d.x.d;

import app.flows.pin.intro.PinSuccessInjector;

/**
 * Keeps its own wrapper and injection flag, separate from the superclass's. It injects through
 * PinSuccessInjector, which the component from the inherited e() must implement.
 */
public abstract class Hilt_PinSuccessFragment extends BasePinIntroAndSuccessFragment {

    public ContextWrapper contextWrapper5;
    public boolean injected10 = false;

    private void ensureContextWrapper4() {
        if (this.contextWrapper5 == null) {
            Context context = super.o();
            this.contextWrapper5 = new ViewComponentManager$FragmentContextWrapper(context, this);
        }
    }

    @Override
    public void Q(Activity activity) {
        super.Q(activity);
        ContextWrapper contextWrapper5 = this.contextWrapper5;
        d.W(contextWrapper5 == null || b1.a.a.c.c.f.b(contextWrapper5) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper4();
        // injected10 keeps this injection to one run, even though both super.Q and this line may
        // call inject().
        inject();
    }

    @Override
    public void R(Context context) {
        super.R(context);
        ensureContextWrapper4();
        inject();
    }

    @Override
    public void inject() {
        if (!injected10) {
            injected10 = true;
            ((PinSuccessInjector) e()).inject((PinSuccessFragment) this);
        }
    }

    // Wraps the inflater context for this level as well as for the superclass level.
    @Override
    public LayoutInflater a0(Bundle bundle) {
        LayoutInflater inflater = x();
        LayoutInflater wrappedInflater = LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
        // super.a0 is not called, so changes there are not picked up here.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(wrappedInflater, this));
    }

    @Override
    public Context o() {
        if (super.o() == null && this.contextWrapper5 == null) {
            return null;
        }
        ensureContextWrapper4();
        return this.contextWrapper5;
    }
}
