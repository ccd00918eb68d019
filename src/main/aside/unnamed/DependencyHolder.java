	/**
	 * Fills the four fields first to fourth from one of three sources: an AssetDao's parts, a
	 * scope owner and sink plus a new channel and holder, or a Calculator with its registry, the
	 * system AutofillManager and its autofill id.
	 */
	public DependencyHolder(AssetDao assetDao) {
		this.first = (RequestSource) assetDao.source;
		this.second = (RequestOptions) assetDao.options;
		this.third = (ArrayList) assetDao.items;
		this.fourth = (Uri) assetDao.uri;
	}

	public DependencyHolder(ScopeOwner scopeOwner, Action start, EventSink sink) {
		this.first = scopeOwner;
		this.second = sink;
		this.third = AttrUtils.newChannel(Integer.MAX_VALUE, 6, null);
		this.fourth = new ContentResolverHolder(7);
		JobHandle job = (JobHandle) scopeOwner.getScopeContext().get(BundledEmojiList.JOB_KEY);
		// Without a job in the scope context, no completion callback is hooked up.
		if (job != null) {
			job.invokeOnCompletion(new TaskCallback(21, start, this));
		}
	}

	public DependencyHolder(Calculator calculator, AutofillRegistry binding) {
		this.first = calculator;
		this.second = binding;
		AutofillManager autofillManager = calculator.getContext().getSystemService(AutofillManager.class);
		if (autofillManager != null) {
			this.third = autofillManager;
			calculator.setImportantForAutofill(1);
			AutofillId autofillId = calculator.getAutofillId();
			if (autofillId == null) {
				throw Logger3.newIllegalState("Required value was null.");
			}
			this.fourth = autofillId;
			return;
		}
		// Reached only without an AutofillManager; throw null ensures the constructor cannot
		// return normally.
		ModeSwitcher.failIllegalState("Autofill service could not be located.");
		throw null;
	}

