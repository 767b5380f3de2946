/*
 * Sign-in screen for an SMS code. initView wires the get-code and submit buttons. It also looks
 * up, through xieyi and the stored KEY_API, which agreement and privacy screens the two links
 * open. getCode checks the phone and asks the backend to send a code. login checks the phone and
 * code, then on success stores KEY_TOKEN and KEY_PHON and blanks KEY_HTTOKEN. It then brings up
 * HomeActivity and finishes. Screens and HttpPost share state only through SettingUtil keys;
 * HomeActivity is what writes KEY_API.
 */
package com.torribex.qm.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.torribex.qm.R;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.apiurl1.Api1YinSiZhengCeActivity;
import com.torribex.qm.apiurl1.Api2ZhuCheXieYiAcitivity;
import com.torribex.qm.apiurl10.YinSiZhengCeLeHuaActivity;
import com.torribex.qm.apiurl10.ZhuCeXieYiLeHuaActivity;
import com.torribex.qm.apiurl11.YinSiZhengCeWei51Activity;
import com.torribex.qm.apiurl11.ZhuCeXieYiWei51Activity;
import com.torribex.qm.apiurl15.YinSiZhengCeZhenXiangActivity;
import com.torribex.qm.apiurl15.ZhuCeXieYiZhenXiangActivity;
import com.torribex.qm.apiurl17.YinSiZhengCeWeiHaoYongActivity;
import com.torribex.qm.apiurl17.ZhuCheXieYiWeiHaoYongAcitivity;
import com.torribex.qm.apiurl18.PuDaiYinSiZhengCeActivity;
import com.torribex.qm.apiurl18.PuDaiZhuCheXieYiAcitivity;
import com.torribex.qm.apiurl2.Api2YinSiZhengCeActivity;
import com.torribex.qm.apiurl2.Api2ZhuCeXieYiActivity;
import com.torribex.qm.apiurl23.UserYaosuRegexCheckUtil;
import com.torribex.qm.apiurl3.Api3YinSiZhengCeActivity;
import com.torribex.qm.apiurl3.Api3ZhuCeXieYiActivity;
import com.torribex.qm.apiurl4.YinSiZhengCeQHTActivity;
import com.torribex.qm.apiurl4.ZhuCheXieYiQHTAcitivity;
import com.torribex.qm.apiurl5.YinSiZhengCeWYActivity;
import com.torribex.qm.apiurl5.ZhuCheXieYiWYAcitivity;
import com.torribex.qm.apiurl8.YinSiZhengCeJiXiangActivity;
import com.torribex.qm.apiurl8.ZhuCeXieYiJiXiangActivity;
import com.torribex.qm.apiurl9.YinSiZhengCePengYueActivity;
import com.torribex.qm.apiurl9.ZhuCeXieYiPengYueActivity;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;
import com.torribex.qm.ui.base.BaseActivity;
import com.torribex.qm.ui.main.mainB.HomeActivity;
import com.torribex.qm.url.HttpPost;

/**
 * Login with phone number and SMS code; under the button, the current KEY_API partner's
 * registration agreement and privacy policy.
 */
public class LoginActivity extends BaseActivity {
    /**
     * Both fields are read inside the click handlers, so each tap sees what is typed at that
     * moment.
     */
    private EditText et_phone, et_code;

