package sk.it.app.flows.settings.autologout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import b1.a.b.b;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.flows.autologout.state.AutoLogoutSettingsInjector;

import sk.it.cert_core.base.AppBaseFragment;

import y0.f0.a;
import y0.t.i0;

public abstract class Hilt_AutoLogoutSettingsFragment<T extends a> extends AppBaseFragment<T> implements b {

    public ContextWrapper contextWrapper;

    public boolean componentInjected = false;

    /**
     * Creates the wrapper on first use and keeps it. Repeated calls from Q, R and o never replace
     * it.
     */
    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.o(), this);
        }
    }

    @Override
    public void Q(Activity activity) {
        this.A2 = true;
        ContextWrapper currentWrapper = this.contextWrapper;
        // The condition is true when no wrapper exists yet, or when b1.a.a.c.c.f.b of the existing
        // wrapper equals this activity. Attaching again to another activity makes it false.
        a1.d.a.d.x.d.W(currentWrapper == null || b1.a.a.c.c.f.b(currentWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void R(Context context) {
        super.R(context);
        initializeComponentContext();
        inject();
    }

    public void inject() {
        // Q and R both call this, and the flag is set first, so injection happens at most once per
        // instance.
        if (!componentInjected) {
            this.componentInjected = true;
            ((AutoLogoutSettingsInjector) e())
                    .inject(((AutoLogoutSettingsFragment) this));
        }
    }

    public volatile b1.a.a.c.c.f elements;
    public final Object elementLock = new Object();

    @Override
    public final Object e() {
        // Double-checked locking on elementLock. Because the field is volatile, a thread never
        // sees a partly built instance.
        if(this.elements == null){
            synchronized (elementLock) {
                if(this.elements == null){
                    this.elements = new b1.a.a.c.c.f(this);
                }
            }
        }
        return this.elements.e();
    }

    @Override
    public LayoutInflater a0(Bundle bundle) {
        LayoutInflater inflater = this.x();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater,this));
    }

    @Override
    public i0.b i() {
        return a1.d.a.d.x.d.e2(this,super.i());
    }

    @Override
    public Context o() {
        // Null only when neither a base context nor a wrapper exists. After that, the same wrapper
        // is always returned.
        if (super.o() == null && this.contextWrapper == null) {
            return null;
        } else {
            initializeComponentContext();
            return contextWrapper;
        }
    }
}
