package sk.it.app.flows.pin.auth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import a1.d.a.d.x.d;

import b1.a.a.c.c.f;
import b1.a.b.b;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.flows.pin.auth.PinAuthInjector;

import sk.it.cert_core.base.AppBaseFragment;

import y0.f0.a;
import y0.t.i0;

/**
 * Injects the fragment's members once, from whichever of Q or R runs first.
 */
public abstract class Hilt_AuthFragment<T extends a> extends AppBaseFragment<T> implements b {

    public ContextWrapper contextWrapper;
    public volatile f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void Q(Activity activity) {
        A2 = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes only when no wrapper exists yet, or when f.b of the existing one is this same
        // activity.
        d.W(contextWrapper == null || f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void R(Context context) {
        // Runs first, because the wrapper keeps whatever super.o() returns at that moment and is
        // never rebuilt.
        super.R(context);
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.o();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
        }
    }

    // Member injection runs only once per instance.
    public void inject() {
        if (!injected) {
            // The flag is set before the call, so a failed injection is not retried. The cast
            // allows only AuthFragment as a subclass.
            injected = true;
            ((PinAuthInjector) e()).inject((AuthFragment) this);
        }
    }

    @Override
    public LayoutInflater a0(Bundle bundle) {
        LayoutInflater inflater = x();
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public i0.b i() {
        return d.e2(this, super.i());
    }

    @Override
    public Context o() {
        // Returns null only until a wrapper exists. After that the wrapper is returned even if
        // super.o() is null.
        if (super.o() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
