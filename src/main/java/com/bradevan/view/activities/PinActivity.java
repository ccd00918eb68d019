package com.bradevan.view.activities;

import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.data.entities.PinLockState;
import com.bradevan.view.insets.InsetAwareLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executor;

import unnamed.AndroidApi;
import unnamed.AppPreferences;
import unnamed.AppUtils3;
import unnamed.ArgumentErrors;
import unnamed.AuthCallback;
import unnamed.BaseActivity;
import unnamed.BiometricContext;
import unnamed.BiometricFragment;
import unnamed.BiometricHelper;
import unnamed.BiometricManagerApi29;
import unnamed.BiometricManagerApi35;
import unnamed.BiometricManagerHelper;
import unnamed.BiometricRunnable;
import unnamed.BiometricViewModel;
import unnamed.CallbackHost;
import unnamed.Checks;
import unnamed.ClassKeyFactory;
import unnamed.CreationExtras;
import unnamed.CryptoObjectUtils;
import unnamed.DotIndicator;
import unnamed.ExportBinding;
import androidx.fragment.app.FragmentManager;
import unnamed.FragmentTransactionRecord;
import unnamed.HandlerExecutor;
import unnamed.KeyClickListener;
import unnamed.Logger3;
import unnamed.ModeSwitcher;
import unnamed.ModelClassKey;
import unnamed.Modules;
import unnamed.MultiRoleHolder;
import unnamed.PinLockStore;
import unnamed.RequestContext;
import unnamed.ScrollListener;
import unnamed.ShakeListener;
import unnamed.StateHolder;
import unnamed.ViewBinding;
import unnamed.ViewFinder;
import unnamed.ViewModelDefaults;
import unnamed.ViewModelProviderFactory;
import unnamed.ViewModelResolver;
import unnamed.ViewModelStore;

public class PinActivity extends BaseActivity implements ScrollListener {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pinLockStore = (PinLockStore) Modules.getInstance(PinLockStore.class);
        String pin;
        // Each character becomes its numeric value, and Character.getNumericValue gives -1 for
        // characters that are not digits. If no PIN is stored, correctPin stays empty, and a list
        // of four entered digits can never equal it.
        if ((pin = (String) AppPreferences.get(AppPreferences.PIN)) != null) {
            for (Character ch : pin.toCharArray()) {
                int temp = Character.getNumericValue(ch);
                correctPin.add(temp);
            }
        } else {
            Logger3.warn("Pin should not be empty at this point. Suspicious!");
        }

        ViewGroup dotIndicatorBox = this.findViewById(R.id.dots_box);
        dotsIndicator = new CallbackHost(dotIndicatorBox);

        ViewGroup keyboardView = this.findViewById(R.id.pin_keyboard);
        StateHolder pinKeyboard = new StateHolder(5, false);
        pinKeyboard.root = keyboardView;
        HashMap<Integer, Integer> keyMap = new HashMap<>();
        pinKeyboard.keyMap = keyMap;
        keyMap.put(R.id.no_0, 0);
        keyMap.put(R.id.no_1, 1);
        keyMap.put(R.id.no_2, 2);
        keyMap.put(R.id.no_3, 3);
        keyMap.put(R.id.no_4, 4);
        keyMap.put(R.id.no_5, 5);
        keyMap.put(R.id.no_6, 6);
        keyMap.put(R.id.no_7, 7);
        keyMap.put(R.id.no_8, 8);
        keyMap.put(R.id.no_9, 9);
        // Every digit key shares the keyboard state. The delete key is wired with a different
        // mode.
        for (Integer keyId : keyMap.keySet()) {
            ((ViewGroup) pinKeyboard.root).findViewById(keyId).setOnClickListener(new KeyClickListener(pinKeyboard, 0));
        }
        ((ViewGroup) pinKeyboard.root).findViewById(R.id.delete).setOnClickListener(new KeyClickListener(pinKeyboard, 1));
        // Key presses call back into onDigit and onRefresh on this activity.
        pinKeyboard.listener = this;

