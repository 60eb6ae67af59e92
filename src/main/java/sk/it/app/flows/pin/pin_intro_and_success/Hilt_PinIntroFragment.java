package sk.it.app.flows.pin.pin_intro_and_success;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import a1.d.a.d.x.d;

import app.flows.pin.intro.PinIntroInjector;

/**
 * Keeps its own wrapper and injection flag, separate from the superclass's. It injects through
 * PinIntroInjector, which the component from the inherited e() must implement.
 */
public abstract class Hilt_PinIntroFragment extends BasePinIntroAndSuccessFragment {

    public ContextWrapper contextWrapper4;
    public boolean injected9 = false;

    private void ensureContextWrapper3() {
        if (this.contextWrapper4 == null) {
            Context context = super.o();
            this.contextWrapper4 = new ViewComponentManager$FragmentContextWrapper(context, this);
        }
    }

    @Override
    public void Q(Activity activity) {
        super.Q(activity);
        ContextWrapper contextWrapper4 = this.contextWrapper4;
        d.W(contextWrapper4 == null || b1.a.a.c.c.f.b(contextWrapper4) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper3();
        // injected9 keeps this injection to one run, even though both super.Q and this line may
        // call inject().
        inject();
    }

    @Override
    public void R(Context context) {
        super.R(context);
        ensureContextWrapper3();
        inject();
    }

    @Override
    public void inject() {
        if (!injected9) {
            injected9 = true;
            ((PinIntroInjector) e()).inject((PinIntroFragment) this);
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
        if (super.o() == null && this.contextWrapper4 == null) {
            return null;
        }
        ensureContextWrapper3();
        return this.contextWrapper4;
    }
}
