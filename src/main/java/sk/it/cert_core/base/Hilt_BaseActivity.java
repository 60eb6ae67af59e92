package sk.it.cert_core.base;

import a1.d.a.d.x.d;

import java.util.Objects;

import app.di.activity.ActivityContextListener;
import app.di.activity.BaseActivityInjector;
import app.main.locale.activity.AppCompatLocalizationActivity;

import y0.t.i0;

public abstract class Hilt_BaseActivity extends AppCompatLocalizationActivity implements b1.a.b.b {

    public volatile b1.a.a.c.c.a componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public void inject() {
        if (!injected) {
            this.injected = true;
            ((BaseActivityInjector) e())
                    .inject(((BaseActivity) this));
        }
    }

    @Override
    public final Object e() {
        // Double-checked locking on componentLock. The volatile field means the manager is created
        // once and seen fully built.
        if(this.componentManager == null){
            synchronized (componentLock) {
                if(this.componentManager == null){
                    this.componentManager = new b1.a.a.c.c.a(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public i0.b i() {
        final i0.b defaultFactory = super.i();
        final b1.a.a.c.b.c builder =
                d.J1(this,b1.a.a.c.b.a.class).a();
        // Throws NullPointerException here if a() returned null.
        Objects.requireNonNull(builder);
        // Extras are passed as null when there is no intent.
        return builder.a(this,getIntent() != null ? getIntent().getExtras() : null,defaultFactory);
    }

    {
        // This instance initializer runs during construction, before any subclass constructor
        // body.
        this.o(new ActivityContextListener(this));
    }
}
