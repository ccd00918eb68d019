            /**
             * Under the lock on the shared view list, below SDK 30 each view's layout-bounds flag
             * is resynced with the setting and only views whose flag changed get a kind-2 post;
             * from SDK 30 every view gets a kind-3 post.
             */
            case (1): {
                final ViewList views = Calculator.allViews;
                synchronized (views) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt < 30) {
                        final Object[] items = views.items;
                        int size = views.size;
                        // Only the first size slots of items are read, not the whole array.
                        for (int i = 0; i < size; ++i) {
                            final Calculator view = (Calculator) items[i];
                            final boolean showLayoutBounds = view.getShowLayoutBounds();
                            final Class ignoredClass = Calculator.reflectedClass;
                            final boolean enabled = LayoutBoundsSetting.isEnabled();
                            view.setShowLayoutBounds(enabled);
                            // A post follows only a change: a view whose flag was false while the
                            // setting is now true gets one, but true and true gets none.
                            if (showLayoutBounds != view.getShowLayoutBounds()) {
                                view.post(new OwnerRunnable(view, 2));
                            }
                        }
                        return;
                    }
                    final Object[] items = views.items;
                    int size = views.size;
                    for (int i = 0; i < size; ++i) {
                        final Calculator view = (Calculator) items[i];
                        view.post(new OwnerRunnable(view, 3));
                    }
                    return;
                }
            }

