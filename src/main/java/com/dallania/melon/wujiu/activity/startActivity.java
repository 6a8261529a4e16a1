/*
 * Runs a splash screen that shows a skip countdown while it fetches launch configuration, then
 * opens the next screen and closes itself. Configuration is tried in up to three steps: a signed
 * request to a config URL (code 10010), then a fallback signed request (code 10011) if that fails,
 * then a cloud endpoint call if that fails too. The first success fills state, both URLs and the
 * share text, sets configLoaded and calls jumpToNext. The countdown handler and the reply
 * callbacks share configLoaded and skipSeconds, and both paths lead to jumpToNext, which stops the
 * countdown before it navigates.
 */
package com.dallania.melon.wujiu.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bmob.v3.AsyncCustomEndpoints;
import cn.bmob.v3.Bmob;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CloudCodeListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dallania.melon.wujiu.R;
import com.dallania.melon.wujiu.network.ApiClient;
import com.dallania.melon.wujiu.network.ApiResponse;
import com.dallania.melon.wujiu.network.ParamSigner;
import com.dallania.melon.wujiu.b.ResponseListener;
import com.dallania.melon.wujiu.base.AppGlobals;
import com.dallania.melon.wujiu.base.BaseActivity;
import com.dallania.melon.wujiu.utils.AppUtils;
import com.dallania.melon.wujiu.utils.PreferenceHelper;
import com.dallania.melon.wujiu.utils.ToastUtils;

import java.util.Map;

public class startActivity extends BaseActivity implements ResponseListener  {
        /**
         * Both names are read from app config in onCreate. backgroundFunctionName is signed into
         * the first request's params; cloudFunctionName names the cloud endpoint that is tried
         * last.
         */
        String cloudFunctionName ;
        String backgroundFunctionName ;
	/**
	 * Filled by whichever config reply succeeds. firstUrl goes to WebOpenActivity as adv_url,
	 * secondUrl is saved in preferences, and shareContent goes along as an extra.
	 */
	String firstUrl;
	String shareContent;
	String secondUrl;

	// initialStage is also the countdown message code
	private int state=3, initialStage = 1;

