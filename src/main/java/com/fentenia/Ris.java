/*
 * Runs one turn of a team word game: it picks a word not yet used from a resource list, decides
 * whether the player must explain, show or draw it, and times the round with a 100 ms clock that
 * fills a progress bar and drains a wave view. All game state arrives as intent extras, and each
 * exit through a game button or the timeout puts that state, with this turn's changes, into a new
 * intent for Gam and then finishes this activity. While the round runs, the yes and no buttons
 * score the team on turn, record the outcome in massch and draw the next word in place. When time
 * runs out the screen either offers one button per team, so a team can be credited, or leaves for
 * Gam at once. The timer callback, the shared click listener and onPause all read and write the
 * same fields, chiefly elapsedMillis, tim, raundoff, gam and bu.
 */
package com.fentenia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

import me.itangqi.waveloadingview.WaveLoadingView;



/**
 * Turn state is kept in fields rather than locals because the anonymous timer and the click
 * listener created in onCreate both change it after onCreate returns. The fields are filled from
 * the starting intent in onCreate, and the handlers that leave for Gam copy them into the next
 * intent.
 */
public class Ris extends Activity {
	/**
	 * Each setting lives in its own SharedPreferences file under one key, and each numbered pair
	 * names that file and key. Files 28, 30, 31 and 32 hold the int flags read into nas1, nas3,
	 * nas4 and nas5, and file 35 holds the text read into ochif.
	 */
	public static final String APP_PREFERENCES28 = "mysettings28";
	public static final String APP_PREFERENCES_COUNTER28 = "counter28";
	public static final String APP_PREFERENCES30 = "mysettings30";
	public static final String APP_PREFERENCES_COUNTER30 = "counter30";
	public static final String APP_PREFERENCES31 = "mysettings31";
	public static final String APP_PREFERENCES_COUNTER31 = "counter31";
	public static final String APP_PREFERENCES32 = "mysettings32";
	public static final String APP_PREFERENCES_COUNTER32 = "counter32";
	public static final String APP_PREFERENCES35 = "mysettings35";
	public static final String APP_PREFERENCES_COUNTER35 = "counter35";



	/**
	 * Static, so the time of the last back press is shared by every instance in the process. It
	 * starts at 0, so the first press in a process finds 0 + 2000 far below the clock and only
	 * shows the hint.
	 */
	private static long back_pressed;

	@Override
	public void onBackPressed() {
		if (back_pressed + 2000 > System.currentTimeMillis())
			super.onBackPressed();

		else
			Toast.makeText(getBaseContext(), "Нажми ещё раз, чтобы выйти",
					Toast.LENGTH_SHORT).show();

		// The stamp is taken on both branches, so each press is measured against the press just
		// before it, not against the first one.
		back_pressed = System.currentTimeMillis();
	}
	
	/**
	 * textViewPosl is a Button despite its name, found and cast as one below; it switches between
	 * the word and the team list. buttonK1 to buttonK5 are the team buttons shown once the round
	 * time has run out.
	 */
	Button buttonDA, buttonNET, buttonK1,textViewPosl, buttonK2, buttonK3,
			buttonK4, buttonK5, buttonDAA, buttonNETT, buttonPauza, buttonNIKTO, buttonSlovo;
	LinearLayout layoutA, layoutB, layoutC, layoutD, layoutQ, myL, linerPauza;
	ScrollView linerdop;
	ProgressBar progressBar;
	/**
	 * Round length in milliseconds, from the extra Vraund. onTick divides by it on every tick, so
	 * it must be positive; with 0 the long division throws ArithmeticException on the first tick.
	 */
	long Vraund;

	private SharedPreferences mnas1, mnas3,mnas4,mnas5, mochif;
	/**
	 * Settings text. The character at index 10 selects the word list and the character at index 11
	 * turns the button sounds on when it is X, so the stored text must be at least 12 characters
	 * long.
	 */
	String ochif;
	/**
	 * och1 to och5 are the running scores of up to five teams, shown after the Очки label; komanda
	 * is the number of the team on turn and kolvo the number of teams. nasT3 to nasT5 are the
	 * effective mode flags that onCreate derives from nas1 and nas3 to nas5; they start at 0 and
	 * stay 0 when no rule in onCreate matches.
	 */
	int nas1, nas2, nas3, nas4, nas5, nasT3 =0, nasT4 =0, nasT5 =0,
			och1, och2, och3, och4, och5, Ooch1, Ooch2, Ooch3, Ooch4, Ooch5,
			finOch, fin1, fin2, fin3, fin4, fin5, komanda, kolvo;
	/**
	 * raundoff becomes 1 on each tick after the round time has passed; from then on the yes and no
	 * handlers leave for Gam after scoring instead of drawing a new word. po is the task mode: 0
	 * draw, 1 or 2 explain, 3 or 4 show.
	 */
	int raundoff = 0, po;	
	/**
	 * Length of the active word list; the initial 100 is replaced in onCreate before any use.
	 */
	int KP =100;
	/**
	 * One-shot and toggle flags. qq and pp limit the ticking and the bell to one play each, kk
	 * stops the team picker from being set up again on each later tick, rr flips what textViewPosl
	 * shows, and tim is 1 while the turn is paused and 0 while it runs.
	 */
	int qq = 0, pp = 0, kk = 0, rr = 0,tim = 0;
	/**
	 * Two pools capped at one stream each. soundP plays only the ticking sample, so yes and no
	 * sounds on soundPool cannot cut the ticking off; a pool at its stream limit stops a playing
	 * stream to start a new one.
	 */
	private SoundPool soundPool, soundP;
	private int soundID1, soundID2, soundID3, soundID4;
	boolean loaded = false;
	/**
	 * Palette button tapped last; it starts as the view with id delete and paintClicked replaces
	 * it.
	 */
	private ImageButton currPaint;
	String namekom1, namekom2, namekom3, namekom4, namekom5;
	/**
	 * gam is the slot of the current word in massch and masssl. bu is the slot in massbu where the
	 * current word is logged; it is kept between 1 and KP - 5 by the wrap checks.
	 */
	int check, gam, bu, kolvoRaund, ochraund1, ochraund2, ochraund3, ochraund4,
			ochraund5;
	/**
	 * Outcome code per slot, written at gam: 1 guessed, -1 not guessed, 100 from buttonNIKTO, 500
	 * on timeout without the team picker, and 11, 22, 33, 44 or 55 for the team chosen in the
	 * picker. The arrays made here are replaced in onCreate by those from the extras.
	 */
	String[] massch = new String[200];
	/**
	 * Word shown in each slot, indexed by gam like massch.
	 */
	String[] masssl = new String[200];
	/**
	 * Log of words already used, checked without regard to case before a new word is accepted. The
	 * check reads indexes 0 to 999, so the array from the extras must hold at least 1000 entries.
	 */
	String[] massbu = new String[1000];
	WaveLoadingView mWaveLoadingView;
	/**
	 * Index of the current word in the active list; only the timeout path puts it into the intent
	 * for Gam.
	 */
	int pos;
	long vrem =0;
	long vremy =0;
	/**
	 * Round time used so far, in milliseconds. Only onTick advances it, by 100 per tick while tim
	 * is 0, which is how a pause freezes the round without stopping the timer.
	 */
	long elapsedMillis = 0;


	/**
	 * Characters compared with ochif: A to E choose the word list at index 10, and X at index 11
	 * enables the button sounds.
	 */
	char x = 'x', X = 'X', A = 'A', B = 'B', C = 'C', D= 'D', E = 'E';

