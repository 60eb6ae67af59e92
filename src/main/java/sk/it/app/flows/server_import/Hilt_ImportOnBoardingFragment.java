package sk.it.app.flows.server_import;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import b1.a.b.b;

import app.flows.serverimport.ImportOnBoardingInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import sk.it.cert_core.base.AppBaseFragment;

import y0.f0.a;
import y0.t.i0;

/**
 * Only ImportOnBoardingFragment may extend this class, because injection casts this instance to
 * it. Another subclass throws ClassCastException when it is injected.
 */
public abstract class Hilt_ImportOnBoardingFragment<T extends a> extends AppBaseFragment<T> implements b {
    public ContextWrapper contextWrapper;
    /**
     * The field is volatile so that a thread seeing it non-null outside the lock also sees a fully
     * constructed object.
     */
    public volatile b1.a.a.c.c.f componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void attachContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.o();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    @Override
    public void Q(Activity activity) {
        // Unlike R, this does not call super.Q. It sets A2 directly before the context check.
        this.A2 = true;
        // A retained fragment must not be reattached to a different activity.
        ContextWrapper contextWrapper = this.contextWrapper;
        a1.d.a.d.x.d.W(contextWrapper == null || b1.a.a.c.c.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void R(Context context) {
        super.R(context);
        attachContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater a0(Bundle bundle) {
        LayoutInflater inflater = x();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object e() {
        // Double-checked lazy creation of the component manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
        if (super.o() == null && this.contextWrapper == null) {
            return null;
        }
        attachContextWrapper();
        return this.contextWrapper;
    }

    public void injectIfNeeded() {
        // The flag is set before injecting, so Q and R inject once between them and a throwing
        // injection is not retried.
        if (!this.injected) {
            this.injected = true;
            ((ImportOnBoardingInjector) e()).inject((ImportOnBoardingFragment) Hilt_ImportOnBoardingFragment.this);
        }
    }
}
