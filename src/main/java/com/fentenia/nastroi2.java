/*
 * Settings screen shown before a game starts: it takes game parameters from the launching intent,
 * lets the player pick one of five modes, and passes the parameters on to Gam when the start
 * button is pressed. The chosen mode is stored as a letter at index 10 of the string ochif, which
 * is loaded from and saved to shared preferences; index 11 records whether nas0 was 1. Five
 * check-change listeners uncheck the other modes whenever one is checked. A single click listener
 * handles starting, opening the sliding panels and closing them, while the other buttons copy text
 * to the clipboard or open web pages.
 */
package com.fentenia;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.util.Random;

public class nastroi2 extends AppCompatActivity {
	/**
	 * Fifteen-character state string, used only when preferences hold nothing under the key. The
	 * mode letter lives at index 10 and the nas0 flag at index 11, so any stored value must be at
	 * least 12 characters long or the substring edits below throw StringIndexOutOfBoundsException.
	 */
	String ochif="OOOOOOOOOOOOOOO";
	TextView textView1,textView2,textView3,textViewPrimerL,textViewPrimerSr,textViewPrimerSl,textViewPrimerAforizm,textViewPrimerAngl;
	ImageButton textView11;
	ToggleButton buttonLegko, buttonSredn, buttonSlozhnee,buttonThema1,buttonThema2,buttonOch,buttonRaund;
	Button buttonNach, buttonYandex, buttonProblem, buttonMail, buttonOtlichno,cancel1;
	int IbuttonOch=0,IbuttonRaund=1;
	/**
	 * Ooch1 to Ooch5 are never changed here and are forwarded to Gam, so each game started from
	 * this screen receives them as 0.
	 */
	int Raund=1,Ochki=0,RaU=1,Ooch1=0,Ooch2=0,Ooch3=0,Ooch4=0,Ooch5=0,komanda=1;
	long vrem = 0;
	/**
	 * fin is forwarded unchanged as 0; finOch and kolvo are replaced from the intent in onCreate
	 * when those extras are present.
	 */
	int gam = 0, fin=0,finOch=50,kolvo;
	/**
	 * These values act only as fallbacks: onCreate reads each one from the intent with the current
	 * field value as the default, so a missing extra keeps 60000 and 10.
	 */
	long Vraund=60000;
	int kolvoRaund=10;
	LinearLayout linerDev,linerLico;
	int check=0;
	/**
	 * Never changed, so Gam always receives bu as 0.
	 */
	int bu=0;
	String namekom1,namekom2,namekom3,namekom4,namekom5;
	int nas0,nas1,nas2,nas3,nas4,nas5;
	ClipboardManager clipboardManager;
	ClipData clipData;
	/**
	 * The same file name and key are read by the ochif activity, which displays the stored string.
	 */
	public static final String APP_PREFERENCES_COUNTER35 = "counter35";
	public static final String APP_PREFERENCES35 = "mysettings35";//сохраняем только ачивки меняя каждый раз ochif
	private SharedPreferences mochif;

	/**
	 * Placeholders only: onCreate replaces both with the arrays from the intent extras, which may
	 * have any length.
	 */
	String []massch=new String[200];
	String []masssl=new String[200];
	/**
	 * Never filled here, so Gam receives an array of 1000 null entries.
	 */
	String []massbu=new String[1000];

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nastroi2);
		// anim1 and anim3 slide the two panels in and anim2 plays on both when they are closed;
		// the click listener below captures all three.
		Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.anim_dev);
		Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.anim_dev_u);
		Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.anim_lico);
		mochif = getSharedPreferences(APP_PREFERENCES35, Context.MODE_PRIVATE);
		// Loads the last saved state string; the field default applies only when nothing has been
		// saved yet.
		ochif = mochif.getString(APP_PREFERENCES_COUNTER35, ochif);

		// Requires the launching intent to carry extras; massch and masssl are taken as they are
		// and forwarded to Gam on start.
		Bundle bb1= getIntent().getExtras();
		massch=bb1.getStringArray("massch");
		masssl=bb1.getStringArray("masssl");


