package sk.it.cert_core.features.permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import b1.a.b.b;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.certificate.util.features.permission.BasePermissionFragment_GeneratedInjector;

import sk.it.cert_core.base.AppBaseFragment;

import y0.f0.a;
import y0.t.i0;

/**
 * Only BasePermissionFragment may extend this class, because injection casts this to
 * BasePermissionFragment and any other subclass fails there.
 */
public abstract class Hilt_BasePermissionFragment<T extends a> extends AppBaseFragment<T> implements b {
    public ContextWrapper contextWrapper;
    public boolean injected;
    public volatile b1.a.a.c.c.f componentManager = null;
    public final Object componentLock = new Object();

    @Override
    public void Q(Activity activity) {
        this.A2 = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes only when there is no wrapper yet or f.b ties the existing wrapper to this same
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
        // Created once from super.o() and never reset, so later attaches keep the first base
        // context.
        if (this.contextWrapper == null) {
            Context context = super.o();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
        }
    }

    public void injectFragment() {
        if (!this.injected) {
            // Q and R both reach this. Setting the flag first keeps injection to one run, and a
            // failed injection is not attempted again.
            this.injected = true;
            ((BasePermissionFragment_GeneratedInjector) e()).injectBasePermissionFragment((BasePermissionFragment) this);
        }
    }

    @Override
    public LayoutInflater a0(Bundle bundle) {
        LayoutInflater cloneInContext = x();
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(cloneInContext, this));
    }

    @Override // b1.a.b.b
    public final Object e() {
        // Double-checked locking. The volatile field makes the manager built under the lock
        // visible to other threads.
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
        // Returns null only when super.o() is null and no wrapper was made. An existing wrapper is
        // returned regardless of super.o().
        if (super.o() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
