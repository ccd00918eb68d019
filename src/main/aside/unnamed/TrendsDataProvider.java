                /**
                 * Supplies the constructor's arguments in order: the data module from its getter,
                 * seven services looked up by class in Modules and cast to that class, then the
                 * feature and core modules from their getters.
                 */
                getDataModule(),
                (ProfileModule) Modules.getInstance(ProfileModule.class),
                (UnitsModule) Modules.getInstance(UnitsModule.class),
                (HelpModule) Modules.getInstance(HelpModule.class),
                (EntryService) Modules.getInstance(EntryService.class),
                (StartupModule) Modules.getInstance(StartupModule.class),
                (PreferencesService) Modules.getInstance(PreferencesService.class),
                (BillingListener) Modules.getInstance(BillingListener.class),
                getFeatureModule(),
                getCoreModule()

