/*
 * Wires the app by hand in the shape Dagger generates. Shared objects sit in DoubleCheck
 * providers, which build their object on the first get and return that same object afterwards;
 * everything else is made anew on each injection. The injector factories are inner classes, so
 * they fill each target's public fields straight from the component's providers and context.
 * Construction must finish before any provider is read, because the lambdas use context, and the
 * constructor sets it only after the field initialisers have run. A target's factory is looked up
 * by the target's exact class, so subclasses such as the watermark and video editor screens have
 * entries of their own that call their parent's factory first.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.abatra.library.android.commons.app.LightStatusBar;
import com.abatra.library.android.commons.update.AppUpdater;
import com.tools.screenshot.ScarApp;
import com.tools.screenshot.common.BaseActivity;
import com.tools.screenshot.launcher.LaunchScreenExitor;
import com.tools.screenshot.launcher.LauncherActivity;
import com.tools.screenshot.launcher.LauncherAppOpenAdRenderer;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.premiumstatus.ui.PremiumStatusRewardedAdPresenter;
import com.tools.screenshot.main.navigation.BottomNavigationDrawerFragment;
import com.tools.screenshot.media.delete.DeleteMediaFragment;
import com.tools.screenshot.media.editor.image.EditImageActivity;
import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.editor.video.EditVideoActivity;
import com.tools.screenshot.media.editor.video.EditVideoFragment;
import com.tools.screenshot.media.editor.video.compress.CompressVideoFragmentPresenter;
import com.tools.screenshot.media.editor.video.framextractor.VideoFrameExtractorFragment;
import com.tools.screenshot.media.editor.video.mute.MuteVideoFragment;
import com.tools.screenshot.media.editor.video.options.EditVideoOptionsFragment;
import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;
import com.tools.screenshot.media.player.VideoPlayerActivity;
import com.tools.screenshot.media.player.VideoPlayerFragment;
import com.tools.screenshot.media.share.ShareMediaFragment;
import com.tools.screenshot.media.slider.MediaSliderActivity;
import com.tools.screenshot.media.slider.MediaSliderFragment;
import com.tools.screenshot.premiumstatus.ui.PremiumStatusFragment;
import com.tools.screenshot.screenrecorder.settings.ScreenRecorderSettingsFragment;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsActivity;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsFragment;
import com.tools.screenshot.screenshooter.ScreenshotSettingsFragment;
import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;
import com.tools.screenshot.service.trigger.floating.FloatingButtonSettingsFragment;
import com.tools.screenshot.settings.SettingsActivity;
import com.tools.screenshot.settings.SettingsFragment;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.common.android.lib.core.media.MediaRepositoryImpl;
import app.library.android.commons.core.lifecycle.ViewModelFactory;
import app.library.android.commons.support.preferences.AppPreferences;
import app.media.migration.FileMigrator;
import app.media.migration.MediaPathProvider;
import app.media.migration.MediaStoreMigrator;
import app.media.migration.MigrationAnalyticsListener;
import app.media.migration.Migrator;
import app.media.migration.MigratorProvider;
import app.media.migration.MigratorViewModel;
import app.media.migration.NoOpMigrator;
import app.navigation.NavHostInstaller;
import app.openad.AppOpenAdController;
import app.openad.AppOpenAdProvider;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import lib.commons.app.component.ApplicationComponent;
import lib.commons.app.component.ComponentRegistry;
import lib.config.RemoteConfig;

/**
 * The app's component, written the way Dagger generates one: ScarApp.applicationInjector() builds it,
 * createInjectorMap() keys each injection target to the provider of its inner *InjectorFactory, and
 * inject(ScarApp) hands the application the DispatchingAndroidInjector that activities, fragments and
 * services reach through AndroidInjection.
 *
 * Shared objects:
 *   application / context       the ScarApp instance (the application Context)
 *   sharedPreferencesProvider   the default SharedPreferences (singleton)
 *   appPreferencesProvider      AppPreferences over them (singleton)
 *   mediaRepositoryProvider     the MediaStore repository (singleton)
 *   viewModelFactoryProvider    the app's ViewModelFactory (singleton) over createViewModelMap()
 *   createComponents()          the application components (ComponentRegistry) that BaseApplication starts
 *   dispatchingInjector()       the DispatchingAndroidInjector over createInjectorMap()
 *   injectActivity(activity)    what every BaseActivity needs (status bar, its fragments' injector)
 */
public final class AppComponent implements AndroidInjector<ScarApp> {

    /**
     * Both fields are set once in the constructor and hold the same object; context is the one
     * every provider lambda reads, so nothing here ever holds an activity.
     */
    public ScarApp application;
    public Context context;
    /**
     * Lazy singleton: the first get asks PreferenceManager, and every later get, from any screen,
     * returns that same instance without asking again.
     */
    public final Provider<SharedPreferences> sharedPreferencesProvider =
            DoubleCheck.provider(() -> PreferenceManager.getDefaultSharedPreferences(this.context));
    /**
     * Built once, so createViewModelMap runs a single time and every screen's viewModelFactory
     * field holds the same factory and the same map. The map stores only providers; no view model
     * exists until one of them is called.
     */
    public final Provider<ViewModelFactory> viewModelFactoryProvider =
            DoubleCheck.provider(() -> new ViewModelFactory(createViewModelMap()));

    /**
     * One AppPreferences and one repository for the whole process; several places below construct
     * separate AppPreferences or MediaRepositoryImpl objects instead of reading these.
     */
    public final Provider<AppPreferences> appPreferencesProvider = DoubleCheck.provider(() -> new AppPreferences(this.context));
    public final Provider<MediaRepositoryImpl> mediaRepositoryProvider = DoubleCheck.provider(() -> new MediaRepositoryImpl(this.context));

    /**
     * @param module the application module Dagger would pass; null: this component provides every binding itself
     */
    public AppComponent(ScarApp application, Object module) {
        // Only stores the application: every object is made later, by the providers on their first
        // get or by the factories at injection time.
        this.application = application;
        this.context = application;
    }

