package sk.it.app.flows.auth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.auth.accesscode.AuthIdInjector;

import a1.d.a.d.x.d;

import b1.a.a.c.c.f;

/**
 * Keeps its own wrapper and injection flag, apart from the superclass fields.
 */
public abstract class Hilt_AuthIdFragment extends AuthBaseFragment {

  public ContextWrapper componentContext3;
  public boolean injected6 = false;

  private void initComponentContext3() {
    if (componentContext3 == null) {
      componentContext3 = new ViewComponentManager.FragmentContextWrapper(super.o(), this);
    }
  }

  @Override
  public void Q(Activity activity) {
    // Runs first, so the superclass wrapper exists before componentContext3 wraps super.o().
    super.Q(activity);
    ContextWrapper contextWrapper = componentContext3;
    d.W(contextWrapper == null || f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext3();
    // If the superclass already called inject(), it dispatched here and this call does nothing.
    inject();
  }

  @Override
  public void R(Context context) {
    super.R(context);
    initComponentContext3();
    inject();
  }

  @Override
  public void inject() {
    if (!injected6) {
      injected6 = true;
      ((AuthIdInjector) e()).inject((AuthIdFragment) this);
    }
  }

  @Override
  public LayoutInflater a0(Bundle bundle) {
    LayoutInflater inflater = x();
    // Each call wraps x() twice in fresh wrappers; nothing is cached.
    inflater = LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public Context o() {
    if (super.o() == null && componentContext3 == null) {
      return null;
    }
    initComponentContext3();
    return componentContext3;
  }
}
