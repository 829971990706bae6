/*
 * Hosts the Unity game and connects third-party SDKs to it. On creation it initializes the voice
 * engine, the resource lookup, push notifications and the user-platform singleton. It then records
 * the application context and this activity in static fields and runs the user and utility
 * singletons' init. Each later lifecycle callback calls the superclass first and then forwards the
 * same event to the MCGClientUser singleton, so per-event platform work is reached through that
 * singleton.
 */
package com.gallano.comsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.igexin.sdk.PushManager;
import com.gallano.comsdk.JoinPlatform.MCGClientUser;
import com.gallano.comsdk.JoinPlatform.MCGClientUserCallback;
import com.gallano.comsdk.utils.MCGClientUtil;
import com.tencent.gcloud.voice.GCloudVoiceEngine;
import com.unity3d.player.UnityPlayer;

public class MainActivity extends UnityPlayerActivity {
	
	/**
	 * Holds the application context taken from UnityPlayer.currentActivity, not this activity's
	 * own context; it stays null until onCreateNormal runs.
	 */
	public  static Context m_Context    = null;
	/**
	 * Set to this activity in onCreateNormal, so static readers see null before the first onCreate
	 * completes.
	 */
	public  static Activity m_currActivity = null;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		GCloudVoiceEngine.getInstance().init(getApplicationContext(), this);
		MResource.init( this );

		PushManager.getInstance().initialize(getApplicationContext());
		
		// The user singleton's onCreate hook runs here, before its init() call later in
		// initClient.
		MCGClientUser.getInstance().onCreate();

		/*
		 * 这里初始化各个子SDK
		 */
		this.onCreateNormal(savedInstanceState);
	}
	
	private void onCreateNormal(Bundle savedInstanceState)
	{
		// Runs after super.onCreate and the SDK setup above, and reads the static
		// UnityPlayer.currentActivity instead of this.
		m_Context    = UnityPlayer.currentActivity.getApplicationContext();
		m_currActivity = this;
		
		//初始化各个平台SDK
		initClient();
	}

	public void initClient(){
		MCGClientUser.getInstance().init();
		MCGClientUtil.getInstance().init();
	}

	 @Override
	 public void onLowMemory() {
		 Log.e("memory", " onLowMemory ... ");
		 // Logs at error level and passes the event on through the static callback class;
		 // super.onLowMemory is not called here.
		 MCGClientUserCallback.onLowMemory();
	 }
	
	@Override
    protected void onStart() {
		super.onStart();
		MCGClientUser.getInstance().onStart();
	}
	
	@Override
    protected void onRestart() {
		super.onRestart();
		MCGClientUser.getInstance().onRestart();
	}
	
    @Override
    protected void onResume() {
        super.onResume();
        MCGClientUser.getInstance().onResume();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        MCGClientUser.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        MCGClientUser.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MCGClientUser.getInstance().onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
        MCGClientUser.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        MCGClientUser.getInstance().onNewIntent(intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MCGClientUser.getInstance().onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