        PinLockState lockState = ((ExportBinding) pinLockStore).getPinLockState();
        View fingerprintBox = (ViewGroup) findViewById(R.id.box_fingerprint);
        PinLockState fingerprintState = PinLockState.FINGERPRINT;
        // The fingerprint box is shown only when the stored lock state is FINGERPRINT. Otherwise
        // biometricHelper stays null and onResume does not prompt.
        boolean fingerprintEnabled = fingerprintState.equals(lockState);
        fingerprintBox.setVisibility(fingerprintEnabled ? View.VISIBLE : View.GONE);
        if (fingerprintEnabled) {
            // 15 = BIOMETRIC_STRONG
            int authenticators;
            if (fingerprintState.equals(lockState)) {
                authenticators = 15;
            } else {
                authenticators = 0;
            }
            BiometricHelper helper = new BiometricHelper(0);
            helper.activity = this;
            helper.callback = this;
            helper.authenticators = authenticators;
            Executor executor;
            // getMainExecutor exists from API 28. Below that, a Handler on the main looper
            // delivers callbacks on the same main thread.
            if (Build.VERSION.SDK_INT >= 28) {
                executor = AndroidApi.getMainExecutor(this);
            } else {
                Looper mainLooper = getMainLooper();
                Handler handler = new Handler(mainLooper);
                executor = new HandlerExecutor(handler, 3);
            }
            helper.executor = executor;
            if (authenticators != 0) {
                BiometricContext biometricContext = new BiometricContext(0, this);
                int status = new BiometricManagerHelper(biometricContext).canAuthenticate(authenticators);
                // 12: no biometric hardware, -2: unsupported
                if (12 != status && -2 != status) {
                    helper.fingerprintBox = fingerprintBox;
                    fingerprintBox.findViewById(R.id.ic_fingerprint).setVisibility(View.GONE);
                    helper.fingerprintText = (TextView) fingerprintBox.findViewById(R.id.text_fingerprint);
                    helper.setStatusColor(R.color.black, null);
                } else {
                    fingerprintBox.setVisibility(View.GONE);
                }
            } else {
                fingerprintBox.setVisibility(View.GONE);
            }
            // The helper is assigned only in the fingerprint branch, and onResume checks it for
            // null.
            biometricHelper = helper;
        }
    }

    public BiometricHelper biometricHelper;

    @Override
    public final void onResume() {
        super.onResume();

        BiometricHelper helper = this.biometricHelper;
        // A break out of this label ends the biometric launch but still reaches the screen-visit
        // logging below. The early returns also skip that logging.
        prompt: {
            if (helper != null) {
                int authenticators = helper.authenticators;
                PinActivity activity = (PinActivity) helper.activity;
                View fingerprintBox = (ViewGroup) helper.fingerprintBox;
                if (fingerprintBox != null) {
                    if (authenticators != 0) {
                        BiometricContext biometricContext = new BiometricContext(0, activity);
                        // Only status 0 shows the prompt. Because this is checked on every resume,
                        // the box is hidden whenever authentication has stopped being possible
                        // since onCreate.
                        if (new BiometricManagerHelper(biometricContext).canAuthenticate(authenticators) == 0) {
                            fingerprintBox.setVisibility(View.VISIBLE);
                            String title = activity.getString(R.string.touch_id_reason);
                            String negativeText = activity.getString(R.string.cancel);
                            if (TextUtils.isEmpty(title)) {
                                ArgumentErrors.report("Title must be set and non-empty.");
                                return;
                            }
                            if (!Checks.isSupportedCombination(authenticators)) {
                                StringBuilder builder = new StringBuilder("Authenticator combination is unsupported on API ")
                                        .append(Build.VERSION.SDK_INT).append(": ");
                                // The IDENTITY_CHECK bit (0x10000) is masked off so that only the
                                // base combination is named. For example, 0x1000F leaves 15, and
                                // the message ends "BIOMETRIC_STRONG | IDENTITY_CHECK".
                                int baseAuthenticators = ~0x10000 & authenticators;
                                String name;
                                if (baseAuthenticators != 15) {
                                    if (baseAuthenticators != 255) {
                                        if (baseAuthenticators != 32768) {
                                            if (baseAuthenticators != 32783) {
                                                if (baseAuthenticators != 33023) {
                                                    name = String.valueOf(authenticators);
                                                } else {
                                                    name = "BIOMETRIC_WEAK | DEVICE_CREDENTIAL";
                                                }
                                            } else {
                                                name = "BIOMETRIC_STRONG | DEVICE_CREDENTIAL";
                                            }
                                        } else {
                                            name = "DEVICE_CREDENTIAL";
                                        }
                                    } else {
                                        name = "BIOMETRIC_WEAK";
                                    }
                                } else {
                                    name = "BIOMETRIC_STRONG";
                                }
                                if ((authenticators & 0x10000) == 65536) {
                                    if (authenticators != 65536) {
                                        name = name + " | ";
                                    }
                                    name = name + "IDENTITY_CHECK";
                                }
                                String message = builder.append(name).toString();
                                throw new IllegalArgumentException(message);
                            }
                            MultiRoleHolder promptInfo = new MultiRoleHolder(authenticators, 2, title, negativeText);
                            Executor executor = (Executor) helper.executor;
                            AuthCallback callback = new AuthCallback(helper);
                            if (executor == null) {
                                ArgumentErrors.report("Executor must not be null.");
                                return;
                            }
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            ViewModelStore viewModelStore = activity.getViewModelStore();
                            ViewModelProviderFactory factory = ViewModelDefaults.getDefaultFactory(activity);
                            CreationExtras extras = ViewModelDefaults.getDefaultCreationExtras(activity);
                            ViewModelResolver provider = new ViewModelResolver(viewModelStore, factory, extras);
                            ModelClassKey modelClass = ClassKeyFactory.create(BiometricViewModel.class);
                            String className = modelClass.getQualifiedName();
                            if (className == null) {
                                ArgumentErrors.report("Local and anonymous classes can not be ViewModels");
                                return;
                            }
                            BiometricViewModel viewModel = (BiometricViewModel) provider.get(modelClass,
                                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
                            viewModel.executor = executor;
                            viewModel.callback = callback;
                            // Fragment transactions are not attempted after the state is saved. In
                            // that case the prompt is skipped for this resume, and the executor
                            // and callback are still set on the view model.
                            if (!fragmentManager.isStateSaved()) {
                                BiometricFragment fragment = (BiometricFragment) fragmentManager
                                        .findFragmentByTag("androidx.biometric.internal.BiometricFragment");
                                if (fragment == null) {
                                    fragment = new BiometricFragment();
                                    Bundle args = new Bundle();
                                    args.putBoolean("host_activity", true);
                                    fragment.setArguments(args);
                                    FragmentTransactionRecord transaction = new FragmentTransactionRecord(fragmentManager);
                                    transaction.addOperation(0, fragment, "androidx.biometric.internal.BiometricFragment", 1);
                                    // The transaction is committed and run immediately so the
                                    // fragment is attached before fragment.viewModel is read
                                    // below.
                                    transaction.commit(true, true);
                                    fragmentManager.execPendingActions(true);
                                    fragmentManager.forcePendingTransactions();
                                }
                                BiometricViewModel promptModel = fragment.viewModel;
                                promptModel.promptInfo = promptInfo;
                                promptModel.notifyChanged();

                                BiometricViewModel identityModel = fragment.viewModel;
                                Context applicationContext = fragment.requireContext().getApplicationContext();
                                BiometricManager manager;
                                if (Build.VERSION.SDK_INT >= 29) {
                                    manager = BiometricManagerApi29.getBiometricManager(applicationContext);
                                } else {
                                    manager = null;
                                }
                                // 65536 = IDENTITY_CHECK
                                Boolean identityCheckAvailable;
                                // On API 35 and above, any return from
                                // canAuthenticate(IDENTITY_CHECK) counts as available, and only a
                                // SecurityException marks it unavailable. Below API 35, or with no
                                // manager, it is always false.
                                if (Build.VERSION.SDK_INT >= 35 && manager != null) {
                                    try {
                                        BiometricManagerApi35.canAuthenticate(manager, 65536);
                                        identityCheckAvailable = Boolean.TRUE;
                                    } catch (SecurityException e) {
                                        identityCheckAvailable = Boolean.FALSE;
                                    }
                                } else {
                                    identityCheckAvailable = Boolean.FALSE;
                                }
                                identityModel.identityCheckAvailable = identityCheckAvailable;
                                identityModel.notifyChanged();

                                BiometricViewModel cryptoModel = fragment.viewModel;
                                cryptoModel.cryptoObject = null;
                                // Below API 30, a fake crypto object is attached only when no bit
                                // in 0x7ff0 is set and the low 15 bits are exactly 1, 3, 7 or 15.
                                // The loop steps through these values with strength << 1 | 1. For
                                // example, 15 matches, 32783 (0x800F) matches because the masked
                                // bits are 15, and 255 never matches because 0xF0 falls inside
                                // 0x7ff0.
                                if (Build.VERSION.SDK_INT < 30) {
                                    int promptAuthenticators = cryptoModel.promptInfo.authenticators;
                                    int biometricBits = promptAuthenticators & 0x7fff;
                                    if ((promptAuthenticators & 0x7ff0) == 0) {
                                        for (int strength = 1; strength <= 15; strength = strength << 1 | 1) {
                                            if (strength == biometricBits) {
                                                cryptoModel.cryptoObject = CryptoObjectUtils.createFakeCryptoObject();
                                                break;
                                            }
                                        }
                                    }
                                }
                                cryptoModel.notifyChanged();

                                boolean managesCredentialButton = fragment.isManagingDeviceCredentialButton();
                                BiometricViewModel textModel = fragment.viewModel;
                                if (managesCredentialButton) {
                                    textModel.negativeTextOverride = fragment.getString(R.string.confirm_device_credential_password);
                                } else {
                                    textModel.negativeTextOverride = null;
                                }
                                Context fragmentContext = fragment.getContext();
                                int sdk = Build.VERSION.SDK_INT;
                                // Only on API 29: if none of fingerprint, face or iris is present,
                                // the device-credential screen is launched directly instead of the
                                // prompt. Each flag comes from the fragment arguments when set,
                                // and otherwise from the package manager feature. Breaking out of
                                // the label skips the prompt but still logs the screen visit.
                                if (sdk == 29) {
                                    BaseBundle arguments = fragment.arguments;
                                    Context fingerprintContext = fragment.getContext();
                                    if (!arguments.getBoolean("has_fingerprint",
                                            fingerprintContext != null && fingerprintContext.getPackageManager() != null
                                            && fingerprintContext.getPackageManager()
                                            .hasSystemFeature("android.hardware.fingerprint"))) {
                                        BaseBundle faceArguments = fragment.arguments;
                                        Context faceContext = fragment.getContext();
                                        if (!faceArguments.getBoolean("has_face",
                                                sdk >= 29 && faceContext != null && faceContext.getPackageManager() != null
                                                && faceContext.getPackageManager()
                                                .hasSystemFeature("android.hardware.biometrics.face"))) {
                                            BaseBundle irisArguments = fragment.arguments;
                                            Context irisContext = fragment.getContext();
                                            if (!irisArguments.getBoolean("has_iris",
                                                    sdk >= 29 && irisContext != null && irisContext.getPackageManager() != null
                                                    && irisContext.getPackageManager()
                                                    .hasSystemFeature("android.hardware.biometrics.iris"))) {
                                                fragment.viewModel.awaitingResult = true;
                                                fragment.launchCredentialConfirmation();
                                                break prompt;
                                            }
                                        }
                                    }
                                }
                                // When the fragment manages the credential button and
                                // BIOMETRIC_WEAK authentication is not possible, the
                                // device-credential screen is launched instead of the prompt.
                                if (fragment.isManagingDeviceCredentialButton()) {
                                    BiometricContext credentialContext = new BiometricContext(0, fragmentContext);
                                    // 255 = BIOMETRIC_WEAK
                                    if (new BiometricManagerHelper(credentialContext).canAuthenticate(255) != 0) {
                                        fragment.viewModel.awaitingResult = true;
                                        fragment.launchCredentialConfirmation();
                                        break prompt;
                                    }
                                }
                                // When the view model asks for a delay, the prompt is shown 600 ms
                                // later from the fragment's handler instead of at once.
                                if (fragment.viewModel.delayingPrompt) {
                                    fragment.handler.postDelayed(new BiometricRunnable(fragment), 600L);
                                } else {
                                    fragment.showPrompt();
                                }
                            }
                        } else {
                            fingerprintBox.setVisibility(View.GONE);
                        }
                    } else {
                        fingerprintBox.setVisibility(View.GONE);
                    }
                }
            }
        }

        // Logged on every resume that is not cut short by an early return above.
        Bundle params = new Bundle();
        params.putString("name", "PinActivity");
        AppUtils3.logBundleEvent(params, "screen_visited");
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The target screen survives recreation of the activity. It may be null, which falls back
        // to MainActivity.
        savedInstanceState.putParcelable("INTENT_TO_NAVIGATE", navigationIntent);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        navigationIntent = savedInstanceState.getParcelable("INTENT_TO_NAVIGATE");
    }

    @Override
    public final ViewBinding createBinding() {
        final View rootView = getLayoutInflater().inflate(R.layout.activity_pin, null, false);
        final View pin_keyboard = ViewFinder.findChildViewById(rootView, R.id.pin_keyboard);
        if (pin_keyboard == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.pin_keyboard)));
            return null;
        }
        RelativeLayout delete = ViewFinder.findChildViewById(pin_keyboard, R.id.delete);
        if (delete == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.delete)));
            return null;
        }
        RelativeLayout no_0 = ViewFinder.findChildViewById(pin_keyboard, R.id.no_0);
        if (no_0 == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_0)));
            return null;
        }
        RelativeLayout no_1 = ViewFinder.findChildViewById(pin_keyboard, R.id.no_1);
        if (no_1 == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_1)));
            return null;
        }
        RelativeLayout no_2 = ViewFinder.findChildViewById(pin_keyboard, R.id.no_2);
        if (no_2 == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_2)));
            return null;
        }
        TextView no_2_text = ViewFinder.findChildViewById(pin_keyboard, R.id.no_2_text);
        if (no_2_text == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_2_text)));
            return null;
        }
        RelativeLayout no_3 = ViewFinder.findChildViewById(pin_keyboard, R.id.no_3);
        if (no_3 == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_3)));
            return null;
        }
        TextView no_3_text = ViewFinder.findChildViewById(pin_keyboard, R.id.no_3_text);
        if (no_3_text == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_3_text)));
            return null;
        }
        RelativeLayout no_4 = ViewFinder.findChildViewById(pin_keyboard, R.id.no_4);
        if (no_4 == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_4)));
            return null;
        }
        TextView no_4_text = ViewFinder.findChildViewById(pin_keyboard, R.id.no_4_text);
        if (no_4_text == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_4_text)));
            return null;
        }
        RelativeLayout no_5 = ViewFinder.findChildViewById(pin_keyboard, R.id.no_5);
        if (no_5 == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_5)));
            return null;
        }
        TextView no_5_text = ViewFinder.findChildViewById(pin_keyboard, R.id.no_5_text);
        if (no_5_text == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_5_text)));
            return null;
        }
        RelativeLayout no_6 = ViewFinder.findChildViewById(pin_keyboard, R.id.no_6);
        if (no_6 == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_6)));
            return null;
        }
        TextView no_6_text = ViewFinder.findChildViewById(pin_keyboard, R.id.no_6_text);
        if (no_6_text == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_6_text)));
            return null;
        }
        RelativeLayout no_7 = ViewFinder.findChildViewById(pin_keyboard, R.id.no_7);
        if (no_7 == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_7)));
            return null;
        }
        TextView no_7_text = ViewFinder.findChildViewById(pin_keyboard, R.id.no_7_text);
        if (no_7_text == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_7_text)));
            return null;
        }
        RelativeLayout no_8 = ViewFinder.findChildViewById(pin_keyboard, R.id.no_8);
        if (no_8 == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_8)));
            return null;
        }
        TextView no_8_text = ViewFinder.findChildViewById(pin_keyboard, R.id.no_8_text);
        if (no_8_text == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_8_text)));
            return null;
        }
        RelativeLayout no_9 = ViewFinder.findChildViewById(pin_keyboard, R.id.no_9);
        if (no_9 == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_9)));
            return null;
        }
        TextView no_9_text = ViewFinder.findChildViewById(pin_keyboard, R.id.no_9_text);
        if (no_9_text != null) {
            LinearLayout keyboardLayout = (LinearLayout) pin_keyboard;
            return new RequestContext(3, (InsetAwareLinearLayout) rootView);
        }
        ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_9_text)));
        return null;
    }

    @Override
    public final void onDigit(int digit) {
        // Input is capped at four digits. Further digits are ignored until one is deleted.
        if (enteredPin.size() < 4) {
            enteredPin.add(digit);
            ((MultiRoleHolder) dotsIndicator.dotsView).setEnteredDigits(enteredPin.size());
        } else {
            return;
        }
        if (enteredPin.size() == 4) {
            // ArrayList.equals compares size and elements in order, so a stored PIN of any length
            // other than 4 never matches.
            if (correctPin.equals(enteredPin)) {
                ExportBinding store = (ExportBinding) pinLockStore;
                // The store is marked unlocked, and its timer task and timer are cancelled, before
                // the next screen starts.
                store.unlocked = true;
                TimerTask task = store.timerTask;
                if (task != null) {
                    task.cancel();
                }
                Timer timer = store.timer;
                if (timer != null) {
                    timer.cancel();
                }
                startNextActivity();
                // The activity is finished so that going back does not return to the PIN screen.
                finish();
            } else {
                // On a wrong PIN the dots shake. enteredPin is not cleared here, so the size check
                // above ignores further digits until the list shrinks.
                DotIndicator onShakeEnd = new DotIndicator(20, this);
                MultiRoleHolder dots = (MultiRoleHolder) dotsIndicator.dotsView;
                ShakeListener listener = new ShakeListener(dotsIndicator, onShakeEnd);
                View container = (ViewGroup) dots.container;
                Animation animation = AnimationUtils.loadAnimation(container.getContext(), R.anim.shake);
                animation.setAnimationListener(listener);
                container.startAnimation(animation);
            }
        }
    }

    @Override
    public final void onRefresh() {
        // Delete does nothing when no digit has been entered.
        if (enteredPin.size() > 0) {
            enteredPin.remove(enteredPin.size()-1);
            ((MultiRoleHolder) dotsIndicator.dotsView).setEnteredDigits(enteredPin.size());
        }
    }

    private void startNextActivity() {
        // Returns to the saved target when there is one, and otherwise opens MainActivity.
        if (navigationIntent != null) {
            startActivity(navigationIntent);
        } else {
            startActivity(new Intent(PinActivity.this, MainActivity.class));
        }
    }

    public PinLockStore pinLockStore;
    public final ArrayList<Integer> correctPin = new ArrayList<>();
    public final ArrayList<Integer> enteredPin = new ArrayList<>();
    public CallbackHost dotsIndicator;
    public Intent navigationIntent;
}
