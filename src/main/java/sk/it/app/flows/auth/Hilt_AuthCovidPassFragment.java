package sk.it.app.flows.auth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.auth.accesscode.AuthCovidPassInjector;

import a1.d.a.d.x.d;

import b1.a.a.c.c.f;

/**
 * Keeps its own wrapper and injection flag, apart from the superclass fields.
 */
public abstract class Hilt_AuthCovidPassFragment extends AuthBaseFragment {

  public ContextWrapper componentContext2;
  public boolean injected5 = false;

  private void initComponentContext2() {
    if (componentContext2 == null) {
      componentContext2 = new ViewComponentManager.FragmentContextWrapper(super.o(), this);
    }
  }

  @Override
  public void Q(Activity activity) {
    // Runs first, so the superclass wrapper exists before componentContext2 wraps super.o().
    super.Q(activity);
    ContextWrapper contextWrapper = componentContext2;
    d.W(contextWrapper == null || f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext2();
    // If the superclass already called inject(), it dispatched here and this call does nothing.
    inject();
  }

  @Override
  public void R(Context context) {
    super.R(context);
    initComponentContext2();
    inject();
  }

  @Override
  public void inject() {
    if (!injected5) {
      injected5 = true;
      ((AuthCovidPassInjector) e()).inject((AuthCovidPassFragment) this);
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
    if (super.o() == null && componentContext2 == null) {
      return null;
    }
    initComponentContext2();
    return componentContext2;
  }
}
