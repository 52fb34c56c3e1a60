/*
 * Shows the state string saved by the settings screen: it opens the same preferences file and key,
 * puts the whole string on the button as text, and reveals the sto1 layout when the first
 * character is a lowercase x.
 */
package com.fentenia;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class ochif extends AppCompatActivity {
	Button buttonNach;
	String ochif;
	LinearLayout sto1;
	public static final String APP_PREFERENCES_COUNTER35 = "counter35";
	public static final String APP_PREFERENCES35 = "mysettings35";
	private SharedPreferences mochif;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ochif);
		sto1=(LinearLayout) findViewById(R.id.sto1);
		buttonNach = (Button) findViewById(R.id.buttonNach);

		mochif = getSharedPreferences(APP_PREFERENCES35, Context.MODE_PRIVATE);
		// The field is still null here, so String.valueOf supplies the text null as the fallback
		// when nothing is saved.
		ochif = mochif.getString(APP_PREFERENCES_COUNTER35, String.valueOf(ochif));

		if (ochif.charAt(0)=='x') {
			sto1.setVisibility(View.VISIBLE);
		}
		buttonNach.setText(""+ochif);

	}
}
