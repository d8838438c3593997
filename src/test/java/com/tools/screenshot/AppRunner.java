/*
 * Drives an app under Robolectric as its host would. start() resets shared singletons, resolves
 * the launcher activity and launches it. pump() then loops: it idles the main looper, checks
 * background work and runs hostStep until five calm rounds follow each other. hostStep drains
 * Robolectric's queues of started activities, started and stopped services, and the static bind
 * and unbind lists that the Host shadow fills. It then creates, pauses, stops, restarts and
 * destroys components through their controllers. The stack, the resumed and stopped sets, the
 * result callers, and the service, connection and binder maps record the lifecycle state these
 * transitions depend on.
 */
package com.tools.screenshot;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import host.projection.MirroredImageReader;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host under Robolectric: launches the manifest's launcher activity with the launcher intent, then does
 * only what Android does for the app: starts the activities it starts (delivering their results), creates and
 * starts the services it starts, connects the services it binds (onBind, binder to its ServiceConnection),
 * runs the main looper. A test starts the app with {@link #start()}, acts through {@link #click}, {@link #clickText}
 * and {@link #back}, and reads the screen through {@link #activity()}, {@link #view}, {@link #texts()} and
 * {@link #service}. A test class needs {@code @Config(qualifiers = AppRunner.QUALIFIERS, shadows =
 * {AppRunner.Host.class, MirroredImageReader.class, MirroredImageReader.Projection.class})} (the host's
 * screen capture: host.projection.MirroredImageReader) and, for PNGs, {@code @GraphicsMode(GraphicsMode.Mode.NATIVE)}.
 */
public final class AppRunner {

    /**
     * A screen of 411 by 891 dp at xxhdpi; at xxhdpi's 3x scale this gives display metrics about
     * 1233 pixels wide, the size png() draws.
     */
    public static final String QUALIFIERS = "w411dp-h891dp-xxhdpi";

    /** Bind requests and unbinds the app made, handed over by {@link Host}. */
    static final List<Object[]> binds = new ArrayList<>();
    /**
     * These lists are static because the shadow holds no reference to the runner, and each
     * constructor clears them. An entry here is an unbind whose bind had already been handed to
     * the runner; unbinds of binds still queued are dropped in Host instead.
     */
    static final List<ServiceConnection> unbinds = new ArrayList<>();

    public final Application app = RuntimeEnvironment.getApplication();
    /** The back stack; the last is on top. */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** A started activity -> {caller, request code} for the result it returns; by controller, which keeps a recreated activity. */
    private final Map<ActivityController<?>, Object[]> callers = new LinkedHashMap<>();
    /**
     * launch and finish pause only controllers in this set, so each activity is paused once per
     * transition.
     */
    private final java.util.Set<ActivityController<?>> resumed = new java.util.HashSet<>();
    /**
     * Activities stopped because another covered them. finish restarts such an activity before
     * resuming it, and does not stop a finished one a second time.
     */
    private final java.util.Set<ActivityController<?>> stopped = new java.util.HashSet<>();
    /**
     * Service classes started through startService and not yet stopped. A service in this set
     * survives its last unbind.
     */
    private final java.util.Set<Class<?>> started = new java.util.HashSet<>();
    /** Any activity of the app: its shadow reads the (global) queue of started activities with request codes. */
    private Activity handle;
    /**
     * Start ids increase across all services, starting at 1, and are passed as onStartCommand's
     * startId.
     */
    private int nextStartId = 1;
    /**
     * One controller per service class. It is created on the first start or bind and removed once
     * the service is neither started nor bound.
     */
    public final Map<Class<?>, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    /**
     * Maps each live ServiceConnection to the component it is bound to; several connections may
     * share one component.
     */
    public final Map<ServiceConnection, ComponentName> connections = new LinkedHashMap<>();
    /**
     * Keeps the binder from a component's first onBind. Later binds reuse it until the last unbind
     * removes it.
     */
    public final Map<ComponentName, IBinder> binders = new LinkedHashMap<>();
    /** The app's activities in the order the host launched them. */
    public final List<Class<?>> launched = new ArrayList<>();
    /** Intents the app started that no component of the app handles (other apps, system screens). */
    public final List<Intent> external = new ArrayList<>();
    /**
     * pump reads this on every round, so a test can switch recording on or off midway.
     */
    public boolean record;
    private int screens;
    private String lastScreen = "";

    private AppRunner(boolean record) {
        this.record = record;
        // Drops bind and unbind requests left over from an earlier test before this runner handles
        // any.
        binds.clear();
        unbinds.clear();
    }

    /** Starts the app as the launcher does and runs until it settles. With record, prints and saves each new screen. */
    public static AppRunner start(boolean record) {
        AppRunner runner = new AppRunner(record);
        mediaStore();
        playStore();
        // Glide's singleton outlives a test: drop it, or its memory cache answers this test's media Uris with
        // an earlier test's images (the MediaStore stand-in hands out the same ids again)
        com.bumptech.glide.Glide.tearDown();
        // The process lifecycle is reset before launch, so the first activity's start counts
        // toward it.
        processLifecycle(runner.app);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(runner.app.getPackageName());
        // Resolves against the manifest; when several activities match, the first one is used.
        List<ResolveInfo> found = runner.app.getPackageManager().queryIntentActivities(launcher, 0);
        if (found.isEmpty()) {
            throw new AssertionError("no launcher activity in the manifest");
        }
        // An explicit component plus NEW_TASK, the way a launcher starts an app.
        launcher.setComponent(new ComponentName(runner.app, found.get(0).activityInfo.name))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code -1 means nobody waits for a result.
        runner.launch(launcher, -1);
        runner.pump();
        return runner;
    }

    /** The device's MediaStore (the stand-in in stubs/); tests that put media in before the start call it first. */
    public static void mediaStore() {
        // Robolectric answers "media" with its own FakeMediaProvider (no media_type, owner, pending): replace it once.
        if (!(org.robolectric.shadows.ShadowContentResolver.getProvider(android.provider.MediaStore.Files.getContentUri("external"))
                instanceof com.android.providers.media.MediaProvider)) {
            // This runs only when the registered provider is not already a MediaProvider, so
            // calling mediaStore() before start(), and again inside start(), registers it once.
            Robolectric.setupContentProvider(com.android.providers.media.MediaProvider.class, android.provider.MediaStore.AUTHORITY);
        }
    }

    /**
     * The process lifecycle, which the lifecycle-process library's provider starts on a device (Robolectric runs no
     * library provider). Its singleton outlives a test: each start is a new process, with no earlier observers.
     */
    private static void processLifecycle(Application app) {
        androidx.lifecycle.LifecycleOwner owner = androidx.lifecycle.ProcessLifecycleOwner.get();
        try {
            // Sets the counters to zero and the pause and stop flags to true, the values of a
            // process with no started activity. The fresh registry forgets observers from earlier
            // tests. A renamed field throws NoSuchFieldException, which ends as an AssertionError.
            for (Object[] field : new Object[][]{{"mStartedCounter", 0}, {"mResumedCounter", 0}, {"mPauseSent", true},
                    {"mStopSent", true}, {"mRegistry", new androidx.lifecycle.LifecycleRegistry(owner)}}) {
                java.lang.reflect.Field f = owner.getClass().getDeclaredField((String) field[0]);
                f.setAccessible(true);
                f.set(owner, field[1]);
            }
            // init is static, so it is invoked with a null target and given the application.
            java.lang.reflect.Method init = owner.getClass().getDeclaredMethod("init", android.content.Context.class);
            init.setAccessible(true);
            init.invoke(null, app);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The device's Play Store billing service (the stand-in in stubs/), which the billing library binds to. */
    public static void playStore() {
        ComponentName store = new ComponentName("com.android.vending", com.android.vending.billing.InAppBillingService.class.getName());
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // addServiceIfNotPresent lets repeated calls across tests register the component once.
        pm.addServiceIfNotPresent(store);
        // The BIND action filter makes an implicit intent with that action resolve to the store
        // component.
        pm.addIntentFilterForService(store, new android.content.IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
    }

    public static AppRunner start() {
        return start(false);
    }

    /** The activity on top, or null when none is left. */
    public Activity activity() {
        // The controller's get() returns the activity instance it currently holds.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    public <T extends Activity> T activity(Class<T> type) {
        Activity top = activity();
        // isInstance is false for null, so an empty stack also fails this check.
        if (!type.isInstance(top)) {
            throw new AssertionError("on top: " + (top == null ? "nothing" : top.getClass().getName()) + ", expected " + type.getName());
        }
        return type.cast(top);
    }

    /** The running instance of a service of the app, or null. */
    public <T extends Service> T service(Class<T> type) {
        ServiceController<? extends Service> controller = services.get(type);
        return controller == null ? null : type.cast(controller.get());
    }

    /** The top window's root: the last shown dialog over the top activity, else the activity's decor. */
    public View root() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Dialogs are scanned from the last one shown, so the newest showing dialog wins.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            Activity owner = ownerOf(dialog);
            // A dialog belonging to an activity below the top is skipped. A dialog whose context
            // leads to no activity is accepted.
            if (dialog.isShowing() && (owner == activity() || owner == null)) {
                return dialog.getWindow().getDecorView();
            }
        }
        Activity top = activity();
        return top == null ? null : top.getWindow().getDecorView();
    }

    /** The activity a dialog shows over (its owner, else the activity its context wraps), or null. */
    private static Activity ownerOf(Dialog dialog) {
        android.content.Context context = dialog.getOwnerActivity() != null ? dialog.getOwnerActivity() : dialog.getContext();
        // Unwraps nested ContextWrappers. For example, a theme wrapper around an activity resolves
        // to that activity, while a chain that ends at a non-activity context yields null.
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public <T extends View> T view(int id) {
        T view = root().findViewById(id);
        // An id missing from a dialog on top is looked up again in the top activity's own decor.
        if (view == null) {
            view = activity().getWindow().getDecorView().findViewById(id);
        }
        if (view == null) {
            // The message names the id by its resource name.
            throw new AssertionError("no view " + app.getResources().getResourceName(id) + " on screen");
        }
        return view;
    }

    /** Clicks a view of the top window, then runs the host until the app settles. */
    public AppRunner click(int id) {
        return click(view(id));
    }

    public AppRunner click(View view) {
        // performClick returns true only when a click listener was called.
        if (!view.performClick()) {
            throw new AssertionError("view does not take clicks: " + view);
        }
        return pump();
    }

    /** Clicks the shown view whose text is {@code text}. */
    public AppRunner clickText(String text) {
        View view = find(root(), text);
        if (view == null) {
            throw new AssertionError("no view with text '" + text + "' in " + texts());
        }
        // Climbs from the matched text to its nearest clickable ancestor, for example from a label
        // to the row that holds it. If none is clickable, the climb stops at the root view.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return click(view);
    }

    /** Presses back on the top window. */
    public AppRunner back() {
        // The call goes to the top activity's onBackPressed. If it finishes the activity, pump
        // then carries out the finish.
        activity().onBackPressed();
        return pump();
    }

    /** The shown texts of the top window, in layout order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(root(), texts);
        return texts;
    }

    /**
     * Runs the main looper and does the host's part until nothing is left: started activities are created and
     * resumed, finished ones destroyed (their result goes to the caller), started services created and sent
     * their intent, bind requests connected. Runs the app's background loopers (the capture thread) and waits
     * for its background tasks and the billing library's threads.
     */
    public AppRunner pump() {
        // Counts consecutive rounds in which nothing happened. Five in a row, each followed by a
        // 20 ms sleep, end the loop, so pump returns only after at least 100 ms of calm. Any round
        // with work resets the count.
        int quiet = 0;
        while (quiet < 5) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = backgroundBusy();
            // Recording happens after the main looper ran, so the captured screen reflects the
            // messages just handled.
            if (record) {
                screen();
            }
            boolean acted = hostStep();
            // A round counts as busy if the host acted, background work ran, or the main looper
            // still holds work.
            if (acted || busy || !shadowOf(Looper.getMainLooper()).isIdle()) {
                quiet = 0;
            } else {
                quiet++;
                sleep(20);
            }
        }
        return this;
    }

    /**
     * Runs what the app's background loopers hold (idle() from here waits until the looper ran it); true while
     * one had work, a bolts background task runs, or a billing library thread talks to the store (their results
     * come back on the main looper).
     */
    private static boolean backgroundBusy() {
        boolean busy = false;
        for (Looper looper : org.robolectric.shadows.ShadowLooper.getAllLoopers()) {
            // The main looper and loopers whose thread has died are skipped; idle() is only used
            // on live background loopers that have work.
            if (looper != Looper.getMainLooper() && looper.getThread().isAlive() && !shadowOf(looper).isIdle()) {
                shadowOf(looper).idle();
                busy = true;
            }
        }
        // getActiveCount counts tasks currently running, not queued ones; the cast assumes bolts'
        // background executor is a ThreadPoolExecutor.
        if (((java.util.concurrent.ThreadPoolExecutor) bolts.Task.BACKGROUND_EXECUTOR).getActiveCount() > 0) {
            busy = true;
        }
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Only RUNNABLE billing threads count as busy; a waiting or blocked one counts as
            // idle.
            if (thread.getName().startsWith("PlayBillingLibrary") && thread.getState() == Thread.State.RUNNABLE) {
                busy = true;
            }
        }
        if (busy) {
            // A short pause gives the busy threads time to post their results before the next
            // round.
            sleep(5);
        }
        return busy;
    }

    /** Prints the top window's texts and writes it as a PNG under target/screens when it changed. */
    public void screen() {
        Activity top = activity();
        if (top == null) {
            return;
        }
        List<String> texts = texts();
        // The key joins the activity instance, its texts and the root window. The same texts in a
        // newly shown dialog, or in a recreated activity, therefore count as a new screen.
        String key = top + texts.toString() + root();
        if (key.equals(lastScreen)) {
            return;
        }
        lastScreen = key;
        // The screens are numbered in order; for example, the third screen of an activity class
        // named Home gives "03-Home".
        String name = String.format("%02d-%s", ++screens, top.getClass().getSimpleName());
        System.out.println("== screen " + name + " ==");
        for (String text : texts) {
            System.out.println("   " + text);
        }
        System.out.println("   -> " + png(name));
    }

    /** Draws the screen, as the host's compositor shows it, into target/screens/{name}.png. */
    public File png(String name) {
        // The display metrics follow from QUALIFIERS, so every PNG has the same size.
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        MirroredImageReader.compose(new Canvas(bitmap));
        // The out.dir system property chooses the base directory; without it, "target" is used.
        File dir = new File(System.getProperty("out.dir", "target"), "screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        return file;
    }

    // ---- the host's part ----

    private boolean hostStep() {
        // The host's work runs in a fixed order: activity starts, then finishing activities,
        // service starts, service stops, stopSelf, binds, and unbinds. Each returns true when it
        // did anything, so pump keeps going.
        boolean acted = false;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            // Each started intent takes the next for-result entry. A null entry means a plain
            // start, which is launched with -1.
            ShadowActivity.IntentForResult forResult = shadowOf(handle).getNextStartedActivityForResult();
            launch(intent, forResult == null ? -1 : forResult.requestCode);
            acted = true;
        }
        // The stack is walked from the top down, so removing an entry never shifts an index still
        // to be visited.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                finish(i);
                acted = true;
            }
        }
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            ServiceController<? extends Service> controller = serviceFor(intent);
            if (controller != null) {
                started.add(controller.get().getClass());
                // Flags are 0, and the start id is unique across the run.
                controller.withIntent(intent).startCommand(0, nextStartId++);
            } else {
                // A service intent that resolves to no class of the app is recorded as external.
                external.add(intent);
            }
            acted = true;
        }
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            stopped(serviceClass(intent));
            acted = true;
        }
        // Iterates over a copy because stopped() removes entries from services.
        for (ServiceController<? extends Service> controller : new ArrayList<>(services.values())) {
            // Only started services are checked, since isStoppedBySelf reports a stopSelf call.
            if (started.contains(controller.get().getClass()) && shadowOf(controller.get()).isStoppedBySelf()) {
                stopped(controller.get().getClass());
                acted = true;
            }
        }
        // Binds are connected in the order the app made them.
        while (!binds.isEmpty()) {
            Object[] bind = binds.remove(0);
            bind((Intent) bind[0], (ServiceConnection) bind[1]);
            acted = true;
        }
        // Unbinds run after binds, so a connection bound and unbound within one round is first
        // connected, then torn down.
        while (!unbinds.isEmpty()) {
            unbind(unbinds.remove(0));
            acted = true;
        }
        return acted;
    }

    private void launch(Intent intent, int requestCode) {
        Class<? extends Activity> type = activityClass(intent);
        // No class of this app handles the intent, so nothing is launched; the intent is only
        // recorded.
        if (type == null) {
            external.add(intent);
            System.out.println("   (started outside the app: " + intent + ")");
            return;
        }
        ActivityController<? extends Activity> caller = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        // The caller is paused only if it is currently resumed. Removing it from the set keeps
        // resumed accurate.
        if (caller != null && resumed.remove(caller)) {
            caller.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        launched.add(type);
        // setup() creates, starts and resumes the new activity and makes it visible.
        controller.setup();
        resumed.add(controller);
        // The first launched activity serves as the handle; since the for-result queue is global,
        // any activity of the app would do.
        if (handle == null) {
            handle = controller.get();
        }
        // A result target is recorded only when both a request code and a caller exist; the
        // launcher start passes -1.
        if (requestCode >= 0 && caller != null) {
            callers.put(controller, new Object[]{caller, requestCode});
        }
        // The caller is stopped only after the new activity has resumed, matching Android's order.
        // A caller that is finishing is skipped, because finish() stops and destroys it later.
        if (caller != null && !caller.get().isFinishing()) {
            caller.stop();
            stopped.add(caller);
        }
    }

    private void finish(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        Activity finished = controller.get();
        // The activity is paused only if it was resumed; a covered activity has already been
        // paused.
        if (resumed.remove(controller)) {
            controller.pause();
        }
        Object[] caller = callers.remove(controller);
        // The result goes only to a caller still on the stack. It uses the finished activity's
        // result code and data, and is delivered before the caller resumes.
        if (caller != null && stack.contains(caller[0])) {
            shadowOf(((ActivityController<?>) caller[0]).get()).callOnActivityResult((Integer) caller[1],
                    shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        }
        ActivityController<? extends Activity> top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        // Only a top that is not already resumed is brought back. It is restarted first if it had
        // been stopped.
        if (top != null && !resumed.contains(top)) {
            if (stopped.remove(top)) {
                top.restart();
            }
            top.resume();
            resumed.add(top);
        }
        // An activity already stopped because it was covered is not stopped again. Remove both
        // checks membership and clears the entry.
        if (!stopped.remove(controller)) {
            controller.stop();
        }
        controller.destroy();
    }

    private ServiceController<? extends Service> serviceFor(Intent intent) {
        Class<? extends Service> type = serviceClass(intent);
        if (type == null) {
            return null;
        }
        ServiceController<? extends Service> controller = services.get(type);
        if (controller == null) {
            // create() runs onCreate once per class. Later starts and binds reuse this controller
            // until the service is destroyed.
            controller = Robolectric.buildService(type, intent).create();
            services.put(type, controller);
        }
        return controller;
    }

    private void bind(Intent intent, ServiceConnection connection) {
        ServiceController<? extends Service> controller = serviceFor(intent);
        // A service outside the app is not connected, and its ServiceConnection gets no callback.
        if (controller == null) {
            return;
        }
        ComponentName name = new ComponentName(app, controller.get().getClass());
        if (!binders.containsKey(name)) {
            // onBind runs only for the first bind of a component; later binds get the kept binder.
            binders.put(name, controller.get().onBind(intent));
        }
        // The connection is recorded before its callback runs, so an unbind made inside that
        // callback finds it.
        connections.put(connection, name);
        IBinder binder = binders.get(name);
        if (binder != null) {
            connection.onServiceConnected(name, binder);
        } else {
            // A null binder from onBind is reported through onNullBinding instead of
            // onServiceConnected.
            connection.onNullBinding(name);
        }
    }

    private void unbind(ServiceConnection connection) {
        ComponentName name = connections.remove(connection);
        // Nothing more happens for an unknown connection, or while another connection is still
        // bound to the same component.
        if (name == null || connections.containsValue(name)) {
            return;
        }
        ServiceController<? extends Service> controller = services.get(classOf(name));
        binders.remove(name);
        if (controller != null) {
            controller.get().onUnbind(new Intent().setComponent(name));
            // A started service keeps running after its last unbind. Only a service that was bound
            // but never started is destroyed here.
            if (!started.contains(classOf(name))) {
                services.remove(classOf(name)).destroy();
            }
        }
    }

    private void stopped(Class<?> type) {
        started.remove(type);
        // A stopped service that is still bound stays alive. For example, a service that is
        // started and bound, then stopped, is destroyed later, when unbind finds it no longer
        // started.
        if (services.containsKey(type) && !connections.containsValue(new ComponentName(app, type.getName()))) {
            services.remove(type).destroy();
        }
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> activityClass(Intent intent) {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        // An explicit component's class name is used even when the component belongs to another
        // package. Such a class is not found, so the intent becomes external. An implicit intent
        // counts only when it resolves to an activity of this package.
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : info != null && info.activityInfo != null && app.getPackageName().equals(info.activityInfo.packageName) ? info.activityInfo.name : null;
        return (Class<? extends Activity>) classOf(name);
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Service> serviceClass(Intent intent) {
        ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
        // Services follow the same rule as activityClass: an explicit component's class name, or
        // an implicit match in this package, else null.
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : info != null && info.serviceInfo != null && app.getPackageName().equals(info.serviceInfo.packageName) ? info.serviceInfo.name : null;
        return (Class<? extends Service>) classOf(name);
    }

    private static Class<?> classOf(ComponentName name) {
        return classOf(name.getClassName());
    }

    private static Class<?> classOf(String name) {
        try {
            // A null name or a class that cannot be loaded yields null, which callers treat as
            // outside the app.
            return name == null ? null : Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static View find(View view, String text) {
        // A hidden view and its whole subtree are skipped.
        if (!view.isShown()) {
            return null;
        }
        // contentEquals compares character content, so a TextView holding styled text also matches
        // a plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The search is depth-first in child order, so the first match in layout order wins.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view == null || !view.isShown()) {
            return;
        }
        // TextViews with empty text are left out. Hidden views are already excluded, since isShown
        // also checks their ancestors.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interrupt flag is restored rather than lost.
            Thread.currentThread().interrupt();
        }
    }

    /** Takes the app's bindService/unbindService calls to the runner, which connects them as Android does. */
    @Implements(className = ShadowContextImpl.CLASS_NAME)
    public static class Host extends ShadowContextImpl {

        @Implementation
        @Override
        protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
            // Returns true as though the bind succeeded; the actual connection happens during the
            // next pump.
            binds.add(new Object[]{intent, connection});
            return true;
        }

        @Implementation
        @Override
        protected boolean bindService(Intent intent, int flags, Executor executor, ServiceConnection connection) {
            // The executor is ignored; connection callbacks run on the thread that calls pump.
            return bindService(intent, connection, flags);
        }

        @Implementation
        @Override
        protected void unbindService(ServiceConnection connection) {
            // An unbind that comes before the host connected the bind simply cancels the newest
            // queued bind for that connection, so neither onServiceConnected nor onUnbind runs.
            for (int i = binds.size() - 1; i >= 0; i--) {
                if (binds.get(i)[1] == connection) {
                    binds.remove(i);
                    return;
                }
            }
            // Otherwise the connection was already handed to the runner and is queued for unbind()
            // during the next pump.
            unbinds.add(connection);
        }
    }
}
