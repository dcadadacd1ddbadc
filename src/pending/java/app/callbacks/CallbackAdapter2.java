/*
 * Each method here implements one callback interface and forwards to the object in `target`, cast
 * to the type that interface expects. The `kind` field is read only by `construct()`, where it
 * chooses between allocating a class without running a constructor and building an empty
 * `EnumSet`. No method checks `target` before casting it. A caller must therefore pass a target
 * that matches the interface it calls the adapter through, or the call fails with
 * `ClassCastException`.
 */
package app.callbacks;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.analytics.storage.ToStringBuilder;
import app.color.TransferCurve;
import app.color.TransferFunction;
import app.futures.ObservableFuture;
import app.media.Listeners;
import app.playback.Playback;
import app.surface.SurfaceOutputHolder;
import app.tasks.SuccessListener;
import app.tracing.TraceContext;
import app.transforms.AsyncTransform;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.ralrator.mewwalletui.feature.watchonly.fragment.WatchOnlyNameAccountFragment;

import io.sentry.Session;
import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroidOptions;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackAdapter2 implements
        AsyncTransform,
        CallbackToFutureAdapter.Resolver,
        SuccessListener,
        ObjectConstructor,
        Toolbar.OnMenuItemClickListener,
        io.sentry.h0_2.b_2,
        io.sentry.util.e_2.a_2,
        io.sentry.a1_2,
        io.sentry.Y0_2.a_2,
        TransferFunction,
        Listeners.Event {

    /**
     * Only `construct()` reads this: 4 builds an empty `EnumSet`, and every other value takes the
     * default branch.
     */
    public final int kind;
    /**
     * Each override casts this to a different type, so one instance is usable only through the
     * interface whose cast matches what was passed in.
     */
    public final Object target;

    public CallbackAdapter2(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public void g(io.sentry.M_2 scope) {
        Session session = scope.u();
        if (session != null) {
            // The clone only feeds the null test. The flag is set to true when the scope has a
            // session whose date field is non-null, and it is never reset to false here.
            if ((session.a != null ? (Date) session.a.clone() : null) != null) {
                ((AtomicBoolean) target).set(true);
            }
        }
    }

    @Override
    public void a(TraceContext propagationContext) {
        // The incoming context is ignored; a new `TraceContext` replaces whatever the target scope
        // held.
        TraceContext freshContext = new TraceContext();
        ((io.sentry.M_2)target).r(freshContext);
    }

    @Override
    public Object construct() {
        // Switch order doesn't affect dispatch: `kind` 4 reaches the `EnumSet` case even though
        // `default` comes first in the source.
        switch (kind) {
            default:
                Class rawType = (Class)target;
                try {
                    // Instances made this way skip every constructor, so their fields keep JVM
                    // default values until something fills them in.
                    return UnsafeAllocator.INSTANCE.newInstance(rawType);
                } catch (Exception e) {
                    throw new RuntimeException(
                            ToStringBuilder.concat(
                                            "Unable to create instance of ",
                                            rawType,
                                            ". Registering an InstanceCreator"
                                                    + " or a TypeAdapter for this type, or adding a no-args"
                                                    + " constructor may fix this problem."
                                    ),
                            e
                    );
                }

            case 4:
                Type type = (Type) target;
                // For `EnumSet<Color>` the type is parameterized with `Color.class`, so an empty
                // set of `Color` is returned. A raw `EnumSet` fails here, and `EnumSet<T>` with a
                // type variable fails at the next check.
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumSet type: " + type.toString());
                } else {
                    ParameterizedType parameterizedType = (ParameterizedType) type;
                    Type elementType = parameterizedType.getActualTypeArguments()[0];
                    if (!(elementType instanceof Class<?>)) {
                        throw new JsonIOException("Invalid EnumSet type: " + type.toString());
                    } else {
                        return EnumSet.noneOf((Class) elementType);
                    }
                }
        }
    }

    @Override
    public ObservableFuture apply(Object input) {
        // The input is ignored; each call starts a new future whose resolver gets the holder and
        // selector 0.
        CaptureSteps.ScopeHolder holder = (CaptureSteps.ScopeHolder) target;

        return CallbackToFutureAdapter.getFuture(
                new ScreenFlashResolver(holder, 0));
    }

    @Override
    public Object k() {
        boolean startupCrashMarkerExists = false;
        SentryAndroidOptions options = (SentryAndroidOptions) target;
        final String outboxPath = options.getOutboxPath();
        // Without an outbox directory no marker can exist, so the method reports false without
        // touching the disk.
        if (outboxPath == null) {
            options
                    .getLogger()
                    .log(SentryLevel.DEBUG, "Outbox path is null, the startup crash marker file does not exist");
            return false;
        }
        final File startupCrashMarkerFile = new File(outboxPath, "startup_crash");
        try {
            final boolean exists = startupCrashMarkerFile.exists();
            if (exists && !startupCrashMarkerFile.delete()) {
                options
                        .getLogger()
                        .log(
                                SentryLevel.ERROR,
                                "Failed to delete the startup crash marker file. %s.",
                                startupCrashMarkerFile.getAbsolutePath());
            }
            // The method reports whether the marker existed even when deleting it failed, so the
            // same marker can be seen again on a later call.
            startupCrashMarkerExists = exists;
        } catch (Throwable t) {
            // Any failure, including a security error from `exists` or `delete`, is logged and the
            // method returns false.
            options
                    .getLogger()
                    .log(SentryLevel.ERROR, "Error reading/deleting the startup crash marker file on the disk", t);
        }
        return startupCrashMarkerExists;
    }

    @Override
    public Object d() {
        return ((io.sentry.i0_2) target).a.q();
    }

    @Override
    public void invoke(Object listener) {
        ((Playback.Listener)listener).onAvailableCommandsChanged(((androidx.media3.exoplayer.d_2)target).O);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ((SurfaceOutputHolder) target).closeCompleter = completer;
        // `CallbackToFutureAdapter` uses this string as the future's debug tag. The future itself
        // completes only when someone later calls the stored completer.
        return "SurfaceOutputImpl close future complete";
    }

    @Override
    public void onSuccess(Object result) {
        RemoteConfigManager manager = (RemoteConfigManager) target;
        // The result must be a `Boolean`; any other type fails with `ClassCastException` before
        // the manager is called.
        RemoteConfigManager.b(manager, (Boolean)result);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return WatchOnlyNameAccountFragment.onMenuItemClick(
                (WatchOnlyNameAccountFragment) target, item);
    }

    @Override
    public double transfer(double x) {
        TransferCurve model = (TransferCurve) target;
        double b = model.b;
        double e = model.e;
        double d = model.d;
        // The curve is piecewise with its break at `e*d`. With a=2, b=1, c=0, d=1, e=0.5, f=0,
        // g=0: x=0.81 is at or above 0.5, so the result is (0.81^(1/2)−0)/1 = 0.9. x=0.2 is below
        // the break, so the result is (0.2−0)/1 = 0.2.
        return x >= e * d
                ? (Math.pow(x - model.f, 1d / model.a) - model.c) / b
                : (x - model.g) / d;
    }
}
