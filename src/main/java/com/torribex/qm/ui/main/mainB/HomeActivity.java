package com.torribex.qm.ui.main.mainB;

import android.os.Bundle;

import com.torribex.qm.R;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;
import com.torribex.qm.ui.base.BaseActivity;
import com.torribex.qm.url.HttpPost;

/**
 * The launcher: holds HomeVipFragment and stores the partner the backend names (KEY_API).
 */
public class HomeActivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created activity gets its fragment back from the FragmentManager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_home, new HomeVipFragment()).commit();
        }
        // This runs on every create, re-creation included. A failure or a non-zero code keeps the
        // KEY_API stored before.
        HttpPost.getApi(new HttpPost.Get<BaseBean<LoginBean>>() {
            @Override
            public void success(BaseBean<LoginBean> success) {
                if (success.getCode() == 0) {
                    // The answer's content is the KEY_API value, e.g. "25".
                    SettingUtil.pullString("KEY_API", success.getData().getContent());
                }
            }

            @Override
            public void error(Throwable throwable) {
            }
        });
    }
}
