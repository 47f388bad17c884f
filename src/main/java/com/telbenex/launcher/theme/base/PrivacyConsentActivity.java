/*
 * Screen with two rows: one opens a web page in WebViewActivity, the other opens a confirmation
 * dialog for withdrawing the user's agreement. The dialog is built once in onCreate and shown only
 * from the revoke row; its revoke button clears the stored agreement and resets ThemeManager,
 * while its retain button just closes it. Visits and interactions report a privacy stats event
 * whose place value depends on the launching source and whose click value names the action (1
 * revoke row, 2 delete row, 3 hardware back, 4 title back).
 */
package com.telbenex.launcher.theme.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbenex.base.theme.StatKeys;
import com.telbenex.base.util.PrivacySettings;
import com.telbenex.base.util.UrlUtils;
import com.telbenex.base.util.ViewUtils;
import com.telbenex.launcher.theme.base.stats.StatsReporter;
import com.telbenex.launcher.theme.base.view.CustomAlertDialog;
import com.telbenex.launcher.theme.base.view.KTitle;

/**
 * 欧盟专用的隐私协议页面。
 */
public class PrivacyConsentActivity extends Activity implements View.OnClickListener, KTitle.TitleBackListener {


    /**
     * Intent extra read in onCreate; only FROM_DETAIL is checked, so FROM_RESULT, any other value
     * or a missing extra all report the place as CODE_2.
     */
    public static final String EXTRA_FROM = "from";
    public static final String FROM_RESULT = "from_result";
    public static final String FROM_DETAIL = "from_detail";

    private LinearLayout deleteLayout;
    private LinearLayout revokeLayout;
    private Button retainButton;
    private Button revokeButton;
    private ImageView closeIcon;
    private KTitle titleBar;
    private TextView contentText;
    private CustomAlertDialog consentDialog;
    private static final String EMPTY = "";
    private String fromSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_collection);
        fromSource = getIntent().getStringExtra(EXTRA_FROM);
        initViews();
    }

    /**
     * Builds and configures the dialog without showing it; onClick shows it later. It assigns the
     * button fields that onClick compares against, so it must run before any click.
     */
    private void showConsentDialog() {
        consentDialog = new CustomAlertDialog(this);
        consentDialog.setContentView(R.layout.custom_alert_dialog);
        contentText = consentDialog.findViewById(R.id.title_text);
        contentText.setText(R.string.theme_revoke_dialog_content);
        // The layout's negative button becomes the revoke action and the positive button the
        // retain action.
        revokeButton = consentDialog.findViewById(R.id.btn_negative);
        revokeButton.setText(R.string.theme_europe_privacy_revoke_positive);
        revokeButton.setOnClickListener(this);

        retainButton = consentDialog.findViewById(R.id.btn_positive);
        retainButton.setText(R.string.theme_europe_privacy_retention_negative);
        retainButton.setOnClickListener(this);

        closeIcon = consentDialog.findViewById(R.id.dialog_iv_close);
        closeIcon.setVisibility(View.GONE);

        consentDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                ViewUtils.applyStyle(retainButton, true);
            }
        });

        consentDialog.setCanceledOnTouchOutside(false);
        // The dialog content is 90 % of the screen width, e.g. 972 px on a 1080 px display.
        int dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9f);
        View dialogRoot = consentDialog.findViewById(R.id.dialog_content);
        ViewGroup.LayoutParams params = dialogRoot.getLayoutParams();
        params.width = dialogWidth;
        dialogRoot.setLayoutParams(params);
        consentDialog.findViewById(R.id.header_layout).setVisibility(View.GONE);
    }

    private void initViews() {
        // Runs first so the dialog buttons exist before the row listeners are attached.
        showConsentDialog();
        titleBar = findViewById(R.id.k_title);
        titleBar.setTitle(R.string.theme_delete_data_title);
        titleBar.setonBackListener(this);
        deleteLayout = findViewById(R.id.ll_europe_delete);
        revokeLayout = findViewById(R.id.ll_europe_revoke);
        deleteLayout.setOnClickListener(this);
        revokeLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == revokeLayout) {
            // The event is reported and the dialog shown only if it is not already on screen, so
            // repeated taps do not log twice.
            if ((consentDialog != null) && !consentDialog.isShowing()) {
                StatsReporter.report(true,
                    StatKeys.PRIVACY_EVENT,
                    StatKeys.SHOW_CASE,
                    StatKeys.CODE_0,
                    StatKeys.PLACE,
                    TextUtils.equals(FROM_DETAIL, fromSource) ? StatKeys.CODE_1 : StatKeys.CODE_2,
                    StatKeys.CLICK,
                    StatKeys.CODE_1);
                consentDialog.show();
            }
        } else if (view == deleteLayout) {
            StatsReporter.report(true,
                StatKeys.PRIVACY_EVENT,
                StatKeys.SHOW_CASE,
                StatKeys.CODE_0,
                StatKeys.PLACE,
                TextUtils.equals(FROM_DETAIL, fromSource) ? StatKeys.CODE_1 : StatKeys.CODE_2,
                StatKeys.CLICK,
                StatKeys.CODE_2);
            // The resolved address is passed as both the title and the url extras.
            String url = UrlUtils.resolve(EMPTY);
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("title", url);
            intent.putExtra("url", url);
            startActivity(intent);
        } else if (view == retainButton) {
            if (consentDialog != null) {
                consentDialog.dismiss();
            }
        } else if (view == revokeButton) {
            // Removes the stored key with an asynchronous apply, closes the dialog, then marks the
            // agreement as not given and resets theme state.
            getSharedPreferences("isFirstLauncher", MODE_PRIVATE)
                .edit()
                .remove("isAgreeEuropeUnionProtocol")
                .apply();
            if (consentDialog != null) {
                consentDialog.dismiss();
            }
            PrivacySettings.setAgreed(ThemeManager.getInstance(), false);
            new ThemeManager().reset();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            StatsReporter.report(true,
                StatKeys.PRIVACY_EVENT,
                StatKeys.SHOW_CASE,
                StatKeys.CODE_0,
                StatKeys.PLACE,
                TextUtils.equals(FROM_DETAIL, fromSource) ? StatKeys.CODE_1 : StatKeys.CODE_2,
                StatKeys.CLICK,
                StatKeys.CODE_3);

        }
        // Only the back key is reported; the event is always passed on, so default back handling
        // still happens.
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reported on every resume, with no place or click fields.
        StatsReporter.report(true, StatKeys.PRIVACY_EVENT, StatKeys.SHOW_CASE, StatKeys.CODE_0);
    }


    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog from outliving its activity window.
        if (consentDialog != null) {
            consentDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackClick() {
        // The title bar's back reports click code 4 and closes the screen.
        StatsReporter.report(true,
            StatKeys.PRIVACY_EVENT,
            StatKeys.SHOW_CASE,
            StatKeys.CODE_0,
            StatKeys.PLACE,
            TextUtils.equals(FROM_DETAIL, fromSource) ? StatKeys.CODE_1 : StatKeys.CODE_2,
            StatKeys.CLICK,
            StatKeys.CODE_4);
        finish();
    }
}
