package unnamed;

/**
 * Each default method looks up one type through Modules.getInstance and casts the result to that
 * type.
 */
public interface ServiceLocator2 extends Product2 {

	default GetTemplatesMainUseCase resolveGetTemplatesMainUseCase() {
		return (GetTemplatesMainUseCase) Modules.getInstance(GetTemplatesMainUseCase.class);
	}

	default TemplateService resolveT() {
		return (TemplateService) Modules.getInstance(TemplateService.class);
	}

	default TemplateRepository resolveT1() {
		return (TemplateRepository) Modules.getInstance(TemplateRepository.class);
	}

	default TemplateStore resolveT2() {
		return (TemplateStore) Modules.getInstance(TemplateStore.class);
	}

	/** The subscription and trial status of the user (bound for TypeSink). */
	default Object g() {
		return Modules.getInstance(TypeSink.class);
	}

	/** The same subscription status, as the weight tab's expiration banner reads it. */
	default Object subscriptionManager() {
		return Modules.getInstance(TypeSink.class);
	}
}
