// moved from ClickDispatcher.onClick (kind 7: nothing constructs it nor an ActionButtonHolder), lines 202-207
            case 7:
                ActionButtonHolder buttonHolder = (ActionButtonHolder) target;
                ((ActivityRef) buttonHolder.activityRef).open();

                DimensionUtils.onViewClicked(v);
                break;
