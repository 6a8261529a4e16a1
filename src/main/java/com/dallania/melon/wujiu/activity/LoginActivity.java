/*
 * Checks the entered name and password, then posts them with tag 10020. On a successful reply it
 * saves the login flag, name, token and id through PreferenceHelper, posts a RefreshBean on
 * EventBus and closes. Errors toast the reply's data and leave the screen open for another try.
 */
package com.dallania.melon.wujiu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.dallania.melon.wujiu.R;
import com.dallania.melon.wujiu.b.ResponseListener;
import com.dallania.melon.wujiu.base.BaseActivity;
import com.dallania.melon.wujiu.bean.RefreshBean;
import com.dallania.melon.wujiu.network.ApiClient;
import com.dallania.melon.wujiu.network.ApiResponse;
import com.dallania.melon.wujiu.utils.PreferenceHelper;
import com.dallania.melon.wujiu.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs in with name and password; on success stores the login state and shows the me tab.
 */
public class LoginActivity extends BaseActivity implements ResponseListener {

    EditText loginName;
    EditText loginPassword;
    /**
     * Holds the name sent with the last request, because the reply is only read for token and id.
     */
    String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loginName = (EditText) findViewById(R.id.login_name);
        loginPassword = (EditText) findViewById(R.id.login_password);
        findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        String name = loginName.getText().toString().trim();
        // Unlike the name, the password is not trimmed, so any spaces in it are sent as typed.
        String password = loginPassword.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(this, "请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(this, "请输入密码");
            return;
        }
        // This is recorded before sending so that onSuccess can store the name that produced this
        // reply.
        userName = name;
        Map<String, String> params = new HashMap<>();
        params.put("username", name);
        params.put("password", password);
        ApiClient.getInstance().requestUrl(this, params, "http://news-api.example/api/user/login", this, 10020, 1);
    }

    @Override
    public void onSuccess(ApiResponse response) {
        if (response.requestCode == 10020) {
            // ApiClient passes non-array data through as fastjson parsed it, so a JSON object
            // reply arrives here as a JSONObject holding token and id.
            JSONObject data = (JSONObject) response.data;
            PreferenceHelper helper = PreferenceHelper.getInstance();
            // The state is stored as the string true, not as a boolean, so readers compare text.
            helper.putString(PreferenceHelper.PrefKey.LOGINSTATE, "true");
            helper.putString(PreferenceHelper.PrefKey.USERNAME, userName);
            helper.putString(PreferenceHelper.PrefKey.USERTOKEN, data.getString("token"));
            helper.putString(PreferenceHelper.PrefKey.USERID, data.getString("id"));
            EventBus.getDefault().post(new RefreshBean("jump_me"));
            finish();
        }
    }

    @Override
    public void onError(ApiResponse response) {
        ToastUtils.show(this, String.valueOf(response.data));
    }
}
