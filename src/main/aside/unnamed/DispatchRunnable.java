// Moved from src/main/java/unnamed/DispatchRunnable.java (hubsB), case 25: MaterialButton's
// private pending-size fields (o0, d0, a0) cannot be reached from outside the library.
                int[] buttonStates = MaterialButton.o0;
                // The action runs before any pending layout params are applied. requestLayout is
                // called whether or not any were pending.
                LinearLayout.LayoutParams layoutParams = button.d0;
                if (layoutParams != null) {
                    button.setLayoutParams(layoutParams);
                    button.d0 = null;
                    button.a0 = -2.14748365E9f;
                }