	/**
	 * Order matters here: setContentView and ButterKnife.bind must come before start_tv is
	 * touched, and Bmob is initialised before anything can reach the cloud endpoint call.
	 */
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// If the app already has a task and the launcher sends MAIN/LAUNCHER again, the splash
		// closes at once instead of starting the config flow over.
		if (!isTaskRoot()) {
			final Intent intent = getIntent();
			final String action = intent.getAction();
			if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
				finish();
				return;
			}
		}
		setContentView(R.layout.start);
		ButterKnife.bind(this);
		// Shows the starting count, which reads "跳过 5 s" with skipSeconds at 5.
		start_tv.setText("跳过 " + skipSeconds + " s");

		//设置 Bmob 实例
		Bmob.initialize(this, AppGlobals.appSecret);

                cloudFunctionName = AppUtils.getConfigValue(getApplicationContext(),"CLOUD_FUNCTION");
                backgroundFunctionName = AppUtils.getConfigValue(getApplicationContext(),"BACKGROUND_FUNCTION");

                // Starts the config chain. Replies come back in onSuccess or onError with their
                // request code.
                requestRemoteConfig();

		// The first tick is posted one second later, with what set to initialStage (1), and the
		// handler checks for that value.
		countdownHandler = new CountdownHandler();
                if (countdownHandler!=null){
		countdownHandler.sendEmptyMessageDelayed(initialStage,1000);
                }
	}

	

        // Create the fallback if the background function can't be retrieved
        private void requestFallbackConfig() {
               // Uses code 10011, so onError sends a failure here on to the cloud endpoint instead
               // of trying this request again.
               Map <String , String > params = ParamSigner.buildParams("fallback_app_key");
               ApiClient.getInstance().request(this,params,this,10011,3,initialStage);
     
        } 

       //create a remote request 
        private void requestRemoteConfig() { 
 
               // The background function name is signed into the params, and code 10010 marks this
               // first attempt for onSuccess and onError.
               Map < String , String > params = ParamSigner.buildParams(backgroundFunctionName); 

               ApiClient.getInstance().requestUrl(this,params,"https://config-server.example/index.php/Admin/interface/get",this,10010,initialStage);
        }

      
        //fetch configuration from cloud
        private void fetchCloudConfig() {
		// Calls the endpoint with no params. The reply object is parsed as JSON with the keys
		// state, url1, url2 and share.
		new AsyncCustomEndpoints().callEndpoint(cloudFunctionName, null, new CloudCodeListener() {
			@Override
			public void done(Object object, BmobException e) {
				// A reply that arrives after the activity started finishing is dropped, so a
				// second navigation cannot start.
				if (isFinishing()) return;
				if (e == null) {
        				configLoaded=true;
		  			JSONObject data = JSON.parseObject(object.toString());
					state = data.getInteger("state");
					firstUrl = data.getString("url1");
					secondUrl = data.getString("url2");
					shareContent = data.getString("share");
					// Navigates as soon as the config is in, without waiting for the countdown to
					// reach zero.
					jumpToNext();
					start_tv.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							jumpToNext();
						}
					});
				} else {
					// A failure here ends the chain with a toast. When the countdown reaches zero
					// it then stops, and the splash stays open.
					ToastUtils.show(getApplicationContext(), "网络好像有点问题,请检查！");
				}
			}
		});

        }


	/**
	 * Handles replies to both signed requests. Keys carry a manage_app_ prefix, unlike the cloud
	 * reply, and state arrives as a string that is parsed to int. A reply with success false, or
	 * with any other code, changes nothing and does not advance to the next fallback.
	 */
	@Override
	public void onSuccess(ApiResponse response) {
		// a reply that comes after the user left the splash starts nothing
		if (isFinishing()) return;

		if ((response.requestCode == 10010 || response.requestCode == 10011 ) && response.success ) {
                        JSONObject data = JSON.parseObject(response.data.toString());
			state = Integer.parseInt(data.getString("manage_app_state"));
			configLoaded = true;

			firstUrl = data.getString("manage_app_url1");
			secondUrl = data.getString("manage_app_url2");
                        shareContent = data.getString("manage_app_share");

			jumpToNext();

			start_tv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					jumpToNext();
				}
			});

		}
	}

	/**
	 * Only the two signed-request codes move the chain on: 10010 leads to the fallback request and
	 * 10011 to the cloud endpoint. Any other code is ignored.
	 */
	@Override
	public void onError(ApiResponse response) {
		if (isFinishing()) return;
               if (response.requestCode == 10010  ) {  
               // backgroundFunction can't be fetched,we will try it again with another way 
                 requestFallbackConfig();  
               } else if (response.requestCode == 10011  ) {
              // we failed again, turn to cloud code
               fetchCloudConfig();
               }
	}

	/**
	 * Ticks once a second. While skipSeconds is above zero it decrements the count, updates the
	 * label and posts itself again. At zero it navigates if config has loaded, and otherwise it
	 * clears pending ticks and stops. From 5 the label reads 4, 3, 2, 1, 0 over five seconds, and
	 * the sixth tick makes that decision.
	 */
	@SuppressLint("HandlerLeak")
	private class CountdownHandler extends Handler {
		@SuppressLint("SetTextI18n")
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Ignores any message whose what isn't the countdown code.
			if (msg.what == initialStage) {
				if (skipSeconds != 0) {
					skipSeconds--;
					start_tv.setText("跳过 " + skipSeconds + " s");
					if (countdownHandler != null)
						countdownHandler.sendEmptyMessageDelayed(initialStage, 1000);
				} else if (configLoaded) {
					jumpToNext();
				} else {
					if (countdownHandler != null)
						countdownHandler.removeMessages(initialStage);
				}
			}
		}
	}

/**
 * Created in onCreate. Its queue is emptied in onDestroy and again in jumpToNext.
 */
private CountdownHandler countdownHandler =null; 
/**
 * Set only after a config reply has been parsed. The handler reads it when the count reaches zero.
 */
private boolean configLoaded = false;
/**
 * Seconds left on the skip label. It never goes below 0, because the decrement runs only while the
 * count is nonzero.
 */
private int skipSeconds = 5;
	@Bind(R.id.start_tv)
	TextView start_tv;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops any queued tick, so the handler does not update the view or navigate after the
		// activity is gone.
		if (countdownHandler != null)
			countdownHandler.removeCallbacksAndMessages(null);
	}

	/**
	 * Removes pending ticks first so a queued tick cannot call this method a second time. It then
	 * routes by state: 1 opens MainActivity, 0 or 2 open WebOpenActivity, and any other value
	 * opens nothing. finish() runs in every case.
	 */
	private void  jumpToNext() {

		if (countdownHandler != null)
			countdownHandler.removeMessages(initialStage);


		if (state == 1) {
			startActivity(new Intent(this, MainActivity.class));
		} else if (state == 0 || state == 2) { 
			// secondUrl is saved in preferences under ALTERNATEURL rather than passed as an intent
			// extra.
			PreferenceHelper.getInstance().putString(PreferenceHelper.PrefKey.ALTERNATEURL, secondUrl);
			Intent intent = new Intent(this, WebOpenActivity.class);
			intent.putExtra("adv_url", firstUrl);
			intent.putExtra("shareContent", shareContent);
			startActivity(intent);
		}
		finish();

	}


}
