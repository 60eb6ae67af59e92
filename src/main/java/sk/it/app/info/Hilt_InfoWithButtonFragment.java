package sk.it.app.info;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import b1.a.b.b;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.info.InfoWithButtonInjector;

import sk.it.cert_core.base.AppBaseFragment;

import y0.f0.a;
import y0.t.i0;

public abstract class Hilt_InfoWithButtonFragment<T extends a> extends AppBaseFragment<T> implements b {

    public ContextWrapper contextWrapper;

    public boolean componentInjected = false;

    /**
     * Creates the wrapper once. Later calls keep the first one, even if super.o() now differs.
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
        // The condition holds before any wrapper exists, or when b1.a.a.c.c.f.b of the wrapper is
        // this activity. Re-attaching to a different activity makes it false.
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
        // Both Q and R call this. Setting the flag first means the second call does nothing.
        if (!componentInjected) {
            this.componentInjected = true;
            ((InfoWithButtonInjector) e())
                    .inject(((InfoWithButtonFragment) this));
        }
    }

    public volatile b1.a.a.c.c.f elements;
    public final Object elementLock = new Object();

    @Override
    public final Object e() {
        // Double-checked locking. The volatile field ensures the instance is seen fully built and
        // created only once.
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
        // Returns null only before any context exists. Once built, the wrapper is returned even
        // after super.o() becomes null.
        if (super.o() == null && this.contextWrapper == null) {
            return null;
        } else {
            initializeComponentContext();
            return contextWrapper;
        }
    }
}
