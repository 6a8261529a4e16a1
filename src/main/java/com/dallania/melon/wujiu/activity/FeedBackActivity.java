/*
 * Collects a feedback text and posts it as a form through ApiClient, together with a type read
 * from the starting intent. The activity is its own ResponseListener and tags the request 10021.
 * It closes once a reply with that tag succeeds. Any failure, whatever its tag, toasts the reply's
 * data, which ApiClient sets to the server's msg or the exception text.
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
 * Sends a feedback text, with the "type" extra, to the server.
 */
public class FeedBackActivity extends BaseActivity implements ResponseListener {

    EditText feedbackContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        feedbackContent = (EditText) findViewById(R.id.feedback_content);
        findViewById(R.id.feedback_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Input is trimmed first, so a text that is empty or only blanks shows a toast and sends
     * nothing.
     */
    private void submit() {
        String content = feedbackContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(this, "请输入反馈内容");
            return;
        }
        String type = getIntent().getStringExtra("type");
        Map<String, String> params = new HashMap<>();
        // A missing extra is replaced here because ApiClient writes each value with
        // String.valueOf, which would turn a null into the text null.
        params.put("type", type == null ? "" : type);
        params.put("content", content);
        ApiClient.getInstance().requestUrl(this, params, "http://news-api.example/api/user/feedback", this, 10021, 1);
    }

    @Override
    public void onSuccess(ApiResponse response) {
        if (response.requestCode == 10021) {
            ToastUtils.show(this, "提交成功");
            finish();
        }
    }

    @Override
    public void onError(ApiResponse response) {
        ToastUtils.show(this, String.valueOf(response.data));
    }
}
