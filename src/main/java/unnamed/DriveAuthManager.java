package unnamed;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Signs in with the Drive appdata scope and hands back a DriveClient through the callback.
 */
public class DriveAuthManager implements DriveClientSource {
    public final Context context;
    public JsonParserFactory requestFactory;
    public NetworkTransport apiClient;
    public final Scope driveScope;

    public DriveAuthManager(Context context) {
        this.context = context;
        this.driveScope = new Scope(1, "https://www.googleapis.com/auth/drive.appdata");
    }

    /**
     * Copies the default options, adds the Drive scope plus J and I, and drops L whenever M is
     * also present. Offline access adds K. The result is built with version 3.
     */
    public final GoogleSignInOptions buildSignInOptions() {
        GoogleSignInOptions defaults = GoogleSignInOptions.H;
        new HashSet<>();
        new HashMap<>();
        NullChecks.checkNotNull(defaults);
        Set<Scope> scopes = new HashSet<>(defaults.y);
        boolean forServerAuth = defaults.B;
        boolean forIdToken = defaults.C;
        boolean offline = defaults.A;
        String serverClientId = defaults.D;
        Account account = defaults.z;
        String hostedDomain = defaults.E;
        HashMap extensions = GoogleSignInOptions.g(defaults.F);
        String logSessionId = defaults.G;
        
        Scope[] additionalScopes = {};
        scopes.add(driveScope);
        scopes.addAll(Arrays.asList(additionalScopes));
        
        scopes.add(GoogleSignInOptions.J);
        scopes.add(GoogleSignInOptions.I);
        if (scopes.contains(GoogleSignInOptions.M) && scopes.contains(GoogleSignInOptions.L)) {
            scopes.remove(GoogleSignInOptions.L);
        }
        
        if (offline && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.K);
        }
        
