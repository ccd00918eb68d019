package com.bradevan.common;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.SignatureVerifierKey;
import unnamed.AchievementCheckTask;
import unnamed.PurchaseQueryClient;
import unnamed.FontFallback;
import unnamed.FlagUpdateReceiver;
import unnamed.GoalSaver;
import unnamed.EmojiSequenceProvider;
import unnamed.BackendApi;
import unnamed.PremiumKey;
import unnamed.ThrottleKey;
import unnamed.Modules;
import unnamed.ZipTags;
import unnamed.MeasurementFormatter;
import unnamed.PurchaseSyncStarter;
import unnamed.BootTask;
import unnamed.BannerPolicy;
import unnamed.PhotoUploader;
import unnamed.ChallengeNotifier;
import unnamed.ReminderChannel;
import unnamed.SettingsProvider;
import unnamed.ProfileLink;
import unnamed.WidgetProvider;
import unnamed.ProgressKey;
import unnamed.FitnessSyncKey;
import unnamed.AppStartupRunner;
import unnamed.TrendsDataProvider;
import unnamed.WeightStore;
import unnamed.WrapperViewBase;
import unnamed.WidgetRefresher;
import unnamed.AppBanner;
import unnamed.PaywallTracker;
import unnamed.ChallengeKey;
import unnamed.ProfileKey;
import unnamed.CallbackMarker;
import unnamed.AppPreferences;
import unnamed.CsvExporter2;
import unnamed.PhotoChallengeState;
import unnamed.AssetDataRepository;
import unnamed.ChallengeRepository;
import unnamed.WeightKey;
import unnamed.WorkerProvider;
import unnamed.AchievementEvaluator;
import unnamed.ExportKey;
import unnamed.EmptyMarkerImpl;
import unnamed.EmptyAdapter;
import unnamed.EventLogger;
import unnamed.LocaleUtils;
import unnamed.AssetFileManager;
import unnamed.AssetRepository;
import unnamed.ShareKey;
import unnamed.MeasurementKey;
import unnamed.TimeTicker;
import unnamed.PremiumStatus;
import unnamed.FormatterKey;
import unnamed.ViewKey;
import unnamed.NoOpConfigurator;
import unnamed.OfferBanner;
import unnamed.ChallengeTimer;
import unnamed.ExportBinding;
import unnamed.AssetSyncKey;
import unnamed.TimerKey;
import unnamed.ServiceModuleProvider;
import unnamed.EntryKey;
import unnamed.SyncQueue;
import unnamed.ProgressKey2;
import unnamed.ServiceRegistry;
import unnamed.SectionAdapter;
import unnamed.ChartWidget;
import unnamed.ThrottledExecutor;
import unnamed.BackupKey;
import unnamed.AppServiceLocator;
import unnamed.MarkerContract;
import unnamed.LocaleKey;
import unnamed.TimeAgoFormatter;
import unnamed.StreakWidget;
import unnamed.AssetSyncScheduler;
import unnamed.DataSourceCombined;
import unnamed.PurchaseTrackerKey;
import unnamed.ServiceProvider;
import unnamed.BillingListener;
import unnamed.SoundPlayer;
import unnamed.PurchaseTokenStore;
import unnamed.LastWeighInWidget;
import unnamed.DatabaseProvider;
import unnamed.FeatureService;
import unnamed.ShareCardKey;
import unnamed.MeasurementLoaderKey;
import unnamed.BillingPurchaseManager;
import unnamed.WeightPlanPresenter;
import unnamed.ColorModeProvider;
import unnamed.BackupWriterKey;
import unnamed.AppContextKey;
import unnamed.ShareCardHelper;
import unnamed.NoOpKey;
import unnamed.ProgressLineWidget;
import unnamed.SpecialOfferModule;
import unnamed.PurchaseProvider;
import unnamed.FeatureFlags;
import unnamed.ChallengeDetailHost;
import unnamed.PhotoPresenter;
import unnamed.BackupSource;
import unnamed.ModuleListKey;
import unnamed.FeatureKey;
import unnamed.GoalPresenter;
import unnamed.ReminderKey;
import unnamed.ModuleKey;
import unnamed.BackupWriter;
import unnamed.SoundKey;
import unnamed.PaywallViewModel;
import unnamed.ChartAdapter;
import unnamed.GoogleSignInHelper;
import unnamed.ConnectivityMonitor;
import unnamed.EntryService;
import unnamed.ReceiverProvider;
import unnamed.ModuleListKey2;
import unnamed.TypedCallback;
import unnamed.DelayedNotifier;
import unnamed.TrialManager;
import unnamed.AchievementStore;
import unnamed.SignatureVerifier;
import unnamed.ReminderScheduler;
import unnamed.BackupReaderKey;
import unnamed.TokenHolder;
import unnamed.UnitProvider2;
import unnamed.ConfigContract;
import unnamed.TypeSink;
import unnamed.TypeAdapterContract;
import unnamed.ServiceLocator2;
import unnamed.ProductDetailsRepository;
import unnamed.RepositoryFactory;
import unnamed.ChallengeProgress;
import unnamed.ProgressRepositoryKey;
import unnamed.PhotoKey;
import unnamed.PurchaseOfferKey;
import unnamed.TrendsKey;
import unnamed.ContextHolder;
import unnamed.NavigationHelper;
import unnamed.PlanRepository;
import unnamed.PhotoRepository;
import unnamed.DataKey;
import unnamed.PhotoEntryMarker;
import unnamed.DelayedKey;
import unnamed.WeightStoreKey;
import unnamed.PurchaseOfferHandler;
import unnamed.LifecycleHelper;
import unnamed.ContextHolder2;
import unnamed.ResultListener3;
import unnamed.SessionRefresher;
import unnamed.SubscriptionRepository;
import unnamed.PlanKey;
import unnamed.CollectionContext;
import unnamed.BmiPresenter;
import unnamed.PurchaseOfferPresenter;
import unnamed.DayList;
import unnamed.DriveAuthManager;
import unnamed.PhotoChallengeStore;
import unnamed.PhotoMetadataReader;
import unnamed.ChallengeListener;
import unnamed.ExportListener;
import unnamed.GoalFlowProvider;
import unnamed.PurchaseKey;
import unnamed.StartupTracker2;
import unnamed.OfferingsFetcher;
import unnamed.Refreshable;
import unnamed.Logger3;
import unnamed.DelayedNotifier2;
import unnamed.TrendsWidget;
import unnamed.PhotoCache;
import unnamed.GameKey;
import unnamed.ChallengeKey2;
import unnamed.ProfileLinkKey;
import unnamed.CacheCleanable;
import unnamed.PhotoCleanerKey;
import unnamed.ErrorReporter;
import unnamed.RandomSource;
import unnamed.ChallengeCalendarPresenter;
import unnamed.ChallengeCache;
import unnamed.DefaultServicesList;
import unnamed.SettingsStore;
import unnamed.RemoteConfigSource;
import unnamed.ProfileKey2;
import unnamed.TypedMarker;
import unnamed.ItemMarker;
import unnamed.Account2;
import unnamed.ShareKey2;
import unnamed.ChallengeStoreService;
import unnamed.LoadCallback;
import unnamed.AchievementDatabase;
import unnamed.PurchaseOrigin;
import unnamed.ShareHelper;
import unnamed.TimeZoneProvider;
import unnamed.ModuleListProvider;
import unnamed.BackgroundSync;
import unnamed.PurchaseFlow;
import unnamed.PhotoCacheCleaner;
import unnamed.AchievementRepository;
import unnamed.TimeAgoKey;
import unnamed.ThemeKey;
import unnamed.WorkerKey;
import unnamed.ServiceKey;
import unnamed.MeasurementLoader3;
import unnamed.ComposableMarker;
import unnamed.PrefsEditor;
import unnamed.PurchaseConsumer;
import unnamed.PrefetchManager;
import unnamed.ChallengeFormatter;
import unnamed.PurchasesServiceHolder;
import unnamed.ExtendedWidgetContract;
import unnamed.ExtendedSettingsContract;
import unnamed.ResultCallback10;
import unnamed.BackupSerializer;
import unnamed.BillingService;
import unnamed.ScreenAware;
import unnamed.EventBus;
import unnamed.ValueFormatter;
import unnamed.PurchaseResultNotifier;
import unnamed.EventKey;
import unnamed.WeightRepository;
import unnamed.SettingsBridge;
import unnamed.FormatKey;
import unnamed.ProductKey;
import unnamed.ScreenKey;
import unnamed.LocalStore;
import unnamed.ConfigStore;
import unnamed.TokenStore;
import unnamed.GoalV2Widget;
import unnamed.PhotoSaver;
import unnamed.Marker;
import unnamed.MarkerInterface;
import unnamed.DateKey;
import unnamed.SyncTask;
import unnamed.ReadableSource;
import unnamed.ExportContext;
import unnamed.ImageKey;
import unnamed.ExportCache;
import unnamed.PrefsEditorImpl;
import unnamed.DatabaseManager;
import unnamed.ItemKey;
import unnamed.SyncKey;
import unnamed.NotificationKey;
import unnamed.ThemeKey2;
import unnamed.SessionKey;
import unnamed.BackupReader;
import unnamed.ChartKey;
import unnamed.PhotoKey2;
import unnamed.StreakKey;
import unnamed.SyncWorker;
import unnamed.CompositeHandler;
import unnamed.SpecialOfferFragment;
import unnamed.WeightPlanSetupFragment;
import unnamed.CardKey;
import unnamed.ReminderDaysModule;
import unnamed.PlanKey3;
import unnamed.SubscriptionStore;
import unnamed.UserPropertyLogger;
import unnamed.ModuleList;
import unnamed.PurchaseListener6;
import unnamed.AccountService;
import unnamed.PurchaseHandler;

