package sk.it.cert_core.features.helpdesk;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import b1.a.b.b;

import injection.cert.core.features.helpdesk.BaseHelpdeskInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import sk.it.cert_core.base.AppBaseFragment;

import y0.f0.a;
import y0.t.i0;

/**
 * Hilt base class: wraps the fragment context and injects the fragment once.
 */
public abstract class Hilt_BaseHelpdeskFragment<T extends a> extends AppBaseFragment<T> implements b {
    public boolean injected = false;
    /**
     * Volatile so the unlocked read in e() never sees a partly built manager.
     */
    public volatile b1.a.a.c.c.f componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();

    @Override
    public void R(Context context) {
        super.R(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public i0.b i() {
        return a1.d.a.d.x.d.e2(this, super.i());
    }

    @Override
    public LayoutInflater a0(Bundle bundle) {
        LayoutInflater inflater = x();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public void Q(Activity activity) {
        A2 = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first call, with no wrapper yet; later the existing wrapper must map to
        // this activity.
        a1.d.a.d.x.d.W(contextWrapper == null || b1.a.a.c.c.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context o() {
        // Null only until a wrapper exists; after that the cached wrapper is returned even if
        // super.o() is null.
        if (super.o() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.o(), this);
        }
    }

    @Override
    public final Object e() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock so two threads cannot each build a manager.
                if (this.componentManager == null) {
                    this.componentManager = new b1.a.a.c.c.f(this);
                }
            }
        }
        return this.componentManager.e();
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // Set before injecting, so re-entry never injects twice and a failed injection is not
            // retried.
            this.injected = true;
            ((BaseHelpdeskInjector) e()).inject((BaseHelpdeskFragment) this);
        }
    }
}
