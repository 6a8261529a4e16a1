/*
 * Collects a name, a phone and a need, then posts them as a form through ApiClient with tag 10022.
 * The activity handles the reply itself: it closes on success for that tag and toasts the reply's
 * data on any error.
 */
package com.dallania.melon.wujiu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dallania.melon.wujiu.R;
import com.dallania.melon.wujiu.b.ResponseListener;
import com.dallania.melon.wujiu.base.BaseActivity;
import com.dallania.melon.wujiu.network.ApiClient;
import com.dallania.melon.wujiu.network.ApiResponse;
import com.dallania.melon.wujiu.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends a cooperation request (name, phone, need) to the server.
 */
public class IWantActivity extends BaseActivity implements ResponseListener {

    /**
     * The three inputs are bound once in onCreate and read again on each submit.
     */
    EditText iwantName;
    EditText iwantPhone;
    EditText iwantNeed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iwant);
        iwantName = (EditText) findViewById(R.id.iwant_name);
        iwantPhone = (EditText) findViewById(R.id.iwant_phone);
        iwantNeed = (EditText) findViewById(R.id.iwant_need);
        findViewById(R.id.iwant_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String name = iwantName.getText().toString().trim();
        String phone = iwantPhone.getText().toString().trim();
        String need = iwantNeed.getText().toString().trim();
        // All three fields are required after trimming. If any is blank, the toast is shown and no
        // request goes out, so only complete forms are posted.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(need)) {
            ToastUtils.show(this, "请填写完整信息");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("phone", phone);
        params.put("need", need);
        ApiClient.getInstance().requestUrl(this, params, "http://news-api.example/api/user/cooperate", this, 10022, 1);
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // This is the tag set in submit; a success carrying any other tag does nothing here.
        if (response.requestCode == 10022) {
            ToastUtils.show(this, "提交成功");
            finish();
        }
    }

    @Override
    public void onError(ApiResponse response) {
        ToastUtils.show(this, String.valueOf(response.data));
    }
}
