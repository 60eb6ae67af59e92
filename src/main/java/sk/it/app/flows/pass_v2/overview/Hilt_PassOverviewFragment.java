package sk.it.app.flows.pass_v2.overview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import b1.a.b.b;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.flows.passv2.overview.PassOverviewInjector;

import sk.it.cert_core.base.AppBaseFragment;

import y0.f0.a;
import y0.t.i0;

/**
 * Only PassOverviewFragment may extend this class. inject() casts this to it, so any other
 * subclass fails with ClassCastException.
 */
public abstract class Hilt_PassOverviewFragment<T extends a> extends AppBaseFragment<T> implements b {

    public ContextWrapper contextWrapper;

    @Override
    public void Q(Activity activity) {
        this.A2 = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds on the first call, when no wrapper exists yet, or when the stored
        // wrapper resolves to the same activity passed in.
        a1.d.a.d.x.d.W(contextWrapper == null || b1.a.a.c.c.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Q and R both reach inject(). The injected flag turns the later call into a no-op.
        inject();
    }

    @Override
    public void R(Context context) {
        super.R(context);
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.o(), not o(). o() calls initContextWrapper(), so calling it here would
            // recurse without end.
            Context context = super.o();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
        }
    }

    @Override
    public final Object e() {
        if (this.componentManager == null) {
            // Double-checked locking. componentManager is volatile, so a thread that skips the
            // lock still sees a fully built instance. At most one is created per fragment.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new b1.a.a.c.c.f(this);
                }
            }
        }
        return this.componentManager.e();
    }

    public volatile b1.a.a.c.c.f componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public i0.b i() {
        return a1.d.a.d.x.d.e2(this, super.i());
    }

    public void inject() {
        if (!this.injected) {
            // Set before injecting, so a nested inject() during injection does nothing. It is
            // never reset, so injection runs at most once per instance.
            this.injected = true;
            PassOverviewInjector injector = (PassOverviewInjector) e();
            injector.inject((PassOverviewFragment) this);
        }
    }

    public boolean injected = false;

    @Override
    public LayoutInflater a0(Bundle bundle) {
        LayoutInflater layoutInflaterX = x();
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(layoutInflaterX, this));
    }

    @Override
    public Context o() {
        // Returns null only while neither super.o() nor a wrapper exists. Once created, the
        // wrapper is returned even after super.o() becomes null.
        if (super.o() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
