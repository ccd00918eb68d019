   /**
    * Posts a gzip-compressed JSON payload over HTTP and reduces the outcome to an af0 holding a
    * status code, an optional redirect URL and a wait time in milliseconds. The body is serialized
    * by a zb3 writer built from the encoder's type registry. Connection or host failures while
    * writing map to 500, and encoding or I/O failures while writing map to 400. A 301, 302 or 307
    * returns the Location header as a URL without reading a body, any other non-200 code returns
    * just the code, and a 200 body is parsed by hu.a for the wait time.
    */
   public af0 sendRequest(ActiveResourceMap request) throws IOException {
      bf0 backend = (bf0)target;
      URL url = (URL)request.url;
      if (Log.isLoggable("TRuntime." + "CctTransportBackend", 4)) {
         String.format("Making request to: %s", url);
      }

      HttpURLConnection connection = (HttpURLConnection)url.openConnection();
      // 30000 ms is a 30 s connect limit and 130000 ms is a 130 s read limit.
      connection.setConnectTimeout(30000);
      connection.setReadTimeout(130000);
      connection.setDoOutput(true);
      // Redirects are not followed automatically, so the redirect branch below sees the 3xx code
      // and its Location header.
      connection.setInstanceFollowRedirects(false);
      connection.setRequestMethod("POST");
      connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
      connection.setRequestProperty("Content-Encoding", "gzip");
      connection.setRequestProperty("Content-Type", "application/json");
      connection.setRequestProperty("Accept-Encoding", "gzip");
      String s = (String)request.apiKey;
      // The key header is added only when the request carries one.
      if (s != null) {
         connection.setRequestProperty("X-Goog-Api-Key", s);
      }

      // The request body is written as gzip compressed JSON.
      try (OutputStream outputString = connection.getOutputStream();
           OutputStream stream = new GZIPOutputStream(outputString)) {
         MultiActionHandler encoder = backend.a;
         zr requestBody = (zr)request.payload;
         BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(stream));
         TypeAdapterRegistry registry = (TypeAdapterRegistry)encoder.target;
         zb3 jsonWriter = new zb3(bufferedWriter, registry.typeAdapters, registry.typeFactories, registry.objectFactory, registry.nullSafe);
         jsonWriter.h(requestBody);
         jsonWriter.j();
         // Flushing pushes the buffered JSON into the gzip stream before try-with-resources closes
         // it and writes the gzip trailer.
         jsonWriter.b.flush();
      } catch (ConnectException | UnknownHostException e) {
         Log.isLoggable("TRuntime." + "CctTransportBackend", 6);
         // A failed connection or unknown host is turned into a 500 result with no redirect and
         // zero wait instead of an exception.
         return new af0(500, null, 0L);
      } catch (EncodingException | IOException e) {
         Log.isLoggable("TRuntime." + "CctTransportBackend", 6);
         return new af0(400, null, 0L);
      }

      // Blocks until the server answers, bounded by the read timeout set above.
      int responseCode = connection.getResponseCode();
      if (Log.isLoggable("TRuntime." + "CctTransportBackend", 4)) {
         String.format("Status Code: %d", responseCode);
      }

      AppUtils2.logDebugFormat("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
      AppUtils2.logDebugFormat("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
      if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
         if (responseCode != 200) {
            return new af0(responseCode, null, 0L);
         }

         try (InputStream rawStream = connection.getInputStream();
              InputStream inputStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                 ? new GZIPInputStream(rawStream)
                 : rawStream) {
            long nextRequestWaitMillis = hu.a(new BufferedReader(new InputStreamReader(inputStream))).a;
            return new af0(responseCode, null, nextRequestWaitMillis);
         }
      } else {
         String locationHeader = connection.getHeaderField("Location");
         // A missing or malformed Location header makes new URL throw, and that exception
         // propagates out of this method.
         return new af0(responseCode, new URL(locationHeader), 0L);
      }
   }
   @Override
   public void onResult3(BillingResponse item) {
      BillingController billingController = (BillingController)target;
      // getClass() throws on a null item before anything is reported.
      item.getClass();
      // Uses the default tag from the controller's settings, while attachListenerWithTag passes
      // the caller's tag.
      PurchaseReporter.report(billingController, item, ((BillingSettings)billingController.settings).defaultTag, new BillingCallback(billingController, 0), 4);
   }

   @Override
   public void attachListenerWithTag(BillingResponse item, String registration) {
      BillingController billingController = (BillingController)target;
      item.getClass();
      registration.getClass();
      PurchaseReporter.report(billingController, item, registration, new TaggedBillingCallback(billingController, 0), 4);
   }
