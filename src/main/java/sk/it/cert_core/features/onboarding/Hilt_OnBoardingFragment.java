package sk.it.cert_core.features.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import b1.a.b.b;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.certificate.util.features.onboarding.OnBoardingFragment_GeneratedInjector;

import sk.it.cert_core.base.AppBaseFragment;

import y0.f0.a;
import y0.t.i0;

/**
 * Only OnBoardingFragment may extend this class, because injection casts this to
 * OnBoardingFragment and any other subclass fails there.
 */
public abstract class Hilt_OnBoardingFragment<T extends a> extends AppBaseFragment<T> implements b {
    public ContextWrapper contextWrapper;
    public boolean injected;
    public volatile b1.a.a.c.c.f componentManager = null;
    public final Object componentLock = new Object();

    @Override
    public void Q(Activity activity) {
        this.A2 = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Holds only when no wrapper exists yet or f.b maps the existing wrapper to this same
        // activity.
        a1.d.a.d.x.d.W(contextWrapper == null || b1.a.a.c.c.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public void R(Context context) {
        super.R(context);
        initContextWrapper();
        injectFragment();
    }

    public final void initContextWrapper() {
        // Built once from super.o() and never replaced, so the first base context stays for later
        // attaches.
        if (this.contextWrapper == null) {
            Context context = super.o();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
        }
    }

    public void injectFragment() {
        if (!this.injected) {
            // The flag is set before injecting because Q and R both call this. That limits
            // injection to one run, and an injector that throws is never retried.
            this.injected = true;
            ((OnBoardingFragment_GeneratedInjector) e()).injectOnBoardingFragment((OnBoardingFragment) this);
        }
    }

    @Override
    public LayoutInflater a0(Bundle bundle) {
        LayoutInflater cloneInContext = x();
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(cloneInContext, this));
    }

    @Override // b1.a.b.b
    public final Object e() {
        // Double-checked locking. The volatile field lets other threads see a fully built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new b1.a.a.c.c.f(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public i0.b i() {
        return a1.d.a.d.x.d.e2(this, super.i());
    }

    @Override
    public Context o() {
        // Returns null only before any wrapper exists. After that, the wrapper is returned even
        // when super.o() is null.
        if (super.o() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
