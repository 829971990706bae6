/*
 * Shows a splash screen on a white background and, once it stops, opens MainActivity and finishes
 * itself so Back does not return here.
 */
package com.gallano.comsdk.user;

import android.content.Intent;
import android.graphics.Color;

import com.gallano.comsdk.MainActivity;
import com.sqsdk.sdk.SqSplashActivity;

public class GameSplashActivity extends SqSplashActivity {
	@Override
    public int getSqBackgroundColor(){
        return Color.WHITE;
    }
    
    @Override
    public void onSqSplashStop(){
        Intent intent = new Intent(GameSplashActivity.this,MainActivity.class);
        startActivity(intent);
        finish();
    }
}
