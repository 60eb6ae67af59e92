package sk.it.app.flows.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import b1.a.b.b;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.flows.settings.SettingsInjector;

import sk.it.cert_core.base.AppBaseFragment;

import y0.f0.a;
import y0.t.i0;

public abstract class Hilt_SettingsFragment<T extends a> extends AppBaseFragment<T> implements b {

    public ContextWrapper contextWrapper;

    public boolean componentInjected = false;

    /**
     * Builds the wrapper only once. Later calls keep the first wrapper even if super.o() has
     * changed since.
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
        // The condition holds before the first attach, or when b1.a.a.c.c.f.b of the existing
        // wrapper is this activity. Re-attaching to a different activity makes it false.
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
        // The flag is set before the cast and inject call, so whichever of Q and R runs second
        // does nothing.
        if (!componentInjected) {
            this.componentInjected = true;
            ((SettingsInjector) e()).inject(((SettingsFragment) this));
        }
    }

    public volatile b1.a.a.c.c.f elements;
    public final Object elementLock = new Object();

    @Override
    public final Object e() {
        // Double-checked locking. The volatile field lets other threads see the instance only once
        // it is fully built, and only one instance is ever created.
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
        // Returns null only before any context exists. Once the wrapper is built it is returned
        // even if super.o() later becomes null.
        if (super.o() == null && this.contextWrapper == null) {
            return null;
        } else {
            initializeComponentContext();
            return contextWrapper;
        }
    }
}
