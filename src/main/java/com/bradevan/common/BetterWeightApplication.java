/*
 * Sets up process-wide state the first time Android creates the application. It registers one
 * notification channel per constant of the app's channel enum and starts the token store from the
 * current CollectionContext. It then fills a fresh Modules table that pairs requested types with
 * classes, publishes it as Modules.instance, and starts the startup runner, a delayed boot task
 * and a configuration-change receiver. Android calls attachBaseContext before onCreate, so
 * AppPreferences is initialized with the base context first and again inside initApplication. The
 * static initialized flag, guarded by the class lock in onCreate, limits that path to one pass,
 * and the Modules.instance check rejects a second table.
 */
package com.bradevan.common;

import unnamed.GoalPresenterImpl;
import unnamed.SchedulerService;
import unnamed.AlarmScheduler;
import unnamed.SessionRefreshable;
import unnamed.ChallengeRepository;
import unnamed.ChallengeCache;
import unnamed.TickScheduler;
import unnamed.TickSchedulerImpl;
import unnamed.MidnightAlarmSource;
import unnamed.MidnightTickSource;
import unnamed.WorkQueue;
import unnamed.WorkQueueImpl;
import unnamed.TaskRunner;
import unnamed.TaskRunnerImpl;
import unnamed.SettingsSource;
import unnamed.SettingsSourceImpl;
import unnamed.IssuesProvider;
import unnamed.IssuesSource;
import unnamed.DiagnosticsSettings;
import unnamed.UserPropertyLogger;
import unnamed.EventBusRegistry;
import unnamed.FeatureFlagProvider;
import unnamed.GoalV1Widget;
import unnamed.GoalDataSource;
import unnamed.GoalDataSourceBase;
import unnamed.GoalAchievedViewModel;
import unnamed.GoalAchievedViewModelImpl;
import unnamed.AuthManager;
import unnamed.BackupManager;
import unnamed.DriveBackupManager;
import unnamed.LastBackupRepositoryProvider;
import unnamed.BackupPresenter;
import unnamed.BackupRestorer;
import unnamed.BackupRestorerImpl;
import unnamed.UnitSettings;
import unnamed.EntryPresenter;
import unnamed.EntryPresenterImpl;
import unnamed.EntryContract;
import unnamed.WeightDisplayContract;
import unnamed.MeasurementProvider;
import unnamed.MeasurementProviderImpl;
import unnamed.CustomMeasurementRepository;
import unnamed.CustomMeasurementRepositoryImpl;
import unnamed.PhotoService;
import unnamed.PhotoServiceImpl;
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
import unnamed.PurchaseQueryClient;
import unnamed.FontFallback;
import unnamed.FlagUpdateReceiver;
import unnamed.EmojiSequenceProvider;
import unnamed.BackendApi;
import unnamed.ThrottleKey;
import unnamed.Modules;
import unnamed.WidgetPinningContract;
import unnamed.AssetSyncApi;
import unnamed.StreakSettingsImpl;
import unnamed.StreakSettings;
import unnamed.LabelSettingsImpl;
import unnamed.LabelSettings;
import unnamed.PacePresenter;
import unnamed.RecordServiceImpl;
import unnamed.RecordService;
import unnamed.ShareService;
import unnamed.PurchaseService;
import unnamed.MeasurementTrendService;
import unnamed.ShareCardFactory;
import unnamed.WidgetRefreshModule;
import unnamed.ObserverService;
import unnamed.ObserverHost;
import unnamed.AnalyticsTracker;
import unnamed.UnitSettingsImpl;
import unnamed.ScreenObservable;
import unnamed.GoalViewModel;
import unnamed.ServiceListProvider;
import unnamed.AchievementCheckTask;
import unnamed.AchievementChecker;
import unnamed.AchievementDatabase;
import unnamed.AchievementDatabaseImpl;
import unnamed.AchievementStore;
import unnamed.AchievementsRepository;
import unnamed.AchievementsRepositoryImpl;
import unnamed.AppearanceSettings;
import unnamed.AppearanceSettingsImpl;
import unnamed.AssetRepositoryImpl;
import unnamed.ChallengeCreationTracker;
import unnamed.ChallengeCreationTrackerImpl;
import unnamed.ChallengeDetailHost;
import unnamed.ChallengeListService;
import unnamed.ChallengeListServiceImpl;
import unnamed.ChallengeQueryService;
import unnamed.ChallengeQueryServiceImpl;
import unnamed.ChallengeRepository2;
import unnamed.ChallengeService;
import unnamed.CloudBackupService;
import unnamed.CloudBackupServiceImpl;
import unnamed.ColorSettings;
import unnamed.Configurator;
import unnamed.ContextProvider;
import unnamed.CounterSource;
import unnamed.CounterSourceImpl;
import unnamed.DataService;
import unnamed.DataServiceImpl;
import unnamed.DisplayModeSettings;
import unnamed.DisplayModeSettingsImpl;
import unnamed.DriveAuthService;
import unnamed.GoalRepository;
import unnamed.GoalRepositoryImpl;
import unnamed.HeightStore;
import unnamed.MeasurementService;
import unnamed.MeasurementSettings;
import unnamed.OnboardingPresenter;
import unnamed.PhotoComparisonPresenterImpl;
import unnamed.PhotoRepositoryImpl;
import unnamed.PreferencesServiceImpl;
import unnamed.PremiumStatus;
import unnamed.PremiumStatusImpl;
import unnamed.PurchaseQueryService;
import unnamed.ReminderSettings;
import unnamed.ReminderSettingsImpl;
import unnamed.RemoteConfigSource;
import unnamed.RemoteConfigSourceImpl;
import unnamed.RequestExecutor;
import unnamed.RequestQueue;
import unnamed.SettingsBridgeImpl;
import unnamed.SettingsService;
import unnamed.SettingsServiceImpl;
import unnamed.SoundService;
import unnamed.SubscriptionInfo;
import unnamed.SubscriptionInfoImpl;
import unnamed.TargetWeightRepository;
import unnamed.TargetWeightStore;
import unnamed.ThemeManager;
import unnamed.ThemeProvider;
import unnamed.WeightPlanPresenter;
import unnamed.WeightPlanRepositoryImpl;
import unnamed.WeightPlanStore;
import unnamed.ZipTags;
import unnamed.PurchaseSyncStarter;
import unnamed.BootTask;
import unnamed.BannerPolicy;
import unnamed.ChallengeNotifier;
import unnamed.SettingsProvider;
import unnamed.FitnessSyncKey;
import unnamed.AppStartupRunner;
import unnamed.TrendsDataProvider;
import unnamed.WeightStore;
import unnamed.WrapperViewBase;
import unnamed.WidgetRefresher;
import unnamed.AppBanner;
import unnamed.ChallengeKey;
import unnamed.CallbackMarker;
import unnamed.AppPreferences;
import unnamed.CsvExporter2;
import unnamed.AssetDataRepository;
import unnamed.WeightKey;
import unnamed.WorkerProvider;
import unnamed.ExportKey;
import unnamed.EmptyMarkerImpl;
import unnamed.EmptyAdapter;
import unnamed.LocaleUtils;
import unnamed.AssetFileManager;
import unnamed.AssetRepository;
import unnamed.ShareKey;
import unnamed.FormatterKey;
import unnamed.ViewKey;
import unnamed.ColorModeProvider;
import unnamed.NoOpConfigurator;
import unnamed.ExportBinding;
import unnamed.AssetSyncKey;
import unnamed.TimerKey;
import unnamed.ServiceModuleProvider;
import unnamed.EntryKey;
import unnamed.ServiceRegistry;
import unnamed.BackupKey;
import unnamed.AppServiceLocator;
import unnamed.MarkerContract;
import unnamed.LocaleKey;
import unnamed.TimeAgoFormatter;
import unnamed.AssetSyncScheduler;
import unnamed.DataSourceCombined;
import unnamed.DataSourceCombinedImpl;
import unnamed.SystemTimeSource;
import unnamed.TimeSource;
import unnamed.WeightHistoryRepository;
import unnamed.WeightHistoryRepositoryImpl;
import unnamed.ServiceProvider;
import unnamed.Sequence;
import unnamed.BillingConnection;
import unnamed.SettingsRepositoryImpl;
import unnamed.SettingsRepository;
import unnamed.AppDatabaseImpl;
import unnamed.AppDatabase;
import unnamed.BillingListener;
import unnamed.SoundPlayer;
import unnamed.PurchaseTokenStore;
import unnamed.LastWeighInWidget;
import unnamed.FeatureService;
import unnamed.ShareCardKey;
import unnamed.BillingPurchaseManager;
import unnamed.PurchaseEventListener;
import unnamed.BackupWriterKey;
import unnamed.AppContextKey;
import unnamed.ShareCardHelper;
import unnamed.ProgressLineWidget;
import unnamed.SpecialOfferModule;
import unnamed.PurchaseProvider;
import unnamed.FeatureFlags;
import unnamed.PhotoPresenter;
import unnamed.BackupSource;
import unnamed.FeatureKey;
import unnamed.SoundKey;
import unnamed.PaywallViewModel;
import unnamed.EntryService;
import unnamed.TypedCallback;
import unnamed.DelayedNotifier;
import unnamed.TrialManager;
import unnamed.SignatureVerifier;
import unnamed.ReminderScheduler;
import unnamed.BackupReaderKey;
import unnamed.TokenHolder;
import unnamed.UnitProvider2;
import unnamed.ConfigContract;
import unnamed.TypeSink;
import unnamed.TypeAdapterContract;
import unnamed.ServiceLocator2;
import unnamed.BillingServiceImpl;
import unnamed.TrendsKey;
import unnamed.ContextHolder;
import unnamed.DataKey;
import unnamed.PhotoEntryMarker;
import unnamed.DelayedKey;
import unnamed.WeightStoreKey;
import unnamed.ContextHolder2;
import unnamed.ResultListener3;
import unnamed.SessionRefresher;
import unnamed.SubscriptionRepository;
import unnamed.CollectionContext;
import unnamed.BmiPresenter;
import unnamed.PurchaseOfferModel;
import unnamed.PurchaseOfferPresenter;
import unnamed.DayList;
import unnamed.DriveAuthManager;
import unnamed.PhotoMetadataReader;
import unnamed.ChallengeListener;
import unnamed.ExportListener;
import unnamed.StartupTracker2;
import unnamed.SessionClock;
import unnamed.SessionClockImpl;
import unnamed.OfferingsFetcher;
import unnamed.Refreshable;
import unnamed.Logger3;
import unnamed.TrendsWidget;
import unnamed.GameKey;
import unnamed.ChallengeKey2;
import unnamed.CacheCleanable;
import unnamed.ErrorReporter;
import unnamed.RandomSource;
import unnamed.ChallengeCalendarPresenter;
import unnamed.DefaultServicesList;
import unnamed.TypedMarker;
import unnamed.ItemMarker;
import unnamed.Account2;
import unnamed.ShareKey2;
import unnamed.ChallengeStoreService;
import unnamed.LoadCallback;
import unnamed.PurchaseOrigin;
import unnamed.ModuleListProvider;
import unnamed.PurchaseFlow;
import unnamed.PhotoCacheCleaner;
import unnamed.AchievementRepository;
import unnamed.TimeAgoKey;
import unnamed.ThemeKey;
import unnamed.WorkerKey;
import unnamed.ServiceKey;
import unnamed.MeasurementLoader3;
import unnamed.ComposableMarker;
import unnamed.BillingManager;
import unnamed.PrefsEditor;
import unnamed.PurchaseConsumer;
import unnamed.ChallengeFormatter;
import unnamed.PurchasesServiceHolder;
import unnamed.DataSourceHandle;
import unnamed.ExtendedWidgetContract;
import unnamed.ExtendedSettingsContract;
import unnamed.ResultCallback10;
import unnamed.BackupSerializer;
import unnamed.BillingService;
import unnamed.ScreenAware;
import unnamed.EventBus;
import unnamed.PurchaseResultNotifier;
import unnamed.EventKey;
import unnamed.WeightRepository;
import unnamed.SettingsBridge;
import unnamed.MetadataReader;
import unnamed.ScreenKey;
import unnamed.ConfigStore;
import unnamed.TokenStore;
import unnamed.TaskExecutorImpl;
import unnamed.TaskExecutor;
import unnamed.StatusRepositoryImpl;
import unnamed.StatusRepository;
import unnamed.TabSelectionStore;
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
import unnamed.ThemeKey2;
import unnamed.SessionKey;
import unnamed.ChartKey;
import unnamed.StreakKey;
import unnamed.CompositeHandler;
import unnamed.SpecialOfferFragment;
import unnamed.WeightPlanSetupFragment;
import unnamed.CardKey;
import unnamed.ReminderDaysModule;
import unnamed.SubscriptionStore;
import unnamed.ModuleList;
import unnamed.PurchaseListener6;
import unnamed.AccountService;
import unnamed.PurchaseHandler;
import unnamed.DateTracker;
import unnamed.DailyDateTracker;
import unnamed.AppConfig;
import unnamed.AppDataInitializer;
import unnamed.ContinuationService;
import unnamed.ContinuationServiceImpl;
import unnamed.EntryRepository;
import unnamed.EntryRepositoryImpl;
import unnamed.ISpecialOfferModule;
import unnamed.MainThreadObservable;
import unnamed.MessageHandler;
import unnamed.OfferService;
import unnamed.OfferingsService;
import unnamed.PremiumRestoreHandler;
import unnamed.ProfileRepository;
import unnamed.ProfileRepositoryImpl;
import unnamed.ProgressRepository;
import unnamed.PurchaseTracker;
import unnamed.PurchasesService;
import unnamed.PurchasesServiceImpl;
import unnamed.RemoteConfig;
import unnamed.RemoteConfigImpl;
import unnamed.ServiceModule;
import unnamed.SessionProvider;
import unnamed.StartupService;
import unnamed.SubscriptionState;
import unnamed.SubscriptionSync;
import unnamed.UnitProvider;
import unnamed.UnitProviderImpl;
import unnamed.WeightService;
import unnamed.WeightServiceImpl;
import unnamed.WeightStoreProvider;
import unnamed.WeightStoreProviderImpl;
import unnamed.DatabaseProvider;
import unnamed.GoalFlowProvider;
import unnamed.GoalPresenter;
import unnamed.GoalSaver;
import unnamed.LifecycleHelper;
import unnamed.LocalStore;
import unnamed.OnboardingStore;
import unnamed.PhotoRepository;
import unnamed.PreferencesService;
import unnamed.TrialStatusChecker;
import unnamed.TrialStatusProvider;
import unnamed.CustomChallengeBuilder;
import unnamed.CustomChallengeBuilderImpl;
import unnamed.EntriesContract;
import unnamed.EntriesPresenter;
import unnamed.ProductKey;
import unnamed.TickEventDispatcher;
import unnamed.TickEventDispatcherImpl;
import unnamed.PinLockStore;
import unnamed.PlanRepository;
import unnamed.AssetSyncService;
import unnamed.BannerRepository;
import unnamed.BmiModeProvider;
import unnamed.BmiModeProviderImpl;
import unnamed.BmiProvider;
import unnamed.DefaultStorageProvider;
import unnamed.DelayedNotifier2;
import unnamed.EntriesRepository;
import unnamed.EntriesRepositoryImpl;
import unnamed.ExtraFileProvider;
import unnamed.MeasurementLoaderProvider;
import unnamed.StorageProvider;

