/*
 * Shows the stored user name or a login prompt, and routes the screen's eight clickable rows.
 * onResume reads LOGINSTATE from preferences and uses needsRefresh to decide when to redraw the
 * name; paths that open LoginActivity set needsRefresh first so the return redraws it. Logout runs
 * from the logout row or from an EventBus RefreshBean whose source is "loginOut", with
 * registration in loadData and unregistration in onDestroy. Two rows only show a loading indicator
 * and, 1.5 s later, a toast posted through messageHandler.
 */
package com.dallania.melon.wujiu.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallania.melon.wujiu.R;
import com.dallania.melon.wujiu.activity.FeedBackActivity;
import com.dallania.melon.wujiu.activity.IWantActivity;
import com.dallania.melon.wujiu.activity.LoginActivity;
import com.dallania.melon.wujiu.activity.SettingActivity;
import com.dallania.melon.wujiu.base.BaseFragment;
import com.dallania.melon.wujiu.bean.RefreshBean;
import com.dallania.melon.wujiu.utils.AppUtils;
import com.dallania.melon.wujiu.utils.PreferenceHelper;
import com.dallania.melon.wujiu.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FiveFragment extends BaseFragment {
    @Bind(R.id.me_name)
    TextView me_name;
    /**
     * Set in createView, so it is null until the view exists.
     */
    private Context activity;
    /**
     * Starts true so the first onResume draws the name whatever the state; every onResume clears
     * it.
     */
    boolean needsRefresh = true;
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoading();
            if (msg.what == 1) {
                ToastUtils.show(getActivity(), "已是最新版本！");
            } else if (msg.what == 2) {
                ToastUtils.show(getActivity(), "已清除缓存！");
            }

        }
    };
    /**
     * Read again from preferences on each onResume() call; only the string "true" counts as logged in.
     */
    String loginState;

    @Override
    protected void loadData() {
        // Registration here is paired with the unregister in onDestroy(); a second register without it
        // would make EventBus throw.
        EventBus.getDefault().register(this);

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null parent means the root's layout params are not taken from container.
        View view = inflater.inflate(R.layout.main_me, null);
        // Must run before anything touches me_name.
        ButterKnife.bind(this, view);
        activity = getActivity();
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // A missing key yields "", which the checks below treat as logged out.
        loginState = PreferenceHelper.getInstance().getString(PreferenceHelper.PrefKey.LOGINSTATE, "");
        // the name is refreshed on the first call, or whenever the user is logged in
        if (needsRefresh || ("true".equals(loginState))) {
            updateUserName();
        }
        // For example, after a first resume while logged out, later resumes skip the redraw until
        // logout or a login click sets the flag again.
        needsRefresh = false;
    }

    private void updateUserName() {
        //登录成功或进入应用时已登录  显示用户名
        if ("true".equals(loginState)) {
            // A missing USERNAME shows empty text.
            me_name.setText(PreferenceHelper.getInstance().getString(PreferenceHelper.PrefKey.USERNAME, ""));
        }
        //未登录 去登录
        else {
            me_name.setText("登录 | 注册");
        }
    }
    /**
     * Sets needsRefresh so the next onResume() redraws the name, stores "false" as the login state and
     * removes the token, id and both counters.
     */
    private void logout(){
        needsRefresh = true;
        PreferenceHelper.getInstance().putString(PreferenceHelper.PrefKey.LOGINSTATE, "false");
        startActivity(new Intent(getActivity(), LoginActivity.class));
        // This short label is temporary: needsRefresh is now true, so the next onResume replaces
        // it with the full prompt.
        me_name.setText("登录");
        PreferenceHelper.getInstance().remove(PreferenceHelper.PrefKey.USERTOKEN);
        PreferenceHelper.getInstance().remove(PreferenceHelper.PrefKey.USERID);
        PreferenceHelper.getInstance().remove(PreferenceHelper.PrefKey.SCNUM);
        PreferenceHelper.getInstance().remove(PreferenceHelper.PrefKey.FBNUM);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBean refreshBean) {
        // Putting the constant first means a null source is simply ignored; any other source is
        // ignored too.
        if ("loginOut".equals(refreshBean.getSource()))
        {
            logout();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The id list must match the ids the view binder registers.
     */
    @OnClick({R.id.me_qytd, R.id.me_setting, R.id.me_gsjj, R.id.me_qchc, R.id.me_yjfk, R.id.me_lxkf, R.id.me_name, R.id.me_loginout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.me_name:
                // Uses AppUtils.isLoggedIn, not the loginState field; a click while logged in does
                // nothing.
                if (!AppUtils.isLoggedIn()) {
                    needsRefresh = true;
                    startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
            case R.id.me_loginout:
                if (!AppUtils.isLoggedIn()) {
                    ToastUtils.show("请先登录！");
                }else{
                    logout();
                }
                break;

            case R.id.me_setting:

                if (!AppUtils.isLoggedIn()) {
                    needsRefresh = true;
                    startActivity(new Intent(activity, LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                }

                break;
            case R.id.me_qytd:
                startActivity(new Intent(activity, IWantActivity.class));
                break;
            case R.id.me_gsjj:
                showLoading(activity);
                // After 1500 ms the handler receives what = 1.
                messageHandler.sendEmptyMessageDelayed(1, 1500);
                break;
            case R.id.me_yjfk:
                // The "type" extra is passed as the string "1", not an int.
                startActivity(new Intent(activity, FeedBackActivity.class).putExtra("type", "1"));
                break;
            case R.id.me_lxkf:
                // Opens the mqqwpa URI only when AppUtils.isQQInstalled reports true; otherwise it
                // shows a toast.
                if (AppUtils.isQQInstalled(activity)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + "123456789" + "&version=1")));
                } else {
                    Toast.makeText(activity, "请安装QQ客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.me_qchc:
                showLoading(activity);
                // After 1500 ms the handler receives what = 2.
                messageHandler.sendEmptyMessageDelayed(2, 1500);
                break;

        }
    }


}
