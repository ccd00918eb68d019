// moved from DialogClickListener (constructor of kinds 0/1, which nothing constructs), lines 25-40
    public DialogClickListener(ActionViewModel viewModel, int action) {
        this.action = action;
        // Every action value, 1 or otherwise, stores the view model the same way, behind a
        // WeakReference, so this listener does not keep it alive.
        switch (action) {
            case 1:
                target = new WeakReference<>(viewModel);
                return;
            default:
                target = new WeakReference<>(viewModel);
                return;
        }
    }

// moved from DialogClickListener.onClick (kinds 0/1, which nothing constructs), lines 58-73
            case 0:
                {
                    // get() returns null once the view model has been collected; the click is then
                    // ignored.
                    ActionViewModel viewModel = (ActionViewModel) ((WeakReference) target).get();
                    if (viewModel != null) {
                        // Hands a83.q an ActionCoroutine built for this view model with kind 0;
                        // the kind-1 branch below differs only in that argument.
                        a83.q(j37.a(viewModel), null, null, new ActionCoroutine(viewModel, null, 0), 3);
                    }
                    return;
                }
            case 1:
                {
                    ActionViewModel viewModel = (ActionViewModel) ((WeakReference) target).get();
                    if (viewModel != null) {
                        a83.q(j37.a(viewModel), null, null, new ActionCoroutine(viewModel, null, 1), 3);
                    }
                    return;
                }
