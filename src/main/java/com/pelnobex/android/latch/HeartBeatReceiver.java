package com.pelnobex.android.latch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelnobex.android.latch.session.SessionStore;

/**
 * Skips the heartbeat entirely while no session token is stored, an empty string meaning no
 * session.
 */
public class HeartBeatReceiver extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		
		// Si la app no está inicializada no nos preocupamos del latido
		if("".equals(SessionStore.getSessionToken())) return;
		
		// Lanzamos la tarea del heartbeat en otro hilo
		Thread heartBeatThread = new Thread(new HeartBeatTask(this));
		heartBeatThread.start();
		
	}

}