/**
 * Application entry point. Process-wide setup happens once in onCreate; preferences are also
 * initialized earlier, in attachBaseContext.
 */
public class BetterWeightApplication extends Application {
  /**
   * Read and written only under the BetterWeightApplication class lock in onCreate. It is set only
   * after initApplication returns, so it stays false if initialization throws.
   */
  public static boolean initialized;

  public BetterWeightApplication() {
    super();
  }

  /**
   * Initializes the locale, the notification channels and the module bindings of the application.
   *
   * @param context the context used for the initialization.
   */
  public static void initApplication(final Context context) {
    // Repeats the call made in attachBaseContext, this time with the context passed in here.
    // LocaleUtils.getDefaultLocale is called only after this.
    AppPreferences.initialize(context);
    // Changes the JVM-wide default Locale used by locale-sensitive formatting. This alone does not
    // change the Resources configuration used to resolve the strings below.
    Locale.setDefault(LocaleUtils.getDefaultLocale());

    final String pkg = context.getPackageName();

    final List<NotificationChannel> allChannels = new ArrayList<>();
    for (final com.bradevan.data.notifications.NotificationChannel channel
        : com.bradevan.data.notifications.NotificationChannel.values()) {
      // The channel name is resolved once, in the locale in effect at this point. Re-creating a
      // channel with an existing ID updates its name, so every start refreshes it.
      final String name = context.getResources().getString(channel.nameResId);

      final NotificationChannel notificationChannel =
          new NotificationChannel(channel.channelId, name, channel.importance);
      // Vibration, sound and importance are fixed once a channel exists on the device. Changing
      // them here only affects channel IDs the device has not seen before.
      notificationChannel.enableVibration(true);
      // 0: no sound, -1: keep the system default sound
      if (channel.soundResId == 0) {
        // Set no sound
        notificationChannel.setSound(null, null);
      } else if (-1 != channel.soundResId) {
        // setSound takes AudioAttributes alongside the Uri. USAGE_NOTIFICATION makes the sound
        // play as a notification sound.
        final AudioAttributes audioAttributes = new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build();
        notificationChannel.setSound(
            Uri.parse("android.resource://" + pkg + "/"
                + context.getResources().getResourceTypeName(channel.soundResId) + "/"
                + context.getResources().getResourceEntryName(channel.soundResId)),
            audioAttributes);
      }
      // VISIBILITY_PUBLIC shows the full notification content on a secure lock screen.
      notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

      allChannels.add(notificationChannel);
    }

    final NotificationManager notificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    if (notificationManager != null) {
      // All channels are created in one call. The list always holds one entry per enum value,
      // including when that is zero.
      notificationManager.createNotificationChannels(allChannels);
    } else {
      // No channels are created on this path. Notifications posted to these channel IDs are not
      // shown on Android 8.0 and later.
      Logger3.error("Notification manager is null!");
    }

    EmojiSequenceProvider.install(new WrapperViewBase(context, new FontFallback()));

    CollectionContext context2 = CollectionContext.getCurrent();
    final TokenStore authTokenStore = (TokenStore) context2.get(TokenStore.class);
    // The container is started before anything is read from it. tokenHolder is assigned from the
    // started container on the next line.
    authTokenStore.container.start();
    authTokenStore.tokenHolder = (TokenHolder) authTokenStore.container.get(TokenHolder.class);
    
    // getClass() dereferences lock, so a null lock fails here with a NullPointerException rather
    // than at a later use.
    authTokenStore.lock.getClass();
    
    // Ensure that this is not triggered more than once.
    if(Modules.instance != null) {
      ChallengeFormatter.throwRuntime("Modules singleton already exists!");
      // The return keeps an existing Modules instance in place, even if the call above returns
      // normally.
      return;
    }
    
    // Both maps start empty. Nothing reaches them from outside until Modules.instance is assigned
    // below.
    Modules modules = new Modules();
    modules.bindings = new HashMap<>();
    modules.instances = new HashMap<>();
        
    // Add context of application
    modules.instances.put(Context.class, context);
    
    // Each bind pairs a lookup key class with an implementation class. The list must cover every
    // key requested through Modules after startup.
    modules.bind(PurchasesServiceHolder.class, AssetDataRepository.class);
    modules.bind(WeightRepository.class, DatabaseManager.class);
    modules.bind(EventKey.class, EventLogger.class);
    modules.bind(StartupTracker2.class, AppStartupRunner.class);
    modules.bind(PrefsEditor.class, PrefsEditorImpl.class);
    modules.bind(FeatureService.class, FeatureFlags.class);
    modules.bind(AccountService.class, Account2.class);
    modules.bind(ShareKey.class, OfferingsFetcher.class);
    modules.bind(FormatterKey.class, ReminderScheduler.class);
    modules.bind(BackupKey.class, ExportBinding.class);
    modules.bind(ProgressRepositoryKey.class, PhotoRepository.class);
    modules.bind(ResultListener3.class, PurchaseOfferHandler.class);
    modules.bind(BillingService.class, ProductDetailsRepository.class);
    modules.bind(ProductKey.class, PurchaseQueryClient.class);
    modules.bind(SubscriptionRepository.class, SubscriptionStore.class);
    modules.bind(ChartKey.class, EmptyMarkerImpl.class);
    modules.bind(LocaleKey.class, PrefetchManager.class);
    modules.bind(PurchaseKey.class, BillingPurchaseManager.class);
    modules.bind(PremiumKey.class, PremiumStatus.class);
    modules.bind(PurchaseHandler.class, PurchaseTokenStore.class);
    modules.bind(SessionKey.class, SessionRefresher.class);
    modules.bind(PurchaseTrackerKey.class, PurchaseOrigin.class);
    modules.bind(PhotoEntryMarker.class, PurchaseResultNotifier.class);
    modules.bind(SyncTask.class, PurchaseSyncStarter.class);
    modules.bind(SignatureVerifierKey.class, SignatureVerifier.class);
    modules.bind(ReminderDaysModule.class, DayList.class);
    modules.bind(Marker.class, UserPropertyLogger.class);
    modules.bind(FitnessSyncKey.class, SyncQueue.class);
    modules.bind(ProfileLink.class, GoogleSignInHelper.class);
    modules.bind(ProfileKey.class, DriveAuthManager.class);
    modules.bind(BackupWriterKey.class, BackupWriter.class);
    modules.bind(BackupReaderKey.class, BackupReader.class);
    modules.bind(DataSourceCombined.class, SettingsStore.class);
    modules.bind(BackupSource.class, BackupSerializer.class);
    modules.bind(UnitProvider2.class, SettingsProvider.class);
    modules.bind(NoOpKey.class, NoOpConfigurator.class);
    modules.bind(ThrottleKey.class, ThrottledExecutor.class);
    modules.bind(ZipTags.class, PurchaseConsumer.class);
    modules.bind(CallbackMarker.class, ExportCache.class);
    modules.bind(ProfileLinkKey.class, PaywallTracker.class);
    modules.bind(ServiceLocator2.class, TrendsDataProvider.class);
    modules.bind(WeightStoreKey.class, WeightStore.class);
    modules.bind(ProfileKey2.class, BmiPresenter.class);
    modules.bind(GameKey.class, ServiceRegistry.class);
    modules.bind(LoadCallback.class, ConfigStore.class);
    modules.bind(ChallengeStoreService.class, LocalStore.class);
    modules.bind(ShareCardKey.class, ShareCardHelper.class);
    modules.bind(FeatureKey.class, NavigationHelper.class);
    modules.bind(MeasurementLoaderKey.class, MeasurementLoader3.class);
    modules.bind(ThemeKey2.class, ErrorReporter.class);
    modules.bind(WeightKey.class, AchievementEvaluator.class);
    modules.bind(ReminderChannel.class, WidgetProvider.class);
    modules.bind(TrendsKey.class, AchievementStore.class);
    modules.bind(BackendApi.class, ServiceModuleProvider.class);
    modules.bind(ExportKey.class, SyncWorker.class);
    modules.bind(WorkerKey.class, WorkerProvider.class);
    modules.bind(SettingsBridge.class, ReceiverProvider.class);
    modules.bind(ExtendedSettingsContract.class, DatabaseProvider.class);
    modules.bind(AssetRepository.class, AssetFileManager.class);
    modules.bind(ServiceKey.class, ConnectivityMonitor.class);
    modules.bind(FormatKey.class, PhotoMetadataReader.class);
    modules.bind(ResultCallback10.class, ContextHolder2.class);
    modules.bind(AssetSyncKey.class, AssetSyncScheduler.class);
    modules.bind(DateKey.class, PhotoCache.class);
    modules.bind(ItemMarker.class, PhotoSaver.class);
    modules.bind(NotificationKey.class, RepositoryFactory.class);
    modules.bind(MeasurementKey.class, MeasurementFormatter.class);
    modules.bind(MarkerContract.class, LifecycleHelper.class);
    modules.bind(EntryService.class, ChallengeDetailHost.class);
    modules.bind(ModuleListKey.class, ModuleList.class);
    modules.bind(ChallengeKey.class, ChallengeProgress.class);
    modules.bind(ChallengeNotifier.class, ChallengeTimer.class);
    modules.bind(SyncKey.class, ChallengeCalendarPresenter.class);
    modules.bind(ViewKey.class, ColorModeProvider.class);
    modules.bind(SoundKey.class, SoundPlayer.class);
    modules.bind(ChallengeRepository.class, ChallengeCache.class);
    modules.bind(PurchaseListener6.class, PhotoChallengeStore.class);
    modules.bind(TimerKey.class, RandomSource.class);
    modules.bind(AchievementRepository.class, AchievementDatabase.class);
    modules.bind(DataKey.class, ValueFormatter.class);
    modules.bind(RemoteConfigSource.class, AchievementCheckTask.class);
    modules.bind(PlanKey3.class, TimeZoneProvider.class);
    modules.bind(TimerKey.class, RandomSource.class);
    modules.bind(TypeAdapterContract.class, SpecialOfferModule.class);
    modules.bind(Refreshable.class, WeightPlanPresenter.class);
    modules.bind(PlanKey.class, WeightPlanSetupFragment.class);
    modules.bind(ServiceProvider.class, GoalPresenter.class);
    modules.bind(TypedMarker.class, PlanRepository.class);
    modules.bind(GoalFlowProvider.class, GoalSaver.class);
    modules.bind(TypedCallback.class, PaywallViewModel.class);
    modules.bind(ShareKey2.class, SpecialOfferFragment.class);
    modules.bind(ComposableMarker.class, OfferBanner.class);
    modules.bind(DelayedKey.class, DelayedNotifier.class);
    modules.bind(BillingListener.class, PurchaseFlow.class);
    modules.bind(ScreenAware.class, EmptyAdapter.class);
    modules.bind(ScreenKey.class, SectionAdapter.class);
    modules.bind(PhotoKey2.class, ChartAdapter.class);
    modules.bind(ReadableSource.class, PurchaseProvider.class);
    modules.bind(TypeSink.class, TrialManager.class);
    modules.bind(PurchaseOfferKey.class, PurchaseOfferPresenter.class);
    modules.bind(ModuleKey.class, DefaultServicesList.class);
    modules.bind(ModuleListKey2.class, ModuleListProvider.class);
    modules.bind(ProgressKey.class, PhotoChallengeState.class);
    modules.bind(CacheCleanable.class, PhotoCacheCleaner.class);
    modules.bind(ChallengeListener.class, CompositeHandler.class);
    modules.bind(TimeAgoKey.class, TimeAgoFormatter.class);
    modules.bind(AppContextKey.class, ContextHolder.class);
    modules.bind(EventBus.class, WidgetRefresher.class);
    modules.bind(ThemeKey.class, BackgroundSync.class);
    modules.bind(ExtendedWidgetContract.class, GoalV2Widget.class);
    modules.bind(ReminderKey.class, LastWeighInWidget.class);
    modules.bind(ProgressKey2.class, TrendsWidget.class);
    modules.bind(EntryKey.class, ProgressLineWidget.class);
    modules.bind(ImageKey.class, ChartWidget.class);
    modules.bind(StreakKey.class, StreakWidget.class);
    modules.bind(PhotoCleanerKey.class, DelayedNotifier2.class);
    modules.bind(MarkerInterface.class, TimeTicker.class);
    modules.bind(PhotoKey.class, PhotoPresenter.class);
    modules.bind(ConfigContract.class, PhotoUploader.class);
    modules.bind(AppServiceLocator.class, ExportContext.class);
    modules.bind(ExportListener.class, CsvExporter2.class);
    modules.bind(ChallengeKey2.class, ShareHelper.class);
    modules.bind(ItemKey.class, BannerPolicy.class);
    modules.bind(CardKey.class, AppBanner.class);
    
    // Assigned only after the Context instance and all bindings are registered, so readers of
    // Modules.instance see the complete maps. The startup runner lookup on the next line depends
    // on this assignment.
    Modules.instance = modules;
    
    ((AppStartupRunner) (StartupTracker2) Modules.getInstance(StartupTracker2.class)).runStartup();
        
    // BootTask runs on the main thread no earlier than 2000 ms from now. A Handler bound to the
    // main Looper is used regardless of the thread calling this method.
    new Handler(Looper.getMainLooper()).postDelayed(new BootTask(2), 2000);

    BroadcastReceiver receiver = new FlagUpdateReceiver(1);
    // ACTION_CONFIGURATION_CHANGED is delivered only to receivers registered at runtime, not to
    // ones declared in the manifest, so the receiver is registered in code.
    final IntentFilter filter = new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED);
    // The receiver is tied to the context passed in. Called from onCreate, that is the Application
    // itself, so it stays registered for the life of the process.
    context.registerReceiver(receiver, filter);
  }

  /**
   * Runs before onCreate, so preferences are initialized before the base context is attached and
   * before anything in onCreate runs.
   */
  @Override
  public final void attachBaseContext(final Context baseContext) {
    AppPreferences.initialize(baseContext);
    // Preferences are initialized before this call, with the base context that is about to be
    // attached.
    super.attachBaseContext(baseContext);
  }

  /**
   * Called from android runtime.<br>
   * Do application initialization here.
   */
  @Override
  public final void onCreate() {
    // super.onCreate runs before the app's own initialization.
    super.onCreate();
    // The flag is checked and set under the class lock, so a second concurrent call cannot run
    // initApplication while the first is still running.
    synchronized (BetterWeightApplication.class) {
      if (!initialized) {
        // Runs with the Application itself as the context, so the receiver and the Context stored
        // in Modules are the application context.
        initApplication(this);
        // Set only after initApplication completes without throwing.
        initialized = true;
      }
    }
  }
}
