
// ---- moved by hubs2 helper (session 2): RevenueCat offering parser, Compose font-result, Task await and file-helper internals that nothing calls
   public lc4 parseOfferings(JSONObject json, Map detailsByID, PurchaseStore store) {
      try {
         unnamed.LogLevel intent = unnamed.LogLevel.DEBUG;
         xa logMessage = new xa(17, intent, detailsByID);
         switch (LogIntentSwitchMap.$SwitchMap$unnamed$tq3[intent.ordinal()]) {
            case 1: {
               LogLevel level = LogLevel.DEBUG;
               if (rx0.a.compareTo(level) <= 0) {
                  level.name();
                  logMessage.a();
               }
               break;
            }
            case 2: {
               logMessage.a();
               break;
            }
            case 3: {
               LogLevel level = LogLevel.WARN;
               if (rx0.a.compareTo(level) <= 0) {
                  level.name();
                  logMessage.a();
               }
               break;
            }
            case 4: {
               LogLevel level = LogLevel.INFO;
               if (rx0.a.compareTo(level) <= 0) {
                  level.name();
                  logMessage.a();
               }
               break;
            }
            case 5: {
               LogLevel level = LogLevel.DEBUG;
               if (rx0.a.compareTo(level) <= 0) {
                  level.name();
                  logMessage.a();
               }
               break;
            }
            case 6: {
               logMessage.a();
               break;
            }
            case 7: {
               LogLevel level = LogLevel.INFO;
               if (rx0.a.compareTo(level) <= 0) {
                  level.name();
                  logMessage.a();
               }
               break;
            }
            case 8: {
               LogLevel level = LogLevel.DEBUG;
               if (rx0.a.compareTo(level) <= 0) {
                  level.name();
                  logMessage.a();
               }
               break;
            }
            case 9: {
               LogLevel level = LogLevel.DEBUG;
               if (rx0.a.compareTo(level) <= 0) {
                  level.name();
                  logMessage.a();
               }
               break;
            }
            case 10: {
               LogLevel level = LogLevel.WARN;
               if (rx0.a.compareTo(level) <= 0) {
                  level.name();
                  logMessage.a();
               }
               break;
            }
            case 11: {
               LogLevel level = LogLevel.WARN;
               if (rx0.a.compareTo(level) <= 0) {
                  level.name();
                  logMessage.a();
               }
               break;
            }
            case 12: {
               logMessage.a();
               break;
            }
            case 13: {
               LogLevel level = LogLevel.WARN;
               if (rx0.a.compareTo(level) <= 0) {
                  level.name();
                  logMessage.a();
               }
               break;
            }
            case 14: {
               logMessage.a();
               break;
            }
            default:
               break;
         }

         // getJSONArray and getString throw JSONException when "offerings" or
         // "current_offering_id" is missing. The catch at the end of the method rethrows it
         // without declaring it.
         JSONArray offeringsJson = json.getJSONArray("offerings");
         String currentOfferingId = json.getString("current_offering_id");
         JSONObject uiConfigJson = json.optJSONObject("ui_config");
         wv6 uiConfig;
         if (uiConfigJson != null) {
            // A ui_config that fails to decode becomes null instead of failing the whole parse. A
            // null uiConfig also disables the paywall_components check below.
            try {
               uiConfig = new wv6(uiConfigJson);
            } catch (Throwable e) {
               uiConfig = null;
            }
         } else {
            uiConfig = null;
         }

         LinkedHashMap offeringsById = new LinkedHashMap<>();
         int offeringCount = offeringsJson.length();
         int offeringIndex = 0;
         Map metadata;
         while (true) {
            // metadata is reset at the start of every pass, so an offering without "metadata" does
            // not inherit the previous offering's map. After the loop it still holds EmptyMap.q, which
            // is reused as the placements default below.
            metadata = EmptyMap.q;
            if (offeringIndex >= offeringCount) {
               break;
            }
            JSONObject offeringJson = offeringsJson.getJSONObject(offeringIndex);
            String offeringId = offeringJson.getString("identifier");
            JSONObject metadataJson = offeringJson.optJSONObject("metadata");
            if (metadataJson != null) {
               metadata = JsonObjectHelpers.v0(metadataJson, true);
            }
            JSONArray packagesJson = offeringJson.getJSONArray("packages");
            // Every package and product in this offering is tagged with the offering id. Placement
            // and targeting stay null until the current offering is rebuilt below.
            iz4 offeringContext = new iz4(Objects.requireNonNull(offeringId), null, null);
            ArrayList packages = new ArrayList<>();
            int packageCount = packagesJson.length();
            for (int packageIndex = 0; packageIndex < packageCount; packageIndex++) {
               JSONObject packageJson = packagesJson.getJSONObject(packageIndex);
               String packageId = packageJson.getString("identifier");
               ca6 product = parsePackage(packageJson, detailsByID);
               // The package type is the first aj4 value whose a() equals the identifier.
               // Unmatched ids that start with "$rc_" become UNKNOWN, and any other id becomes
               // CUSTOM.
               aj4[] packageTypes = aj4.values();
               int typeCount = packageTypes.length;
               int typeIndex = 0;
               aj4 packageType;
               while (true) {
                  if (typeIndex >= typeCount) {
                     packageType = null;
                     break;
                  }
                  packageType = packageTypes[typeIndex];
                  if (Objects2.d(packageType.a(), packageId)) {
                     break;
                  }
                  typeIndex++;
               }
               if (packageType == null) {
                  if (packageId.startsWith("$rc_")) {
                     packageType = aj4.UNKNOWN;
                  } else {
                     packageType = aj4.CUSTOM;
                  }
               }
               // optString returns an empty string for a missing key. Empty and malformed URLs
               // both end up as a null URL and never cause an error.
               String packageCheckoutUrl = packageJson.optString("web_checkout_url");
               if (packageCheckoutUrl == null || packageCheckoutUrl.length() == 0) {
                  packageCheckoutUrl = null;
               }
               URL packageUrl;
               if (packageCheckoutUrl != null) {
                  try {
                     packageUrl = new URL(packageCheckoutUrl);
                  } catch (MalformedURLException e) {
                     packageUrl = null;
                  }
               } else {
                  packageUrl = null;
               }
               ui4 parsedPackage;
               // A package whose product parsePackage could not resolve is dropped from the
               // offering.
               if (product != null) {
                  ca6 productWithContext = product.f(offeringContext);
                  parsedPackage = new ui4(packageId, packageType, productWithContext, offeringContext, packageUrl);
               } else {
                  parsedPackage = null;
               }
               if (parsedPackage != null) {
                  packages.add(parsedPackage);
               }
            }

            JSONObject paywallJson = offeringJson.optJSONObject("paywall");
            xo4 paywall;
            if (paywallJson != null) {
               paywall = null;
               // A paywall that fails to decode is left null, and the offering is still kept.
               try {
                  paywall = new xo4(paywallJson);
               } catch (Exception e) {
               }
            } else {
               paywall = null;
            }

            JSONObject componentsJson = offeringJson.optJSONObject("paywall_components");
            // Component paywalls need all five keys. A WARN is raised only when the object is
            // present, ui_config decoded, and at least one key is missing.
            boolean hasComponents = componentsJson != null && uiConfig != null && componentsJson.has("template_name")
                    && componentsJson.has("asset_base_url") && componentsJson.has("components_config")
                    && componentsJson.has("components_localizations") && componentsJson.has("default_locale");
            if (componentsJson != null && uiConfig != null && !hasComponents) {
               LogLevel level = LogLevel.WARN;
               if (rx0.a.compareTo(level) <= 0) {
                  level.name();
               }
            }

            String offeringCheckoutUrl = offeringJson.optString("web_checkout_url");
            if (offeringCheckoutUrl == null || offeringCheckoutUrl.length() == 0) {
               offeringCheckoutUrl = null;
            }
            URL offeringUrl;
            if (offeringCheckoutUrl != null) {
               try {
                  offeringUrl = new URL(offeringCheckoutUrl);
               } catch (MalformedURLException e) {
                  offeringUrl = null;
               }
            } else {
               offeringUrl = null;
            }

            gc4 offering;
            // An offering with no usable packages is skipped entirely. "description" is read only
            // after that check, so a missing description throws only for offerings that have
            // packages.
            if (!packages.isEmpty()) {
               String description = offeringJson.getString("description");
               offering = new gc4(offeringId, description, metadata, packages, paywall, offeringUrl);
            } else {
               offering = null;
            }
            if (offering != null) {
               String identifier = offering.a;
               offeringsById.put(identifier, offering);
               if (offering.d.isEmpty()) {
                  LogLevel level = LogLevel.WARN;
                  if (rx0.a.compareTo(level) <= 0) {
                     level.name();
                     String.format(store == PurchaseStore.TEST_STORE
                             ? "There's a problem with your configuration. No packages could be found for offering with identifier %s. This could be due to Products not being configured correctly in the RevenueCat dashboard.\nTo configure products, follow the instructions in https://rev.cat/how-to-configure-offerings.\nMore information: https://rev.cat/why-are-offerings-empty"
                             : "There's a problem with your configuration. No packages could be found for offering with identifier %s. This could be due to Products not being configured correctly in the RevenueCat dashboard or Play Store.\nTo configure products, follow the instructions in https://rev.cat/how-to-configure-offerings.\nMore information: https://rev.cat/why-are-offerings-empty",
                             Arrays.copyOf(new Object[]{identifier}, 1));
                  }
               }
            }
            offeringIndex++;
         }

         JSONObject targetingJson = json.optJSONObject("targeting");
         kc4 targeting;
         if (targetingJson != null) {
            JSONObject revisionJson;
            // revision is set only when the key exists and is not JSON null. getInt may still
            // throw when the value is not numeric.
            if (targetingJson.has("revision")) {
               revisionJson = targetingJson;
            } else {
               revisionJson = null;
            }
            Integer revision;
            if (revisionJson != null) {
               if (revisionJson.isNull("revision")) {
                  revisionJson = null;
               }
               if (revisionJson != null) {
                  revision = revisionJson.getInt("revision");
               } else {
                  revision = null;
               }
            } else {
               revision = null;
            }
            String ruleId = JsonObjectHelpers.m0(targetingJson, "rule_id");
            // Targeting needs both revision and rule_id. If either is missing, targeting is
            // dropped with a WARN.
            if (revision != null && ruleId != null) {
               int revisionValue = revision;
               targeting = new kc4(revisionValue, ruleId);
            } else {
               LogLevel level = LogLevel.WARN;
               if (rx0.a.compareTo(level) <= 0) {
                  level.name();
               }
               targeting = null;
            }
         } else {
            targeting = null;
         }

         JSONObject placementsJson = json.optJSONObject("placements");
         jc4 placements;
         if (placementsJson != null) {
            String fallbackOfferingId = JsonObjectHelpers.f0(placementsJson, "fallback_offering_id");
            JSONObject idsByPlacementJson = placementsJson.optJSONObject("offering_ids_by_placement");
            // Without "offering_ids_by_placement", the map falls back to the EmptyMap.q value that
            // metadata held when the loop ended.
            Map idsByPlacement = idsByPlacementJson != null ? JsonObjectHelpers.r0(JsonObjectHelpers.v0(idsByPlacementJson, false)) : metadata;
            placements = new jc4(fallbackOfferingId, idsByPlacement);
         } else {
            placements = null;
         }

         // If current_offering_id names an offering that was skipped or never listed, current is
         // null. All parsed offerings are still returned.
         gc4 currentOffering = (gc4) offeringsById.get(currentOfferingId);
         gc4 currentWithTargeting;
         if (currentOffering != null) {
            // Only the current offering is rebuilt with the targeting context. The other entries
            // in offeringsById keep the contexts they were given during parsing.
            ArrayList currentPackages = currentOffering.d;
            int capacity = wp0.h(currentPackages, 10);
            ArrayList updatedPackages = new ArrayList<>(capacity);
            int size = currentPackages.size();
            int index = 0;
            while (index < size) {
               Object item = currentPackages.get(index);
               index++;
               ui4 currentPackage = (ui4) item;
               iz4 previousContext = currentPackage.d;
               String placementId = previousContext.y;
               hz4 targetingContext;
               if (targeting != null) {
                  int revisionValue = targeting.a;
                  String ruleId = targeting.b;
                  targetingContext = new hz4(revisionValue, ruleId);
               } else {
                  // With no targeting, each package keeps the targeting context it already had.
                  // The offering id and placement id always carry over.
                  targetingContext = previousContext.z;
               }
               String offeringIdentifier = previousContext.q;
               iz4 newContext = new iz4(offeringIdentifier, placementId, targetingContext);
               ca6 product = currentPackage.c.f(newContext);
               String packageId = currentPackage.a;
               aj4 packageType = currentPackage.b;
               URL packageUrl = currentPackage.e;
               updatedPackages.add(new ui4(packageId, packageType, product, newContext, packageUrl));
            }
            String identifier = currentOffering.a;
            String description = currentOffering.b;
            Map offeringMetadata = currentOffering.c;
            xo4 paywall = currentOffering.e;
            URL offeringUrl = currentOffering.f;
            currentWithTargeting = new gc4(identifier, description, offeringMetadata, updatedPackages, paywall, offeringUrl);
         } else {
            currentWithTargeting = null;
         }
         return new lc4(currentWithTargeting, offeringsById, placements, targeting);
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }
   public abstract ca6 parsePackage(JSONObject offeringJson, Map productDetailsByID) throws JSONException;
   public static void ensureParentDirectory(File file) throws IOException {
      File result = file;
      // The canonical form resolves relative paths and "..". Without it, a bare file name would
      // give a null parent even though its directory exists.
      file = file.getCanonicalFile().getParentFile();
      if (file != null) {
         file.mkdirs();
         // The result of mkdirs is not used because it is false when the directory already exists.
         // isDirectory is the actual check. A root path has no parent, and nothing is done for it.
         if (!file.isDirectory()) {
            BootCompat.failWith(result, "Unable to create parent directories of ");
         }
      }
   }
   public static final al5 toFontResult(mv6 fontInfo) {
      ra2 fontStyle = fontInfo.f;
      Integer fontWeight = fontInfo.e;
      String fontFamily = fontInfo.d;
      String fontHash = fontInfo.c;
      String fontName = fontInfo.a;
      String fontUrl = fontInfo.b;
      String error;

      // Checks run in this order: URL, hash, family, weight, style. The first failure is the only
      // error reported. Strings that are null or rejected by StringHelpers.n0 both fail.
      if (fontUrl != null && !StringHelpers.n0(fontUrl)) {
         if (fontHash != null && !StringHelpers.n0(fontHash)) {
            if (fontFamily != null && !StringHelpers.n0(fontFamily)) {
               if (fontWeight == null) {
                  error = Logger3.concat("Font weight is null for ", fontName, ". Cannot download font. Please try to re-upload your font in the RevenueCat dashboard.");
               } else if (fontStyle == null) {
                  error = Logger3.concat("Font style is null for ", fontName, ". Cannot download font. Please try to re-upload your font in the RevenueCat dashboard.");
               } else {
                  error = null;
               }
            } else {
               error = Logger3.concat("Font family is empty for ", fontName, ". Cannot download font. Please try to re-upload your font in the RevenueCat dashboard.");
            }
         } else {
            error = Logger3.concat("Font hash is empty for ", fontName, ". Cannot validate downloaded font. Please try to re-upload your font in the RevenueCat dashboard.");
         }
      } else {
         error = Logger3.concat("Font URL is empty for ", fontName, ". Cannot download font. Please try to re-upload your font in the RevenueCat dashboard.");
      }

      if (error != null) {
         return new xk5(error);
      }

      // Weight was checked for null above, so unboxing it cannot throw here.
      int weight = fontWeight;
      return new zk5(new po1(fontUrl, fontHash, fontFamily, weight, fontStyle));
   }
   public static final Object awaitTask(PlayServicesTask iterator, r63 continuation) {
      try {
         // When the task has already finished, the result is delivered without suspending.
         // Otherwise the continuation resumes through the registered callback.
         if (iterator.j()) {
            Exception exception = iterator.h();
            if (exception != null) {
               throw exception;
            } else if (iterator.d) {
               throw new CancellationException("Task " + iterator + " was cancelled normally.");
            } else {
               return iterator.i();
            }
         } else {
            CancellableContinuationAdapter buffered = new CancellableContinuationAdapter(1, tc6.y(continuation));
            buffered.w();
            iterator.b(km1.y, new xc3(buffered));
            return buffered.u();
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }
