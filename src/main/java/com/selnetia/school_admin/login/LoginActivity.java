/*
 * Drives the admin sign-in as a chain of callbacks. onCreate asks for the bootstrap, and the reply
 * either raises an upgrade dialog or goes on to open the dashboard when a session already exists.
 * Otherwise the send and verify buttons run a Firebase phone verification. Its credential feeds
 * signIn, which leads to the ID token, the backend login and the profile fetch, each started from
 * the previous step's callback. The phone number and verification id are the state kept between
 * steps, and any failure from the token step onward ends in failLogin.
 */
package com.selnetia.school_admin.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.request.LoginRequest;
import com.selnetia.school_admin.api.response.BootstrapGetResponse;
import com.selnetia.school_admin.api.response.LoginPostResponse;
import com.selnetia.school_admin.api.response.ProfileGetResponse;
import com.selnetia.school_admin.api.subscriber.BootstrapEventSubscriber;
import com.selnetia.school_admin.api.subscriber.LoginEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.dashboard.DashboardActivity;
import com.selnetia.school_admin.utils.FirebaseUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;
import com.selnetia.school_admin.utils.commonutil.upgrade.UpgradeUtil;
import com.selnetia.school_admin.utils.commonutil.upgrade.model.AppVersion;
import com.selnetia.school_admin.utils.commonutil.validation.InputValidation;
import com.selnetia.school_admin.utils.session.SessionManager;

import java.util.concurrent.TimeUnit;

/**
 * Start screen: checks the bootstrap for an upgrade, then signs the admin in with a phone number
 * and a one-time code. The sign-in's token goes to the session before the login and profile calls.
 */
public class LoginActivity extends AppActivity implements BootstrapEventSubscriber, LoginEventSubscriber {

    /**
     * Prepended to the typed digits without a separator, so 9876543210 becomes +919876543210, the
     * international form that verifyPhoneNumber receives.
     */
    private static final String COUNTRY_CODE = "+91";

    private EditText etMobileNumber;
    private EditText etOtp;
    private View layoutOtp;
    /**
     * Set by sendOtp and reused by signIn for the backend LoginRequest.
     */
    private String mPhoneNumber;
    /**
     * Null until onCodeSent stores it; verifyOtp combines it with the typed code.
     */
    private String mVerificationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        etMobileNumber = findViewById(R.id.etMobileNumber);
        etOtp = findViewById(R.id.etOtp);
        layoutOtp = findViewById(R.id.layoutOtp);
        findViewById(R.id.btnSendOtp).setOnClickListener(v -> sendOtp());
        findViewById(R.id.btnVerify).setOnClickListener(v -> verifyOtp());

