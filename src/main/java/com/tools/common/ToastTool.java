/*
 * Shows short Android toasts on a shared static activity, falling back to Unity's current activity
 * when none is set, only while the show flag is on.
 */
package com.tools.common;

import android.app.Activity;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

public class ToastTool 
{	
	public  static boolean  s_showToast = true;
	public  static Activity s_curActivity = null;


	static public  void SetShowToast(boolean isShow)
	{
		s_showToast = isShow;
	}
	
	static public  void SetToastParam(Activity activity)
	{
		s_curActivity = activity;
		// Passing null selects UnityPlayer.currentActivity instead.
		if(s_curActivity==null)s_curActivity=UnityPlayer.currentActivity;
	}
	
	//get the toast params
	protected  static void GetToastParam()
	{
		if(s_curActivity==null)s_curActivity=UnityPlayer.currentActivity;
	}
	
	protected static  void ShowToast(CharSequence  message)
	{
		GetToastParam();
		
		// The check comes after the activity is resolved, so the fallback activity is still cached
		// when toasts are off.
		if(  !s_showToast  ) return;
		
		if(  s_curActivity !=null) 
		{
			Toast.makeText(s_curActivity,  message, Toast.LENGTH_SHORT).show();
		}
	}
}
