// moved from ViewPropertyAccessor.get (kind 5, SwitchCompat's thumb position, which nothing constructs; its field is private in AppCompat), lines 35-38
            case 5:
                // Kind 5 reads the switch thumb position. Kind 6 reads transition alpha. Any other
                // kind reads the clip bounds.
                return ((SwitchCompat) o).mThumbPosition;
// moved from ViewPropertyAccessor.set (kind 5, which nothing constructs; setThumbPosition is private in AppCompat), lines 56-58
            case 5:
                ((SwitchCompat) o).setThumbPosition((Float) o2);
                break;
