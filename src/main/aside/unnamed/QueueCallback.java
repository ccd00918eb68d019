            case 2: {
                Goal entry = (Goal) v;
                GoalPresenter presenter = (GoalPresenter) target;
                // The flag is set before refresh so the refresh reads the new goal direction.
                presenter.losingWeight = entry.isLosingWeight();
                presenter.refresh();
                return;
            }

            case 5: {
                Challenge entry = (Challenge) v;
                AchievementUpdateRunnable item = (AchievementUpdateRunnable) target;
                PredefinedChallenge predefinedChallenge;
                // A challenge of a kind with a predefined challenge passes on only its frequency,
                // reminder flags, reminder time and kind. A null or other challenge falls back to
                // the item's predefined defaults, with both reminder flags on.
                entry = entry != null && entry.getKind().getPredefinedChallenge() != null ? new Challenge(entry.getFrequency(),
                        entry.isReminderEnabled(), entry.isShouldStopRemindersWhenAccomplished(),
                        entry.getReminderTime(), entry.getKind())
                        : new Challenge((predefinedChallenge = (PredefinedChallenge) item.predefinedChallenge).defaultFrequency, true,
                        true, predefinedChallenge.defaultReminderTime, (ChallengeKind) item.kind);
                MultiComponent component = (MultiComponent) item.launcherHost;
                Context context = (Context) component.context;
                Intent intent1 = new Intent(context, StartNewChallengeActivity.class);
                intent1.putExtra("CHALLENGE", ParcelUtils.toParcelable(entry));
                ((ActivityLauncher) component.launcher).launch(intent1);
                return;
            }

            case 10: {
                List<MeasurementType> ids = (List<MeasurementType>) v;
                // Non-breaking spaces keep the ruler, each label and its value from being split
                // across lines.
                char nonBreakingSpace = '\u00a0';
                EntryActivity activity = (EntryActivity) target;

                String outputText;
                // The ruler prefix is added only when the entry has measurements; otherwise the
                // text starts empty.
                if (activity.entryState.getMeasurementUiEntriesUnsorted().isEmpty()) {
                    outputText = "";
                } else {
                    outputText = (String) TextFormatter.formatEmoji(Emoji.STRAIGHT_RULER.toString())
                            + nonBreakingSpace + nonBreakingSpace;
                }

                Locale locale = LocaleUtils.getLocale();

                /* Format all available measurements with values */
                for (MeasurementType type : ids) {
                    Collection<MeasurementUiEntry> entries = activity.entryState.getMeasurementUiEntriesUnsorted();
                    MeasurementUiEntry entry = null;
                    if (entries != null) {
                        for (MeasurementUiEntry candidate : entries) {
                            if (candidate.getType().getId() == type.getId()) {
                                entry = candidate;
                                break;
                            }
                        }
                    }

                    if (entry != null) {
                        Float value = entry.getValue();

                        // A matched entry with no value is reported and left out of the text.
                        if (value != null) {
                            StringBuilder sb = new StringBuilder(outputText)
                                    .append(activity.getString(R.string.string_with_colon,
                                            entry.getType().getName(activity)))
                                    .append(nonBreakingSpace);
                            outputText = AppUtils.appendAndBuild(sb, type.toDisplayString(activity, locale, value, true), ", ");
                        } else {
                            AppUtils.reportError("Value is null. Should not happen!");
                        }
                    }
                }

                /* Drop the trailing separator */
                if (!TextUtils.isEmpty(outputText)) {
                    // Removes the last two characters, which must be the ", " left after the final
                    // value. "Waist: 80 cm, " becomes "Waist: 80 cm".
                    outputText = outputText.substring(0, outputText.length() - 2);
                }

                String title = (String) TextFormatter.formatEmoji(Emoji.STRAIGHT_RULER.toString())
                        + nonBreakingSpace + nonBreakingSpace + activity.getString(R.string.add_measurements);

                TitleItem titleItem = new TitleItem(outputText, title);
                activity.adapter.setMeasurementsItem(titleItem);
                return;
            }

            case 14: {
                PhotoComparisonState state = (PhotoComparisonState) v;
                PhotoComparisonDetailActivity activity = (PhotoComparisonDetailActivity) target;
                activity.comparisonAdapter.setState(state);
                activity.updateViews();
                return;
            }

            case 18: {
                onProgressDataChanged(v);
                return;
            }
            case 19: {
                onRestoreCountLoaded(v);
                return;
            }

            case 21: {
                onPaceChanged(v);
                return;
            }
            case 22: {
                onConfirmed(v);
                return;
            }
            case 23: {
                updatePremiumTag(v);
                return;
            }

            case 25: {
                onChallengeSelected(v);
                return;
            }
            case 26: {
                onDataLoaded(v);
                return;
            }

            // Reached by every `kind` not listed above, so `v` must be a DisplayState and `target`
            // a WeightGoalSetupActivity.

                        activity.summaryPresenter.show();
                        ((WeightPlanBinding) activity.binding).checkpointsItem.setCheckable(true);
                        ((WeightPlanBinding) activity.binding).checkpointsItem.a(
                                data.progress.goal.areCheckpointsEnabled(),
                                new BooleanChangeListener(activity, 1));
                        ((WeightPlanBinding) activity.binding).checkpointsCountItem.setVisibility(data.progress.goal.areCheckpointsEnabled()

    private void onAccessChecked(Object v) {
        Boolean access = (Boolean) v;
        WhatsNewPresenter presenter = (WhatsNewPresenter) target;
        // The observer is registered only while the host is alive; the access value does not
        // affect this.
        if (presenter.host.isAlive()) {
            ((ScreenController) presenter.controller).register(presenter.observer);
        }
    }


    private void onProgressDataChanged(Object v) {
        ProgressState data = (ProgressState) v;
        ProgressFullScreenActivity activity = (ProgressFullScreenActivity) this.target;

        // The empty state hides the chart. The period selector becomes INVISIBLE, keeping its
        // space, while the mode selector is still shown.
        if (ProgressState.EMPTY != data) {
            activity.chartPresenter.show();

            PeriodEntries periodEntries = data.periods;
            ChartDataSet dataSet = data.chartData;
            SelectorMode selectorMode = data.selectorMode;

            activity.chartPresenter.setChartData(dataSet);
            ((ScreenLayoutBinding) activity.binding).periodSelector.setVisibility(View.VISIBLE);
            ((ScreenLayoutBinding) activity.binding).periodSelector.setObjects(periodEntries.options);
            ((ScreenLayoutBinding) activity.binding).periodSelector.setSelectedObject(periodEntries.selected);
            activity.modeAdapter.setSelectedMode(selectorMode);
            if (SelectorMode.NONE != selectorMode) {
                ((ScreenLayoutBinding) activity.binding).modeSelector.setVisibility(View.VISIBLE);
            } else {
                ((ScreenLayoutBinding) activity.binding).modeSelector.setVisibility(View.GONE);
            }
        } else {
            activity.chartPresenter.hide();
            ((ScreenLayoutBinding) activity.binding).periodSelector.setVisibility(View.INVISIBLE);
            ((ScreenLayoutBinding) activity.binding).modeSelector.setVisibility(View.VISIBLE);
        }

        ((ScreenLayoutBinding) activity.binding).chartView.setVisibility(View.VISIBLE);
        ((ScreenLayoutBinding) activity.binding).closeButton.setVisibility(View.VISIBLE);
        ((ScreenLayoutBinding) activity.binding).legendView.setVisibility(data.showLegend ? View.VISIBLE : View.GONE);
    }

    private void onRestoreCountLoaded(Object v) {
        Integer localEntryCount = (Integer) v;
        TaggedHolder params = (TaggedHolder) target;
        BackupEntry backupEntry = (BackupEntry) params.first;
        int backupEntryCount = backupEntry.info.entryCount;
        RestoreBackupActivity activity = (RestoreBackupActivity) params.second;

        // Confirmation is asked only when the device holds more entries than the backup; equal or
        // fewer restores at once. A finishing activity gets no dialog and no restore. A null count
        // throws on unboxing.
        if (localEntryCount > backupEntryCount) {
            if (!activity.isFinishing()) {
                (activity.warningDialog = DialogUtils.createRestoreConfirmDialog(activity, localEntryCount,
                        backupEntry.info.entryCount, new DialogAction(24, activity, backupEntry))).show();
            }
        } else {
            Color color = Color.defaultColor();
            activity.startRestore(new EntryResultCallback(activity, backupEntry, color, 2));
        }
    }


    private void onPaceChanged(Object v) {
        String paceSystem = (String) v;

        Bundle data = new Bundle();
        data.putString("value", paceSystem);
        AppUtils3.logBundleEvent(data, "wp_pace_changed");

        ((ActivityHolder) ((PaceSelectionHandler) target).host).activity.finish();
    }

    /**
     * Only an explicit true maps to 0; false and null both give -1.
     */
    private void onConfirmed(Object v) {
        Boolean confirmed = (Boolean) v;
        ((AchievementEvent) target).onResult(Boolean.TRUE.equals(confirmed) ? 0 : -1);
    }

    private void updatePremiumTag(Object v) {
        Boolean licensed = (Boolean) v;
        // A null licence result counts as unlicensed and shows the premium tag. The start button
        // is enabled only once this result arrives.
        boolean license = Boolean.TRUE.equals(licensed);
        StartNewChallengeActivity activity = (StartNewChallengeActivity) target;

        ((StartNewChallengeBinding) activity.binding).startButton.setEnabled(true);
        ((StartNewChallengeBinding) activity.binding).startButton.setPremiumTagVisible(!license);
    }


    private void onChallengeSelected(Object v) {
        Challenge entry = (Challenge) v;
        // A null challenge delivers an empty map at once instead of querying.
        if (entry != null) {
            Modules.getInstance(DataSourceHandle.class);
            long id = entry.getKind().getId();
            // Chains into kind 24 with this callback as the target. That is why updateList unwraps
            // `target` twice: this callback's target must be the ChallengeListCallback.
            QueueCallback callback = new QueueCallback(24, this);
            ChallengeDao challengeDao = (ChallengeDao) DataSourceHandle.getChallengeDao();
            AppUtils2.execute(new ChallengeQuery(challengeDao, id, 2), callback);
        } else {
            ((ChallengeListCallback) target).deliver(new SortedEntryMap());
        }
    }

    /**
     * The action runs once the fragment's view is bound, not necessarily now.
     */
    private void onDataLoaded(Object v) {
        ScreenState data = (ScreenState) v;
        ((WeightFragment) target).runWhenBound(new ScreenActionHelper(16, this,
                data, false));
    }

                            ((LayoutBinding3) starsPresenter.binding).firstStarLeft.setVisibility(View.VISIBLE);
                            ((LayoutBinding3) starsPresenter.binding).secondStarLeft.setVisibility(View.VISIBLE);
                            ((LayoutBinding3) starsPresenter.binding).thirdStarLeft.setVisibility(View.VISIBLE);
                            ((LayoutBinding3) starsPresenter.binding).firstStarRight.setVisibility(View.VISIBLE);
                            ((LayoutBinding3) starsPresenter.binding).secondStarRight.setVisibility(View.VISIBLE);
                            ((LayoutBinding3) starsPresenter.binding).thirdStarRight.setVisibility(View.VISIBLE);