        return new GoogleSignInOptions(3, new ArrayList<>(scopes), account, 
            offline, forServerAuth, forIdToken, serverClientId, hostedDomain, 
            extensions, logSessionId);
    }

    /**
     * Connectivity and Play Services are checked first, and each failure reports its own error
     * without trying to sign in.
     */
    public final void trySilentSignIn2(DriveClientCallback callback) {
        if (!NetworkChecks.isConnected(context)) {
            callback.onError(SignInErrors.NO_CONNECTION);
            return;
        }

        if (PlayServicesChecker.INSTANCE.checkAvailability(PlayServicesVersions.MINIMUM, context) != 0) {
            callback.onError(SignInErrors.PLAY_SERVICES_UNAVAILABLE);
            return;
        }

        GoogleSignInOptions options = buildSignInOptions();
        ActiveResourceMap store = ActiveResourceMap.getInstance(context);
        GoogleSignInAccount account;
        synchronized (store) {
            account = (GoogleSignInAccount) store.firstValue;
        }
        Scope[] scopes = (Scope[]) options.y.toArray(new Scope[options.y.size()]);

        // A cached account that already grants every requested scope skips sign-in and goes
        // straight to the token request.
        boolean hasAllScopes = true;
        if (account == null) {
            hasAllScopes = false;
        } else {
            Set<Scope> required = new HashSet<>();
            Collections.addAll(required, scopes);
            Set<Scope> granted = new HashSet<>(account.F);
            hasAllScopes = hasAllScopes && granted.containsAll(required);
        }

        if (hasAllScopes) {
            requestAccessToken(account, callback);
        } else {
            SignInApiClient client = SignInClientFactory.create(context, options);
            ApiHandle apiWrapper = client.apiHandle;
            Context ctx = client.context;
            GoogleSignInOptions clientOptions = (GoogleSignInOptions) client.options;
            boolean isSilent = client.getMode() == 3;
            DebugLogger logger = SignInLog.LOGGER;
            logger.log("silentSignIn()");
            logger.log("getEligibleSavedSignInResult()");
            NullChecks.checkNotNull(clientOptions);

            ActiveResourceMap savedStore = ActiveResourceMap.getInstance(ctx);
            GoogleSignInOptions savedOptions;
            synchronized (savedStore) {
                savedOptions = (GoogleSignInOptions) savedStore.secondValue;
            }
            SignInResult savedResult = null;
            // A saved result is reused only when four things hold. The account must match, B must
            // be unset, and offline requests need a matching D. The saved scopes must also cover
            // the requested ones.
            if (savedOptions != null) {
                Account savedAccount = savedOptions.z;
                Account requestedAccount = clientOptions.z;
                if ((savedAccount == null ? requestedAccount == null : savedAccount.equals(requestedAccount))
                        && !clientOptions.B
                        && ((!clientOptions.A || savedOptions.A && EqualityChecks.equal(clientOptions.D, savedOptions.D))
                        && new HashSet<>(new ArrayList(savedOptions.y)).containsAll(new HashSet<>(new ArrayList(clientOptions.y))))) {
                    ActiveResourceMap accountStore = ActiveResourceMap.getInstance(ctx);
                    GoogleSignInAccount storedAccount;
                    synchronized (accountStore) {
                        storedAccount = (GoogleSignInAccount) accountStore.firstValue;
                    }
                    // The stored account is reused only while its expiry lies more than 300 seconds ahead.
                    if (storedAccount != null && System.currentTimeMillis() / 1000L < storedAccount.D + -300L) {
                        savedResult = new SignInResult(storedAccount, Status.B);
                    }
                }
            }

            SignInResultHolder signInClient;
            if (savedResult != null) {
                logger.log("Eligible saved sign in result found");
                BasePendingResult pendingResult = new FailedStatusResult(apiWrapper, 1);
                pendingResult.i0(savedResult);
                signInClient = new SignInResultHolder(pendingResult);
            } else if (isSilent) {
                SignInResult failedResult = new SignInResult((GoogleSignInAccount) null,
                    new Status(4, null, null, null));
                BasePendingResult pendingResult = new FailedStatusResult(apiWrapper, 1);
                pendingResult.i0(failedResult);
                signInClient = new SignInResultHolder(pendingResult);
            } else {
                logger.log("trySilentSignIn()");
                SilentSignInRequest signInOp = new SilentSignInRequest(apiWrapper, ctx, clientOptions);
                apiWrapper.dispatcher.enqueue(0, signInOp);
                signInClient = new SignInResultHolder(signInOp);
            }

            ResultConverter converter = SignInApiClient.RESULT_CONVERTER;
            TaskCompletionWrapper taskCompletion = new TaskCompletionWrapper();
            ResultForwarder request = new ResultForwarder(signInClient, taskCompletion, converter);
            signInClient.pendingResult.addStatusListener(request);

            ResultTask task = taskCompletion.taskSource;
            SignInSuccessListener successListener = new SignInSuccessListener(this, callback);
            // Success runs on the main executor. The failure listener is given no executor.
            task.addSuccessListener(MainThreadExecutors.MAIN, successListener);
            task.addFailureListener(new SignInFailureListener(this, callback));
        }
    }

    /**
     * Builds the credential scope string as "oauth2: " followed by the space-joined scopes, here
     * only the Drive scope.
     */
    public final void requestAccessToken(GoogleSignInAccount account, DriveClientCallback callback) {
        Collection stringScopes = Collections.singleton(driveScope.y);
        ArgumentChecks.checkArgument(stringScopes != null && stringScopes.iterator().hasNext());
        String separator = String.valueOf(' ');
        PrivacyLevel joiner = new PrivacyLevel(separator);
        Iterator scopeIterator = stringScopes.iterator();
        StringBuilder joined = new StringBuilder();
        joiner.appendJoined(joined, scopeIterator);
        String scopeString = "oauth2: ".concat(joined.toString());
        
        MultiSourceLoader androidAuthenticator = new MultiSourceLoader(context, scopeString);
        RetryBackOff timeWrapper = new RetryBackOff();
        // Token retries back off starting from a 500 ms interval.
        timeWrapper.intervalMillis = 500;
        timeWrapper.startNanos = System.nanoTime();
        androidAuthenticator.state = timeWrapper;
        androidAuthenticator.source = account.z != null ? new Account(account.z, "com.google").name : null;

        NetworkTransport client;
        // Transport and parser factory are created on first use and reused by later calls.
        if (apiClient == null) {
            apiClient = new NetworkTransport();
        }
        client = apiClient;

        JsonParserFactory factory;
        if (requestFactory == null) {
            requestFactory = JsonParserFactories.DEFAULT;
        }
        factory = requestFactory;

        // Only "always" selects the mTLS root. Unset falls back to "auto", which like any other
        // value uses the plain root.
        String mtlsMode = System.getenv("GOOGLE_API_USE_MTLS_ENDPOINT");
        if (mtlsMode == null) {
            mtlsMode = "auto";
        }
        String rootUrl;
        if (!"always".equals(mtlsMode)) {
            "auto".equals(mtlsMode);
            rootUrl = "https://www.googleapis.com/";
        } else {
            rootUrl = "https://www.mtls.googleapis.com/";
        }

        EventHolder builder = new EventHolder(factory);
        builder.keys = Collections.EMPTY_SET;
        
        EventHolder sessionBuilder = new EventHolder(builder);

        DriveServiceBuilder driveOptions = new DriveServiceBuilder(client, rootUrl, sessionBuilder, androidAuthenticator);
        driveOptions.applicationName = "ExampleApp";
        DriveClient driveClient = new DriveClient(driveOptions);
        // Reports success on the calling thread.
        callback.onSuccess(driveClient);
    }
}
