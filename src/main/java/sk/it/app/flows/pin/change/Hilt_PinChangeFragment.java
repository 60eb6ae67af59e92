/*
 * Adds a second layer of context wrapping and injection on top of BasePinCreationFragment, with
 * its own fields contextWrapper3 and injected8. Q and R call their superclass versions first, then
 * build the wrapper from super.o() once and inject through PinChangeInjector. o() returns that
 * wrapper, and a0 wraps the inflater from x() twice.
 */
package sk.it.app.flows.pin.change;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import a1.d.a.d.x.d;

import b1.a.a.c.c.f;

import app.flows.pin.change.PinChangeInjector;

import sk.it.app.flows.pin.BasePinCreationFragment;

public abstract class Hilt_PinChangeFragment extends BasePinCreationFragment {

    public ContextWrapper contextWrapper3;
    public boolean injected8 = false;

    private void ensureContextWrapper2() {
        if (this.contextWrapper3 == null) {
            Context context = super.o();
            this.contextWrapper3 = new ViewComponentManager$FragmentContextWrapper(context, this);
        }
    }

    @Override
    public void Q(Activity activity) {
        super.Q(activity);
        ContextWrapper contextWrapper3 = this.contextWrapper3;
        // The condition is true only when no wrapper exists yet, or when f.b of the existing
        // wrapper is this same activity. It is evaluated before ensureContextWrapper2 can build
        // one.
        d.W(contextWrapper3 == null || f.b(contextWrapper3) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper2();
        inject();
    }

    @Override
    public void R(Context context) {
        super.R(context);
        ensureContextWrapper2();
        inject();
    }

    @Override
    public void inject() {
        if (!injected8) {
            injected8 = true;
            ((PinChangeInjector) e()).inject((PinChangeFragment) this);
        }
    }

    // Wraps the inflater context for this level as well as for the superclass level.
    @Override
    public LayoutInflater a0(Bundle bundle) {
        LayoutInflater inflater = x();
        LayoutInflater wrappedInflater = LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(wrappedInflater, this));
    }

    @Override
    public Context o() {
        // This returns null only when both super.o() and the wrapper are null. Once
        // contextWrapper3 exists, it is returned even if super.o() is null.
        if (super.o() == null && this.contextWrapper3 == null) {
            return null;
        }
        ensureContextWrapper2();
        return this.contextWrapper3;
    }
}
