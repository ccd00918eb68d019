            itemContainer.addView(DividerBinding.inflate(inflater, itemContainer, false).root);
            List<ResultPayload> items = getItems();
            for (ResultPayload item : items) {
                LogEventBuilder itemBinding = LogEventBuilder.inflate(inflater, itemContainer);
                DrawableLoader.bind(itemBinding, item, new ClickHandler(1, this, item));
                itemContainer.addView((LinearLayout) itemBinding.root);

