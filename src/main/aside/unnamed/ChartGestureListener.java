// moved from ChartGestureListener.onLongPress (kind 0, which nothing constructs: a list holder's long click), lines 61-68
         case 0: {
            ClickableHolder holder = (ClickableHolder) this.target;
            View.OnLongClickListener listener = holder.longClickListener;
            if (listener != null) {
               listener.onLongClick(holder.itemView);
            }
            return;
         }