	private DrawingView drawView;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ris);

		// Stored flags are read first; the extras read further down take over for nas1 and nas3 to
		// nas5 when the intent carries them, because each getIntExtra there uses the stored value
		// as its fallback.
		mnas1 = getSharedPreferences(APP_PREFERENCES28, Context.MODE_PRIVATE);
		mnas3 = getSharedPreferences(APP_PREFERENCES30, Context.MODE_PRIVATE);
		mnas4 = getSharedPreferences(APP_PREFERENCES31, Context.MODE_PRIVATE);
		mnas5 = getSharedPreferences(APP_PREFERENCES32, Context.MODE_PRIVATE);
		// A missing key keeps the field's current value, which is 0 at this point.
		nas1 = mnas1.getInt(APP_PREFERENCES_COUNTER28, nas1);
		nas3 = mnas3.getInt(APP_PREFERENCES_COUNTER30, nas3);
		nas4 = mnas4.getInt(APP_PREFERENCES_COUNTER31, nas4);
		nas5 = mnas5.getInt(APP_PREFERENCES_COUNTER32, nas5);

		mochif = getSharedPreferences(APP_PREFERENCES35, Context.MODE_PRIVATE);
		// ochif is still null here, so the fallback is the four-character text null produced by
		// String.valueOf; the charAt(10) and charAt(11) reads below expect a stored value of at
		// least 12 characters.
		ochif = mochif.getString(APP_PREFERENCES_COUNTER35, String.valueOf(ochif));

		//звук
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// Both pools play on the music stream, the same stream the volume keys now control for
		// this screen.
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		soundP = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		// The two load listeners share the loaded flag and log each finished load with its sample
		// id and status.
		soundPool
				.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
					@Override
					public void onLoadComplete(SoundPool soundPool, int sampId,
							int status) {
						loaded = true;
						Log.e("Test", "sampleId=" + sampId + " status="
								+ status);
					}
				});

		soundP.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool soundPool, int sampId,
					int status) {
				loaded = true;
				Log.e("Test", "sampleId=" + sampId + " status=" + status);
			}
		});
		// A sample id is only valid on the pool that loaded it: soundID1 belongs to soundP, and
		// soundID2 to soundID4 belong to soundPool.
		soundID1 = soundP.load(this, R.raw.chasi, 1);
		soundID2 = soundPool.load(this, R.raw.zvonok, 1);
		soundID3 = soundPool.load(this, R.raw.pl, 1);
		soundID4 = soundPool.load(this, R.raw.min, 1);

		// The wave view runs a 3000 ms wave animation; onTick sets its level every 100 ms and the
		// chosen mode sets its color.
		mWaveLoadingView = findViewById(R.id.waveLoadingView);
		mWaveLoadingView.setShapeType(WaveLoadingView.ShapeType.RECTANGLE);
		mWaveLoadingView.setAnimDuration(3000);
		mWaveLoadingView.startAnimation();
		mWaveLoadingView.setWaveColor(getResources().getColor(R.color.mybel));

		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		buttonDA = (Button) findViewById(R.id.buttonDA);
		buttonPauza = (Button) findViewById(R.id.buttonPauza);
		buttonDAA = (Button) findViewById(R.id.buttonDAA);
		buttonNETT = (Button) findViewById(R.id.buttonNETT);
		buttonNET = (Button) findViewById(R.id.buttonNET);
		buttonSlovo = (Button) findViewById(R.id.buttonSlovo);
		buttonNIKTO = (Button) findViewById(R.id.buttonNIKTO);
		buttonK1 = (Button) findViewById(R.id.buttonK1);
		buttonK2 = (Button) findViewById(R.id.buttonK2);
		buttonK3 = (Button) findViewById(R.id.buttonK3);
		buttonK4 = (Button) findViewById(R.id.buttonK4);
		buttonK5 = (Button) findViewById(R.id.buttonK5);
		textViewPosl = (Button) findViewById(R.id.textViewPosl);
		// Local views; the timer and the click listener capture them, which Java allows because
		// they are never reassigned.
		TextView textViewkomanda = (TextView) findViewById(R.id.textViewkomanda);
		TextView textViewnomkomanda = (TextView) findViewById(R.id.textViewnomkomanda);
		TextView textViewOch = (TextView) findViewById(R.id.textViewOch);
		TextView textView = (TextView) findViewById(R.id.textView);
		TextView textView3 = (TextView) findViewById(R.id.textView3);
		TextView textView2 = (TextView) findViewById(R.id.textView2);
		// drawView is cleared to white by buttonDA and buttonNET and recolored by paintClicked;
		// layoutB and layoutC appear only in draw mode.
		drawView = (DrawingView) findViewById(R.id.drawing);
		myL = (LinearLayout) findViewById(R.id.myL);
		// linerPauza is the pause overlay that onPause shows and buttonPauza hides; linerdop,
		// found below, is the scroll area shown with the team picker.
		linerPauza = (LinearLayout) findViewById(R.id.linerPauza);
		layoutA = (LinearLayout) findViewById(R.id.layoutA);
		layoutB = (LinearLayout) findViewById(R.id.layoutB);
		layoutC = (LinearLayout) findViewById(R.id.layoutC);
		layoutD = (LinearLayout) findViewById(R.id.layoutD);
		layoutQ = (LinearLayout) findViewById(R.id.layoutQ);
		linerdop = (ScrollView) findViewById(R.id.linerdop);

		currPaint = (ImageButton) findViewById(R.id.delete);

		// getExtras returns null when the intent carries no extras, so this screen must be started
		// with extras; a missing array key leaves that array field null.
		Bundle bundle = getIntent().getExtras();
		massch = bundle.getStringArray("massch");
		masssl = bundle.getStringArray("masssl");
		massbu = bundle.getStringArray("massbu");
		Intent gala = getIntent();
		// Each int and long extra falls back to the field's current value, so a missing key keeps
		// 0, or for nas1 and nas3 to nas5 the stored preference.
		och1 = gala.getIntExtra("och1", och1);
		och2 = gala.getIntExtra("och2", och2);
		och3 = gala.getIntExtra("och3", och3);
		och4 = gala.getIntExtra("och4", och4);
		och5 = gala.getIntExtra("och5", och5);
		// fin1 to fin5, check, finOch, kolvoRaund, Ooch1 to Ooch5 and ochraund1 to ochraund5 are
		// not used on this screen; they are read only to be passed on to Gam unchanged.
		fin1 = gala.getIntExtra("fin1", fin1);
		fin2 = gala.getIntExtra("fin2", fin2);
		fin3 = gala.getIntExtra("fin3", fin3);
		fin4 = gala.getIntExtra("fin4", fin4);
		fin5 = gala.getIntExtra("fin5", fin5);
		Vraund = gala.getLongExtra("Vraund", Vraund);
		check = gala.getIntExtra("check", check);
		finOch = gala.getIntExtra("finOch", finOch);

		// These extras override the preference values read above whenever the intent has the key;
		// nas2 comes only from the intent.
		nas1 = gala.getIntExtra("nas1", nas1);
		nas2 = gala.getIntExtra("nas2", nas2);
		nas3 = gala.getIntExtra("nas3", nas3);
		nas4 = gala.getIntExtra("nas4", nas4);
		nas5 = gala.getIntExtra("nas5", nas5);
		ochraund1 = gala.getIntExtra("ochraund1", ochraund1);
		ochraund2 = gala.getIntExtra("ochraund2", ochraund2);
		ochraund3 = gala.getIntExtra("ochraund3", ochraund3);
		ochraund4 = gala.getIntExtra("ochraund4", ochraund4);
		ochraund5 = gala.getIntExtra("ochraund5", ochraund5);
		// Team names stay null when absent, and the texts below built by string concatenation then
		// show the word null.
		namekom1 = gala.getStringExtra("namekom1");
		namekom2 = gala.getStringExtra("namekom2");
		namekom3 = gala.getStringExtra("namekom3");
		namekom4 = gala.getStringExtra("namekom4");
		namekom5 = gala.getStringExtra("namekom5");
		kolvoRaund = gala.getIntExtra("kolvoRaund", kolvoRaund);
		Ooch1 = gala.getIntExtra("Ooch1", Ooch1);
		Ooch2 = gala.getIntExtra("Ooch2", Ooch2);
		Ooch3 = gala.getIntExtra("Ooch3", Ooch3);
		Ooch4 = gala.getIntExtra("Ooch4", Ooch4);
		Ooch5 = gala.getIntExtra("Ooch5", Ooch5);
		// gam and bu say where this turn starts writing; bu is advanced once more below before the
		// first word is logged, while gam is used as it arrives.
		gam = gala.getIntExtra("gam", gam);
		bu = gala.getIntExtra("bu", bu);
		komanda = gala.getIntExtra("komanda", komanda);
		kolvo = gala.getIntExtra("kolvo", kolvo);
		
		

		// создаем анимацию изначальную
		final Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.pojavlenieslova);
		final Animation aminET = AnimationUtils.loadAnimation(this,
				R.anim.umenshenieknopkinet);
		final Animation aminA = AnimationUtils.loadAnimation(this,
				R.anim.umenshenieknopkida);
		final Animation aminB = AnimationUtils.loadAnimation(this,
				R.anim.pojavlenie1);
		final Animation aminC = AnimationUtils.loadAnimation(this,
				R.anim.pojavlenie2);
		final Animation aminD = AnimationUtils.loadAnimation(this,
				R.anim.pojavlenie3);
		final Animation aminE = AnimationUtils.loadAnimation(this,
				R.anim.pojavlenie4);
		final Animation aminQ = AnimationUtils.loadAnimation(this,
				R.anim.pojavlenie5);
		final Animation anin = AnimationUtils.loadAnimation(this, R.anim.vniz);
		final Animation ani = AnimationUtils.loadAnimation(this, R.anim.vverh);


		// nas1 decides how nas3 to nas5 become the effective flags. With nas1 equal to 0 the set
		// flags pass through unchanged, so several modes can mix; each of 1, 2 and 3 keeps exactly
		// one flag, with its own choice when several are set. With no flag set, or nas1 outside 0
		// to 3, all three effective flags stay 0.
		if (nas1 == 0) {
			if (nas3 == 1 && nas4 == 1 && nas5 == 1) {
				nasT3 = 1;
				nasT4 = 1;
				nasT5 = 1;
			}

			if (nas3 == 1 && nas4 == 1 && nas5 == 0) {
				nasT3 = 1;
				nasT4 = 1;
				nasT5 = 0;
			}

			if (nas3 == 1 && nas4 == 0 && nas5 == 1) {
				nasT3 = 1;
				nasT4 = 0;
				nasT5 = 1;
			}
			if (nas3 == 0 && nas4 == 1 && nas5 == 1) {
				nasT3 = 0;
				nasT4 = 1;
				nasT5 = 1;
			}


			if (nas3 == 1 && nas4 == 0 && nas5 == 0) {
				nasT3 = 1;
				nasT4 = 0;
				nasT5 = 0;
			}
			if (nas3 == 0 && nas4 == 1 && nas5 == 0) {
				nasT3 = 0;
				nasT4 = 1;
				nasT5 = 0;
			}

			if (nas3 == 0 && nas4 == 0 && nas5 == 1) {
				nasT3 = 0;
				nasT4 = 0;
				nasT5 = 1;
			}
		}
		// nas1 = 1 keeps nas3 when it is set, else nas4, else nas5. Example: nas3 = 0, nas4 = 1,
		// nas5 = 1 gives only nasT4 = 1.
		if (nas1 == 1) {
			if (nas3 == 1 && nas4 == 1 && nas5 == 1) {
				nasT3 = 1;
				nasT4 = 0;
				nasT5 = 0;
			}

			if (nas3 == 1 && nas4 == 1 && nas5 == 0) {
				nasT3 = 1;
				nasT4 = 0;
				nasT5 = 0;
			}

			if (nas3 == 1 && nas4 == 0 && nas5 == 1) {
				nasT3 = 1;
				nasT4 = 0;
				nasT5 = 0;
			}
			if (nas3 == 0 && nas4 == 1 && nas5 == 1) {
				nasT3 = 0;
				nasT4 = 1;
				nasT5 = 0;
			}


			if (nas3 == 1 && nas4 == 0 && nas5 == 0) {
				nasT3 = 1;
				nasT4 = 0;
				nasT5 = 0;
			}
			if (nas3 == 0 && nas4 == 1 && nas5 == 0) {
				nasT3 = 0;
				nasT4 = 1;
				nasT5 = 0;
			}

			if (nas3 == 0 && nas4 == 0 && nas5 == 1) {
				nasT3 = 0;
				nasT4 = 0;
				nasT5 = 1;
			}
		}
		// nas1 = 2: all three set gives nasT4; nas3 with nas4 gives nasT4; nas3 with nas5, or nas4
		// with nas5, gives nasT5. A single flag passes through.
		if (nas1 == 2) {
			if (nas3 == 1 && nas4 == 1 && nas5 == 1) {
				nasT3 = 0;
				nasT4 = 1;
				nasT5 = 0;
			}

			if (nas3 == 1 && nas4 == 1 && nas5 == 0) {
				nasT3 = 0;
				nasT4 = 1;
				nasT5 = 0;
			}

			if (nas3 == 1 && nas4 == 0 && nas5 == 1) {
				nasT3 = 0;
				nasT4 = 0;
				nasT5 = 1;
			}
			if (nas3 == 0 && nas4 == 1 && nas5 == 1) {
				nasT3 = 0;
				nasT4 = 0;
				nasT5 = 1;
			}


			if (nas3 == 1 && nas4 == 0 && nas5 == 0) {
				nasT3 = 1;
				nasT4 = 0;
				nasT5 = 0;
			}
			if (nas3 == 0 && nas4 == 1 && nas5 == 0) {
				nasT3 = 0;
				nasT4 = 1;
				nasT5 = 0;
			}

			if (nas3 == 0 && nas4 == 0 && nas5 == 1) {
				nasT3 = 0;
				nasT4 = 0;
				nasT5 = 1;
			}
		}
		// nas1 = 3: all three set gives nasT5; nas3 with nas4 or with nas5 gives nasT3; nas4 with
		// nas5 gives nasT4. A single flag passes through.
		if (nas1 == 3) {
			if (nas3 == 1 && nas4 == 1 && nas5 == 1) {
				nasT3 = 0;
				nasT4 = 0;
				nasT5 = 1;
			}

			if (nas3 == 1 && nas4 == 1 && nas5 == 0) {
				nasT3 = 1;
				nasT4 = 0;
				nasT5 = 0;
			}

			if (nas3 == 1 && nas4 == 0 && nas5 == 1) {
				nasT3 = 1;
				nasT4 = 0;
				nasT5 = 0;
			}
			if (nas3 == 0 && nas4 == 1 && nas5 == 1) {
				nasT3 = 0;
				nasT4 = 1;
				nasT5 = 0;
			}


			if (nas3 == 1 && nas4 == 0 && nas5 == 0) {
				nasT3 = 1;
				nasT4 = 0;
				nasT5 = 0;
			}
			if (nas3 == 0 && nas4 == 1 && nas5 == 0) {
				nasT3 = 0;
				nasT4 = 1;
				nasT5 = 0;
			}

			if (nas3 == 0 && nas4 == 0 && nas5 == 1) {
				nasT3 = 0;
				nasT4 = 0;
				nasT5 = 1;
			}
		}


		// A 5 000 000 ms countdown with 100 ms ticks serves as a repeating clock.
		// millisUntilFinished is ignored and the round is measured by elapsedMillis, so restarting
		// the countdown after a pause does not reset the round.
		CountDownTimer timer = new CountDownTimer(5000000L, 100) {

			public void onTick(long millisUntilFinished) {
				// While paused (tim = 1) ticks still arrive and redraw, but the round time does
				// not grow.
				if (tim == 0 ) {
					elapsedMillis += 100;
					
				}
				
				// Example with Vraund = 60 000: after 15 000 ms the bar shows 15 000 * 100 / 60
				// 000 = 25, and it reaches 100 at the end of the round.
				progressBar.setProgress((int) (elapsedMillis * 100 / Vraund));
				// The wave level runs one second ahead of the bar and falls from 98 at the start:
				// at 15 000 of 60 000 ms it is 44 000 * 100 / 60 000 = 73, it reaches 0 at 59 000
				// ms and goes below zero in the last second.
				mWaveLoadingView
						.setProgressValue((int) ((Vraund - elapsedMillis - 1000) * 100 / Vraund));

				// Ticking starts once when less than 4000 ms remain, for example past 56 000 of 60
				// 000 ms; qq stops a restart on each later tick, and a paused turn does not start
				// it.
				if (elapsedMillis > (Vraund - 4000) && tim == 0 && qq ==0) {
					qq =1;
					soundP.play(soundID1, 1, 1, 0, 0, 1);

				}

				

					// This branch runs on each tick after the round time has passed, not just
					// once; pp and kk make the bell and the picker setup happen only on the first
					// such tick.
					if (elapsedMillis > Vraund && tim == 0) {

						if (pp == 0) {
						pp =1;
						soundPool.play(soundID2, 1, 1, 0, 0, 1);	
						}

						// Yes and no stop taking taps once time is up; from here the team buttons
						// or the timeout path end the turn.
						buttonNET.setClickable(false);
						buttonDA.setClickable(false);
						buttonNETT.setClickable(false);
						buttonDAA.setClickable(false);

						raundoff = 1;
						// nas2 = 1 turns on the team picker; with any other value the turn leaves
						// for Gam at once.
						if (nas2 == 1) {
							
							if (kk == 0) {
								// The word area is hidden and the team list shown; textViewPosl
								// lets the players switch back to the word.
								textViewPosl.setVisibility(View.VISIBLE);
								linerdop.setVisibility(View.VISIBLE);
								layoutD.setVisibility(View.GONE);
								layoutA.setVisibility(View.GONE);
								layoutB.setVisibility(View.GONE);
								layoutQ.setVisibility(View.VISIBLE);
								textView.setVisibility(View.GONE);
								// buttonK1 and buttonK2 always get their names; the other three
								// depend on kolvo.
								buttonK1.setText("" + namekom1);

								buttonK2.setText("" + namekom2);
								kk = 1;
								// kolvo is the team count: 3 adds buttonK3, 4 adds K3 and K4, 5
								// adds K3 to K5; any other count leaves K3 to K5 as the layout set
								// them.
								if (kolvo == 3) {
									buttonK3.setVisibility(View.VISIBLE);
									buttonK3.setText("" + namekom3);
								}
								if (kolvo == 4) {
									buttonK3.setVisibility(View.VISIBLE);
									buttonK4.setVisibility(View.VISIBLE);
									buttonK3.setText("" + namekom3);
									buttonK4.setText("" + namekom4);
								}
								if (kolvo == 5) {
									buttonK3.setVisibility(View.VISIBLE);
									buttonK4.setVisibility(View.VISIBLE);
									buttonK5.setVisibility(View.VISIBLE);
									buttonK3.setText("" + namekom3);
									buttonK4.setText("" + namekom4);
									buttonK5.setText("" + namekom5);
								}

								
								// All five animations start, including those on buttons left
								// hidden.
								buttonK1.startAnimation(aminB);
								buttonK2.startAnimation(aminC);
								buttonK3.startAnimation(aminD);
								buttonK4.startAnimation(aminE);
								buttonK5.startAnimation(aminQ);
								
							}
						} else {
							// When time runs out and no team picker is used, the current slot is
							// recorded as 500. Every state value travels in extras because this
							// activity finishes right after. Only this path adds "pos". The clock
							// stops here, so no later tick starts Gam again.
							cancel();
							Intent intent = new Intent(Ris.this, Gam.class);
							massch[gam] = String.valueOf(500);

							intent.putExtra("massch", massch);
							intent.putExtra("masssl", masssl);
							intent.putExtra("massbu", massbu);
							intent.putExtra("nas1", nas1);
							intent.putExtra("nas2", nas2);
							intent.putExtra("nas3", nas3);
							intent.putExtra("nas4", nas4);
							intent.putExtra("nas5", nas5);
							intent.putExtra("pos", pos);
							intent.putExtra("komanda", komanda);
							intent.putExtra("kolvo", kolvo);
							intent.putExtra("och1", och1);
							intent.putExtra("och2", och2);
							intent.putExtra("och3", och3);
							intent.putExtra("och4", och4);
							intent.putExtra("och5", och5);
							intent.putExtra("raundoff", raundoff);
							intent.putExtra("fin1", fin1);
							intent.putExtra("fin2", fin2);
							intent.putExtra("fin3", fin3);
							intent.putExtra("fin4", fin4);
							intent.putExtra("fin5", fin5);
							intent.putExtra("check", check);
							intent.putExtra("finOch", finOch);
							intent.putExtra("Vraund", Vraund);
							intent.putExtra("kolvoRaund", kolvoRaund);
							intent.putExtra("namekom1", namekom1);
							intent.putExtra("namekom2", namekom2);
							intent.putExtra("namekom3", namekom3);
							intent.putExtra("namekom4", namekom4);
							intent.putExtra("namekom5", namekom5);
							intent.putExtra("Ooch1", Ooch1);
							intent.putExtra("Ooch2", Ooch2);
							intent.putExtra("Ooch3", Ooch3);
							intent.putExtra("Ooch4", Ooch4);
							intent.putExtra("Ooch5", Ooch5);
							intent.putExtra("ochraund1", ochraund1);
							intent.putExtra("ochraund2", ochraund2);
							intent.putExtra("ochraund3", ochraund3);
							intent.putExtra("ochraund4", ochraund4);
							intent.putExtra("ochraund5", ochraund5);
							intent.putExtra("gam", gam);
							intent.putExtra("bu", bu);

							startActivity(intent);
							finish();
						}
					}
				
			}

			// Empty; after 5 000 000 ms the ticks stop, and with them the growth of elapsedMillis.
			public void onFinish() {

			}
		};
		// tim is still 0 at this point, so the clock always starts with the screen.
		if (tim == 0) {
			timer.start(); 
		}
		// The first list is loaded as the default; index 10 of ochif may replace it, and any
		// character other than A to E keeps it.
		String[] slov = getResources().getStringArray(R.array.SlovaRaskL);

		if (ochif.charAt(10) == A) {
			slov = getResources().getStringArray(R.array.SlovaRaskL);
		} else if (ochif.charAt(10) == B) {
			slov = getResources().getStringArray(R.array.SlovaRaskSr);
		} else if (ochif.charAt(10) == C) {
			slov = getResources().getStringArray(R.array.SlovaRaskSl);
		}else if (ochif.charAt(10) == D) {
			slov = getResources().getStringArray(R.array.aforizm);

		}else if (ochif.charAt(10) == E) {
			slov = getResources().getStringArray(R.array.slovaAngl);

		}

		// KP bounds both the random index of the word search and the wrap of bu.
		KP = slov.length;

		// bu moves to the next log slot and wraps to 1 once it passes KP - 5. Example: with KP =
		// 300 and bu arriving as 295, it becomes 296, which is above 295, so the word is logged at
		// slot 1 and overwrites that entry.
		bu++;
		if (bu > KP - 5) {
			bu = 1;
		}
		textView.setVisibility(View.VISIBLE);
		myL.setClickable(true);
		textView.startAnimation(animation);
		if (ochif.charAt(10) == A) {
			slov = getResources().getStringArray(R.array.SlovaRaskL);
		} else if (ochif.charAt(10) == B) {
			slov = getResources().getStringArray(R.array.SlovaRaskSr);
		} else if (ochif.charAt(10) == C) {
			slov = getResources().getStringArray(R.array.SlovaRaskSl);
		}else if (ochif.charAt(10) == D) {
			slov = getResources().getStringArray(R.array.aforizm);

		}else if (ochif.charAt(10) == E) {
			slov = getResources().getStringArray(R.array.slovaAngl);

		}

		// pick a word that has not been used yet
		boolean alese;
		// Each try takes a random index below KP and compares that word with every log entry,
		// ignoring case; null log slots never match, as equalsIgnoreCase returns false for null.
		// The loop ends only when it finds a word absent from the log.
		do {
			Random rand = new Random();

			pos = rand.nextInt(KP);
			alese = false;

			for (int i = 0; i < 1000; i++) {

				if (slov[pos].equalsIgnoreCase(massbu[i])) {
					alese = true;
					break;
				}

			}

		} while (alese == true);

		// The word goes into masssl at slot gam and into the massbu log at bu, so later searches
		// skip it.
		masssl[gam] = slov[pos];
		massbu[bu] = slov[pos];
		textView.setText("" + slov[pos]);
		textView.startAnimation(animation);

		// po 1 and 2 mean explain, 3 and 4 show, 0 draw, so with all three flags set explain and
		// show each come up two times in five and draw one time in five.
		if (nasT3 == 1 && nasT4 == 1 && nasT5 == 1) {
			Random rand2 = new Random();

			po = rand2.nextInt(5);
		}

		// No draw: po is redrawn until it is not 0, leaving explain and show at even odds.
		if (nasT3 == 1 && nasT4 == 1 && nasT5 == 0) {
			do {
				Random rand2 = new Random();

				po = rand2.nextInt(5);
			} while (po == 0);
		}

		// No show: po is redrawn until it is 0, 1 or 2, giving explain two chances in three and
		// draw one.
		if (nasT3 == 1 && nasT4 == 0 && nasT5 == 1) {
			do {
				Random rand2 = new Random();

				po = rand2.nextInt(5);
			} while (po == 3 || po == 4);
		}
		// po is redrawn until it is 0, 3 or 4, keeping explain out.
		if (nasT3 == 0 && nas4 == 1 && nasT5 == 1) {
			do {
				Random rand2 = new Random();

				po = rand2.nextInt(5);
			} while (po == 1 || po == 2);
		}

		// With a single flag the mode is fixed: 1 for explain, 3 for show, 0 for draw. With no
		// flag set, po keeps its field value, 0 on a fresh screen, which means draw.
		if (nasT3 == 1 && nasT4 == 0 && nasT5 == 0) {
			po = 1;
		}
		if (nasT3 == 0 && nasT4 == 1 && nasT5 == 0) {
			po = 3;
		}

		if (nasT3 == 0 && nasT4 == 0 && nasT5 == 1) {
			po = 0;
		}

		// Each mode sets the two instruction texts and the wave color; explain and show use
		// layoutA, while draw hides it and shows layoutB and layoutC.
		if (po == 1 || po == 2) {
			textView2.setText("ОБЪЯСНИТЕ");
			textView3.setText("другими словами");
			mWaveLoadingView.setWaveColor(getResources().getColor(
					R.color.myblue));
			layoutA.setVisibility(View.VISIBLE);
			layoutB.setVisibility(View.GONE);
			layoutC.setVisibility(View.GONE);
		}

		if (po == 3 || po == 4) {
			textView2.setText("ПОКАЖИТЕ");
			textView3.setText("без слов");
			layoutA.setVisibility(View.VISIBLE);
			layoutB.setVisibility(View.GONE);
			layoutC.setVisibility(View.GONE);
			mWaveLoadingView.setWaveColor(getResources().getColor(
					R.color.myyellow));
		}

		if (po == 0) {
			textView2.setText("НАРИСУЙТЕ");
			textView3.setText("");

			mWaveLoadingView.setWaveColor(getResources().getColor(
					R.color.mybel));
			layoutA.setVisibility(View.GONE);

			layoutB.setVisibility(View.VISIBLE);
			layoutC.setVisibility(View.VISIBLE);
		}

		textView.startAnimation(animation);

		// The header shows the score and name of the team on turn; a komanda outside 1 to 4 is
		// shown as team 5.
		if (komanda == 1) {
			textViewOch.setText("Очки:" + och1);
			textViewkomanda.setText("" + namekom1);
		} else if (komanda == 2) {
			textViewOch.setText("Очки:" + och2);
			textViewkomanda.setText("" + namekom2);

		} else if (komanda == 3) {
			textViewOch.setText("Очки:" + och3);
			textViewkomanda.setText("" + namekom3);

		} else if (komanda == 4) {
			textViewOch.setText("Очки:" + och4);
			textViewkomanda.setText("" + namekom4);

		} else {
			textViewOch.setText("Очки:" + och5);
			textViewkomanda.setText("" + namekom5);

		}

		// Team number followed by a dot, for example 3.
		textViewnomkomanda.setText(komanda + ".");

		// One listener serves every button and dispatches on the view id. Each handler that leaves
		// for Gam puts the same set of extras, so a state field added to this screen has to be
		// added to each of them and to the reads in onCreate.
		View.OnClickListener newcl = new View.OnClickListener() {
			public void onClick(View v) {
				
				switch (v.getId()) {
				
				
				

				// Marks the slot with 100 and leaves without changing any score.
				case R.id.buttonNIKTO: {
					massch[gam] = String.valueOf(100);
					Intent intent = new Intent(Ris.this, Gam.class);

					// The extras are the keys read in onCreate plus raundoff, so the next screen
					// gets the whole state, including the arrays as this turn changed them.
					intent.putExtra("massch", massch);
					intent.putExtra("masssl", masssl);
					intent.putExtra("massbu", massbu);
					intent.putExtra("nas1", nas1);
					intent.putExtra("nas2", nas2);
					intent.putExtra("nas3", nas3);
					intent.putExtra("nas4", nas4);
					intent.putExtra("nas5", nas5);
					intent.putExtra("komanda", komanda);
					intent.putExtra("kolvo", kolvo);
					intent.putExtra("och1", och1);
					intent.putExtra("och2", och2);
					intent.putExtra("och3", och3);
					intent.putExtra("och4", och4);
					intent.putExtra("och5", och5);
					intent.putExtra("raundoff", raundoff);
					intent.putExtra("fin1", fin1);
					intent.putExtra("fin2", fin2);
					intent.putExtra("fin3", fin3);
					intent.putExtra("fin4", fin4);
					intent.putExtra("fin5", fin5);
					intent.putExtra("check", check);
					intent.putExtra("finOch", finOch);
					intent.putExtra("Vraund", Vraund);
					intent.putExtra("kolvoRaund", kolvoRaund);
					intent.putExtra("namekom1", namekom1);
					intent.putExtra("namekom2", namekom2);
					intent.putExtra("namekom3", namekom3);
					intent.putExtra("namekom4", namekom4);
					intent.putExtra("namekom5", namekom5);
					intent.putExtra("Ooch1", Ooch1);
					intent.putExtra("Ooch2", Ooch2);
					intent.putExtra("Ooch3", Ooch3);
					intent.putExtra("Ooch4", Ooch4);
					intent.putExtra("Ooch5", Ooch5);
					intent.putExtra("ochraund1", ochraund1);
					intent.putExtra("ochraund2", ochraund2);
					intent.putExtra("ochraund3", ochraund3);
					intent.putExtra("ochraund4", ochraund4);
					intent.putExtra("ochraund5", ochraund5);
					intent.putExtra("gam", gam);
					intent.putExtra("bu", bu);

					startActivity(intent);
					finish();

				}
					break;
				// Brings the word back after a tap on myL hid it, and lets myL take a tap again.
				case R.id.buttonSlovo:

					textView.setVisibility(View.VISIBLE);
					myL.setClickable(true);

					break;
				// Like the other yes and no handlers, it plays a sound only when index 11 of ochif
				// is X.
				case R.id.buttonDA: {
					if (ochif.charAt(11) == X ) {
						soundPool.play(soundID3, 1, 1, 0, 0, 1);
						} 
					// Passes the number Color.WHITE as text, since DrawingView.setColor takes a
					// String here as in paintClicked.
					drawView.setColor(String.valueOf(Color.WHITE));
					
					// After the round time has passed, the answer is scored and the turn leaves
					// for Gam with gam unchanged, so this answer is the last slot written.
					if (raundoff == 1) {
						buttonDA.startAnimation(aminA);
						// 1 marks the word as guessed; the score of team komanda goes up by one
						// and the header shows the new value.
						massch[gam] = String.valueOf(1);
						if (komanda == 1) {
							och1 = och1 + 1;
							textViewOch.setText("Очки:" + och1);
						} else if (komanda == 2) {
							och2 = och2 + 1;
							textViewOch.setText("Очки:" + och2);
						} else if (komanda == 3) {
							och3 = och3 + 1;
							textViewOch.setText("Очки:" + och3);
						} else if (komanda == 4) {
							och4 = och4 + 1;
							textViewOch.setText("Очки:" + och4);
						} else {
							och5 = och5 + 1;
							textViewOch.setText("Очки:" + och5);
						}

						Intent intent = new Intent(Ris.this, Gam.class);

						intent.putExtra("massch", massch);
						intent.putExtra("masssl", masssl);
						intent.putExtra("massbu", massbu);
						intent.putExtra("nas1", nas1);
						intent.putExtra("nas2", nas2);
						intent.putExtra("nas3", nas3);
						intent.putExtra("nas4", nas4);
						intent.putExtra("nas5", nas5);
						intent.putExtra("komanda", komanda);
						intent.putExtra("kolvo", kolvo);
						intent.putExtra("och1", och1);
						intent.putExtra("och2", och2);
						intent.putExtra("och3", och3);
						intent.putExtra("och4", och4);
						intent.putExtra("och5", och5);
						intent.putExtra("raundoff", raundoff);
						intent.putExtra("fin1", fin1);
						intent.putExtra("fin2", fin2);
						intent.putExtra("fin3", fin3);
						intent.putExtra("fin4", fin4);
						intent.putExtra("fin5", fin5);
						intent.putExtra("check", check);
						intent.putExtra("finOch", finOch);
						intent.putExtra("Vraund", Vraund);
						intent.putExtra("kolvoRaund", kolvoRaund);
						intent.putExtra("namekom1", namekom1);
						intent.putExtra("namekom2", namekom2);
						intent.putExtra("namekom3", namekom3);
						intent.putExtra("namekom4", namekom4);
						intent.putExtra("namekom5", namekom5);
						intent.putExtra("Ooch1", Ooch1);
						intent.putExtra("Ooch2", Ooch2);
						intent.putExtra("Ooch3", Ooch3);
						intent.putExtra("Ooch4", Ooch4);
						intent.putExtra("Ooch5", Ooch5);
						intent.putExtra("ochraund1", ochraund1);
						intent.putExtra("ochraund2", ochraund2);
						intent.putExtra("ochraund3", ochraund3);
						intent.putExtra("ochraund4", ochraund4);
						intent.putExtra("ochraund5", ochraund5);
						intent.putExtra("gam", gam);
						intent.putExtra("bu", bu);

						startActivity(intent);
						finish();
					} else {
						// While the round runs, the answer is scored and the screen moves on to
						// the next word in place, without leaving.
						buttonDA.startAnimation(aminA);
						massch[gam] = String.valueOf(1);
						if (komanda == 1) {
							och1 = och1 + 1;
							textViewOch.setText("Очки:" + och1);
						} else if (komanda == 2) {
							och2 = och2 + 1;
							textViewOch.setText("Очки:" + och2);
						} else if (komanda == 3) {
							och3 = och3 + 1;
							textViewOch.setText("Очки:" + och3);
						} else if (komanda == 4) {
							och4 = och4 + 1;
							textViewOch.setText("Очки:" + och4);
						} else {
							och5 = och5 + 1;
							textViewOch.setText("Очки:" + och5);
						}
						// gam moves on before the new word is stored, so masssl[gam] below fills
						// the next slot and massch[gam] is left for the next answer.
						gam = gam + 1;

						// Same wrap as in onCreate: bu returns to 1 once it passes KP - 5.
						bu = bu + 1;
						if (bu > KP - 5) {
							bu = 1;
						}
						textView.setVisibility(View.VISIBLE);
						myL.setClickable(true);

						textView.startAnimation(animation);

						// From slot 151 on, yes and no stop taking taps and a joking toast
						// appears; the word below is still picked and stored.
						if (gam >= 151) {
							buttonDA.setClickable(false);
							buttonDAA.setClickable(false);
							buttonNET.setClickable(false);
							buttonNETT.setClickable(false);
							Toast.makeText(
									getApplicationContext(),
									"Хватит долбить по кнопкам! Угомонись :)",
									Toast.LENGTH_SHORT).show();
						}

						// Same list choice and unused-word search as in onCreate. KP is not
						// reloaded, so it keeps the length found there.
						String[] slov = getResources().getStringArray(
								R.array.SlovaRaskL);

						if (ochif.charAt(10) == A) {
							slov = getResources().getStringArray(
									R.array.SlovaRaskL);
						} else if (ochif.charAt(10) == B) {
							slov = getResources().getStringArray(
									R.array.SlovaRaskSr);
						} else if (ochif.charAt(10) == C) {
							slov = getResources().getStringArray(
									R.array.SlovaRaskSl);
						}else if (ochif.charAt(10) == D) {
							slov = getResources().getStringArray(
									R.array.aforizm);

						}else if (ochif.charAt(10) == E) {
							slov = getResources().getStringArray(
									R.array.slovaAngl);

						}
						boolean alese;
						do {
							Random rand2 = new Random();

							pos = rand2.nextInt(KP);
							alese = false;

							for (int i = 0; i < 1000; i++) {

								if (slov[pos]
										.equalsIgnoreCase(massbu[i])) {
									alese = true;
									break;
								}

							}

						} while (alese == true);

						masssl[gam] = slov[pos];
						massbu[bu] = slov[pos];
						textView.setText("" + slov[pos]);

						// The mode is chosen again for each new word, so a mixed setting can
						// change the task from word to word.
						if (nasT3 == 1 && nasT4 == 1
								&& nasT5 == 1) {
							Random rand2 = new Random();

							po = rand2.nextInt(5);
						}

						if (nasT3 == 1 && nas4 == 1
								&& nas5 == 0) {
							do {
								Random rand2 = new Random();

								po = rand2.nextInt(5);
							} while (po == 0);
						}

						if (nasT3 == 1 && nasT4 == 0
								&& nasT5 == 1) {
							do {
								Random rand2 = new Random();

								po = rand2.nextInt(5);
							} while (po == 3 || po == 4);
						}
						if (nasT3 == 0 && nasT4 == 1
								&& nasT5 == 1) {
							do {
								Random rand2 = new Random();

								po = rand2.nextInt(5);
							} while (po == 1 || po == 2);
						}

						if (nasT3 == 1 && nasT4 == 0
								&& nasT5 == 0) {
							po = 1;
						}
						if (nasT3 == 0 && nasT4 == 1
								&& nasT5 == 0) {
							po = 3;
						}

						if (nasT3 == 0 && nasT4 == 0
								&& nasT5 == 1) {
							po = 0;
						}

						// textView2 is made visible again because a tap on myL hides it.
						if (po == 1 || po == 2) {
							textView2.setText("ОБЪЯСНИТЕ");
							textView2.setVisibility(View.VISIBLE);
							mWaveLoadingView.setWaveColor(getResources()
									.getColor(R.color.myblue));
							layoutA.setVisibility(View.VISIBLE);
							layoutB.setVisibility(View.GONE);
							layoutC.setVisibility(View.GONE);
							textView3.setText("другими словами");
						}

						if (po == 3 || po == 4) {
							textView2.setText("ПОКАЖИТЕ");
							textView2.setVisibility(View.VISIBLE);
							textView3.setText("без слов");
							layoutA.setVisibility(View.VISIBLE);
							layoutB.setVisibility(View.GONE);
							layoutC.setVisibility(View.GONE);
							mWaveLoadingView.setWaveColor(getResources()
									.getColor(R.color.myyellow));
						}
						if (po == 0) {
							textView2.setText("НАРИСУЙТЕ");
							textView2.setVisibility(View.VISIBLE);
							textView3.setText("");
							mWaveLoadingView.setWaveColor(getResources()
									.getColor(R.color.mybel));
							layoutA.setVisibility(View.GONE);
							layoutB.setVisibility(View.VISIBLE);
							layoutC.setVisibility(View.VISIBLE);

							
						}

					}
				}
					break;
				// Same scoring and flow as buttonDA, except that the drawing color is left as it
				// is.
				case R.id.buttonDAA: {
					if (ochif.charAt(11) == X ) {
						soundPool.play(soundID3, 1, 1, 0, 0, 1);
						} 
					if (raundoff == 1) {

						buttonDAA.startAnimation(aminA);
						massch[gam] = String.valueOf(1);
						if (komanda == 1) {
							och1 = och1 + 1;
							textViewOch.setText("Очки:" + och1);
						} else if (komanda == 2) {
							och2 = och2 + 1;
							textViewOch.setText("Очки:" + och2);
						} else if (komanda == 3) {
							och3 = och3 + 1;
							textViewOch.setText("Очки:" + och3);
						} else if (komanda == 4) {
							och4 = och4 + 1;
							textViewOch.setText("Очки:" + och4);
						} else {
							och5 = och5 + 1;
							textViewOch.setText("Очки:" + och5);
						}

						Intent intent = new Intent(Ris.this, Gam.class);

						intent.putExtra("massch", massch);
						intent.putExtra("masssl", masssl);
						intent.putExtra("massbu", massbu);
						intent.putExtra("nas1", nas1);
						intent.putExtra("nas2", nas2);
						intent.putExtra("nas3", nas3);
						intent.putExtra("nas4", nas4);
						intent.putExtra("nas5", nas5);
						intent.putExtra("komanda", komanda);
						intent.putExtra("kolvo", kolvo);
						intent.putExtra("och1", och1);
						intent.putExtra("och2", och2);
						intent.putExtra("och3", och3);
						intent.putExtra("och4", och4);
						intent.putExtra("och5", och5);
						intent.putExtra("raundoff", raundoff);
						intent.putExtra("fin1", fin1);
						intent.putExtra("fin2", fin2);
						intent.putExtra("fin3", fin3);
						intent.putExtra("fin4", fin4);
						intent.putExtra("fin5", fin5);
						intent.putExtra("check", check);
						intent.putExtra("finOch", finOch);
						intent.putExtra("Vraund", Vraund);
						intent.putExtra("kolvoRaund", kolvoRaund);
						intent.putExtra("namekom1", namekom1);
						intent.putExtra("namekom2", namekom2);
						intent.putExtra("namekom3", namekom3);
						intent.putExtra("namekom4", namekom4);
						intent.putExtra("namekom5", namekom5);
						intent.putExtra("Ooch1", Ooch1);
						intent.putExtra("Ooch2", Ooch2);
						intent.putExtra("Ooch3", Ooch3);
						intent.putExtra("Ooch4", Ooch4);
						intent.putExtra("Ooch5", Ooch5);
						intent.putExtra("ochraund1", ochraund1);
						intent.putExtra("ochraund2", ochraund2);
						intent.putExtra("ochraund3", ochraund3);
						intent.putExtra("ochraund4", ochraund4);
						intent.putExtra("ochraund5", ochraund5);
						intent.putExtra("gam", gam);
						intent.putExtra("bu", bu);

						startActivity(intent);
						finish();
					} else {

						buttonDAA.startAnimation(aminA);
						massch[gam] = String.valueOf(1);
						if (komanda == 1) {
							och1 = och1 + 1;
							textViewOch.setText("Очки:" + och1);
						} else if (komanda == 2) {
							och2 = och2 + 1;
							textViewOch.setText("Очки:" + och2);
						} else if (komanda == 3) {
							och3 = och3 + 1;
							textViewOch.setText("Очки:" + och3);
						} else if (komanda == 4) {
							och4 = och4 + 1;
							textViewOch.setText("Очки:" + och4);
						} else {
							och5 = och5 + 1;
							textViewOch.setText("Очки:" + och5);
						}
						// Same slot advance as buttonDA: gam moves to the next slot and bu to the
						// next log slot with the KP - 5 wrap.
						gam = gam + 1;

						bu = bu + 1;
						if (bu > KP - 5) {
							bu = 1;
						}
						textView.setVisibility(View.VISIBLE);
						myL.setClickable(true);

						textView.startAnimation(animation);

						if (gam >= 151) {
							buttonDA.setClickable(false);
							buttonDAA.setClickable(false);
							buttonNET.setClickable(false);
							buttonNETT.setClickable(false);
							Toast.makeText(
									getApplicationContext(),
									"Хватит долбить по кнопкам! Угомонись :)",
									Toast.LENGTH_SHORT).show();
						}

						String[] slov = getResources().getStringArray(
								R.array.SlovaRaskL);

						if (ochif.charAt(10) == A) {
							slov = getResources().getStringArray(
									R.array.SlovaRaskL);
						} else if (ochif.charAt(10) == B) {
							slov = getResources().getStringArray(
									R.array.SlovaRaskSr);
						} else if (ochif.charAt(10) == C) {
							slov = getResources().getStringArray(
									R.array.SlovaRaskSl);
						}else if (ochif.charAt(10) == D) {
							slov = getResources().getStringArray(
									R.array.aforizm);

						}else if (ochif.charAt(10) == E) {
							slov = getResources().getStringArray(
									R.array.slovaAngl);

						}

						boolean alese;
						do {
							Random rand2 = new Random();

							pos = rand2.nextInt(KP);
							alese = false;

							for (int i = 0; i < 1000; i++) {

								if (slov[pos]
										.equalsIgnoreCase(massbu[i])) {
									alese = true;
									break;
								}

							}

						} while (alese == true);

						masssl[gam] = slov[pos];
						massbu[bu] = slov[pos];
						textView.setText("" + slov[pos]);

						if (nasT3 == 1 && nasT4 == 1
								&& nasT5 == 1) {
							Random rand2 = new Random();

							po = rand2.nextInt(5);
						}

						if (nasT3 == 1 && nas4 == 1
								&& nas5 == 0) {
							do {
								Random rand2 = new Random();

								po = rand2.nextInt(5);
							} while (po == 0);
						}

						if (nasT3 == 1 && nasT4 == 0
								&& nasT5 == 1) {
							do {
								Random rand2 = new Random();

								po = rand2.nextInt(5);
							} while (po == 3 || po == 4);
						}
						if (nasT3 == 0 && nasT4 == 1
								&& nasT5 == 1) {
							do {
								Random rand2 = new Random();

								po = rand2.nextInt(5);
							} while (po == 1 || po == 2);
						}

						if (nasT3 == 1 && nasT4 == 0
								&& nasT5 == 0) {
							po = 1;
						}
						if (nasT3 == 0 && nasT4 == 1
								&& nasT5 == 0) {
							po = 3;
						}

						if (nasT3 == 0 && nasT4 == 0
								&& nasT5 == 1) {
							po = 0;
						}

						if (po == 1 || po == 2) {
							textView2.setText("ОБЪЯСНИТЕ");
							textView2.setVisibility(View.VISIBLE);
							mWaveLoadingView.setWaveColor(getResources()
									.getColor(R.color.myblue));
							layoutA.setVisibility(View.VISIBLE);
							layoutB.setVisibility(View.GONE);
							layoutC.setVisibility(View.GONE);
							textView3.setText("другими словами");
						}

						if (po == 3 || po == 4) {
							textView2.setText("ПОКАЖИТЕ");
							textView2.setVisibility(View.VISIBLE);
							textView3.setText("без слов");
							layoutA.setVisibility(View.VISIBLE);
							layoutB.setVisibility(View.GONE);
							layoutC.setVisibility(View.GONE);
							mWaveLoadingView.setWaveColor(getResources()
									.getColor(R.color.myyellow));
						}
						if (po == 0) {
							textView2.setText("НАРИСУЙТЕ");
							textView2.setVisibility(View.VISIBLE);
							textView3.setText("");
							mWaveLoadingView.setWaveColor(getResources()
									.getColor(R.color.mybel));
							layoutA.setVisibility(View.GONE);
							layoutB.setVisibility(View.VISIBLE);
							layoutC.setVisibility(View.VISIBLE);

							
						}
						
					}

				}
					break;

				// Mirror of buttonDAA for a miss: it plays soundID4, records -1 and takes one
				// point from team komanda, which can bring a score below zero.
				case R.id.buttonNETT: {

					if (ochif.charAt(11) == X ) {
						soundPool.play(soundID4, 1, 1, 0, 0, 1);
						} 
					if (raundoff == 1) {
						buttonNETT.startAnimation(aminET);
						// -1 marks the word as not guessed in slot gam.
						massch[gam] = String.valueOf(-1);
						if (komanda == 1) {
							och1 = och1 - 1;
							textViewOch.setText("Очки:" + och1);
						} else if (komanda == 2) {
							och2 = och2 - 1;
							textViewOch.setText("Очки:" + och2);
						} else if (komanda == 3) {
							och3 = och3 - 1;
							textViewOch.setText("Очки:" + och3);
						} else if (komanda == 4) {
							och4 = och4 - 1;
							textViewOch.setText("Очки:" + och4);
						} else {
							och5 = och5 - 1;
							textViewOch.setText("Очки:" + och5);
						}

						Intent intent = new Intent(Ris.this, Gam.class);

						intent.putExtra("massch", massch);
						intent.putExtra("masssl", masssl);
						intent.putExtra("massbu", massbu);
						intent.putExtra("nas1", nas1);
						intent.putExtra("nas2", nas2);
						intent.putExtra("nas3", nas3);
						intent.putExtra("nas4", nas4);
						intent.putExtra("nas5", nas5);
						intent.putExtra("komanda", komanda);
						intent.putExtra("kolvo", kolvo);
						intent.putExtra("och1", och1);
						intent.putExtra("och2", och2);
						intent.putExtra("och3", och3);
						intent.putExtra("och4", och4);
						intent.putExtra("och5", och5);
						intent.putExtra("raundoff", raundoff);
						intent.putExtra("fin1", fin1);
						intent.putExtra("fin2", fin2);
						intent.putExtra("fin3", fin3);
						intent.putExtra("fin4", fin4);
						intent.putExtra("fin5", fin5);
						intent.putExtra("check", check);
						intent.putExtra("finOch", finOch);
						intent.putExtra("Vraund", Vraund);
						intent.putExtra("kolvoRaund", kolvoRaund);
						intent.putExtra("namekom1", namekom1);
						intent.putExtra("namekom2", namekom2);
						intent.putExtra("namekom3", namekom3);
						intent.putExtra("namekom4", namekom4);
						intent.putExtra("namekom5", namekom5);
						intent.putExtra("Ooch1", Ooch1);
						intent.putExtra("Ooch2", Ooch2);
						intent.putExtra("Ooch3", Ooch3);
						intent.putExtra("Ooch4", Ooch4);
						intent.putExtra("Ooch5", Ooch5);
						intent.putExtra("ochraund1", ochraund1);
						intent.putExtra("ochraund2", ochraund2);
						intent.putExtra("ochraund3", ochraund3);
						intent.putExtra("ochraund4", ochraund4);
						intent.putExtra("ochraund5", ochraund5);
						intent.putExtra("gam", gam);
						intent.putExtra("bu", bu);

						startActivity(intent);
						finish();
					} else {
						buttonNETT.startAnimation(aminET);
						massch[gam] = String.valueOf(-1);
						if (komanda == 1) {
							och1 = och1 - 1;
							textViewOch.setText("Очки:" + och1);
						} else if (komanda == 2) {
							och2 = och2 - 1;
							textViewOch.setText("Очки:" + och2);
						} else if (komanda == 3) {
							och3 = och3 - 1;
							textViewOch.setText("Очки:" + och3);
						} else if (komanda == 4) {
							och4 = och4 - 1;
							textViewOch.setText("Очки:" + och4);
						} else {
							och5 = och5 - 1;
							textViewOch.setText("Очки:" + och5);
						}
						// gam and bu advance exactly as for a correct answer, so a miss also uses
						// up a slot.
						gam = gam + 1;

						bu = bu + 1;
						if (bu > KP - 5) {
							bu = 1;
						}
						textView.setVisibility(View.VISIBLE);
						myL.setClickable(true);

						textView.startAnimation(animation);

						if (gam >= 151) {
							buttonDA.setClickable(false);
							buttonDAA.setClickable(false);
							buttonNET.setClickable(false);
							buttonNETT.setClickable(false);
							Toast.makeText(
									getApplicationContext(),
									"Хватит долбить по кнопкам! Угомонись :)",
									Toast.LENGTH_SHORT).show();
						}
						String[] slov = getResources().getStringArray(
								R.array.SlovaRaskL);

						if (ochif.charAt(10) == A) {
							slov = getResources().getStringArray(
									R.array.SlovaRaskL);
						} else if (ochif.charAt(10) == B) {
							slov = getResources().getStringArray(
									R.array.SlovaRaskSr);
						} else if (ochif.charAt(10) == C) {
							slov = getResources().getStringArray(
									R.array.SlovaRaskSl);
						}else if (ochif.charAt(10) == D) {
							slov = getResources().getStringArray(
									R.array.aforizm);

						}else if (ochif.charAt(10) == E) {
							slov = getResources().getStringArray(
									R.array.slovaAngl);

						}

						boolean alese;
						do {
							Random rand2 = new Random();

							pos = rand2.nextInt(KP);
							alese = false;

							for (int i = 0; i < 1000; i++) {

								if (slov[pos]
										.equalsIgnoreCase(massbu[i])) {
									alese = true;
									break;
								}

							}

						} while (alese == true);

						masssl[gam] = slov[pos];
						massbu[bu] = slov[pos];
						textView.setText("" + slov[pos]);

						if (nasT3 == 1 && nasT4 == 1
								&& nasT5 == 1) {
							Random rand2 = new Random();

							po = rand2.nextInt(5);
						}

						if (nasT3 == 1 && nas4 == 1
								&& nas5 == 0) {
							do {
								Random rand2 = new Random();

								po = rand2.nextInt(5);
							} while (po == 0);
						}

						if (nasT3 == 1 && nasT4 == 0
								&& nasT5 == 1) {
							do {
								Random rand2 = new Random();

								po = rand2.nextInt(5);
							} while (po == 3 || po == 4);
						}
						if (nasT3 == 0 && nasT4 == 1
								&& nasT5 == 1) {
							do {
								Random rand2 = new Random();

								po = rand2.nextInt(5);
							} while (po == 1 || po == 2);
						}

						if (nasT3 == 1 && nasT4 == 0
								&& nasT5 == 0) {
							po = 1;
						}
						if (nasT3 == 0 && nasT4 == 1
								&& nasT5 == 0) {
							po = 3;
						}

						if (nasT3 == 0 && nasT4 == 0
								&& nasT5 == 1) {
							po = 0;
						}

						if (po == 1 || po == 2) {
							textView2.setText("ОБЪЯСНИТЕ");
							textView2.setVisibility(View.VISIBLE);
							mWaveLoadingView.setWaveColor(getResources()
									.getColor(R.color.myblue));
							layoutA.setVisibility(View.VISIBLE);
							layoutB.setVisibility(View.GONE);
							layoutC.setVisibility(View.GONE);
							textView3.setText("другими словами");
						}

						if (po == 3 || po == 4) {
							textView2.setText("ПОКАЖИТЕ");
							textView2.setVisibility(View.VISIBLE);
							textView3.setText("без слов");
							layoutA.setVisibility(View.VISIBLE);
							layoutB.setVisibility(View.GONE);
							layoutC.setVisibility(View.GONE);
							mWaveLoadingView.setWaveColor(getResources()
									.getColor(R.color.myyellow));
						}
						if (po == 0) {
							textView2.setText("НАРИСУЙТЕ");
							textView2.setVisibility(View.VISIBLE);
							textView3.setText("");
							mWaveLoadingView.setWaveColor(getResources()
									.getColor(R.color.mybel));
							layoutA.setVisibility(View.GONE);
							layoutB.setVisibility(View.VISIBLE);
							layoutC.setVisibility(View.VISIBLE);

							
						}
					}

				}
					break;
				// Mirror of buttonDA for a miss: it also resets the drawing color to white before
				// scoring.
				case R.id.buttonNET: {

					if (ochif.charAt(11) == X ) {
						soundPool.play(soundID4, 1, 1, 0, 0, 1);
						} 
					drawView.setColor(String.valueOf(Color.WHITE));
					if (raundoff == 1) {
						buttonNET.startAnimation(aminET);
						massch[gam] = String.valueOf(-1);
						if (komanda == 1) {
							och1 = och1 - 1;
							textViewOch.setText("Очки:" + och1);
						} else if (komanda == 2) {
							och2 = och2 - 1;
							textViewOch.setText("Очки:" + och2);
						} else if (komanda == 3) {
							och3 = och3 - 1;
							textViewOch.setText("Очки:" + och3);
						} else if (komanda == 4) {
							och4 = och4 - 1;
							textViewOch.setText("Очки:" + och4);
						} else {
							och5 = och5 - 1;
							textViewOch.setText("Очки:" + och5);
						}

						Intent intent = new Intent(Ris.this, Gam.class);

						intent.putExtra("massch", massch);
						intent.putExtra("masssl", masssl);
						intent.putExtra("massbu", massbu);
						intent.putExtra("nas1", nas1);
						intent.putExtra("nas2", nas2);
						intent.putExtra("nas3", nas3);
						intent.putExtra("nas4", nas4);
						intent.putExtra("nas5", nas5);
						intent.putExtra("komanda", komanda);
						intent.putExtra("kolvo", kolvo);
						intent.putExtra("och1", och1);
						intent.putExtra("och2", och2);
						intent.putExtra("och3", och3);
						intent.putExtra("och4", och4);
						intent.putExtra("och5", och5);
						intent.putExtra("raundoff", raundoff);
						intent.putExtra("fin1", fin1);
						intent.putExtra("fin2", fin2);
						intent.putExtra("fin3", fin3);
						intent.putExtra("fin4", fin4);
						intent.putExtra("fin5", fin5);
						intent.putExtra("check", check);
						intent.putExtra("finOch", finOch);
						intent.putExtra("Vraund", Vraund);
						intent.putExtra("kolvoRaund", kolvoRaund);
						intent.putExtra("namekom1", namekom1);
						intent.putExtra("namekom2", namekom2);
						intent.putExtra("namekom3", namekom3);
						intent.putExtra("namekom4", namekom4);
						intent.putExtra("namekom5", namekom5);
						intent.putExtra("Ooch1", Ooch1);
						intent.putExtra("Ooch2", Ooch2);
						intent.putExtra("Ooch3", Ooch3);
						intent.putExtra("Ooch4", Ooch4);
						intent.putExtra("Ooch5", Ooch5);
						intent.putExtra("ochraund1", ochraund1);
						intent.putExtra("ochraund2", ochraund2);
						intent.putExtra("ochraund3", ochraund3);
						intent.putExtra("ochraund4", ochraund4);
						intent.putExtra("ochraund5", ochraund5);
						intent.putExtra("gam", gam);
						intent.putExtra("bu", bu);

						startActivity(intent);
						finish();
					} else {
						buttonNET.startAnimation(aminET);
						massch[gam] = String.valueOf(-1);
						if (komanda == 1) {
							och1 = och1 - 1;
							textViewOch.setText("Очки:" + och1);
						} else if (komanda == 2) {
							och2 = och2 - 1;
							textViewOch.setText("Очки:" + och2);
						} else if (komanda == 3) {
							och3 = och3 - 1;
							textViewOch.setText("Очки:" + och3);
						} else if (komanda == 4) {
							och4 = och4 - 1;
							textViewOch.setText("Очки:" + och4);
						} else {
							och5 = och5 - 1;
							textViewOch.setText("Очки:" + och5);
						}
						// The next slot and word follow as in buttonDA; only the code and the sign
						// of the score change differ.
						gam = gam + 1;

						bu = bu + 1;
						if (bu > KP - 5) {
							bu = 1;
						}
						textView.setVisibility(View.VISIBLE);
						myL.setClickable(true);

						textView.startAnimation(animation);

						if (gam >= 151) {
							buttonDA.setClickable(false);
							buttonDAA.setClickable(false);
							buttonNET.setClickable(false);
							buttonNETT.setClickable(false);
							Toast.makeText(
									getApplicationContext(),
									"Хватит долбить по кнопкам! Угомонись :)",
									Toast.LENGTH_SHORT).show();
						}
						String[] slov = getResources().getStringArray(
								R.array.SlovaRaskL);

						if (ochif.charAt(10) == A) {
							slov = getResources().getStringArray(
									R.array.SlovaRaskL);
						} else if (ochif.charAt(10) == B) {
							slov = getResources().getStringArray(
									R.array.SlovaRaskSr);
						} else if (ochif.charAt(10) == C) {
							slov = getResources().getStringArray(
									R.array.SlovaRaskSl);
						}else if (ochif.charAt(10) == D) {
							slov = getResources().getStringArray(
									R.array.aforizm);

						}else if (ochif.charAt(10) == E) {
							slov = getResources().getStringArray(
									R.array.slovaAngl);

						}

						boolean alese;
						do {
							Random rand2 = new Random();

							pos = rand2.nextInt(KP);
							alese = false;

							for (int i = 0; i < 1000; i++) {

								if (slov[pos]
										.equalsIgnoreCase(massbu[i])) {
									alese = true;
									break;
								}

							}

						} while (alese == true);

						masssl[gam] = slov[pos];
						massbu[bu] = slov[pos];
						textView.setText("" + slov[pos]);

						if (nasT3 == 1 && nasT4 == 1
								&& nasT5 == 1) {
							Random rand2 = new Random();

							po = rand2.nextInt(5);
						}

						if (nasT3 == 1 && nas4 == 1
								&& nas5 == 0) {
							do {
								Random rand2 = new Random();

								po = rand2.nextInt(5);
							} while (po == 0);
						}

						if (nasT3 == 1 && nasT4 == 0
								&& nasT5 == 1) {
							do {
								Random rand2 = new Random();

								po = rand2.nextInt(5);
							} while (po == 3 || po == 4);
						}
						if (nasT3 == 0 && nasT4 == 1
								&& nasT5 == 1) {
							do {
								Random rand2 = new Random();

								po = rand2.nextInt(5);
							} while (po == 1 || po == 2);
						}

						if (nasT3 == 1 && nasT4 == 0
								&& nasT5 == 0) {
							po = 1;
						}
						if (nasT3 == 0 && nasT4 == 1
								&& nasT5 == 0) {
							po = 3;
						}

						if (nasT3 == 0 && nasT4 == 0
								&& nasT5 == 1) {
							po = 0;
						}

						if (po == 1 || po == 2) {
							textView2.setText("ОБЪЯСНИТЕ");
							textView2.setVisibility(View.VISIBLE);
							mWaveLoadingView.setWaveColor(getResources()
									.getColor(R.color.myblue));
							layoutA.setVisibility(View.VISIBLE);
							layoutB.setVisibility(View.GONE);
							layoutC.setVisibility(View.GONE);
							textView3.setText("другими словами");
						}

						if (po == 3 || po == 4) {
							textView2.setText("ПОКАЖИТЕ");
							textView2.setVisibility(View.VISIBLE);
							textView3.setText("без слов");
							layoutA.setVisibility(View.VISIBLE);
							layoutB.setVisibility(View.GONE);
							layoutC.setVisibility(View.GONE);
							mWaveLoadingView.setWaveColor(getResources()
									.getColor(R.color.myyellow));
						}
						if (po == 0) {
							textView2.setText("НАРИСУЙТЕ");
							textView2.setVisibility(View.VISIBLE);
							textView3.setText("");
							mWaveLoadingView.setWaveColor(getResources()
									.getColor(R.color.mybel));
							layoutA.setVisibility(View.GONE);
							layoutB.setVisibility(View.VISIBLE);
							layoutC.setVisibility(View.VISIBLE);

							
						}
					}
				}
					break;
				// Credits team 1 after time ran out: records 11 and adds one point to och1
				// whichever team was on turn, then leaves for Gam.
				case R.id.buttonK1: {
					massch[gam] = String.valueOf(11);
					och1 = och1 + 1;

					Intent intent = new Intent(Ris.this, Gam.class);

					intent.putExtra("massch", massch);
					intent.putExtra("masssl", masssl);
					intent.putExtra("massbu", massbu);
					intent.putExtra("nas1", nas1);
					intent.putExtra("nas2", nas2);
					intent.putExtra("nas3", nas3);
					intent.putExtra("nas4", nas4);
					intent.putExtra("nas5", nas5);
					intent.putExtra("komanda", komanda);
					intent.putExtra("kolvo", kolvo);
					intent.putExtra("och1", och1);
					intent.putExtra("och2", och2);
					intent.putExtra("och3", och3);
					intent.putExtra("och4", och4);
					intent.putExtra("och5", och5);
					intent.putExtra("raundoff", raundoff);
					intent.putExtra("fin1", fin1);
					intent.putExtra("fin2", fin2);
					intent.putExtra("fin3", fin3);
					intent.putExtra("fin4", fin4);
					intent.putExtra("fin5", fin5);
					intent.putExtra("check", check);
					intent.putExtra("finOch", finOch);
					intent.putExtra("Vraund", Vraund);
					intent.putExtra("kolvoRaund", kolvoRaund);
					intent.putExtra("namekom1", namekom1);
					intent.putExtra("namekom2", namekom2);
					intent.putExtra("namekom3", namekom3);
					intent.putExtra("namekom4", namekom4);
					intent.putExtra("namekom5", namekom5);
					intent.putExtra("Ooch1", Ooch1);
					intent.putExtra("Ooch2", Ooch2);
					intent.putExtra("Ooch3", Ooch3);
					intent.putExtra("Ooch4", Ooch4);
					intent.putExtra("Ooch5", Ooch5);
					intent.putExtra("ochraund1", ochraund1);
					intent.putExtra("ochraund2", ochraund2);
					intent.putExtra("ochraund3", ochraund3);
					intent.putExtra("ochraund4", ochraund4);
					intent.putExtra("ochraund5", ochraund5);
					intent.putExtra("gam", gam);
					intent.putExtra("bu", bu);

					startActivity(intent);
					finish();
				}
					break;

				// Resumes from the overlay that onPause shows, by hiding it and letting ticks
				// count again.
				case R.id.buttonPauza: {
					if (tim == 0) {
						linerPauza.setVisibility(View.GONE);
						// cancel followed by start begins a fresh 5 000 000 ms window; round
						// progress lives in elapsedMillis, which the restart leaves as it was, so
						// counting picks up where it stopped.
						timer.cancel();
						timer.start();
						tim =0;
						
					}else {
						linerPauza.setVisibility(View.GONE);
						timer.cancel();
						timer.start();
						tim =0;
					}

				}
					break;

				// Same as buttonK1 for team 2, with code 22 and och2.
				case R.id.buttonK2: {
					massch[gam] = String.valueOf(22);
					och2 = och2 + 1;

					Intent intent = new Intent(Ris.this, Gam.class);

					intent.putExtra("massch", massch);
					intent.putExtra("masssl", masssl);
					intent.putExtra("massbu", massbu);
					intent.putExtra("nas1", nas1);
					intent.putExtra("nas2", nas2);
					intent.putExtra("nas3", nas3);
					intent.putExtra("nas4", nas4);
					intent.putExtra("nas5", nas5);
					intent.putExtra("komanda", komanda);
					intent.putExtra("kolvo", kolvo);
					intent.putExtra("och1", och1);
					intent.putExtra("och2", och2);
					intent.putExtra("och3", och3);
					intent.putExtra("och4", och4);
					intent.putExtra("och5", och5);
					intent.putExtra("raundoff", raundoff);
					intent.putExtra("fin1", fin1);
					intent.putExtra("fin2", fin2);
					intent.putExtra("fin3", fin3);
					intent.putExtra("fin4", fin4);
					intent.putExtra("fin5", fin5);
					intent.putExtra("check", check);
					intent.putExtra("finOch", finOch);
					intent.putExtra("Vraund", Vraund);
					intent.putExtra("kolvoRaund", kolvoRaund);
					intent.putExtra("namekom1", namekom1);
					intent.putExtra("namekom2", namekom2);
					intent.putExtra("namekom3", namekom3);
					intent.putExtra("namekom4", namekom4);
					intent.putExtra("namekom5", namekom5);
					intent.putExtra("Ooch1", Ooch1);
					intent.putExtra("Ooch2", Ooch2);
					intent.putExtra("Ooch3", Ooch3);
					intent.putExtra("Ooch4", Ooch4);
					intent.putExtra("Ooch5", Ooch5);
					intent.putExtra("ochraund1", ochraund1);
					intent.putExtra("ochraund2", ochraund2);
					intent.putExtra("ochraund3", ochraund3);
					intent.putExtra("ochraund4", ochraund4);
					intent.putExtra("ochraund5", ochraund5);
					intent.putExtra("gam", gam);
					intent.putExtra("bu", bu);

					startActivity(intent);
					finish();
				}
					break;
				// Same as buttonK1 for team 3, with code 33 and och3.
				case R.id.buttonK3: {
					massch[gam] = String.valueOf(33);
					och3 = och3 + 1;

					Intent intent = new Intent(Ris.this, Gam.class);

					intent.putExtra("massch", massch);
					intent.putExtra("masssl", masssl);
					intent.putExtra("massbu", massbu);
					intent.putExtra("nas1", nas1);
					intent.putExtra("nas2", nas2);
					intent.putExtra("nas3", nas3);
					intent.putExtra("nas4", nas4);
					intent.putExtra("nas5", nas5);
					intent.putExtra("komanda", komanda);
					intent.putExtra("kolvo", kolvo);
					intent.putExtra("och1", och1);
					intent.putExtra("och2", och2);
					intent.putExtra("och3", och3);
					intent.putExtra("och4", och4);
					intent.putExtra("och5", och5);
					intent.putExtra("raundoff", raundoff);
					intent.putExtra("fin1", fin1);
					intent.putExtra("fin2", fin2);
					intent.putExtra("fin3", fin3);
					intent.putExtra("fin4", fin4);
					intent.putExtra("fin5", fin5);
					intent.putExtra("check", check);
					intent.putExtra("finOch", finOch);
					intent.putExtra("Vraund", Vraund);
					intent.putExtra("kolvoRaund", kolvoRaund);
					intent.putExtra("namekom1", namekom1);
					intent.putExtra("namekom2", namekom2);
					intent.putExtra("namekom3", namekom3);
					intent.putExtra("namekom4", namekom4);
					intent.putExtra("namekom5", namekom5);
					intent.putExtra("Ooch1", Ooch1);
					intent.putExtra("Ooch2", Ooch2);
					intent.putExtra("Ooch3", Ooch3);
					intent.putExtra("Ooch4", Ooch4);
					intent.putExtra("Ooch5", Ooch5);
					intent.putExtra("ochraund1", ochraund1);
					intent.putExtra("ochraund2", ochraund2);
					intent.putExtra("ochraund3", ochraund3);
					intent.putExtra("ochraund4", ochraund4);
					intent.putExtra("ochraund5", ochraund5);
					intent.putExtra("gam", gam);
					intent.putExtra("bu", bu);

					startActivity(intent);
					finish();
				}
					break;
				// Same as buttonK1 for team 4, with code 44 and och4.
				case R.id.buttonK4: {
					massch[gam] = String.valueOf(44);
					och4 = och4 + 1;

					Intent intent = new Intent(Ris.this, Gam.class);

					intent.putExtra("massch", massch);
					intent.putExtra("masssl", masssl);
					intent.putExtra("massbu", massbu);
					intent.putExtra("nas1", nas1);
					intent.putExtra("nas2", nas2);
					intent.putExtra("nas3", nas3);
					intent.putExtra("nas4", nas4);
					intent.putExtra("nas5", nas5);
					intent.putExtra("komanda", komanda);
					intent.putExtra("kolvo", kolvo);
					intent.putExtra("och1", och1);
					intent.putExtra("och2", och2);
					intent.putExtra("och3", och3);
					intent.putExtra("och4", och4);
					intent.putExtra("och5", och5);
					intent.putExtra("raundoff", raundoff);
					intent.putExtra("fin1", fin1);
					intent.putExtra("fin2", fin2);
					intent.putExtra("fin3", fin3);
					intent.putExtra("fin4", fin4);
					intent.putExtra("fin5", fin5);
					intent.putExtra("check", check);
					intent.putExtra("finOch", finOch);
					intent.putExtra("Vraund", Vraund);
					intent.putExtra("kolvoRaund", kolvoRaund);
					intent.putExtra("namekom1", namekom1);
					intent.putExtra("namekom2", namekom2);
					intent.putExtra("namekom3", namekom3);
					intent.putExtra("namekom4", namekom4);
					intent.putExtra("namekom5", namekom5);
					intent.putExtra("Ooch1", Ooch1);
					intent.putExtra("Ooch2", Ooch2);
					intent.putExtra("Ooch3", Ooch3);
					intent.putExtra("Ooch4", Ooch4);
					intent.putExtra("Ooch5", Ooch5);
					intent.putExtra("ochraund1", ochraund1);
					intent.putExtra("ochraund2", ochraund2);
					intent.putExtra("ochraund3", ochraund3);
					intent.putExtra("ochraund4", ochraund4);
					intent.putExtra("ochraund5", ochraund5);
					intent.putExtra("gam", gam);
					intent.putExtra("bu", bu);

					startActivity(intent);
					finish();
				}
					break;
				// Same as buttonK1 for team 5, with code 55 and och5.
				case R.id.buttonK5: {
					massch[gam] = String.valueOf(55);
					och5 = och5 + 1;

					Intent intent = new Intent(Ris.this, Gam.class);

					intent.putExtra("massch", massch);
					intent.putExtra("masssl", masssl);
					intent.putExtra("massbu", massbu);
					intent.putExtra("nas1", nas1);
					intent.putExtra("nas2", nas2);
					intent.putExtra("nas3", nas3);
					intent.putExtra("nas4", nas4);
					intent.putExtra("nas5", nas5);
					intent.putExtra("komanda", komanda);
					intent.putExtra("kolvo", kolvo);
					intent.putExtra("och1", och1);
					intent.putExtra("och2", och2);
					intent.putExtra("och3", och3);
					intent.putExtra("och4", och4);
					intent.putExtra("och5", och5);
					intent.putExtra("raundoff", raundoff);
					intent.putExtra("fin1", fin1);
					intent.putExtra("fin2", fin2);
					intent.putExtra("fin3", fin3);
					intent.putExtra("fin4", fin4);
					intent.putExtra("fin5", fin5);
					intent.putExtra("check", check);
					intent.putExtra("finOch", finOch);
					intent.putExtra("Vraund", Vraund);
					intent.putExtra("kolvoRaund", kolvoRaund);
					intent.putExtra("namekom1", namekom1);
					intent.putExtra("namekom2", namekom2);
					intent.putExtra("namekom3", namekom3);
					intent.putExtra("namekom4", namekom4);
					intent.putExtra("namekom5", namekom5);
					intent.putExtra("Ooch1", Ooch1);
					intent.putExtra("Ooch2", Ooch2);
					intent.putExtra("Ooch3", Ooch3);
					intent.putExtra("Ooch4", Ooch4);
					intent.putExtra("Ooch5", Ooch5);
					intent.putExtra("ochraund1", ochraund1);
					intent.putExtra("ochraund2", ochraund2);
					intent.putExtra("ochraund3", ochraund3);
					intent.putExtra("ochraund4", ochraund4);
					intent.putExtra("ochraund5", ochraund5);
					intent.putExtra("gam", gam);
					intent.putExtra("bu", bu);

					startActivity(intent);
					finish();
				}
					break;

				// A tap hides the word and the instruction; myL then takes no taps until
				// buttonSlovo or a new word makes it clickable again.
				case R.id.myL: {
					textView.setVisibility(View.GONE);
					textView2.setVisibility(View.GONE);
					myL.setClickable(false);

				}
					break;
				// With rr = 0 the word is shown, linerdop is hidden and the button offers the
				// teams; with rr = 1 it goes back. The picker starts with the team list shown and
				// rr at 0.
				case R.id.textViewPosl: {
					if (rr == 0) {
						textView.setVisibility(View.VISIBLE);
						textViewPosl.setText("показать команды");
						linerdop.setVisibility(View.GONE);
						rr = 1;
					} else if (rr == 1) {
						linerdop.setVisibility(View.VISIBLE);
						textView.setVisibility(View.GONE);
						textViewPosl.setText("показать слово");
						rr = 0;
					}

				}
					break;

				}

			}
		};
		// The listener is attached after every view is found; the timer needs no registration, as
		// it was started above.
		buttonDAA.setOnClickListener(newcl);
		buttonDA.setOnClickListener(newcl);
		buttonNETT.setOnClickListener(newcl);
		buttonNET.setOnClickListener(newcl);
		myL.setOnClickListener(newcl);
		buttonSlovo.setOnClickListener(newcl);
		textViewPosl.setOnClickListener(newcl);
		buttonNIKTO.setOnClickListener(newcl);

		buttonK1.setOnClickListener(newcl);
		buttonK2.setOnClickListener(newcl);
		buttonK3.setOnClickListener(newcl);
		buttonK4.setOnClickListener(newcl);
		buttonK5.setOnClickListener(newcl);
		
		buttonPauza.setOnClickListener(newcl);
	}

	/**
	 * Leaving the screen pauses a running round: tim = 1 stops elapsedMillis and the overlay waits
	 * for buttonPauza. Once the round time has passed, or while already paused, nothing changes.
	 */
	@Override
	protected void onPause() {
		super.onPause();

		if (tim == 0 ) {
			if (elapsedMillis < Vraund){
			linerPauza.setVisibility(View.VISIBLE);
			tim =1;
		}
		}
				
	}

	// Each turn builds this screen anew, so its two sound pools go with it.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Each pool frees its loaded samples here, and this instance does not use the pools again.
		soundPool.release();
		soundP.release();
	}

	/**
	 * Palette handler: the tapped view must be an ImageButton whose tag is not null and holds the
	 * color text for DrawingView.setColor; that button becomes currPaint.
	 */
	public void paintClicked(View view) {
		ImageButton imgView = (ImageButton) view;
		String color = view.getTag().toString();
		drawView.setColor(color);

		currPaint = imgView;
	}
	
}
