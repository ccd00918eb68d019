/*
 * Describes a customer center button action as a type with an optional destination, link pair and
 * sheet. One constructor fills the fields from a presence mask, keeping an argument only when its
 * bit is set, and requires the type. The other constructor derives all four fields from a
 * ButtonAction's runtime class, and from its NavigationTarget when the action is a
 * NavigateToAction. A class it does not know stops construction through
 * WhenErrors.noBranchMatched.
 */
package unnamed;

public final class CustomerCenterAction {
   public static final CustomerCenterActionCompanion Companion = new CustomerCenterActionCompanion();
   public final ActionType type;
   public final Destination destination;
   public final TokenPair linkInfo;
   public final SheetState sheet;

   // Bit n of the mask marks whether the n-th field was present
   public CustomerCenterAction(int mask, ActionType type, Destination destination, TokenPair linkInfo, SheetState sheet) {
      // Bit 0 is required; without it, throwMissingFields reports against the serializer's
      // descriptor, and throw null ends construction even if that call returns.
      if (1 != (mask & 1)) {
         SerialUtils.throwMissingFields(mask, 1, CustomerCenterActionSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.type = type;
         Destination destinationValue;
         // A clear bit discards the argument. Example: mask 5 (bits 0 and 2) keeps type and
         // linkInfo, while destination and sheet become null whatever was passed.
         if ((mask & 2) == 0) {
            destinationValue = null;
         } else {
            destinationValue = destination;
         }

         this.destination = destinationValue;
         TokenPair linkValue;
         if ((mask & 4) == 0) {
            linkValue = null;
         } else {
            linkValue = linkInfo;
         }

         this.linkInfo = linkValue;
         SheetState sheetValue;
         if ((mask & 8) == 0) {
            sheetValue = null;
         } else {
            sheetValue = sheet;
         }

         this.sheet = sheetValue;
      }
   }

   /**
    * Maps a ButtonAction to its stored form; a class outside the six listed subclasses ends in
    * noBranchMatched.
    */
   public CustomerCenterAction(ButtonAction action) {
      boolean isUnknown = action instanceof UnknownAction;
      SheetState sheet = null;
      ActionType type;
      if (isUnknown) {
         type = ActionType.unknown;
      } else if (action instanceof NavigateBackAction) {
         type = ActionType.navigate_back;
      } else if (action instanceof NavigateToAction) {
         type = ActionType.navigate_to;
      } else if (action instanceof RestorePurchasesAction) {
         type = ActionType.restore_purchases;
      } else if (action instanceof WorkflowAction) {
         type = ActionType.workflow;
      } else {
         // Checked last, so any other ButtonAction class falls into noBranchMatched.
         if (!(action instanceof CloseWorkflowAction)) {
            WhenErrors.noBranchMatched();
            throw null;
         }
         type = ActionType.close_workflow;
      }

      // Only navigate-to actions carry a target
      boolean hasNoTarget = isUnknown || action instanceof NavigateBackAction || action instanceof RestorePurchasesAction
            || action instanceof WorkflowAction || action instanceof CloseWorkflowAction;

      Destination destination;
      // Actions without a target get a null destination, link and sheet alike.
      if (hasNoTarget) {
         destination = null;
      } else {
         if (!(action instanceof NavigateToAction)) {
            WhenErrors.noBranchMatched();
            throw null;
         }
         // The target is read again from the action in each of the three steps below, and each
         // step checks its own chain of classes.
         NavigationTarget target = ((NavigateToAction) action).target;
         if (target instanceof CustomerCenterTarget) {
            destination = Destination.customer_center;
         } else if (target instanceof PrivacyPolicyTarget) {
            destination = Destination.privacy_policy;
         } else if (target instanceof TermsTarget) {
            destination = Destination.terms;
         } else if (target instanceof UrlTarget) {
            destination = Destination.url;
         } else if (target instanceof SheetState) {
            destination = Destination.sheet;
         } else {
            if (!(target instanceof UnknownTarget)) {
               WhenErrors.noBranchMatched();
               throw null;
            }
            destination = Destination.unknown;
         }
      }

      TokenPair linkInfo;
      if (hasNoTarget) {
         linkInfo = null;
      } else {
         if (!(action instanceof NavigateToAction)) {
            WhenErrors.noBranchMatched();
            throw null;
         }
         NavigationTarget target = ((NavigateToAction) action).target;
         // Only privacy policy, terms and URL targets produce a TokenPair, built from their first
         // and second fields.
         if (target instanceof UnknownTarget || target instanceof CustomerCenterTarget || target instanceof SheetState) {
            linkInfo = null;
         } else if (target instanceof PrivacyPolicyTarget) {
            PrivacyPolicyTarget privacyPolicy = (PrivacyPolicyTarget) target;
            linkInfo = new TokenPair(privacyPolicy.first, privacyPolicy.second);
         } else if (target instanceof TermsTarget) {
            TermsTarget terms = (TermsTarget) target;
            linkInfo = new TokenPair(terms.first, terms.second);
         } else {
            if (!(target instanceof UrlTarget)) {
               WhenErrors.noBranchMatched();
               throw null;
            }
            UrlTarget url = (UrlTarget) target;
            linkInfo = new TokenPair(url.first, url.second);
         }
      }

      if (!hasNoTarget) {
         if (!(action instanceof NavigateToAction)) {
            WhenErrors.noBranchMatched();
            throw null;
         }
         NavigationTarget target = ((NavigateToAction) action).target;
         // The sheet is set only when the target is itself a SheetState; the five other known
         // targets leave it null, and an unknown class ends in noBranchMatched.
         if (!(target instanceof CustomerCenterTarget || target instanceof PrivacyPolicyTarget || target instanceof TermsTarget
               || target instanceof UnknownTarget || target instanceof UrlTarget)) {
            if (!(target instanceof SheetState)) {
               WhenErrors.noBranchMatched();
               throw null;
            }
            sheet = (SheetState) target;
         }
      }

      // Example: a NavigateToAction with a UrlTarget gives type navigate_to, destination url, a
      // TokenPair of the URL's first and second, and a null sheet.
      this.type = type;
      this.destination = destination;
      this.linkInfo = linkInfo;
      this.sheet = sheet;
   }
}