/**
 * Android instantiates an Application subclass through its public no-argument constructor, then
 * calls attachBaseContext and afterwards onCreate on it.
 */
public class BetterWeightApplication extends Application {
  /**
   * Set to true only after initApplication returns inside onCreate's synchronized block, so an
   * exception during setup leaves it false; initApplication itself never reads it, so direct
   * callers bypass it.
   */
  public static boolean initialized;

  /**
   * Android creates the Application reflectively, so this public no-argument constructor must
   * stay; no setup happens here because no context is attached yet.
   */
  public BetterWeightApplication() {
    super();
  }

  /**
   * Initializes the locale, the notification channels and the module bindings of the application.
   *
   * @param context the context used for the initialization.
   */
  public static void initApplication(final Context context) {
    // Repeats the initialization done in attachBaseContext, this time with the context passed in,
    // which is the application itself when called from onCreate.
    AppPreferences.initialize(context);
    // Changes the JVM-wide default Locale, which affects later locale-sensitive calls that pass no
    // Locale, such as String.format; it does not by itself change the configuration of the
    // context's resources.
    Locale.setDefault(LocaleUtils.getDefaultLocale());

    // Package name used as the authority part of the android.resource URIs built for channel
    // sounds.
    final String pkg = context.getPackageName();

    // Channels are collected here and created together by a single createNotificationChannels call
    // after the loop.
    final List<NotificationChannel> allChannels = new ArrayList<>();
    // The enum is written with its full name because android.app.NotificationChannel, imported
    // above, has the same simple name; values() walks every constant, so adding a constant adds a
    // channel on the next start.
    for (final com.bradevan.data.notifications.NotificationChannel channel
        : com.bradevan.data.notifications.NotificationChannel.values()) {
      // The user-visible channel name is read from the given context's string resources, not
      // derived from the channel id.
      final String name = context.getResources().getString(channel.nameResId);

      // The channel id must stay stable: Android keys channels by id, and once a channel exists
      // the system keeps its sound, importance and user settings, so later create calls with the
      // same id only update properties such as the name.
      final NotificationChannel notificationChannel =
          new NotificationChannel(channel.channelId, name, channel.importance);
      // Vibration is enabled on every channel, whatever its sound setting.
      notificationChannel.enableVibration(true);
      // 0: no sound, -1: keep the system default sound
      if (channel.soundResId == 0) {
        // Set no sound
        notificationChannel.setSound(null, null);
      } else if (-1 != channel.soundResId) {
        final AudioAttributes audioAttributes = new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build();
        notificationChannel.setSound(
            Uri.parse("android.resource://" + pkg + "/"
                + context.getResources().getResourceTypeName(channel.soundResId) + "/"
                + context.getResources().getResourceEntryName(channel.soundResId)),
            audioAttributes);
      }
      // VISIBILITY_PUBLIC lets notifications on these channels show their full content on a secure
      // lock screen.
      notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

      // Every enum constant yields exactly one channel in the list, whichever sound branch it
      // took.
      allChannels.add(notificationChannel);
    }

    // getSystemService may return null here, which the branch below handles instead of failing on
    // the cast result.
    final NotificationManager notificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // Without a manager no channels are created, but setup continues, so the module table below is
    // still built and published.
    if (notificationManager != null) {
      // Runs on each initialization; channels whose ids already exist are kept rather than
      // duplicated.
      notificationManager.createNotificationChannels(allChannels);
    } else {
      // Only logs; nothing in this method retries channel creation later.
      Logger3.error("Notification manager is null!");
    }

    // When the method continues past the guard below, Modules.instance is still null at this
    // point, so this step runs before any binding in the table exists.
    EmojiSequenceProvider.install(new WrapperViewBase(context, new FontFallback()));

    // The token store comes from the current CollectionContext rather than from Modules, which is
    // only created further down.
    CollectionContext context2 = CollectionContext.getCurrent();
    final TokenStore authTokenStore = (TokenStore) context2.get(TokenStore.class);
    // The container is started before the holder is looked up from it on the next line; keep that
    // order when moving either call.
    authTokenStore.container.start();
    // The holder is stored in the store's field, so later readers of tokenHolder get the object
    // returned by this lookup.
    authTokenStore.tokenHolder = (TokenHolder) authTokenStore.container.get(TokenHolder.class);
    
    // Calling getClass() on a null reference throws NullPointerException, so this line stops
    // initialization early if the store's lock is null; the returned Class is discarded.
    authTokenStore.lock.getClass();
    
    // Ensure that this is not triggered more than once.
    if(Modules.instance != null) {
      // Reached when a Modules table already exists, for example when initApplication is called
      // directly a second time; by then every step above has run again, including channel creation
      // and the token store start.
      ChallengeFormatter.throwRuntimeError("Modules singleton already exists!");
      // Returns only if the error call does not throw, leaving the existing Modules instance in
      // place instead of replacing it.
      return;
    }
    
    // The table is filled completely before this method publishes it, so code reading
    // Modules.instance after publication finds every binding below already present.
    Modules modules = new Modules();
    // Both maps are plain HashMaps filled on this thread before publication; instances receives
    // the application context as a ready object, while bindings is filled through the bind calls
    // below.
    modules.bindings = new HashMap<>();
    modules.instances = new HashMap<>();
        
    // Add context of application
    modules.instances.put(Context.class, context);
    
    // The first argument of each bind is the type later passed to Modules.getInstance, as the
    // startup call below shows, and the second is the class paired with it. Many classes appear
    // under several keys; AssetDataRepository, for instance, is paired here and again under
    // DataSourceHandle and WeighInRepository.
    modules.bind(PurchasesServiceHolder.class, AssetDataRepository.class);
    modules.bind(PurchaseOfferModel.class, PurchaseOfferPresenter.class);
    modules.bind(PurchaseEventListener.class, BillingPurchaseManager.class);
    modules.bind(WeightRepository.class, DatabaseManager.class);
    modules.bind(StartupTracker2.class, AppStartupRunner.class);
    modules.bind(PrefsEditor.class, PrefsEditorImpl.class);
    modules.bind(FeatureService.class, FeatureFlags.class);
    modules.bind(AccountService.class, Account2.class);
    modules.bind(ShareKey.class, OfferingsFetcher.class);
    modules.bind(BackupKey.class, ExportBinding.class);
    modules.bind(BillingService.class, BillingServiceImpl.class);
    modules.bind(ProductKey.class, PurchaseQueryClient.class);
    modules.bind(SubscriptionRepository.class, SubscriptionStore.class);
    modules.bind(ChartKey.class, EmptyMarkerImpl.class);
    modules.bind(PurchaseHandler.class, PurchaseTokenStore.class);
    modules.bind(SessionKey.class, SessionRefresher.class);
    modules.bind(PhotoEntryMarker.class, PurchaseResultNotifier.class);
    modules.bind(SyncTask.class, PurchaseSyncStarter.class);
    modules.bind(SignatureVerifierKey.class, SignatureVerifier.class);
    modules.bind(ReminderDaysModule.class, DayList.class);
    modules.bind(DataSourceCombined.class, DataSourceCombinedImpl.class);
    modules.bind(TimeSource.class, SystemTimeSource.class);
    modules.bind(WeightHistoryRepository.class, WeightHistoryRepositoryImpl.class);
    modules.bind(BackupSource.class, BackupSerializer.class);
    modules.bind(UnitProvider2.class, UnitSettingsImpl.class);
    modules.bind(ZipTags.class, PurchaseConsumer.class);
    modules.bind(CallbackMarker.class, ExportCache.class);
    modules.bind(ServiceLocator2.class, TrendsDataProvider.class);
    modules.bind(GameKey.class, ServiceRegistry.class);
    modules.bind(LoadCallback.class, ConfigStore.class);
    modules.bind(ChallengeStoreService.class, LocalStore.class);
    modules.bind(ShareCardKey.class, ShareCardHelper.class);
    modules.bind(ThemeKey2.class, ErrorReporter.class);
    modules.bind(BackendApi.class, ServiceModuleProvider.class);
    modules.bind(WorkerKey.class, WorkerProvider.class);
    modules.bind(ExtendedSettingsContract.class, DatabaseProvider.class);
    modules.bind(AssetRepository.class, AssetRepositoryImpl.class);
    modules.bind(MetadataReader.class, PhotoMetadataReader.class);
    modules.bind(ResultCallback10.class, ContextHolder2.class);
    modules.bind(AssetSyncKey.class, AssetSyncScheduler.class);
    modules.bind(ItemMarker.class, PhotoSaver.class);
    modules.bind(MarkerContract.class, LifecycleHelper.class);
    modules.bind(SyncKey.class, ChallengeCalendarPresenter.class);
    modules.bind(ViewKey.class, ColorModeProvider.class);
    modules.bind(SoundKey.class, SoundPlayer.class);
    modules.bind(TimerKey.class, RandomSource.class);
    modules.bind(TypeAdapterContract.class, SpecialOfferModule.class);
    modules.bind(ServiceProvider.class, GoalViewModel.class);
    modules.bind(ServiceListProvider.class, DefaultServicesList.class);
    modules.bind(TypedMarker.class, PlanRepository.class);
    modules.bind(GoalFlowProvider.class, GoalSaver.class);
    modules.bind(TypedCallback.class, PaywallViewModel.class);
    modules.bind(ShareKey2.class, SpecialOfferFragment.class);
    modules.bind(DelayedKey.class, DelayedNotifier.class);
    modules.bind(BillingListener.class, PurchaseFlow.class);
    modules.bind(ScreenAware.class, EmptyAdapter.class);
    modules.bind(ReadableSource.class, PurchaseProvider.class);
    modules.bind(TypeSink.class, TrialManager.class);
    modules.bind(CacheCleanable.class, PhotoCacheCleaner.class);
    modules.bind(ChallengeListener.class, CompositeHandler.class);
    modules.bind(TimeAgoKey.class, TimeAgoFormatter.class);
    modules.bind(AppContextKey.class, ContextHolder.class);
    modules.bind(EventBus.class, WidgetRefresher.class);
    modules.bind(ExtendedWidgetContract.class, GoalV2Widget.class);
    modules.bind(EntryKey.class, ProgressLineWidget.class);
    modules.bind(AppServiceLocator.class, ExportContext.class);
    modules.bind(ExportListener.class, CsvExporter2.class);
    modules.bind(ItemKey.class, BannerPolicy.class);
    modules.bind(CardKey.class, AppBanner.class);
    modules.bind(DateTracker.class, DailyDateTracker.class);
    modules.bind(PinLockStore.class, ExportBinding.class);
    // A class bound to itself, as here and for Account2, AppConfig and others below, can be
    // requested by its concrete type.
    modules.bind(TabSelectionStore.class, TabSelectionStore.class);
    modules.bind(StatusRepository.class, StatusRepositoryImpl.class);
    modules.bind(DataSourceHandle.class, AssetDataRepository.class);
    // Account2 is also the class behind AccountService and PreferencesService, so any of these
    // three types leads to it.
    modules.bind(Account2.class, Account2.class);
    modules.bind(AppConfig.class, AppConfig.class);
    modules.bind(AppDataInitializer.class, AppDataInitializer.class);
    modules.bind(BmiPresenter.class, BmiPresenter.class);
    modules.bind(ContinuationService.class, ContinuationServiceImpl.class);
    modules.bind(DatabaseManager.class, DatabaseManager.class);
    modules.bind(DayList.class, DayList.class);
    modules.bind(EntryRepository.class, EntryRepositoryImpl.class);
    modules.bind(ISpecialOfferModule.class, SpecialOfferModule.class);
    modules.bind(MainThreadObservable.class, BannerPolicy.class);
    modules.bind(MeasurementLoader3.class, MeasurementLoader3.class);
    modules.bind(MessageHandler.class, ShareCardHelper.class);
    modules.bind(OfferService.class, SpecialOfferModule.class);
    modules.bind(OfferingsService.class, OfferingsFetcher.class);
    modules.bind(ProfileRepository.class, ProfileRepositoryImpl.class);
    modules.bind(ProgressRepository.class, ProgressRepository.class);
    modules.bind(PurchaseResultNotifier.class, PurchaseResultNotifier.class);
    modules.bind(PurchaseTracker.class, PurchaseOrigin.class);
    modules.bind(PurchasesService.class, PurchasesServiceImpl.class);
    modules.bind(RemoteConfig.class, RemoteConfigImpl.class);
    modules.bind(ServiceModule.class, ServiceModule.class);
    modules.bind(SessionProvider.class, SessionRefresher.class);
    // SessionRefresher is reached through four keys: SessionKey, SessionProvider, itself and
    // SessionRefreshable.
    modules.bind(SessionRefresher.class, SessionRefresher.class);
    // UnitSettingsImpl serves SettingsProvider, UnitProvider2 and UnitSettings, so a change to
    // that class affects all three lookups.
    modules.bind(SettingsProvider.class, UnitSettingsImpl.class);
    modules.bind(SpecialOfferModule.class, SpecialOfferModule.class);
    modules.bind(StartupService.class, AppStartupRunner.class);
    modules.bind(SubscriptionSync.class, PremiumRestoreHandler.class);
    modules.bind(TaskExecutor.class, TaskExecutorImpl.class);
    modules.bind(UnitProvider.class, UnitProviderImpl.class);
    modules.bind(WeightService.class, WeightServiceImpl.class);
    modules.bind(WeightStoreProvider.class, WeightStoreProviderImpl.class);
    modules.bind(DatabaseProvider.class, DatabaseProvider.class);
    modules.bind(GoalPresenter.class, GoalPresenterImpl.class);
    modules.bind(PhotoRepository.class, PhotoRepositoryImpl.class);
    modules.bind(PreferencesService.class, Account2.class);
    modules.bind(TrialStatusProvider.class, TrialStatusChecker.class);
    modules.bind(CustomChallengeBuilder.class, CustomChallengeBuilderImpl.class);
    modules.bind(EntriesContract.class, EntriesPresenter.class);
    modules.bind(TickEventDispatcher.class, TickEventDispatcherImpl.class);
    modules.bind(AssetSyncService.class, AssetSyncScheduler.class);
    modules.bind(BannerRepository.class, AppBanner.class);
    modules.bind(BmiModeProvider.class, BmiModeProviderImpl.class);
    modules.bind(BmiProvider.class, BmiPresenter.class);
    modules.bind(EntriesRepository.class, EntriesRepositoryImpl.class);
    modules.bind(ExtraFileProvider.class, DelayedNotifier2.class);
    modules.bind(MeasurementLoaderProvider.class, MeasurementLoader3.class);
    modules.bind(StorageProvider.class, DefaultStorageProvider.class);
    modules.bind(SchedulerService.class, AlarmScheduler.class);
    modules.bind(SessionRefreshable.class, SessionRefresher.class);
    modules.bind(ChallengeRepository.class, ChallengeCache.class);
    modules.bind(ChallengeCache.class, ChallengeCache.class);
    modules.bind(TickScheduler.class, TickSchedulerImpl.class);
    modules.bind(MidnightAlarmSource.class, MidnightTickSource.class);
    modules.bind(WorkQueue.class, WorkQueueImpl.class);
    modules.bind(TaskRunner.class, TaskRunnerImpl.class);
    modules.bind(SettingsSource.class, SettingsSourceImpl.class);
    modules.bind(IssuesProvider.class, IssuesSource.class);
    modules.bind(DiagnosticsSettings.class, UserPropertyLogger.class);
    modules.bind(EventBusRegistry.class, PhotoPresenter.class);
    modules.bind(FeatureFlagProvider.class, NoOpConfigurator.class);
    modules.bind(LastWeighInWidget.class, LastWeighInWidget.class);
    modules.bind(TrendsWidget.class, TrendsWidget.class);
    modules.bind(ProgressLineWidget.class, ProgressLineWidget.class);
    modules.bind(GoalV1Widget.class, GoalV1Widget.class);
    // DataServiceImpl is also paired with DataService, GoalPlanner, GoalModule and GoalsRepository
    // below; a caller's cast of the looked-up object to any of these types holds only if the class
    // implements or extends it.
    modules.bind(GoalDataSource.class, DataServiceImpl.class);
    modules.bind(GoalAchievedViewModel.class, GoalAchievedViewModelImpl.class);
    modules.bind(AuthManager.class, DriveAuthManager.class);
    modules.bind(BackupManager.class, DriveBackupManager.class);
    modules.bind(LastBackupRepositoryProvider.class, DriveBackupManager.class);
    modules.bind(BackupPresenter.class, AssetSyncScheduler.class);
    modules.bind(BackupRestorer.class, BackupRestorerImpl.class);
    modules.bind(UnitSettings.class, UnitSettingsImpl.class);
    modules.bind(EntryPresenter.class, EntryPresenterImpl.class);
    modules.bind(EntryContract.class, EntryPresenterImpl.class);
    modules.bind(WeightDisplayContract.class, WeightServiceImpl.class);
    modules.bind(MeasurementProvider.class, MeasurementProviderImpl.class);
    modules.bind(CustomMeasurementRepository.class, CustomMeasurementRepositoryImpl.class);
    modules.bind(PhotoService.class, PhotoServiceImpl.class);
    modules.bind(Marker.class, UserPropertyLogger.class);
    modules.bind(AchievementChecker.class, AchievementCheckTask.class);
    // AchievementDatabaseImpl stands behind AchievementDatabase, AchievementRepository and
    // AchievementStore.
    modules.bind(AchievementDatabase.class, AchievementDatabaseImpl.class);
    modules.bind(AchievementRepository.class, AchievementDatabaseImpl.class);
    modules.bind(AchievementStore.class, AchievementDatabaseImpl.class);
    modules.bind(AchievementsRepository.class, AchievementsRepositoryImpl.class);
    modules.bind(AppearanceSettings.class, AppearanceSettingsImpl.class);
    modules.bind(ChallengeCreationTracker.class, ChallengeCreationTrackerImpl.class);
    modules.bind(ChallengeListService.class, ChallengeListServiceImpl.class);
    modules.bind(ChallengeQueryService.class, ChallengeQueryServiceImpl.class);
    modules.bind(ChallengeRepository2.class, ChallengeCalendarPresenter.class);
    // ChallengeDetailHost answers both ChallengeService and EntryService lookups.
    modules.bind(ChallengeService.class, ChallengeDetailHost.class);
    modules.bind(EntryService.class, ChallengeDetailHost.class);
    modules.bind(CloudBackupService.class, CloudBackupServiceImpl.class);
    modules.bind(ConfigContract.class, PhotoComparisonPresenterImpl.class);
    modules.bind(CounterSource.class, CounterSourceImpl.class);
    modules.bind(DataService.class, DataServiceImpl.class);
    modules.bind(unnamed.GoalPlanner.class, DataServiceImpl.class);
    modules.bind(unnamed.GoalModule.class, DataServiceImpl.class);
    modules.bind(unnamed.GoalsRepository.class, DataServiceImpl.class);
    modules.bind(unnamed.WeighInRepository.class, AssetDataRepository.class);
    modules.bind(unnamed.ProfileService.class, ProfileRepositoryImpl.class);
    modules.bind(unnamed.ProfileModule.class, ProfileRepositoryImpl.class);
    modules.bind(unnamed.ThemeRepository.class, ThemeManager.class);
    modules.bind(unnamed.ProductProvider.class, StatusRepositoryImpl.class);
    modules.bind(unnamed.NotificationProvider.class, SettingsServiceImpl.class);
    modules.bind(DisplayModeSettings.class, DisplayModeSettingsImpl.class);
    modules.bind(GoalRepository.class, GoalRepositoryImpl.class);
    // HeightStore and CallbackMarker both lead to ExportCache.
    modules.bind(HeightStore.class, ExportCache.class);
    modules.bind(OnboardingPresenter.class, unnamed.WeightPlanViewModel.class);
    modules.bind(Refreshable.class, unnamed.WeightPlanViewModel.class);
    modules.bind(PremiumStatus.class, PremiumStatusImpl.class);
    modules.bind(ReminderSettings.class, ReminderSettingsImpl.class);
    modules.bind(RemoteConfigSource.class, RemoteConfigSourceImpl.class);
    modules.bind(RequestQueue.class, RequestExecutor.class);
    modules.bind(SettingsBridge.class, SettingsBridgeImpl.class);
    modules.bind(SettingsService.class, SettingsServiceImpl.class);
    modules.bind(SubscriptionInfo.class, SubscriptionInfoImpl.class);
    modules.bind(TargetWeightRepository.class, TargetWeightStore.class);
    modules.bind(ThemeProvider.class, ThemeManager.class);
    modules.bind(WeightPlanStore.class, WeightPlanRepositoryImpl.class);
    modules.bind(MeasurementService.class, MeasurementService.class);
    modules.bind(ColorSettings.class, ColorSettings.class);
    modules.bind(MeasurementSettings.class, MeasurementSettings.class);
    modules.bind(ContextProvider.class, ContextProvider.class);
    modules.bind(SoundService.class, SoundPlayer.class);
    modules.bind(Configurator.class, NoOpConfigurator.class);
    modules.bind(DriveAuthService.class, DriveAuthManager.class);
    modules.bind(PurchaseQueryService.class, PurchaseQueryClient.class);
    modules.bind(ScreenObservable.class, SpecialOfferFragment.class);
    modules.bind(AnalyticsTracker.class, UserPropertyLogger.class);
    modules.bind(ObserverHost.class, PreferencesServiceImpl.class);
    modules.bind(ObserverService.class, EntriesRepositoryImpl.class);
    modules.bind(WidgetRefreshModule.class, WidgetRefresher.class);
    // ShareCardHelper is paired with ShareCardKey, MessageHandler, ShareCardFactory and
    // ShareService.
    modules.bind(ShareCardFactory.class, ShareCardHelper.class);
    modules.bind(MeasurementTrendService.class, LocalStore.class);
    modules.bind(PurchaseService.class, PurchaseQueryClient.class);
    modules.bind(ShareService.class, ShareCardHelper.class);
    modules.bind(RecordService.class, RecordServiceImpl.class);
    modules.bind(PacePresenter.class, WeightPlanRepositoryImpl.class);
    modules.bind(LabelSettings.class, LabelSettingsImpl.class);
    modules.bind(StreakSettings.class, StreakSettingsImpl.class);
    modules.bind(AssetSyncApi.class, AssetSyncScheduler.class);
    modules.bind(WidgetPinningContract.class, TrendsWidget.class);
    modules.bind(AppDatabase.class, AppDatabaseImpl.class);
    modules.bind(SettingsRepository.class, SettingsRepositoryImpl.class);
    // BillingConnection serves both ResultListener3 and Sequence.
    modules.bind(ResultListener3.class, BillingConnection.class);
    modules.bind(Sequence.class, BillingConnection.class);
    modules.bind(unnamed.ConfigService.class, RemoteConfigImpl.class);
    modules.bind(ComposableMarker.class, BillingManager.class);
    modules.bind(unnamed.ExperimentsProvider.class, OfferingsFetcher.class);
    modules.bind(unnamed.PurchaseManager.class, OfferingsFetcher.class);
    modules.bind(unnamed.WeightStore.class, unnamed.WeightStoreImpl.class);
    modules.bind(unnamed.StoreModule.class, unnamed.WeightStoreImpl.class);
    // Last binding before publication; a bind call placed after the next line would change a table
    // that other code can already reach.
    modules.bind(SessionClock.class, SessionClockImpl.class);
    
    // Publication happens only after every bind call. The startup call that follows asks
    // Modules.getInstance for StartupTracker2 and casts the result to AppStartupRunner, which
    // holds only while StartupTracker2 stays paired with AppStartupRunner above; pairing it with
    // another class would make that cast throw ClassCastException.
    Modules.instance = modules;
    
    ((AppStartupRunner) (StartupTracker2) Modules.getInstance(StartupTracker2.class)).runStartup();
        
    // BootTask is posted to the main looper to run 2000 ms later, after onCreate has returned, so
    // it runs after Modules.instance has been set.
    new Handler(Looper.getMainLooper()).postDelayed(new BootTask(2), 2000);

    // Android delivers ACTION_CONFIGURATION_CHANGED only to receivers registered at runtime, not
    // to ones declared in the manifest, so registration happens here in code.
    BroadcastReceiver receiver = new FlagUpdateReceiver(1);
    // The filter matches only this one action, which the system sends for device configuration
    // changes such as locale or orientation.
    final IntentFilter filter = new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED);
    // Registered on the given context; called from onCreate, that is the application itself, so
    // the receiver lives as long as the application object.
    context.registerReceiver(receiver, filter);
  }

  /**
   * Android calls this before onCreate, and preferences are initialized with the base context
   * before super attaches it, so AppPreferences is ready before onCreate runs.
   */
  @Override
  public final void attachBaseContext(final Context baseContext) {
    // Uses the raw base context, because the application's own context is not wired up until the
    // super call on the next line.
    AppPreferences.initialize(baseContext);
    super.attachBaseContext(baseContext);
  }

  /**
   * Called from android runtime.<br>
   * Do application initialization here.
   */
  @Override
  public final void onCreate() {
    // The framework's onCreate runs first, then the one-time setup.
    super.onCreate();
    // Locking on the class object makes the check and the set of initialized one step for all code
    // using the same lock, and also makes the flag's latest value visible between threads.
    synchronized (BetterWeightApplication.class) {
      // The flag is static, so the check holds across Application objects in one process; without
      // it a second pass would rerun channel and token setup before meeting the Modules guard.
      if (!initialized) {
        // The application is passed as the context, so channel names, sound URIs and the
        // configuration receiver all use the application context.
        initApplication(this);
        // Set only after a normal return; if initApplication throws, the flag stays false and a
        // later call starts over, meeting the Modules guard if a table was already published.
        initialized = true;
      }
    }
  }
}
