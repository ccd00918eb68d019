// moved from ResultCallback4.onResult (kind 15: nothing constructs it), lines 401-412
      case 15: {
        // Handles kind 15 by casting the untyped arguments and, when the activity state has a
        // request context, passing the default list to its units listener's callback.
        List units = (List)data;
        ActivityState state = (ActivityState)owner;
        ArrayList defaultList = (ArrayList)value;
        RequestContext context = (RequestContext)state.context;
        if (context != null) {
          ((UnitsListener)((ContentResolverHolder)context.resolverHolder).listener).callback.onResult(defaultList);
        }

        return;
      }
