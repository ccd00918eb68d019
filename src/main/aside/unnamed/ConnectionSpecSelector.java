// moved from ConnectionSpecSelector (okhttp's ConnectionSpecSelector internals, which nothing constructs or calls: the List constructor, lines 15-18, and configureSecureSocket, lines 33-134; okhttp is served)
    public ConnectionSpecSelector(List list) {
        this.connectionSpecs = list;
    }

    /**
     * Scans connectionSpecs from nextModeIndex for the first spec whose b(sslSocket) returns true,
     * then moves nextModeIndex just past it so that a later call resumes after it. For example,
     * with specs [A, B, C], nextModeIndex 0, A rejected and B accepted, B is returned and
     * nextModeIndex becomes 2. If no spec is accepted, UnknownServiceException is thrown.
     */
    public iy0 configureSecureSocket(SSLSocket sslSocket) throws UnknownServiceException {
        iy0 tlsConfiguration;
        boolean fallbackPossible;

        List specs = (List) this.connectionSpecs;
        int size = specs.size();
        int i = this.nextModeIndex;
        while (true) {
            if (i >= size) {
                tlsConfiguration = null;
                break;
            }
            tlsConfiguration = (iy0) specs.get(i);
            if (tlsConfiguration.b(sslSocket)) {
                this.nextModeIndex = i + 1;
                break;
            }
            i++;
        }

        if (tlsConfiguration != null) {
            // A fallback is possible if a later spec is also compatible with the socket
            i = this.nextModeIndex;
            size = specs.size();
            while (true) {
                if (i >= size) {
                    fallbackPossible = false;
                    break;
                } else if (((iy0) specs.get(i)).b(sslSocket)) {
                    fallbackPossible = true;
                    break;
                } else {
                    i++;
                }
            }

            this.isFallbackPossible = fallbackPossible;

            boolean isFallback = this.isFallback;
            String[] tlsVersions = tlsConfiguration.d;
            String[] cipherSuites = tlsConfiguration.c;

            String[] enabledCipherSuites;
            // A null cipher-suite list on the spec keeps the socket's enabled suites as they are.
            // Otherwise cz6.k combines the socket's list with the spec's list under zn0.c.
            // Protocols below follow the same rule with p44.y.
            if (cipherSuites != null) {
                String[] socketCipherSuites = sslSocket.getEnabledCipherSuites();
                enabledCipherSuites = cz6.k(socketCipherSuites, cipherSuites, zn0.c);
            } else {
                enabledCipherSuites = sslSocket.getEnabledCipherSuites();
            }

            String[] enabledProtocols;
            if (tlsVersions != null) {
                String[] socketProtocols = sslSocket.getEnabledProtocols();
                enabledProtocols = cz6.k(socketProtocols, tlsVersions, p44.y);
            } else {
                enabledProtocols = sslSocket.getEnabledProtocols();
            }

            // Searches the supported suites, not the enabled ones, for TLS_FALLBACK_SCSV using
            // zn0.c. indexOfScsv stays -1 when it is absent.
            String[] supportedCipherSuites = sslSocket.getSupportedCipherSuites();
            h92 comparator = zn0.c;
            int indexOfScsv = -1;
            for (int j = 0; j < supportedCipherSuites.length; ++j) {
                if (comparator.compare(supportedCipherSuites[j], "TLS_FALLBACK_SCSV") == 0) {
                    indexOfScsv = j;
                    break;
                }
            }

            // Only a fallback attempt on a socket that supports the SCSV appends it, as the last
            // entry. For example, 5 enabled suites become 6.
            if (isFallback && indexOfScsv != -1) {
                String fallbackName = supportedCipherSuites[indexOfScsv];
                enabledCipherSuites = Arrays.copyOf(enabledCipherSuites, enabledCipherSuites.length + 1);
                enabledCipherSuites[enabledCipherSuites.length - 1] = fallbackName;
            }

            // The builder starts from the matched spec's fields and then takes copies of the
            // computed arrays. Each socket setter runs only when the built spec reports a non-null
            // list.
            hg0 builder = new hg0(0);
            builder.a = tlsConfiguration.a;
            builder.c = cipherSuites;
            builder.d = tlsVersions;
            builder.b = tlsConfiguration.b;
            builder.c(Arrays.copyOf(enabledCipherSuites, enabledCipherSuites.length));
            builder.e(Arrays.copyOf(enabledProtocols, enabledProtocols.length));
            iy0 sessionSpec = builder.a();
            if (sessionSpec.c() != null) {
                sslSocket.setEnabledProtocols(sessionSpec.d);
            }

            if (sessionSpec.a() != null) {
                sslSocket.setEnabledCipherSuites(sessionSpec.c);
            }

            // Returns the matched spec itself, not the built sessionSpec.
            return tlsConfiguration;
        } else {
            // Reached when no spec from nextModeIndex onward was accepted. The message records the
            // fallback flag, every spec and the socket's enabled protocols.
            boolean fallback = this.isFallback;
            String modes = String.valueOf(specs);
            String[] socketProtocols = sslSocket.getEnabledProtocols();
            String supportedProtocols = Arrays.toString(socketProtocols);
            String message = "Unable to find acceptable protocols. isFallback=" + fallback + ", modes=" + modes
                    + ", supported protocols=" + supportedProtocols;
            throw new UnknownServiceException(message);
        }
    }