    @Override
    protected int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        super.initView();
        et_phone = findViewById(R.id.et_login_phone);
        et_code = findViewById(R.id.et_login_code);
        findViewById(R.id.btn_login_getcode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
        findViewById(R.id.btn_login_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        // The lookup runs once, in initView. A KEY_API stored later only affects a LoginActivity
        // created afterwards. The array is final so the listeners below can capture it; index 0 is
        // the registration screen and index 1 the privacy screen.
        final Class<?>[] xieyi = xieyi(SettingUtil.getString("KEY_API"));
        if (xieyi == null) {
            findViewById(R.id.ll_login_xieyi).setVisibility(View.GONE);
        } else {
            findViewById(R.id.tv_login_zhuce).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(xieyi[0]);
                }
            });
            findViewById(R.id.tv_login_yinsi).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(xieyi[1]);
                }
            });
        }
    }

    /**
     * The partner's registration agreement and privacy screens, or null when it has none.
     */
    private Class<?>[] xieyi(String api) {
        // The switch on a String compares with equals. For example, "10" returns the JiXiang pair,
        // while "3" or "25" falls to default, so initView hides the whole agreement row.
        switch (api) {
            case "1":
                return new Class<?>[]{Api2ZhuCheXieYiAcitivity.class, Api1YinSiZhengCeActivity.class};
            case "2":
                return new Class<?>[]{Api2ZhuCeXieYiActivity.class, Api2YinSiZhengCeActivity.class};
            case "5":
                return new Class<?>[]{Api3ZhuCeXieYiActivity.class, Api3YinSiZhengCeActivity.class};
            case "6":
                return new Class<?>[]{ZhuCheXieYiQHTAcitivity.class, YinSiZhengCeQHTActivity.class};
            case "7":
                return new Class<?>[]{ZhuCheXieYiWYAcitivity.class, YinSiZhengCeWYActivity.class};
            case "10":
                return new Class<?>[]{ZhuCeXieYiJiXiangActivity.class, YinSiZhengCeJiXiangActivity.class};
            case "11":
                return new Class<?>[]{ZhuCeXieYiPengYueActivity.class, YinSiZhengCePengYueActivity.class};
            case "12":
                return new Class<?>[]{ZhuCeXieYiLeHuaActivity.class, YinSiZhengCeLeHuaActivity.class};
            case "13":
                return new Class<?>[]{ZhuCeXieYiWei51Activity.class, YinSiZhengCeWei51Activity.class};
            case "17":
                return new Class<?>[]{ZhuCeXieYiZhenXiangActivity.class, YinSiZhengCeZhenXiangActivity.class};
            case "19":
                return new Class<?>[]{ZhuCheXieYiWeiHaoYongAcitivity.class, YinSiZhengCeWeiHaoYongActivity.class};
            case "20":
                return new Class<?>[]{PuDaiZhuCheXieYiAcitivity.class, PuDaiYinSiZhengCeActivity.class};
            default:
                return null;
        }
    }

    private void getCode() {
        // Trimming first lets a number typed with leading or trailing spaces pass the check.
        String phone = et_phone.getText().toString().trim();
        if (!UserYaosuRegexCheckUtil.isRealPhone(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        // The callback runs on the main thread, so it can toast directly. Code 0 means the code
        // was sent; any other code shows the backend's own message.
        HttpPost.loginCode(phone, new HttpPost.Get<BaseBean>() {
            @Override
            public void success(BaseBean success) {
                showToast(success.getCode() == 0 ? "验证码已发送" : success.getMsg());
            }

            @Override
            public void error(Throwable throwable) {
                // Network and conversion failures both end here, with a single generic toast.
                showToast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * The phone is final because the success callback stores it later as KEY_PHON.
     */
    private void login() {
        final String phone = et_phone.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        if (!UserYaosuRegexCheckUtil.isRealPhone(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        // Only emptiness is checked here; whether the code is right is decided by the backend's
        // answer.
        if (code.isEmpty()) {
            showToast("请输入验证码");
            return;
        }
        HttpPost.CodeLogin(phone, code, new HttpPost.Get<BaseBean<LoginBean>>() {
            @Override
            public void success(BaseBean<LoginBean> success) {
                // Only code 0 reads getData(), so other codes never touch the data object.
                if (success.getCode() == 0) {
                    // KEY_TOKEN is what HttpPost.getToken later sends as outerUserId to get a
                    // backend token.
                    SettingUtil.pullString("KEY_TOKEN", success.getData().getToken());
                    SettingUtil.pullString("KEY_PHON", phone);
                    // The backend token belongs to the outer user (KEY_TOKEN): the home fetches a new one.
                    SettingUtil.pullString("KEY_HTTOKEN", "");
                    // A home left below this screen goes, so that only one home takes product taps.
                    startActivity(new Intent(LoginActivity.this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    // Finishing removes the login screen from the stack, so pressing back on the
                    // home does not return here.
                    finish();
                } else {
                    // Any nonzero code, such as a wrong code, shows the backend's message, and the
                    // user stays on this screen.
                    showToast(success.getMsg());
                }
            }

            @Override
            public void error(Throwable throwable) {
                showToast("网络异常，请稍后重试");
            }
        });
    }
}
