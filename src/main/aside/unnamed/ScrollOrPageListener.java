            /**
             * Reacts to a RecyclerView scroll event in one of two ways, chosen by the target's
             * kind. Case 2 tells a page listener which position is showing once scrolling stops.
             * Case 1 updates a fast scroller from the current scroll offsets and ranges: whether
             * each axis shows, where each thumb sits and how long it is, and state 0 or 1.
             */
            case 2:
                SnapHolder snapHolder = (SnapHolder) target;
                DispatchAdapter dispatchAdapter = snapHolder.dispatcher;
                /**
                 * The position is reported only when newState is 0, the RecyclerView idle state,
                 * and a dispatcher is present.
                 */
                if (newState != 0 || dispatchAdapter == null) {
                    return;
                }

                bf5 layoutManager = view.getLayoutManager();
                int position = -1;

                if (layoutManager instanceof LinearLayoutManager) {
                    int gravity = snapHolder.gravity;
                    if (gravity == Gravity.START || gravity == Gravity.TOP) {
                        position = ((LinearLayoutManager) layoutManager).L0();
                    } else if (gravity == Gravity.END || gravity == Gravity.BOTTOM) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        // For end or bottom gravity, R0 is called with the index v() - 1, and a
                        // returned child's position is read through bf5.H.
                        View child = linearLayoutManager.R0(linearLayoutManager.v() - 1, -1, true, false);

                        if (child != null) {
                            position = bf5.H(child);
                        }
                    }
                }

                /**
                 * Position stays -1 for other gravities, other layout managers, or a null child,
                 * so nothing is reported.
                 */
                if (position == -1) {
                    return;
                }

                PageListener pageListener = ((PagerHolder) dispatchAdapter.target).pageListener;
                if (pageListener == null) {
                    return;
                }

                ((PageChangeListener) pageListener).onPageSelected(position);
                break;
            case 1:
                FastScroller fastScroller = (FastScroller) target;
                int offsetX = view.computeHorizontalScrollOffset();
                int offsetY = view.computeVerticalScrollOffset();
                int minRange = fastScroller.minimumRange;

                int verticalRange = fastScroller.recyclerView.computeVerticalScrollRange();
                int viewHeight = fastScroller.viewHeight;
                /**
                 * An axis shows only when its content is longer than the view and the view is at
                 * least minimumRange, for example height 500, range 2000, minimum 100.
                 */
                fastScroller.verticalVisible = verticalRange - viewHeight > 0 && viewHeight >= minRange;

                int horizontalRange = fastScroller.recyclerView.computeHorizontalScrollRange();
                int viewWidth = fastScroller.viewWidth;
                fastScroller.horizontalVisible = horizontalRange - viewWidth > 0 && viewWidth >= minRange;

                if (fastScroller.verticalVisible || fastScroller.horizontalVisible) {
                    if (fastScroller.verticalVisible) {
                        // With height 500, range 2000 and offset 0, the center is (250 + 0) * 500
                        // / 2000 = 62 and the length is min(500, 250000 / 2000) = 125.
                        fastScroller.verticalThumbCenter = (int) ((viewHeight / 2.0f + offsetY) * viewHeight / verticalRange);
                        fastScroller.verticalThumbLength = Math.min(viewHeight, (viewHeight * viewHeight) / verticalRange);
                    }
                    if (fastScroller.horizontalVisible) {
                        fastScroller.horizontalThumbCenter = (int) ((viewWidth / 2.0f + offsetX) * viewWidth / horizontalRange);
                        fastScroller.horizontalThumbLength = Math.min(viewWidth, (viewWidth * viewWidth) / horizontalRange);
                    }
                    // States other than 0 and 1 are left as they are.
                    if (fastScroller.state == 0 || fastScroller.state == 1) {
                        fastScroller.setState(1);
                    }
                } else {
                    if (fastScroller.state != 0) {
                        fastScroller.setState(0);
                    }
                }
                break;