Intent intent = getIntent();
		// Each read falls back to the field's current value, so an absent key keeps the declared
		// default, for example Vraund stays 60000.
		gam=intent.getIntExtra("gam",gam);
		vrem=intent.getLongExtra("vrem",vrem);
		komanda=intent.getIntExtra("komanda",komanda);
		kolvo=intent.getIntExtra("kolvo",kolvo);
		check = intent.getIntExtra("check",check);
		Vraund=intent.getLongExtra("Vraund",Vraund);
		finOch=intent.getIntExtra("finOch",finOch);
		kolvoRaund=intent.getIntExtra("kolvoRaund",kolvoRaund);

		nas0 = intent.getIntExtra("nas0", nas0);
		nas1 = intent.getIntExtra("nas1", nas1);
		nas2 = intent.getIntExtra("nas2", nas2);
		nas3 = intent.getIntExtra("nas3", nas3);
		nas4 = intent.getIntExtra("nas4", nas4);
		nas5 = intent.getIntExtra("nas5", nas5);
		RaU = intent.getIntExtra("RaU", RaU);

		// Missing names yield null, and these values are forwarded to Gam unchanged.
		namekom1 = intent.getStringExtra("namekom1");
		namekom2 = intent.getStringExtra("namekom2");
		namekom3 = intent.getStringExtra("namekom3");
		namekom4 = intent.getStringExtra("namekom4");
		namekom5 = intent.getStringExtra("namekom5");

		clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		cancel1=(Button) findViewById(R.id.cancel1);

		buttonLegko = (ToggleButton) findViewById(R.id.buttonLegko);
		buttonSredn = (ToggleButton) findViewById(R.id.buttonSredn);
		buttonSlozhnee = (ToggleButton) findViewById(R.id.buttonSlozhnee);
		buttonThema1 = (ToggleButton) findViewById(R.id.buttonThema1);
		buttonThema2 = (ToggleButton) findViewById(R.id.buttonThema2);
		buttonOch = (ToggleButton) findViewById(R.id.buttonOch);
		buttonRaund = (ToggleButton) findViewById(R.id.buttonRaund);
		buttonNach = (Button) findViewById(R.id.buttonNach);
		buttonYandex = (Button) findViewById(R.id.buttonYandex);
		buttonProblem = (Button) findViewById(R.id.buttonProblem);
		buttonOtlichno = (Button) findViewById(R.id.buttonOtlichno);
		buttonMail = (Button) findViewById(R.id.buttonMail);
		textViewPrimerL = (TextView) findViewById(R.id.textViewPrimerL);
		textView11 = (ImageButton) findViewById(R.id.textView11);

		textViewPrimerSr= (TextView) findViewById(R.id.textViewPrimerSr);
		textViewPrimerSl= (TextView) findViewById(R.id.textViewPrimerSl);
		textViewPrimerAforizm= (TextView) findViewById(R.id.textViewPrimerAforizm);
		textViewPrimerAngl= (TextView) findViewById(R.id.textViewPrimerAngl);
		linerDev=(LinearLayout) findViewById(R.id.linerDev);
		linerLico=(LinearLayout) findViewById(R.id.linerLico);
		//======================================================================показать примеры слов
		String[] slovaRaskL =getResources().getStringArray(R.array.SlovaRaskL);
		// nextInt(100) yields 0 to 99 and the line also reads the next two entries, so each of
		// these arrays needs at least 102 items; a draw of 99 reads indices 99, 100 and 101.
		int primerL = new Random().nextInt(100);//генератор случайных чисел
		textViewPrimerL.setText(slovaRaskL[primerL] + ", " + slovaRaskL[primerL + 1] + ", " + slovaRaskL[primerL + 2]);

		String[] slovaRaskSr =getResources().getStringArray(R.array.SlovaRaskSr);
		int primerSr = new Random().nextInt(100);//генератор случайных чисел
		textViewPrimerSr.setText(slovaRaskSr[primerSr] + ", " + slovaRaskSr[primerSr + 1] + ", " + slovaRaskSr[primerSr + 2]);

		String[] slovaRaskSl =getResources().getStringArray(R.array.SlovaRaskSl);
		int primerSl = new Random().nextInt(100);//генератор случайных чисел
		textViewPrimerSl.setText(slovaRaskSl[primerSl] + ", " + slovaRaskSl[primerSl + 1] + ", " + slovaRaskSl[primerSl + 2]);

		String[] aforizm =getResources().getStringArray(R.array.aforizm);
		int primerAforizm = new Random().nextInt(100);//генератор случайных чисел
		// These last two show two consecutive entries on separate lines instead of three joined by
		// commas, so their arrays need at least 101 items.
		textViewPrimerAforizm.setText(aforizm[primerAforizm] + "\n" + aforizm[primerAforizm + 1]);

		String[] slovaAngl =getResources().getStringArray(R.array.slovaAngl);
		int primerAngl = new Random().nextInt(100);//генератор случайных чисел
		textViewPrimerAngl.setText(slovaAngl[primerAngl] + "\n" + slovaAngl[primerAngl + 1]);
		//======================================================================== показать примеры слов КОНЕЦ

		buttonLegko.setChecked(true);
		// Checked before any listener is attached, so no listener runs for it and its mode letter
		// is written by hand further down. Making it unclickable stops a tap from leaving no mode
		// selected.
		buttonLegko.setClickable(false);
		buttonSlozhnee.setChecked(false);
		buttonThema1.setChecked(false);
		buttonThema2.setChecked(false);


		// The initial look mirrors what the listeners would set: the active drawable for the
		// default mode and inactive drawables for the others.
		buttonLegko.setBackgroundDrawable(getResources().getDrawable(R.drawable.dobavit));
		buttonLegko.setTextColor(getResources().getColor(R.color.myaktivtext));
		buttonSredn.setBackgroundDrawable(getResources().getDrawable(R.drawable.neaktivbutton));
		buttonSredn.setTextColor(getResources().getColor(R.color.myneaktiv));
		buttonSlozhnee.setBackgroundDrawable(getResources().getDrawable(R.drawable.neaktivbutton));
		buttonSlozhnee.setTextColor(getResources().getColor(R.color.myneaktiv));
		buttonThema1.setBackgroundDrawable(getResources().getDrawable(R.drawable.neaktivbutton));
		buttonThema1.setTextColor(getResources().getColor(R.color.myblue));
		buttonThema2.setBackgroundDrawable(getResources().getDrawable(R.drawable.neaktivbutton));
		buttonThema2.setTextColor(getResources().getColor(R.color.myblue));




		// Runs on every creation, so a previously saved mode letter is reset to A to match the
		// preselected button. Worked example: with the default string and nas0 equal to 1, the
		// result is OOOOOOOOOOAXOOO.
		ochif = ochif.substring(0,10)+"A"+ochif.substring(11);
		if (nas0==1)
		{ochif = ochif.substring(0,11)+"X"+ochif.substring(12);}
		else ochif = ochif.substring(0,11)+"O"+ochif.substring(12);

		// Checking this button unchecks the other four, whose listeners then take their else
		// branch and restore the inactive look and clickability. The checked button becomes
		// unclickable, so it can only be cleared by picking another mode.
		buttonLegko.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					buttonSlozhnee.setChecked(false);
					buttonSredn.setChecked(false);
					buttonThema1.setChecked(false);
					buttonThema2.setChecked(false);
					buttonLegko.setBackgroundDrawable(getResources().getDrawable(R.drawable.dobavit));
					buttonLegko.setTextColor(getResources().getColor(R.color.myaktivtext));
					buttonLegko.setClickable(false);
					ochif = ochif.substring(0,10)+"A"+ochif.substring(11);
				} else {
					buttonLegko.setBackgroundDrawable(getResources().getDrawable(R.drawable.neaktivbutton));
					buttonLegko.setTextColor(getResources().getColor(R.color.myneaktiv));
					buttonLegko.setClickable(true);
				}
			}
		});
		// Same pattern as the first mode; writes B at index 10.
		buttonSredn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					buttonLegko.setChecked(false);
					buttonSlozhnee.setChecked(false);
					buttonThema1.setChecked(false);
					buttonThema2.setChecked(false);
					buttonSredn.setBackgroundDrawable(getResources().getDrawable(R.drawable.yellowbutton));
					buttonSredn.setTextColor(getResources().getColor(R.color.myaktivtext));
					 buttonSredn.setClickable(false);
					ochif = ochif.substring(0,10)+"B"+ochif.substring(11);
				} else {
					buttonSredn.setBackgroundDrawable(getResources().getDrawable(R.drawable.neaktivbutton));
					buttonSredn.setTextColor(getResources().getColor(R.color.myneaktiv));
					buttonSredn.setClickable(true);
				}
			}
		});
		// Same pattern; writes C at index 10.
		buttonSlozhnee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					buttonLegko.setChecked(false);
					buttonSredn.setChecked(false);
					buttonThema1.setChecked(false);
					buttonThema2.setChecked(false);
					buttonSlozhnee.setBackgroundDrawable(getResources().getDrawable(R.drawable.ubrat));
					buttonSlozhnee.setTextColor(getResources().getColor(R.color.myaktivtext));
					buttonSlozhnee.setClickable(false);
					ochif = ochif.substring(0,10)+"C"+ochif.substring(11);
				} else {
					buttonSlozhnee.setBackgroundDrawable(getResources().getDrawable(R.drawable.neaktivbutton));
					buttonSlozhnee.setTextColor(getResources().getColor(R.color.myneaktiv));
					buttonSlozhnee.setClickable(true);
				}
			}
		});
		// Same pattern; writes D at index 10. The text color stays myblue in both states, so only
		// the background shows the selection.
		buttonThema1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					buttonLegko.setChecked(false);
					buttonSredn.setChecked(false);
					buttonSlozhnee.setChecked(false);
					buttonThema2.setChecked(false);
					buttonThema1.setBackgroundDrawable(getResources().getDrawable(R.drawable.blyebutton));
					buttonThema1.setTextColor(getResources().getColor(R.color.myblue));
					 buttonThema1.setClickable(false);
					ochif = ochif.substring(0,10)+"D"+ochif.substring(11);
				} else {
					buttonThema1.setBackgroundDrawable(getResources().getDrawable(R.drawable.neaktivbutton));
					buttonThema1.setTextColor(getResources().getColor(R.color.myblue));
					buttonThema1.setClickable(true);
				}
			}
		});
		// Same pattern; writes E at index 10, again keeping myblue text in both states.
		buttonThema2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					buttonLegko.setChecked(false);
					buttonSredn.setChecked(false);
					buttonSlozhnee.setChecked(false);
					buttonThema1.setChecked(false);
					buttonThema2.setBackgroundDrawable(getResources().getDrawable(R.drawable.yellowbutton));
					buttonThema2.setTextColor(getResources().getColor(R.color.myblue));
					 buttonThema2.setClickable(false);
					ochif = ochif.substring(0,10)+"E"+ochif.substring(11);
				} else {
					buttonThema2.setBackgroundDrawable(getResources().getDrawable(R.drawable.neaktivbutton));
					buttonThema2.setTextColor(getResources().getColor(R.color.myblue));
					buttonThema2.setClickable(true);
				}
			}
		});
		buttonYandex.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Copies a fixed number to the clipboard and shows a toast, then opens the
				// matching web page in whichever app handles the link.
				clipData = ClipData.newPlainText("text", "000000000000000");//намерение "скопировать"
				clipboardManager.setPrimaryClip(clipData);
				Toast.makeText(getApplicationContext(), "Номер скопирован",
						Toast.LENGTH_SHORT).show();
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://money.yandex.ru/to/000000000000000"));
				startActivity(intent);
			}
		});
		// Only copies the support address and shows a toast; no mail app is opened.
		buttonProblem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clipData = ClipData.newPlainText("text", "support@mail.example");//намерение "скопировать"
				clipboardManager.setPrimaryClip(clipData);
				Toast.makeText(getApplicationContext(), "Адрес электронной почты support@mail.example скопирован",
						Toast.LENGTH_SHORT).show();
			}
		});

		// Does exactly what the problem button does.
		buttonMail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clipData = ClipData.newPlainText("text", "support@mail.example");//намерение "скопировать"
				clipboardManager.setPrimaryClip(clipData);
				Toast.makeText(getApplicationContext(), "Адрес электронной почты support@mail.example скопирован",
						Toast.LENGTH_SHORT).show();
			}
		});
		// Opens the app's store listing in whichever app handles the link.
		buttonOtlichno.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.fentenia"));
				startActivity(intent);
			}
		});

		//СТАРТ ИГРЫ
		View.OnClickListener clickListener = new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				switch (view.getId())
				{
					case R.id.buttonNach:

						// Saves the state string before leaving, so the ochif activity sees the
						// chosen mode; apply updates the in-memory preferences at once and writes
						// to disk in the background.
						SharedPreferences.Editor editor = mochif.edit();//запись настроек выбранных галочками
						editor.putString(APP_PREFERENCES_COUNTER35, ochif);
						editor.apply();

						// Forwards the received parameters together with fixed starting values.
						// nas0 is not passed on; it only affects index 11 of the saved string.
						Intent intent = new Intent(nastroi2.this, Gam.class);

						intent.putExtra("fin",fin);
						intent.putExtra("kolvoRaund",kolvoRaund);
						intent.putExtra("check",check);
						intent.putExtra("finOch",finOch);
						intent.putExtra("Vraund",Vraund);
						intent.putExtra("massch",massch);
						intent.putExtra("masssl",masssl);
						intent.putExtra("massbu",massbu);
						intent.putExtra("nas1",nas1);
						intent.putExtra("nas2",nas2);
						intent.putExtra("nas3",nas3);
						intent.putExtra("nas4",nas4);
						intent.putExtra("nas5",nas5);
						intent.putExtra("RaU",RaU);
						intent.putExtra("Ooch1", Ooch1);
						intent.putExtra("Ooch2", Ooch2);
						intent.putExtra("Ooch3", Ooch3);
						intent.putExtra("Ooch4", Ooch4);
						intent.putExtra("Ooch5", Ooch5);

						intent.putExtra("namekom1",namekom1);
						intent.putExtra("namekom2",namekom2);
						intent.putExtra("namekom3",namekom3);
						intent.putExtra("namekom4",namekom4);
						intent.putExtra("namekom5",namekom5);
						intent.putExtra("komanda",komanda);
						intent.putExtra("kolvo",kolvo);
						intent.putExtra("vrem",vrem);
						intent.putExtra("gam",gam);
						intent.putExtra("bu",bu);
						startActivity(intent);
						// finish removes this screen, so pressing back in the game does not return
						// here.
						finish();
						break;

					case R.id.textView11:
						// Shows both panels and the close button, then starts their slide-in
						// animations.
						linerDev.setVisibility(View.VISIBLE);
						linerLico.setVisibility(View.VISIBLE);
						cancel1.setVisibility(View.VISIBLE);
						linerDev.startAnimation(anim1);
						linerLico.startAnimation(anim3);//появление выдвижение больших слоев
						break;
					case R.id.cancel1:
						// Plays the closing animation and hides both panels and the close button
						// again.
						linerDev.startAnimation(anim2);
						linerLico.startAnimation(anim2);

						linerDev.setVisibility(View.GONE);
						linerLico.setVisibility(View.GONE);
						cancel1.setVisibility(View.GONE);

						break;
				}
			}
		};
		buttonNach.setOnClickListener(clickListener);
		buttonLegko.setOnClickListener(clickListener);
		// setOnClickListener made the preselected button clickable again.
		buttonLegko.setClickable(false);
		// These toggles stay clickable after registration; each one is locked only when its own
		// listener sees it checked.
		buttonSredn.setOnClickListener(clickListener);
		buttonSlozhnee.setOnClickListener(clickListener);
		buttonThema1.setOnClickListener(clickListener);
		buttonThema2.setOnClickListener(clickListener);
		textView11.setOnClickListener(clickListener);
		cancel1.setOnClickListener(clickListener);

    }
}
