// Stand-in for the Unity engine's UnityPlayerActivity: a plain view stands for the game.
package com.unity3d.player;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class UnityPlayerActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UnityPlayer.currentActivity = this;
		TextView game = new TextView(this);
		game.setText("Game");
		game.setGravity(Gravity.CENTER);
		game.setTextColor(Color.WHITE);
		game.setBackgroundColor(Color.rgb(30, 60, 40));
		setContentView(game);
	}
}