    @Override
    public void inject(ScarApp app) {
        // The application's injector is set first, then its component registry; both are fresh
        // objects on every call to inject.
        DaggerApplication_MembersInjector.injectAndroidInjector(app, dispatchingInjector());
        app.componentRegistry = new ComponentRegistry(createComponents());
    }

    /** The application components that start and stop with the app. */
    public Set<ApplicationComponent> createComponents() {
        // A LinkedHashSet keeps the order in which components are added: notification channels,
        // then the theme, then the app-open ad. A new set and new components are made on each
        // call.
        Set<ApplicationComponent> components = new LinkedHashSet<>();
        components.add(new app.notification.NotificationChannelInitializer());
        // the theme chosen in the settings, applied at start
        components.add(com.abatra.library.android.materialcore.ThemePreference::apply);
        // the app-open ad controller or its no-op, as remote config says
        components.add((ApplicationComponent) new AppOpenAdProvider(() -> new AppOpenAdController(premiumView()),
                () -> new RemoteConfig(context)).get());
        return components;
    }

    public DispatchingAndroidInjector<Object> dispatchingInjector() {
        // Builds a new injector over a new class-keyed map on every call; the string-keyed map
        // passed second is empty, so every lookup goes through the class-keyed map.
        return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), new HashMap<>());
    }

    public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorMap() {
        // A raw Map, so providers of factories for different target types fit into one map. A
        // class injected through the dispatching injector but missing here is rejected with an
        // exception.
        Map map = new HashMap<>();
        map.put(LauncherActivity.class, new LauncherActivityInjectorFactoryProvider(this));
        map.put(MainActivity.class, new MainActivityInjectorFactoryProvider(this));
        map.put(SettingsActivity.class, new SettingsActivityInjectorFactoryProvider(this));
        map.put(SettingsFragment.class, new SettingsFragmentInjectorFactoryProvider(this));
        map.put(BottomNavigationDrawerFragment.class, new BottomNavigationDrawerFragmentInjectorFactoryProvider(this));
        map.put(PremiumStatusFragment.class, new PremiumStatusFragmentInjectorFactoryProvider(this));
        map.put(ScreenshotSettingsFragment.class, new ScreenshotSettingsFragmentInjectorFactoryProvider(this));
        map.put(EditImageActivity.class, new EditImageActivityInjectorFactoryProvider(this));
        map.put(EditVideoActivity.class, new EditVideoActivityInjectorFactoryProvider(this));
        map.put(CustomizeFloatingButtonActivity.class, new CustomizeFloatingButtonActivityInjectorFactoryProvider(this));
        map.put(EditImageFragment.class, new EditImageFragmentInjectorFactoryProvider(this));
        map.put(EditVideoFragment.class, new EditVideoFragmentInjectorFactoryProvider(this));
        map.put(CompressVideoFragmentPresenter.class, new CompressVideoFragmentPresenterInjectorFactoryProvider(this));
        map.put(VideoFrameExtractorFragment.class, new VideoFrameExtractorFragmentInjectorFactoryProvider(this));
        map.put(VideoPlayerFragment.class, new VideoPlayerFragmentInjectorFactoryProvider(this));
        map.put(ShareMediaFragment.class, new ShareMediaFragmentInjectorFactoryProvider(this));
        map.put(MediaSliderFragment.class, new MediaSliderFragmentInjectorFactoryProvider(this));
        map.put(DeleteMediaFragment.class, new DeleteMediaFragmentInjectorFactoryProvider(this));
        map.put(WatermarkSettingsFragment.class, new WatermarkSettingsFragmentInjectorFactoryProvider(this));
        map.put(TextWatermarkSettingsFragment.class, new TextWatermarkSettingsFragmentInjectorFactoryProvider(this));
        // These two entries use lambdas that make a new factory on each get instead of a provider
        // class; the factories hold no state, so a new one does the same job as a reused one.
        map.put(com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsFragment.class,
                (Provider) () -> new ImageWatermarkSettingsFragmentInjectorFactory());
        map.put(DrawActivity.class, new DrawActivityInjectorFactoryProvider(this));
        map.put(WatermarkSettingsActivity.class, new WatermarkSettingsActivityInjectorFactoryProvider(this));
        map.put(MediaSliderActivity.class, new MediaSliderActivityInjectorFactoryProvider(this));
        map.put(VideoPlayerActivity.class, new VideoPlayerActivityInjectorFactoryProvider(this));
        map.put(FloatingButtonSettingsFragment.class, new FloatingButtonSettingsFragmentInjectorFactoryProvider(this));
        map.put(MuteVideoFragment.class, new MuteVideoFragmentInjectorFactoryProvider(this));
        map.put(EditVideoOptionsFragment.class, new EditVideoOptionsFragmentInjectorFactoryProvider(this));
        map.put(TrimVideoFragment.class, new TrimVideoFragmentInjectorFactoryProvider(this));
        map.put(com.tools.screenshot.service.CaptureService.class, new CaptureServiceInjectorFactoryProvider(this));
        map.put(com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver.class, (Provider) () -> new DeleteUriNotificationActionReceiverInjectorFactory());
        map.put(com.tools.screenshot.media.grid.CapturedMediaFragment.class, new CapturedMediaFragmentInjectorFactoryProvider(this));
        map.put(com.tools.screenshot.service.permission.RequestPermissionsActivity.class, new RequestPermissionsActivityInjectorFactoryProvider(this));
        map.put(com.tools.screenshot.shortcuts.RecordShortcutIntentReceiverActivity.class, new RecordShortcutIntentReceiverActivityInjectorFactoryProvider(this));
        map.put(com.tools.screenshot.screenrecorder.tools.RecordingToolsActivity.class, new RecordingToolsActivityInjectorFactoryProvider(this));
        map.put(com.tools.screenshot.screenrecorder.tools.RecordingToolsFragment.class, new RecordingToolsFragmentInjectorFactoryProvider(this));
        map.put(com.tools.screenshot.media.editor.image.merge.MergeImagesFragment.class, new MergeImagesFragmentInjectorFactoryProvider(this));
        map.put(com.tools.screenshot.common.navigation.NavHostFragmentFullscreenActivity.class, new NavHostFragmentFullscreenActivityInjectorFactoryProvider(this));
        map.put(ScreenRecorderSettingsFragment.class, new ScreenRecorderSettingsFragmentInjectorFactoryProvider(this));
        map.put(com.tools.screenshot.service.ui.ScreenshotActionReceiverActivity.class, new ScreenshotActionReceiverActivityInjectorFactoryProvider(this));
        // Both folder screens map to the same provider, because their factory is typed for the
        // parent class both of them share.
        map.put(com.tools.screenshot.screenshooter.preferences.folder.scopedstorage.SelectScreenshotRelativeFolderPathFragment.class, new SelectRelativeFolderPathFragmentInjectorFactoryProvider(this));
        map.put(com.tools.screenshot.screenrecorder.settings.folder.scopedstorage.SelectScreenRecorderRelativeFolderPathFragment.class, new SelectRelativeFolderPathFragmentInjectorFactoryProvider(this));
        return map;
    }

    /** ViewModel class -> provider of a new instance. */
    public Map<Class<?>, Provider<?>> createViewModelMap() {
        // Each value is a javax.inject.Provider. Most are lambdas or constructor references that
        // build a new object on each get; the rest are factory objects that implement Provider
        // themselves.
        Map<Class<?>, Provider<?>> map = new HashMap<>();
        // A new MigratorProvider is made for each view model, and the result of its get is cast to
        // the Migrator the view model receives.
        map.put(MigratorViewModel.class, () -> new MigratorViewModel((Migrator) migratorProvider().get()));
        // the main screen's capture-service lifecycle listener
        map.put(app.premium.RewardedAdCallbacks.class, app.premium.RewardedAdCallbacks::new);
        // A static holder's INSTANCE is stored as the provider itself, so every get goes through
        // that one object.
        map.put(app.homescreen.ad.HomeScreenAdFragment.class, app.homescreen.ad.HomeScreenAdProvider.SingletonHolder.INSTANCE);
        // the image editor's view model (nothing calls its save(..): the editor saves through
        // EditImagePresenter.saveImage, so it gets no ImageSaver)
        map.put(app.media.editor.binding.MediaEditPresenter.class, new app.media.editor.binding.MediaEditPresenterFactory(
                () -> new lib.commons.android.kit.core.media.store.ImageStore(context.getContentResolver(),
                        new lib.commons.android.kit.core.media.MediaCollection(context)),
                () -> context,
                () -> new app.media.loading.FolderSettingsFactory(context, new app.library.android.commons.support.preferences.AppPreferences(context)),
                () -> null));
        // Constructor reference: a new AdPresenter on each get, built with no arguments.
        map.put(app.screenshot.editor.ads.AdPresenter.class, app.screenshot.editor.ads.AdPresenter::new);
        // the video editor's view models (mute, trim, frame extractor, compressor)
        javax.inject.Provider<Context> contextProvider = () -> context;
        // The muter factory gets the repository singleton, a MuteProcessor constructor reference
        // and the context, all as suppliers, so nothing behind them is built until the factory
        // calls them.
        map.put(app.video.mute.MuteVideoPresenter.class, new app.video.mute.MuteVideoPresenterFactory(
                new app.video.mute.MediaStoreVideoMuterFactory(mediaRepositoryProvider::get,
                        app.lib.android.kit.processing.mute.MuteProcessor::new, contextProvider::get)));
        // Each TrimViewModel gets its own VideoTrimmer, VideoEditor, MediaStoreRepository and
        // insert factory; apart from the context, the file factory's AppPreferences singleton is
        // the one object it shares with other screens.
        map.put(core.screenshot.app.media.editor.video.trim.TrimViewModel.class, () -> new core.screenshot.app.media.editor.video.trim.TrimViewModel(
                new app.editor.video.trim.VideoTrimmer(new lib.commons.video.VideoEditor(), context,
                        new lib.commons.android.mediastore.MediaStoreRepository(context.getContentResolver()), newMediaFileFactory(),
                        new lib.commons.android.mediastore.insert.InsertOperationFactory(context.getContentResolver()))));
        // Typed Provider<?>, so each result of get is cast to FrameExtractor inside the supplier
        // below.
        javax.inject.Provider<?> frameExtractor = new app.media.video.frames.MetadataRetrieverFactory(contextProvider);
        map.put(app.media.video.frames.FramePresenter.class, new app.media.video.frames.FramePresenterFactory(
                new app.media.video.frames.FrameExtractorFactory(() -> (app.lib.android.kit.processing.frames.FrameExtractor) frameExtractor.get(),
                        () -> new app.main.core.common.storage.MediaLocator(context, newMediaFileFactory(), mediaRepositoryProvider.get()))));
        // As with frameExtractor, each result is cast to VideoCompressor on every get; the cast is
        // checked at run time, not at compile time.
        javax.inject.Provider<?> compressor = new app.media.video.compress.VideoControllerProvider(contextProvider);
        map.put(app.media.video.compress.VideoPresenter.class, new app.media.video.compress.VideoPresenterFactory(
                new app.media.video.compress.CompressingVideoSourceFactory(new app.media.video.compress.CompressVideoViewModelFactory(
                        () -> (app.common.media.compress.VideoCompressor) compressor.get(), contextProvider::get,
                        () -> new app.common.base.prefs.AppSettings(context), mediaRepositoryProvider::get), contextProvider)));
        // the grid's view models
        map.put(app.media.grid.actions.MediaListViewModel.class, () -> new app.media.grid.actions.MediaListViewModel(mediaRepositoryProvider.get(),
                (app.media.loading.MediaFilesLoader) new app.media.loading.MediaFilesLoaderFactory(contextProvider::get, mediaRepositoryProvider::get,
                        appPreferencesProvider::get, () -> new MediaPathProvider(appPreferencesProvider.get())).get()));
        // The permission use case gets its own MayIImpl over the application context.
        map.put(com.tools.screenshot.home.overlaypermission.OverlayPermissionViewModel.class,
                new app.homescreen.overlaypermission.OverlayPermissionViewModelFactory(
                        new app.homescreen.overlaypermission.OverlayPermissionUseCaseFactory(contextProvider::get, () -> new com.tools.screenshot.common.permission.MayIImpl(context))));
        // the watermark settings' view models
        map.put(app.watermark.text.TextWatermarkPreview.class, () -> new app.watermark.text.TextWatermarkPreview(context,
                new app.library.android.commons.support.preferences.AppPreferences(context)));
        // The factory object is passed as a method reference to its get, so the map holds a
        // Provider that delegates to that single factory.
        map.put(app.watermark.settings.image.ImageWatermarkViewModel.class, new app.watermark.settings.image.ImageWatermarkViewModelFactory(
                contextProvider, () -> new app.library.android.commons.support.preferences.AppPreferences(context),
                shared.core.media.MediaPicker::new,
                () -> new shared.core.storage.importing.MediaImporter(mediaRepositoryProvider.get(), context.getContentResolver()),
                () -> new app.media.loading.FolderSettingsFactory(context, new app.library.android.commons.support.preferences.AppPreferences(context)))::get);
        // the viewing screens' view models (delete dialog and player, slider, share screen)
        map.put(com.tools.screenshot.media.delete.DeleteMediaViewModel.class,
                () -> new com.tools.screenshot.media.delete.DeleteMediaViewModel(newDeleteMediaPresenter()));
        // The slider shares the repository and preferences singletons but gets its own delete
        // presenter, built the same way as the delete dialog's.
        map.put(app.media.slider.MediaSliderViewModel.class, () -> new app.media.slider.MediaSliderViewModel(context,
                mediaRepositoryProvider.get(), new app.screenshot.core.media.slider.SliderMediaCollector(context,
                appPreferencesProvider.get(), new MediaPathProvider(appPreferencesProvider.get())), newDeleteMediaPresenter()));
        // A new ShareMediaViewModel on each get, built with no arguments.
        map.put(lib.tools.screenshot.media.share.ShareMediaViewModel.class, lib.tools.screenshot.media.share.ShareMediaViewModel::new);
        // the premium status controller the share screen and the editors read
        map.put(app.premium.billing.ui.PremiumStatusViewModel.class, new app.premium.billing.ui.RewardedAdPresenterProvider(this::premiumView));
        // the settings screens' view models
        map.put(app.settings.shortcuts.ShortcutsInitializer.class, () -> new app.settings.shortcuts.ShortcutsInitializer(new LinkedHashSet<>(java.util.Arrays.asList(
                new app.settings.shortcuts.FloatingButtonShortcut(newShortcutsManager()), new app.settings.shortcuts.RecorderSettingsShortcut(newShortcutsManager())))));
        // SafeFolderPicker wraps a StorageFolderPicker, which takes a document tree picker, a URI
        // path resolver and the preferences singleton.
        map.put(app.storage.SafeFolderPicker.class, () -> new app.storage.SafeFolderPicker(new app.storage.StorageFolderPicker(context,
                new core.picker.DocumentTreePicker(), new core.uri.UriPathResolver(context), appPreferencesProvider.get())));
        // RecordingPresenter takes just the application context.
        map.put(core.app.screenshot.recorder.countdown.RecordingPresenter.class, () -> new core.app.screenshot.recorder.countdown.RecordingPresenter(context));
        // ModelProvider receives the singleton's provider rather than the AppPreferences itself,
        // and a new ModelProvider is asked for the model each time a FolderPresenter is made.
        map.put(app.folder.relative.list.FolderPresenter.class, () -> new app.folder.relative.list.FolderPresenter(
                new app.folder.relative.list.ModelProvider(appPreferencesProvider).get()));
        return map;
    }

    /** The factory of new media files in the folders the settings give. */
    public app.storage.MediaFileFactory newMediaFileFactory() {
        // A new factory on each call, over the shared AppPreferences singleton.
        return new app.storage.MediaFileFactory(context, appPreferencesProvider.get());
    }

    public MigratorProvider migratorProvider() {
        // Each get makes a new MediaPathProvider over the same AppPreferences singleton.
        Provider<MediaPathProvider> paths = () -> new MediaPathProvider(appPreferencesProvider.get());
        // All four arguments are suppliers, so neither migrator is constructed until
        // MigratorProvider calls for it; NoOpMigrator::new makes a fresh one on each call.
        return new MigratorProvider(
                () -> new MediaStoreMigrator(context, paths.get(), mediaRepositoryProvider.get()),
                () -> new FileMigrator(context, paths.get(), mediaRepositoryProvider.get()),
                () -> new MigrationAnalyticsListener(context),
                NoOpMigrator::new);
    }

    public void injectActivity(BaseActivity activity) {
        // Called first by the factory of each activity; every call builds a new LightStatusBar and
        // a new injector map.
        activity.statusBar = new LightStatusBar();
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingInjector());
    }

    /** An injector factory that is also the injector it creates. */
    public abstract class InjectorFactory<T> implements AndroidInjector.Factory<T>, AndroidInjector<T> {
        /**
         * Returns itself, so one factory serves any number of instances and must keep no
         * per-instance state; as an inner class it reads the component's providers and context
         * directly.
         */
        @Override
        public AndroidInjector<T> create(T instance) {
            return this;
        }
    }

    public final class LauncherActivityInjectorFactory extends InjectorFactory<LauncherActivity> {
        @Override
        public void inject(LauncherActivity target) {
            // Activity basics first, then the launcher's own fields; the view model factory is the
            // shared singleton, while the renderer and the exit helper are new on each injection.
            injectActivity(target);
            target.appOpenAdRenderer = new LauncherAppOpenAdRenderer();
            target.viewModelFactory = viewModelFactoryProvider.get();
            target.launchScreenExitor = new LaunchScreenExitor();
        }
    }

    public final class MainActivityInjectorFactory extends InjectorFactory<MainActivity> {
        @Override
        public void inject(MainActivity target) {
            injectActivity(target);
            target.viewModelFactory = viewModelFactoryProvider.get();
            // A new AppUpdater on each injection. The ad presenter's first argument builds a new
            // rewarded ad for whatever context it is called with, and its RewardExpiry reads a
            // Preferences made over the application context.
            target.appUpdater = new AppUpdater();
            // the free-trial rewarded ad of the main screen: its ad owner makes the rewarded ads
            target.adPresenter = new PremiumStatusRewardedAdPresenter(
                    ctx -> new com.tools.screenshot.advertisements.google.GoogleRewardedAd.RewardedAdBuilder()
                            .adUnitId("YOUR_ADMOB_REWARDED_AD_UNIT_ID").build(ctx),
                    new app.premium2.RewardExpiry(new lib.common.prefs.Preferences(context)), context);
        }
    }

    public final class SettingsActivityInjectorFactory extends InjectorFactory<SettingsActivity> {
        @Override
        public void inject(SettingsActivity target) {
            injectActivity(target);
            // The settings activity hosts its screens through a NavHostInstaller, as do the
            // editors and the full-screen host activity.
            target.navHostDelegate = new NavHostInstaller();
        }
    }

    public final class SettingsFragmentInjectorFactory extends InjectorFactory<SettingsFragment> {
        @Override
        public void inject(SettingsFragment target) {
            target.viewModelFactory = viewModelFactoryProvider.get();
            // Two ShortcutsManager instances are made, one for each shortcut, since
            // newShortcutsManager builds a new one on every call.
            target.floatingButtonShortcut = new app.settings.shortcuts.FloatingButtonShortcut(newShortcutsManager());
            target.recorderSettingsShortcut = new app.settings.shortcuts.RecorderSettingsShortcut(newShortcutsManager());
        }
    }

    public final class BottomNavigationDrawerFragmentInjectorFactory extends InjectorFactory<BottomNavigationDrawerFragment> {
        @Override
        public void inject(BottomNavigationDrawerFragment target) {
            target.settings = new modules.app.screenshot.settings.ShortcutSettings();
            // The feedback factory gets an AppContext that is built only when its supplier runs;
            // the result of its get is cast to FeedbackIntentProvider.
            target.feedbackIntentProvider = (app.share.FeedbackIntentProvider) new app.inject.FeedbackIntentFactory(() -> new core.AppContext(context)).get();
            target.mediaResultHandler = new modules.library.android.commons.core.result.MediaResultHandler();
            target.activityResultHandler = new modules.library.android.commons.core.result.ActivityResultHandler();
        }
    }

    public final class PremiumStatusFragmentInjectorFactory extends InjectorFactory<PremiumStatusFragment> {
        @Override
        public void inject(PremiumStatusFragment target) {
            target.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class ScreenshotSettingsFragmentInjectorFactory extends InjectorFactory<ScreenshotSettingsFragment> {
        @Override
        public void inject(ScreenshotSettingsFragment target) {
            target.viewModelFactory = viewModelFactoryProvider.get();
            // A new PermissionManager for each fragment, as in the other settings screens.
            target.permissionManager = new com.shared.android.core.base.permission.PermissionManager();
        }
    }

    public final class EditImageActivityInjectorFactory extends InjectorFactory<EditImageActivity> {
        @Override
        public void inject(EditImageActivity target) {
            // The two editor activities follow the same pattern: activity basics, a nav host, a
            // new ad premium-status loader and the view model factory singleton; the image editor
            // also gets a new CropImageResult.
            injectActivity(target);
            target.navHostDelegate = new NavHostInstaller();
            target.adPremiumStatusLoader = new com.tools.screenshot.common.ads.AdPremiumStatusLoader();
            target.viewModelFactory = viewModelFactoryProvider.get();
            target.cropImageResult = new com.tools.screenshot.media.editor.image.crop.CropImageResult();
        }
    }

    public final class EditVideoActivityInjectorFactory extends InjectorFactory<EditVideoActivity> {
        @Override
        public void inject(EditVideoActivity target) {
            injectActivity(target);
            target.navHostDelegate = new NavHostInstaller();
            target.viewModelFactory = viewModelFactoryProvider.get();
            target.adPremiumStatusLoader = new com.tools.screenshot.common.ads.AdPremiumStatusLoader();
        }
    }

    public final class CustomizeFloatingButtonActivityInjectorFactory extends InjectorFactory<CustomizeFloatingButtonActivity> {
        @Override
        public void inject(CustomizeFloatingButtonActivity target) {
            injectActivity(target);
            // Mixes the default SharedPreferences singleton with a separate AppPreferences
            // instance built over the same context.
            target.sharedPreferences = sharedPreferencesProvider.get();
            target.preferences = new app.library.android.commons.support.preferences.AppPreferences(context);
        }
    }

    public final class EditImageFragmentInjectorFactory extends InjectorFactory<EditImageFragment> {
        @Override
        public void inject(EditImageFragment target) {
            // A new, memberless FragmentService on each injection.
            target.fragmentService = new app.commons.service.FragmentService();
            target.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class EditVideoFragmentInjectorFactory extends InjectorFactory<EditVideoFragment> {
        @Override
        public void inject(EditVideoFragment target) {
            // the fields of the video editor's base screen (every subclass's factory calls this first)
            target.permissionsRequester = new com.tools.screenshot.common.permission.MayIImpl(context);
        }
    }

    public final class CompressVideoFragmentPresenterInjectorFactory extends InjectorFactory<CompressVideoFragmentPresenter> {
        @Override
        public void inject(CompressVideoFragmentPresenter target) {
            // The base editor fields are set first, then the compressor screen's own; the base
            // factory is a throwaway instance, which works because it keeps no state.
            new EditVideoFragmentInjectorFactory().inject(target);
            target.viewModelFactory = viewModelFactoryProvider.get();
            target.adPresenter = new com.tools.screenshot.media.editor.video.compress.InterstitialCompressVideoAdPresenter();
        }
    }

    public final class VideoFrameExtractorFragmentInjectorFactory extends InjectorFactory<VideoFrameExtractorFragment> {
        @Override
        public void inject(VideoFrameExtractorFragment target) {
            // Same order as the compressor screen; this screen also gets its own
            // MediaStoreRepository over the content resolver and a VideoViewPresenter.
            new EditVideoFragmentInjectorFactory().inject(target);
            target.viewModelFactory = viewModelFactoryProvider.get();
            target.mediaStoreRepository = new lib.commons.android.mediastore.MediaStoreRepository(context.getContentResolver());
            target.adPresenter = new com.tools.screenshot.media.editor.video.framextractor.InterstitialVideoFrameExtractorAdPresenter();
            target.videoPresenter = new com.tools.screenshot.media.player.VideoViewPresenter();
        }
    }

    public final class VideoPlayerFragmentInjectorFactory extends InjectorFactory<VideoPlayerFragment> {
        @Override
        public void inject(VideoPlayerFragment target) {
            target.viewModelFactory = viewModelFactoryProvider.get();
            // A new VideoViewPresenter of the player screen's own, apart from the trim screen's.
            target.presenter = new com.tools.screenshot.media.player.VideoViewPresenter();
        }
    }

    public final class ShareMediaFragmentInjectorFactory extends InjectorFactory<ShareMediaFragment> {
        @Override
        public void inject(ShareMediaFragment target) {
            target.viewModelFactory = viewModelFactoryProvider.get();
            // The share screen gets a new ad presenter and a new in-app reviewer with default
            // options on each injection.
            target.adPresenter = new com.tools.screenshot.media.share.ShareMediaAdPresenterImpl();
            target.inAppReviewer = new lib.commons.android.base.core.play.review.InAppReviewer();
            target.inAppReviewOptions = new lib.commons.android.base.core.play.review.InAppReviewOptions();
        }
    }

    public final class MediaSliderFragmentInjectorFactory extends InjectorFactory<MediaSliderFragment> {
        @Override
        public void inject(MediaSliderFragment target) {
            target.viewModelFactory = viewModelFactoryProvider.get();
            // Each injection calls premiumView, so the slider ad gets its own presenter chain.
            target.sliderAd = new com.tools.screenshot.media.slider.SliderAd(premiumView());
        }
    }

    public final class DeleteMediaFragmentInjectorFactory extends InjectorFactory<DeleteMediaFragment> {
        @Override
        public void inject(DeleteMediaFragment target) {
            target.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class WatermarkSettingsFragmentInjectorFactory extends InjectorFactory<WatermarkSettingsFragment> {
        @Override
        public void inject(WatermarkSettingsFragment target) {
            target.viewModelFactory = viewModelFactoryProvider.get();
            target.permissionManager = new com.shared.android.core.base.permission.PermissionManager();
        }
    }

    public final class TextWatermarkSettingsFragmentInjectorFactory extends InjectorFactory<TextWatermarkSettingsFragment> {
        @Override
        public void inject(TextWatermarkSettingsFragment target) {
            // The text screen is a WatermarkSettingsFragment, so the parent factory sets the
            // shared fields before the text screen's preferences are added.
            new WatermarkSettingsFragmentInjectorFactory().inject(target);
            target.appPreferences = new app.library.android.commons.support.preferences.AppPreferences(context);
        }
    }

    public final class ImageWatermarkSettingsFragmentInjectorFactory
            extends InjectorFactory<com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsFragment> {
        @Override
        public void inject(com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsFragment target) {
            // Nothing beyond the parent's fields; the entry of its own is needed because lookup is
            // by exact class.
            new WatermarkSettingsFragmentInjectorFactory().inject(target);
        }
    }

    public final class DrawActivityInjectorFactory extends InjectorFactory<DrawActivity> {
        @Override
        public void inject(DrawActivity target) {
            // Only the activity basics.
            injectActivity(target);
        }
    }

    public final class WatermarkSettingsActivityInjectorFactory extends InjectorFactory<WatermarkSettingsActivity> {
        @Override
        public void inject(WatermarkSettingsActivity target) {
            injectActivity(target);
        }
    }

    public final class MediaSliderActivityInjectorFactory extends InjectorFactory<MediaSliderActivity> {
        @Override
        public void inject(MediaSliderActivity target) {
            injectActivity(target);
        }
    }

    public final class VideoPlayerActivityInjectorFactory extends InjectorFactory<VideoPlayerActivity> {
        @Override
        public void inject(VideoPlayerActivity target) {
            // The player activity gets exactly what the full-screen nav host activity gets: the
            // basics and a NavHostInstaller.
            new NavHostFragmentFullscreenActivityInjectorFactory().inject(target);
        }
    }

    public final class FloatingButtonSettingsFragmentInjectorFactory extends InjectorFactory<FloatingButtonSettingsFragment> {
        /**
         * Sets nothing, but the map entry still lets the fragment's injection find a factory
         * instead of failing.
         */
        @Override
        public void inject(FloatingButtonSettingsFragment target) {
        }
    }

    public final class MuteVideoFragmentInjectorFactory extends InjectorFactory<MuteVideoFragment> {
        @Override
        public void inject(MuteVideoFragment target) {
            new EditVideoFragmentInjectorFactory().inject(target);
            target.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class EditVideoOptionsFragmentInjectorFactory extends InjectorFactory<EditVideoOptionsFragment> {
        @Override
        public void inject(EditVideoOptionsFragment target) {
            // The options screen takes just the base editor fields.
            new EditVideoFragmentInjectorFactory().inject(target);
        }
    }

    public final class TrimVideoFragmentInjectorFactory extends InjectorFactory<TrimVideoFragment> {
        @Override
        public void inject(TrimVideoFragment target) {
            new EditVideoFragmentInjectorFactory().inject(target);
            target.viewModelFactory = viewModelFactoryProvider.get();
            // The trim screen gets its own VideoViewPresenter, like the player screen.
            target.presenter = new com.tools.screenshot.media.player.VideoViewPresenter();
        }
    }

    public final class CaptureServiceInjectorFactory extends InjectorFactory<com.tools.screenshot.service.CaptureService> {
        @Override
        public void inject(com.tools.screenshot.service.CaptureService target) {
            // Delegates to injectCaptureService, so the service's wiring stays in one method.
            injectCaptureService(target);
        }
    }

    public final class CapturedMediaFragmentInjectorFactory extends InjectorFactory<com.tools.screenshot.media.grid.CapturedMediaFragment> {
        @Override
        public void inject(com.tools.screenshot.media.grid.CapturedMediaFragment target) {
            // Remote config is read again on each injection. A value of app_open leaves
            // homeScreenAd null; any other value, or null, gives the banner, because equals is
            // called on the literal.
            target.viewModelFactory = viewModelFactoryProvider.get();
            // the home banner, when remote config picks a home screen ad other than the app-open one
            target.homeScreenAd = "app_open".equals(new RemoteConfig(context).getString("home_screen_ad_type")) ? null
                    : new com.tools.screenshot.home.BannerHomeScreenAd(new com.shared.config.AdConfig());
        }
    }

    public final class RequestPermissionsActivityInjectorFactory extends InjectorFactory<com.tools.screenshot.service.permission.RequestPermissionsActivity> {
        @Override
        public void inject(com.tools.screenshot.service.permission.RequestPermissionsActivity target) {
            injectActivity(target);
            // This activity gets its own MayIImpl as permission host.
            target.permissionHost = new com.tools.screenshot.common.permission.MayIImpl(context);
        }
    }

    public final class RecordShortcutIntentReceiverActivityInjectorFactory extends InjectorFactory<com.tools.screenshot.shortcuts.RecordShortcutIntentReceiverActivity> {
        @Override
        public void inject(com.tools.screenshot.shortcuts.RecordShortcutIntentReceiverActivity target) {
            injectActivity(target);
        }
    }

    public final class RecordingToolsActivityInjectorFactory extends InjectorFactory<com.tools.screenshot.screenrecorder.tools.RecordingToolsActivity> {
        @Override
        public void inject(com.tools.screenshot.screenrecorder.tools.RecordingToolsActivity target) {
            injectActivity(target);
        }
    }

    public final class RecordingToolsFragmentInjectorFactory extends InjectorFactory<com.tools.screenshot.screenrecorder.tools.RecordingToolsFragment> {
        @Override
        public void inject(com.tools.screenshot.screenrecorder.tools.RecordingToolsFragment target) {
            // This fragment needs no view model factory, just a PermissionManager.
            target.permissionManager = new com.shared.android.core.base.permission.PermissionManager();
        }
    }

    public final class MergeImagesFragmentInjectorFactory extends InjectorFactory<com.tools.screenshot.media.editor.image.merge.MergeImagesFragment> {
        @Override
        public void inject(com.tools.screenshot.media.editor.image.merge.MergeImagesFragment target) {
            // Reads the preferences and repository singletons, whereas the capture service builds
            // its own instances.
            target.folderSettingsFactory = new app.media.loading.FolderSettingsFactory(context, appPreferencesProvider.get());
            target.mediaRepository = mediaRepositoryProvider.get();
        }
    }

    public final class ScreenRecorderTileServiceInjectorFactory extends InjectorFactory<com.tools.screenshot.screenrecorder.tile.ScreenRecorderTileService> {
        @Override
        public void inject(com.tools.screenshot.screenrecorder.tile.ScreenRecorderTileService target) {
            // nothing to inject: the tile follows the recording through EventBus
        }
    }

    public final class NavHostFragmentFullscreenActivityInjectorFactory extends InjectorFactory<com.tools.screenshot.common.navigation.NavHostFragmentFullscreenActivity> {
        @Override
        public void inject(com.tools.screenshot.common.navigation.NavHostFragmentFullscreenActivity target) {
            // Also reused by the player activity's factory.
            injectActivity(target);
            target.navHostDelegate = new NavHostInstaller();
        }
    }

    public final class ScreenRecorderSettingsFragmentInjectorFactory extends InjectorFactory<ScreenRecorderSettingsFragment> {
        @Override
        public void inject(ScreenRecorderSettingsFragment target) {
            target.viewModelFactory = viewModelFactoryProvider.get();
            // Same pair as the screenshot settings screen: the shared view model factory and a new
            // PermissionManager.
            target.permissionManager = new com.shared.android.core.base.permission.PermissionManager();
        }
    }

    public final class ScreenshotActionReceiverActivityInjectorFactory extends InjectorFactory<com.tools.screenshot.service.ui.ScreenshotActionReceiverActivity> {
        @Override
        public void inject(com.tools.screenshot.service.ui.ScreenshotActionReceiverActivity target) {
            injectActivity(target);
        }
    }

    /** Both folder list screens (screenshots, recordings). */
    public final class SelectRelativeFolderPathFragmentInjectorFactory
            extends InjectorFactory<com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment> {
        @Override
        public void inject(com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment target) {
            target.viewModelFactory = viewModelFactoryProvider.get();
            // The folder path provider comes from a static holder's INSTANCE rather than from this
            // component, on every injection of either folder screen.
            target.folderPathProvider = app.folder.relative.list.FolderPresenterProvider.InstanceHolder.INSTANCE.get();
        }
    }

    /** The shortcuts manager of the settings' shortcuts. */
    public app.settings.shortcuts.ShortcutsManager newShortcutsManager() {
        // A new ShortcutManagerProvider and manager on each call; the result of its get is cast to
        // ShortcutsManager.
        return (app.settings.shortcuts.ShortcutsManager) new app.settings.shortcuts.ShortcutManagerProvider(() -> context).get();
    }

    /** The capture service's parts, attached in this order. */
    public void injectCaptureService(com.tools.screenshot.service.CaptureService target) {
        // preferences must be set first: the file factory and the screenshot tracker below read
        // target.preferences, and would receive null if this line moved later.
        target.preferences = new app.library.android.commons.support.preferences.AppPreferences(context);
        target.mediaFileFactory = new app.media.loading.FolderSettingsFactory(context, target.preferences);
        // The saver gets its own MediaRepositoryImpl instead of the mediaRepositoryProvider
        // singleton.
        target.imageSaver = new lib.android.commons.core.common.media.saver.ImageSaver(context.getContentResolver(),
                new app.common.android.lib.core.media.MediaRepositoryImpl(context));
        target.previewIntentFactory = new app.media.slider.MediaSliderResultContract(context);
        // A LinkedHashSet keeps the order foreground controller, floating button, then shake
        // controller.
        Set<app.capture.event.ServiceComponent> components = new LinkedHashSet<>(java.util.Arrays.asList(
                new app.screenshot.foreground.ForegroundServiceController(),
                new app.screenshot.floating.FloatingButtonController(),
                new app.screenshot.shake.ShakeController((android.hardware.SensorManager) context.getSystemService(Context.SENSOR_SERVICE))));
        // A mutable ArrayList, because the recording states are appended below; the states keep
        // the order of this list followed by the three adds.
        target.states = new java.util.ArrayList<>(java.util.Arrays.asList(
                new app.capture.projection.MediaProjectionState(),
                new app.capture.scheduler.SchedulerHolder(),
                new app.capture.thread.CaptureThreadHolder(),
                new app.capture.state.ComponentSetState(components),
                new app.capture.state.ListenerModuleState(new commons.capture.ScreenshotTaker(target),
                        new app.tracking.ScreenshotUserTracker(target.preferences)),
                new app.capture.state.RecordShortcutState(new app.settings.shortcuts.RecordShortcut(context,
                        (app.settings.shortcuts.ShortcutsManager) new app.settings.shortcuts.ShortcutManagerProvider(() -> context).get()))));
        // the recording parts
        app.screenrecord.ScreenRecorderController controller = newScreenRecorderController();
        // The same controller object is the service's capture session and the one wrapped by
        // ServiceSetupState.
        target.captureSession = controller;
        // DurationSettings reads the same AppPreferences as the rest of the service.
        target.durationSettings = new app.recorder.settings.duration.DurationSettings(context, target.preferences);
        target.states.add(new app.capture.state.ServiceSetupState(controller));
        // The receiver owner is created for the screen-off action.
        target.states.add(new app.capture.state.ReceiverRegistrationState(
                new commons.util.receiver.ReceiverOwner(android.content.Intent.ACTION_SCREEN_OFF)));
        // A new tool set is built for each service injection.
        target.states.add(new app.capture.state.RecordingToolsState(newRecordingTools()));
    }

    /** The screen recorder: MediaRecorder first, the codec encoder when it cannot record. */
    @SuppressWarnings("unchecked")
    public app.screenrecord.ScreenRecorderController newScreenRecorderController() {
        // A fresh AppPreferences and a fresh repository for the recorder; the repository is shared
        // by the factory's MediaStore and the saver. The unchecked warning comes from calling
        // asList with an explicit generic type argument, which creates a generic varargs array.
        app.library.android.commons.support.preferences.AppPreferences preferences =
                new app.library.android.commons.support.preferences.AppPreferences(context);
        app.common.android.lib.core.media.MediaRepository repository = new app.common.android.lib.core.media.MediaRepositoryImpl(context);
        // The delete presenter both classes take is not used by the recorder.
        app.screenrecord.ScreenRecorderFactory factory = new app.screenrecord.ScreenRecorderFactory(
                java.util.Arrays.<java.util.function.Supplier<lib.capture.core.video.ScreenRecorder>>asList(
                        app.screenrecord.RecorderFactory.INSTANCE, app.screenrecord.RecorderSupplier.INSTANCE),
                new app.screenshot.editor.media.MediaStore(context.getContentResolver(), repository),
                new app.screenshot.editor.media.InsertMediaRequestFactory(context, preferences),
                new commons.android.recorder.RecorderContext(context), null);
        // The factory, the saver, a state listener, a time limit notifier, an event logger and a
        // tracker over the same preferences are all new on each call.
        return new app.screenrecord.ScreenRecorderController(factory, new app.capture.ui.ServiceStateListener(),
                new app.screenrecord.ScreenRecordingSaver(repository, context, null),
                new app.screenrecord.TimeLimitNotifier(context), new app.recorder.tile.EventLogger(),
                new app.tracking.ScreenRecUserTracker(preferences));
    }

    /** The tools a recording can show, found by name by the capture service's state. */
    public Set<recorder.ui.RecordingTool> newRecordingTools() {
        app.library.android.commons.support.preferences.AppPreferences preferences =
                new app.library.android.commons.support.preferences.AppPreferences(context);
        // Set order is camera, text watermark, image watermark; the two watermark tools share one
        // AppPreferences instance.
        return new LinkedHashSet<>(java.util.Arrays.asList(new recorder.ui.camera.CameraRecordingTool(context),
                new app.watermark.text.TextWatermarkItem(context, preferences),
                new app.watermark.settings.image.ImageWatermarkWindowModel(context, preferences)));
    }

    public final class DeleteUriNotificationActionReceiverInjectorFactory
            extends InjectorFactory<com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver> {
        @Override
        public void inject(com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver target) {
            // A new repository for each receiver instance, not the singleton.
            target.mediaRepository = new app.common.android.lib.core.media.MediaRepositoryImpl(context);
        }
    }

    /** The delete presenter of a delete dialog, the player or the slider (its own permission host). */
    public app.media.delete.binding.DeleteMediaPresenter newDeleteMediaPresenter() {
        // Both arguments are suppliers read by DeleteMediaProvider; the cast through Object puts
        // off the PermissionHost type check until the supplier runs.
        return (app.media.delete.binding.DeleteMediaPresenter) new app.media.delete.binding.DeleteMediaProvider(
                mediaRepositoryProvider::get,
                () -> (app.permission.PermissionHost) (Object) new com.tools.screenshot.common.permission.MayIImpl(context)).get();
    }

    /** The premium status source a screen listens to: the rewarded time, else the store's purchases. */
    public app.premium2.PremiumView premiumView() {
        // One RewardExpiryFactory feeds both the RewardExpiry and the ExpiryCheckerFactory, each
        // with a Preferences made on demand.
        app.premium2.RewardExpiryFactory rewardExpiry = new app.premium2.RewardExpiryFactory(() -> new lib.common.prefs.Preferences(context));
        app.premium2.PremiumPresenter presenter = new app.premium2.PremiumPresenter((app.premium2.RewardExpiry) rewardExpiry.get(),
                (app.premium2.ExpiryChecker) new app.premium2.ExpiryCheckerFactory(rewardExpiry).get());
        // The billing-based view is stored in presenter.presenter before the presenter is
        // returned, so any screen that reads it already has it. Each call builds a new Billing and
        // ConfigStore chain, so two callers never get the same presenter.
        presenter.presenter = (app.premium2.PremiumView) new app.premium2.BillingPresenterProvider(() -> new lib.billing.Billing(context),
                new app.premium2.PurchaseInfoBuilderProvider(() -> context), () -> new lib.config.ConfigStore(context)).get();
        return presenter;
    }
}
