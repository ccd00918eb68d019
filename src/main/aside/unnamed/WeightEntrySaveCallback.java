// moved from WeightEntrySaveCallback.run (names the missing OnboardingViewModel; the local is never read), line 27
        List weightEntries = OnboardingViewModel.WEIGHT_SAMPLES;