        showProgress();
        // The reply arrives in onGetBootstrapCompleted, which hides the progress shown just above.
        CommunicationManager.getInstance().getBootstrap(this);
    }

    @Override
    public void onGetBootstrapCompleted(BootstrapGetResponse response) {
        hideProgress();
        AppVersion appVersion = null;
        // Any link in this chain may be null, and a missing one leaves appVersion null, which
        // skips the upgrade check.
        if (response != null && response.isSuccess() && response.getData() != null
                && response.getData().getBootstrap() != null) {
            appVersion = response.getData().getBootstrap().getAppVersion();
        }
        if (appVersion != null && UpgradeUtil.shouldUpgrade(appVersion)) {
            String upgradeUrl = appVersion.getUpgradeUrl();
            // Whether the dialog is forced or optional comes from getForceUpgradeBoolean. The
            // first listener opens the upgrade URL in a browser, and the second carries on to the
            // session check.
            UpgradeUtil.alertUpgradeAvailable(this,
                    appVersion.getForceUpgradeBoolean() ? UpgradeUtil.FORCE_UPGRADE : UpgradeUtil.UPGRADE,
                    appVersion,
                    (dialog, which) -> {
                        // With no URL, the first button opens nothing.
                        if (upgradeUrl != null) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(upgradeUrl)));
                        }
                    },
                    (dialog, which) -> openDashboardIfLoggedIn());
        } else {
            openDashboardIfLoggedIn();
        }
    }

    private void openDashboardIfLoggedIn() {
        // Without a session the activity stays here and shows the phone form.
        if (SessionManager.getInstance().isLoggedIn()) {
            DashboardActivity.start(this, DashboardActivity.TAB_DASHBOARD);
        }
    }

    private void sendOtp() {
        // An invalid number returns before any progress or network work starts.
        if (!InputValidation.isMobileNumberValid(etMobileNumber, getString(R.string.err_invalid_mobile_number))) {
            return;
        }
        mPhoneNumber = COUNTRY_CODE + etMobileNumber.getText().toString();
        showProgress();
        // Uses a 60-second timeout, with the callbacks tied to this activity; each of the three
        // outcomes hides the progress shown above.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(mPhoneNumber, 60, TimeUnit.SECONDS, this,
                new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    @Override
                    public void onVerificationCompleted(PhoneAuthCredential credential) {
                        hideProgress();
                        // Firebase verified the number without a typed code, so this skips the OTP
                        // field and signs in directly.
                        signIn(credential);
                    }

                    @Override
                    public void onVerificationFailed(FirebaseException e) {
                        hideProgress();
                        ToastUtil.showToast(LoginActivity.this, FirebaseUtil.getFormattedMessage(e).getMessage());
                    }

                    @Override
                    public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                        hideProgress();
                        mVerificationId = verificationId;
                        // The OTP field appears only once a verification id exists for verifyOtp.
                        layoutOtp.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void verifyOtp() {
        if (!InputValidation.isFieldNotEmpty(etOtp, getString(R.string.err_field_required))) {
            return;
        }
        // The credential only pairs the stored id with the typed code; signInWithCredential
        // decides whether the code is right.
        signIn(PhoneAuthProvider.getCredential(mVerificationId, etOtp.getText().toString()));
    }

    private void signIn(PhoneAuthCredential credential) {
        // This progress stays up across the token, login and profile steps and is hidden only in
        // onGetProfileCompleted or failLogin.
        showProgress();
        FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(this, task -> {
            // No token has been stored yet, so this failure only hides progress and shows the
            // message, without going through failLogin.
            if (!task.isSuccessful()) {
                hideProgress();
                ToastUtil.showToast(this, FirebaseUtil.getFormattedMessage(task.getException()).getMessage());
                return;
            }
            // Passing false returns the cached ID token unless it has expired.
            task.getResult().getUser().getIdToken(false).addOnCompleteListener(this, tokenTask -> {
                if (!tokenTask.isSuccessful()) {
                    failLogin(FirebaseUtil.getFormattedMessage(tokenTask.getException()).getMessage());
                    return;
                }
                SessionManager.getInstance().setApiToken(tokenTask.getResult().getToken());
                LoginRequest loginRequest = new LoginRequest();
                loginRequest.setPhoneNumber(mPhoneNumber);
                CommunicationManager.getInstance().postLogin(loginRequest, this);
            });
        });
    }

    @Override
    public void onPostLoginCompleted(LoginPostResponse response) {
        if (response != null && response.isSuccess()) {
            CommunicationManager.getInstance().getProfile(this);
        } else {
            failLogin(response == null ? null : response.getMessage());
        }
    }

    @Override
    public void onGetProfileCompleted(ProfileGetResponse response) {
        // A success flag without a user still counts as a failure.
        if (response != null && response.isSuccess() && response.getUser() != null) {
            hideProgress();
            SessionManager.getInstance().setLoginUser(response.getUser());
            DashboardActivity.start(this, DashboardActivity.TAB_DASHBOARD);
        } else {
            failLogin(response == null ? null : response.getMessage());
        }
    }

    private void failLogin(String message) {
        hideProgress();
        // Every failure from the token step on ends here, so logoutUser runs before the admin can
        // retry.
        SessionManager.getInstance().logoutUser();
        // Shows the message when TextUtil.isValidString accepts it, otherwise the
        // err_something_went_wrong string.
        ToastUtil.showToast(this, TextUtil.isValidString(message) ? message : getString(R.string.err_something_went_wrong));
    }
}
