/*
 * Plays previews of twenty bundled ringtones from a grid of buttons, lets the user save one to
 * storage or make it the phone's ringtone, notification or alarm sound, and shows interstitial ads
 * on some taps. Each bNr_Click handler shares one MediaPlayer and the play field: it releases the
 * current player and builds one on its own raw resource. It then either starts that player or,
 * when its own ringtone is the one already playing, leaves it stopped, and it highlights and spins
 * only its own button. Each bNs_Click handler stores its number in code and opens dialog 0, whose
 * list row checks storage and settings access and then calls SetRing or SaveMP3 with code. The
 * player must exist whenever a handler runs: onCreate and onResume create it, onPause releases it
 * and sets it to null, and the call-state listener, registered in onCreate and onResume and
 * switched off in onPause, rebuilds it when a call rings or is answered.
 */
package me.rensadex.uaa.ttyd36;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Every handler uses the button fields, and those are bound by id in onCreate, so all handlers
 * assume setContentView and the lookups have already run. No click can arrive before onCreate
 * finishes, which is what lets the handlers skip null checks.
 */
public class RingtonesActivity extends AppCompatActivity 
{

    /**
     * Both requestPermissions calls pass this value, and onRequestPermissionsResult matches on it
     * to tell the storage request apart from any other request that might reach the activity.
     */
    public static final int STORAGE_REQUEST_CODE = 23401;

    /**
     * Set to N by bNr_Click when it starts ringtone N. It is set back to 0 only when the same
     * button is tapped while its player is still playing; natural completion, a phone call and
     * onPause all leave it unchanged. That is why the handlers test it together with isPlaying():
     * with play at 4 and a finished player, b4r_Click still takes its start branch.
     */
    int play = 0;                                                                   // переменная равна 0 только в том случае если в данный момент пользователь не проигрывает рингтоны
	/**
	 * The single preview player shared by all handlers and by the call listener. Each tap releases
	 * it and puts a new one in its place. onPause and onDestroy set it to null, and onResume
	 * creates it again before any tap can arrive, so handlers call isPlaying() on it without a
	 * check.
	 */
	MediaPlayer mediaPlayer;
	/**
	 * One Animation instance, loaded in onCreate and started on whichever button began playing
	 * last. Each handler clears it from the other nineteen buttons, so one shared object is enough
	 * for the whole grid.
	 */
	Animation rotation;
	/**
	 * Bound in onCreate to the ids b1s to b20s. Button N is switched to set2 and spun when
	 * ringtone N starts. It goes back to set and stands still when that ringtone is stopped by a
	 * second tap, finishes, is replaced by another button or when the screen pauses.
	 */
	ImageButton ringtoneButton1;
	ImageButton ringtoneButton2;
	ImageButton ringtoneButton3;
	ImageButton ringtoneButton4;
	ImageButton ringtoneButton5;
	ImageButton ringtoneButton6;
	ImageButton ringtoneButton7;
	ImageButton ringtoneButton8;
	ImageButton ringtoneButton9;
	ImageButton ringtoneButton10;
	ImageButton ringtoneButton11;
	ImageButton ringtoneButton12;
	ImageButton ringtoneButton13;
	ImageButton ringtoneButton14;
	ImageButton ringtoneButton15;
	ImageButton ringtoneButton16;
	ImageButton ringtoneButton17;
	ImageButton ringtoneButton18;
	ImageButton ringtoneButton19;
	ImageButton ringtoneButton20;
	/**
	 * Indexed by the row the user taps in dialog 0: row 0 gives ringtone, 1 gives sms, 2 gives
	 * alarm and 3 gives save. The order of the items in R.array.dia therefore has to line up with
	 * this array.
	 */
	String Variant[] = { "ringtone", "sms", "alarm", "save" };
    /**
     * Five interstitials, each loaded in onCreate and loaded again whenever it is closed.
     * interstitial1 is shown from onCreateDialog and onBackPressed, 2 from b2r_Click, 3 from
     * b6r_Click and b19r_Click, 4 from b12r_Click and 5 from b18r_Click. A show call is skipped
     * whenever isLoaded() is false.
     */
    private InterstitialAd interstitial1;
    private InterstitialAd interstitial2;
    private InterstitialAd interstitial3;
    private InterstitialAd interstitial4;
    private InterstitialAd interstitial5;

    /**
     * Kept as a field so onPause can unregister phoneStateListener with LISTEN_NONE and onResume
     * can register it again.
     */
    TelephonyManager mgr = null;
	/**
	 * Built in onCreate before mgr.listen is first called. The same instance is passed to every
	 * listen call, so LISTEN_NONE in onPause turns off exactly the registration that onCreate or
	 * onResume made.
	 */
	PhoneStateListener phoneStateListener;

	/**
	 * Wires the screen in a fixed order: layout, button lookups, a one-time storage request, the
	 * shared animation, five ad loads and finally the call-state listener. The player is created
	 * near the top, before the listener is registered, so a call event that arrives right after
	 * registration always finds a player to release.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ringtones);
            
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);		

//**** механизм упреждения конфликта при одновременном воспроизведении нашего рингтона и входящего звонка ****************** 
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ringtone1);
                // Volume keys on this screen now change the music stream. That is the stream a
                // player from MediaPlayer.create uses by default, so the keys control the preview
                // volume rather than the ringer.
                setVolumeControlStream(AudioManager.STREAM_MUSIC);
                
                // findViewById only works after setContentView. Every handler and onPause
                // dereference these twenty fields with no null check, so each id from b1s to b20s
                // has to exist in activity_ringtones.
                ringtoneButton1 = findViewById(R.id.b1s);
                ringtoneButton2 = findViewById(R.id.b2s);
                ringtoneButton3 = findViewById(R.id.b3s);
                ringtoneButton4 = findViewById(R.id.b4s);
                ringtoneButton5 = findViewById(R.id.b5s);
                ringtoneButton6 = findViewById(R.id.b6s);
                ringtoneButton7 = findViewById(R.id.b7s);
                ringtoneButton8 = findViewById(R.id.b8s);
                ringtoneButton9 = findViewById(R.id.b9s);
                ringtoneButton10 = findViewById(R.id.b10s);
                ringtoneButton11 = findViewById(R.id.b11s);
                ringtoneButton12 = findViewById(R.id.b12s);
                ringtoneButton13 = findViewById(R.id.b13s);
                ringtoneButton14 = findViewById(R.id.b14s);
                ringtoneButton15 = findViewById(R.id.b15s);
                ringtoneButton16 = findViewById(R.id.b16s);
                ringtoneButton17 = findViewById(R.id.b17s);
                ringtoneButton18 = findViewById(R.id.b18s);
                ringtoneButton19 = findViewById(R.id.b19s);
                ringtoneButton20 = findViewById(R.id.b20s);
                
                // Runtime permissions exist only from Android 6.0 (M). Below that, storage access
                // comes from the manifest at install time, this whole block is skipped and
                // checkWrite later reports true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) // начало системного запроса разрешений на доступ к внешней памяти
                {
                    int permissionCheck = ContextCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE);
                    int permissionCheck2 = ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE);
    
                    // The request is made when either permission is missing. WRITE is listed first
                    // in the array, and that first entry is the one onRequestPermissionsResult
                    // reads as grantResults[0].
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED || permissionCheck2 != PackageManager.PERMISSION_GRANTED) // запрос разрешений
                    {
                        // When the system says a rationale should be shown, no request is made at
                        // start-up. Access is then handled when the user picks a row in dialog 0,
                        // through checkWrite and askForStorageAccess.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale (this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) 
                        {
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},STORAGE_REQUEST_CODE);
                        }
                    } 
                }  

//****  анимация вращения дэльта ***************************************************************************************************
                rotation = AnimationUtils.loadAnimation(RingtonesActivity.this, R.anim.rotate);
                // Without INFINITE the rotate animation would stop after one turn. With it, a
                // button keeps spinning until clearAnimation is called on it by another handler,
                // by the completion listener or by onPause.
                rotation.setRepeatCount(Animation.INFINITE);
      
    //ПОКАЗ ПЕРВОГО ШЕЛЕВОГО БАННЕРА**********************************************************************************************************************************************************************************************************
            interstitial1 = new InterstitialAd(RingtonesActivity.this);
            interstitial1.setAdUnitId("YOUR_AD_UNIT_ID_1");
            AdRequest adRequest1 = new AdRequest.Builder().build(); 
            // loadAd starts an asynchronous load. Until it completes, isLoaded() returns false and
            // every show call for this ad in the handlers is skipped without any message to the
            // user.
            interstitial1.loadAd(adRequest1);
            interstitial1.setAdListener(new AdListener() 
            {
               @Override
               public void onAdLoaded() 
            { }
          });      		    
//проверка на назначение ролика на обновление  
            interstitial1.setAdListener(new AdListener() { @Override public void onAdClosed() 
                {
                AdRequest adRequest = new AdRequest.Builder().build();
                // A fresh request is made once the user closes the ad, so the same interstitial
                // can have a loaded ad again and be offered at a later tap. Without this reload,
                // isLoaded() would not become true again after the first showing.
                interstitial1.loadAd(adRequest);
                }
    				});  
    
    //ПОКАЗ ВТОРОГО ШЕЛЕВОГО БАННЕРА**********************************************************************************************************************************************************************************************************
                interstitial2 = new InterstitialAd(RingtonesActivity.this);
                interstitial2.setAdUnitId("YOUR_AD_UNIT_ID_2");
                AdRequest adRequest2 = new AdRequest.Builder().build(); 
                // interstitial2 is tied to button 2 alone. It loads in parallel with the other
                // four ads; none of the loads waits for another.
                interstitial2.loadAd(adRequest2);
                interstitial2.setAdListener(new AdListener() 
                {
                    @Override
                    public void onAdLoaded() 
                { }
              });
              
    //проверка на назначение ролика на обновление  
        interstitial2.setAdListener(new AdListener() { @Override public void onAdClosed() 
            {
            AdRequest adRequest = new AdRequest.Builder().build();
            // Reload for interstitial2 after it is closed, so that a later tap on button 2 can
            // show it again.
            interstitial2.loadAd(adRequest);
            }
		});
       
    		
    //ПОКАЗ ТРЕТЬЕГО ШЕЛЕВОГО БАННЕРА**********************************************************************************************************************************************************************************************************
                interstitial3 = new InterstitialAd(RingtonesActivity.this);
                interstitial3.setAdUnitId("YOUR_AD_UNIT_ID_3");
                AdRequest adRequest3 = new AdRequest.Builder().build(); 
                interstitial3.loadAd(adRequest3);
                interstitial3.setAdListener(new AdListener() 
                {
                    @Override
                    public void onAdLoaded() 
                { }
		      });
		      
    //проверка на назначение ролика на обновление  
                interstitial3.setAdListener(new AdListener() 
                { @Override public void onAdClosed() 
                {
                AdRequest adRequest = new AdRequest.Builder().build();
                // interstitial3 is shared by b6r_Click and b19r_Click. After one of them shows it,
                // neither can show it again until this reload completes.
                interstitial3.loadAd(adRequest);
                }
		      });
       
    //ПОКАЗ ЧЕТВЕРТОГО ШЕЛЕВОГО БАННЕРА**********************************************************************************************************************************************************************************************************
                interstitial4 = new InterstitialAd(RingtonesActivity.this);
                interstitial4.setAdUnitId("YOUR_AD_UNIT_ID_4");
                AdRequest adRequest4 = new AdRequest.Builder().build(); 
                // interstitial4 is requested here and shown only from b12r_Click.
                interstitial4.loadAd(adRequest4);
                interstitial4.setAdListener(new AdListener() 
                {
                    @Override
                    public void onAdLoaded() 
                { }
		    });      
         
    //проверка на назначение ролика на обновление  
   	    interstitial4.setAdListener(new AdListener() 
        { @Override public void onAdClosed() 
        {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Reload for interstitial4 after the user closes it, so it can be offered on a later tap
        // of button 12.
        interstitial4.loadAd(adRequest);
        }
		});   
    	
    //ПОКАЗ ПЯТОГО ШЕЛЕВОГО БАННЕРА**********************************************************************************************************************************************************************************************************
                interstitial5 = new InterstitialAd(RingtonesActivity.this);
                interstitial5.setAdUnitId("YOUR_AD_UNIT_ID_5");
                AdRequest adRequest5 = new AdRequest.Builder().build(); 
                // interstitial5 is requested here and shown only from b18r_Click.
                interstitial5.loadAd(adRequest5);
                interstitial5.setAdListener(new AdListener() 
                {
                    @Override
                    public void onAdLoaded() 
                { }
                });
                
        //проверка на назначение ролика на обновление  
	interstitial5.setAdListener(new AdListener() { @Override public void onAdClosed() 
        {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Reload for interstitial5 after the user closes it, so button 18 can offer it again.
        interstitial5.loadAd(adRequest);
        }
	});

// НАЧАЛО ОБРАБОТКИ ЗВОНКА 

      phoneStateListener = new PhoneStateListener() 
      {      
      // Runs for every call-state change while the listener is registered. IDLE does nothing, so
      // playback does not resume after a call ends; the rebuilt player just waits for the next
      // tap.
      @Override        
              public void onCallStateChanged(int state, String incomingNumber) 
              {     
                // When a call rings, a playing preview is stopped so it does not sound over the
                // call. The player, playing or not, is released and rebuilt on ringtone1, so
                // handlers can keep calling isPlaying() on it.
                if (state == TelephonyManager.CALL_STATE_RINGING) 
                {     

                mediaPlayer.release();
                // play and the highlighted button are left as they are. Because the rebuilt player
                // is not playing, isPlaying() is false, so the next tap on any button takes the
                // start branch, including a tap on the button still shown as highlighted.
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ringtone1);      // закрываем транспорт проигрывания и заново его инициализируем на начало рингтона дэльта
                } 
                else if(state == TelephonyManager.CALL_STATE_IDLE) 
                {                 
                }                          
                else if(state == TelephonyManager.CALL_STATE_OFFHOOK) 
                {             
                // Answering or placing a call (OFFHOOK) gets the same release and rebuild as
                // RINGING. A preview the user started while the phone was ringing is therefore
                // also cut off when the call is picked up.
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ringtone1);   //закрываем транспорт проигрывания и заново его инициализируем на начало рингтона дэльта
                }                
                super.onCallStateChanged(state, incomingNumber);      
                }    
            };   
              
            // getSystemService can return null on a device without telephony. In that case no call
            // handling is registered, and onPause and onResume skip their listen calls as well.
            mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);     
            if(mgr != null) 
            {       
            // Callbacks arrive from here; onPause switches them off with LISTEN_NONE, onResume back on.
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);    
            }
//Конец Обработки Звонка**********************************************************************************************************************************************************************************************************		
	
	}


	//  создаём меню

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Fills the options menu from menu_main. Returning true lets the menu be shown.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// action_pp opens a privacy-policy dialog, action_rm opens a store page through
		// ACTION_VIEW, and any other id is passed to the base class.
		switch (item.getItemId())
		{
			case R.id.action_pp:
				// The dialog is cancelable, so back or a tap outside also closes it. The OK button
				// below does the same thing.
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(R.string.pp)
						.setMessage("Information we collect\n\nAs free tool apps, we guarantee that we do not collect personal information (such as e-mail address, phone number, credit card number, fax, SSN and so on). Also, we do never collect your WIFI name or password. \n" +
								"We may collect non-personal identification, such as device-specific information, including your operating system version, system language, and IMEI number. All of these are for serving you better.\n" +
								"\n" +
								"How we use information we collect \n" +
								"\n" +
								"Personal information - Since we do not collect Personal Information, we may not use your personal information in any way.\n" +
								"Non-Personal Information - We may use your Non-Personal Information to personalize user experience, or to help improve our products. \n" +
								"\n" +
								"Information security\n" +
								"\n" +
								"We are very concerned about safeguarding the confidentiality of your information. We do not collect Personal Information, and we employ administrative, physical and electronic measures designed to protect your Non-Personal Information from unauthorized access and use. Please be aware that no security measures that we take to protect your information is absolutely guaranteed to avoid unauthorized access or use of your Non-Personal Information which is impenetrable. \n" +
								"\n" +
								"Changes \n" +
								"\n" +
								"Our Privacy Policy may change from time to time. We will post any Privacy Policy changes on this page. We will not make any material retroactive changes to this Privacy Policy, including for changes involving the use of your Personal User Information, without your affirmative consent.\n" +
								"\n" +
								"Contact us\n" +
								"\n" +
								"If you have questions or concerns about our privacy practices, please contact us via email at privacy@ringtones.example .").setIcon(R.mipmap.set2).setCancelable(true)
						.setPositiveButton("\u041e\u041a", new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int id)
							{
								// cancel() only closes the dialog; no other action is tied to OK.
								dialog.cancel();
							}
						});
				AlertDialog alert = builder.create();
				alert.show();
				return true;

			case R.id.action_rm:
                // ACTION_VIEW with an https Uri lets the system pick which app opens the page; the
                // activity stays on the back stack behind it.
                Intent marketIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=app.example.ringtones"));
                startActivity(marketIntent);
				return true;

			default:
				// Returning the base result keeps any menu items added elsewhere working.
				return super.onOptionsItemSelected(item);
		}
	}

    //*********************************БЛОК********* Check permission, запросы пользователю ********************************************************************************

    private boolean checkWrite() 
    {
        // Both flags start as true. Below Android 6.0 the version test fails, neither flag is
        // changed, and the method returns true without any check.
        boolean permittedRead = true;                    
        boolean permittedWrite = true;
    
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)                 // версия ОС не ниже 6.0 ?
    {
        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionCheck2 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Unlike onCreate, a request is made here only when both permissions are missing. Example:
        // with read granted and write denied, no system dialog appears and the method returns
        // false, so the caller shows askForStorageAccess instead.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED && permissionCheck2 !=PackageManager.PERMISSION_GRANTED)  // нет ни одного разрешения на доступ к памяти телефона ?
        {
        if (!ActivityCompat.shouldShowRequestPermissionRationale (this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) 
        {
            // requestPermissions is asynchronous. Its answer reaches onRequestPermissionsResult
            // later, while the flags below still come from the checks made before the request.
            // This call therefore returns false, and the caller also opens its own settings dialog
            // on top of the system one.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},STORAGE_REQUEST_CODE); // показываем системный диалог запроса на доступ к памяти телефона                 
        }
                
       }
       // The two flags simply copy the two checks. Example: read granted and write denied set
       // permittedRead to true and permittedWrite to false, so the final AND returns false.
       if( permissionCheck == PackageManager.PERMISSION_GRANTED)            // есть разрешение на чтение              
        {               
            permittedRead = true;              
          
        } 
       else                 
       {                
           permittedRead = false;              
       }   
       if(permissionCheck2 == PackageManager.PERMISSION_GRANTED)            // есть разрешение на запись              
        {
            permittedWrite = true;              
       
        } 
       else                 
       {
           permittedWrite = false;              
       }
   } 
    // Both permissions are needed for true, because the file is read back through MediaStore and
    // the media scanner after it is written.
    return (permittedRead && permittedWrite);
      
}
         //*** проверка на доступ к настройкам при сохран. рингтона как рингтона **********************

private boolean checkSystemWritePermission() 
{
    // True below Android 6.0, where there is no runtime switch for changing system settings.
    boolean retVal = true;
 
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) // версия ОС не ниже 6.0 ?
   {
        // canWrite tells whether the user has allowed this app to change system settings. SetRing
        // needs that access to call RingtoneManager.setActualDefaultRingtoneUri.
        retVal = Settings.System.canWrite(this);
 
        // The dialog is shown and false is returned at once, without waiting for the user. After
        // granting access on the settings screen, the user has to pick the row in dialog 0 again.
        if (retVal == false) 
        {
AlertDialog.Builder builder = new AlertDialog.Builder(RingtonesActivity.this);
        builder.setTitle(R.string.app_name)
        .setMessage(R.string.AccesSystemSettings)
    		.setIcon(R.mipmap.set2)
    		.setCancelable(true)
            
    		.setPositiveButton("\u041e\u041a",
            new DialogInterface.OnClickListener() 
            {
    			@Override
    			public void onClick(DialogInterface dialog, int id) 
                {
    		   
                // Opens the system screen for modify-system-settings access. No package Uri is set
                // on this intent.
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);              
                startActivity(intent);              
                }
    		});
            AlertDialog alert11 = builder.create();    
            alert11.show();
            }
        }
    return retVal;  
}

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        // Only logs the outcome; nothing is retried and nothing is shown to the user.
        // grantResults[0] answers WRITE_EXTERNAL_STORAGE, the first entry in both request arrays.
        // An empty array, as after an interrupted request, takes the else path and logs the
        // denial.
        switch (requestCode)
        {
            case STORAGE_REQUEST_CODE:
                if (grantResults.length>0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    {
                     Log.e("TAG","PERMISSION = OK");
                    } else {
                     Log.e("TAG","PERMISSION = NO");
                }
                break;
            default:
                break;
        }
    }

// *********** если у пользователя нет доступа к внешней памяти, предлагаем открыть настройки приложения ********************    

public void askForStorageAccess()
{
    // Below Android 6.0 nothing is shown. checkWrite returns true on those versions, so dialog 0
    // never calls this there.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) // версия ОС не ниже 6.0 ?  
      {     
      AlertDialog.Builder builder = new AlertDialog.Builder(RingtonesActivity.this);        
      builder.setTitle(R.string.app_name)
                 .setMessage(R.string.AccesSystemMemory)
                 .setIcon(R.mipmap.set2)      
                 .setCancelable(true)    
                 
          .setPositiveButton("\u041e\u041a",
                         new DialogInterface.OnClickListener() 
                           {          
                           @Override
                           public void onClick(DialogInterface dialog, int id) 
                           { 
          Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
          // Uri.fromParts builds a package: Uri from this app's package name. The settings intent
          // then opens this app's own details page, where the user can turn storage on.
          Uri uri = Uri.fromParts("package", getPackageName(), null);
          intent.setData(uri);
          startActivity(intent);                                                                                       
                            }                         
                            });
       AlertDialog alert12 = builder.create();    
       alert12.show();         
                                   }  
        }     
           
  //************************ конец БЛОК Check permission, запросы пользователю *************************************************************
	//**** запуск диалога диалог при нажатии на кнопку рингтона
	@Override
	protected Dialog onCreateDialog(int id)
	{
        //ПОКАЗ ПЕРВОГО ШЕЛЕВОГО БАННЕРА**********************************************************************************************************************************************************************************************************
                if (interstitial1.isLoaded()) 
                {
                // showDialog(0) calls onCreateDialog only the first time dialog 0 is needed in
                // this activity, and later taps reuse the same Dialog. So this ad is offered at
                // most once per activity from here, and the list listener below has to read code
                // when a row is tapped instead of capturing it at build time.
                interstitial1.show();
                }
        //Конец Показа******************************************************************************************************************************************************************************************************************************  
    

		switch (id)
		{
			// Only id 0 is ever requested, since every bNs_Click passes 0. Any other id skips the
			// case and reaches return null.
			case 0:
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
							// Устанавливаем заголовок
							builder.setTitle(R.string.dialogtitle)

							// добавляем пункты списка
							.setItems(R.array.dia, new DialogInterface.OnClickListener() 
                            {
								// which is the index of the tapped row and picks the action
								// through Variant. The ringtone number comes from the code field,
								// set by the bNs_Click call that opened the dialog.
								@Override
								public void onClick(DialogInterface dialog, int which) 
                                {
                                			
										// The phone ringtone needs storage access and
										// system-settings access. checkWrite runs first, and
										// checkSystemWritePermission is asked only when it passes.
										// A user without storage access therefore sees the
										// app-details dialog and never the settings one.
										if (Variant[which] == "ringtone") 
                                            {
                                            if (checkWrite())                                                   
                                                    {  if (checkSystemWritePermission())
                                                    {
                                                     // Example: after b7s_Click, code is 7, and this
                                                     // writes ringtone_7.mp3 into the
                                                     // media/audio/ringtones folder and makes it the
                                                     // default ringtone.
                                                     SetRing(RingtoneManager.TYPE_RINGTONE,code);

                                                     }
                                                    }
                                                    else
                                                    {
                                                    askForStorageAccess(); 
                                                    }
											}
                                    
										// The sms row maps to TYPE_NOTIFICATION. The file goes to
										// media/audio/notifications and becomes the default
										// notification sound.
										if (Variant[which] == "sms") 
                                        {
                                        if (checkWrite())                                                   
                                                    {  if (checkSystemWritePermission())
                                                    {
                                                     SetRing(RingtoneManager.TYPE_NOTIFICATION, code);
                                                    }
                                                    }
                                                    else
                                                    {
                                                    askForStorageAccess();
                                                    }
										
                                          }
                                              
										// The alarm row maps to TYPE_ALARM and the
										// media/audio/alarms folder.
										if (Variant[which] == "alarm")
                                        {
                                        if (checkWrite())                                                   
                                                    {  if (checkSystemWritePermission())
                                                    {
                                                    SetRing(RingtoneManager.TYPE_ALARM, code);
                                                    }
                                                    }
                                                    else
                                                    {
                                                    askForStorageAccess();
                                                    }
										
                                          }
                                              

										// Saving needs storage access only. SaveMP3 changes no
										// system setting, so checkSystemWritePermission is not
										// asked.
										if (Variant[which] == "save") 
                                        {
                                        if (checkWrite())                                                   
                                                    {  
                                                    SaveMP3(code);
                                                    }
                                                    else
                                                    {
                                                    askForStorageAccess();
                                                    }
                                                    
                                            
										}

							}

        });

        // set2 is the same image a playing button shows. Being cancelable lets back or a tap
        // outside close the list without any action.
        builder.setIcon(R.mipmap.set2);
        builder.setCancelable(true);
		return builder.create();

		}
		// Reached for any id other than 0; no dialog is built.
		return null;
	}


    //*********** показ первого банера, присоединие банера к кнопке назад ****************************************
    
    @Override
    public void onBackPressed() 
    { 	
    //ПОКАЗ ПЕРВОГО ШЕЛЕВОГО БАННЕРА**********************************************************************************************************************************************************************************************************
    if (interstitial1.isLoaded()) 
    {
      // show() does not hold back the navigation. super.onBackPressed follows at once, and the ad
      // is offered only if it has finished loading.
      interstitial1.show();
    }
    //Конец Показа******************************************************************************************************************************************************************************************************************************  
    super.onBackPressed();
    }
    
    @Override
    public void onStart()
    {
        super.onStart();
    }
    
    @Override
    public void onStop()
    {
        super.onStop();
    }
    
    @Override
    protected void onDestroy()
    {
        interstitial1 = null;
        interstitial2 = null;
        // mediaPlayer is normally null already, because onPause runs before onDestroy and has
        // released it. The check keeps release() from running on a null reference.
        if(mediaPlayer != null)
        {
        mediaPlayer.release();
        mediaPlayer = null;
        }
    
        super.onDestroy();
    }

	/**
	 * Puts the screen into a resting state before it is hidden. Every button goes back to set and
	 * stops spinning, the player is released and call tracking is turned off.
	 */
	@Override
    protected void onPause()
    {
        ringtoneButton1.setImageResource(R.mipmap.set);ringtoneButton2.setImageResource(R.mipmap.set);ringtoneButton3.setImageResource(R.mipmap.set);ringtoneButton4.setImageResource(R.mipmap.set);ringtoneButton5.setImageResource(R.mipmap.set);ringtoneButton6.setImageResource(R.mipmap.set);ringtoneButton7.setImageResource(R.mipmap.set);ringtoneButton8.setImageResource(R.mipmap.set);ringtoneButton9.setImageResource(R.mipmap.set);ringtoneButton10.setImageResource(R.mipmap.set);ringtoneButton11.setImageResource(R.mipmap.set);ringtoneButton12.setImageResource(R.mipmap.set);ringtoneButton13.setImageResource(R.mipmap.set);ringtoneButton14.setImageResource(R.mipmap.set);ringtoneButton15.setImageResource(R.mipmap.set);ringtoneButton16.setImageResource(R.mipmap.set);ringtoneButton17.setImageResource(R.mipmap.set);ringtoneButton18.setImageResource(R.mipmap.set);ringtoneButton19.setImageResource(R.mipmap.set);ringtoneButton20.setImageResource(R.mipmap.set);
        ringtoneButton1.clearAnimation();ringtoneButton2.clearAnimation();ringtoneButton3.clearAnimation();ringtoneButton4.clearAnimation();ringtoneButton5.clearAnimation();ringtoneButton6.clearAnimation();ringtoneButton7.clearAnimation();ringtoneButton8.clearAnimation();ringtoneButton9.clearAnimation();ringtoneButton10.clearAnimation();ringtoneButton11.clearAnimation();ringtoneButton12.clearAnimation();ringtoneButton13.clearAnimation();ringtoneButton14.clearAnimation();ringtoneButton15.clearAnimation();ringtoneButton16.clearAnimation();ringtoneButton17.clearAnimation();ringtoneButton18.clearAnimation();ringtoneButton19.clearAnimation();ringtoneButton20.clearAnimation();

        if (mediaPlayer != null) 
        {
            // The field is set to null so onResume can tell that a new player has to be built.
            mediaPlayer.release();
            mediaPlayer = null;
        }

            if (mgr != null)
            {
            // Turned off only after the player is gone. Without this, a call arriving while the
            // screen is paused would run the listener, and its release() would hit the null
            // mediaPlayer.
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            }
        super.onPause();
    }

	@Override
    protected void onResume()
    {
    // After onPause the field is null, so a fresh player on ringtone1 is prepared. On the first
    // resume after onCreate, the one from onCreate is kept. Call-state callbacks, switched off in
    // onPause, are registered again once the player exists.
    if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ringtone1);
        }
            if (mgr != null)
            {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        super.onResume();
	}

    /**
     * Copies raw resource ringtone<number> into a public media folder, registers it in MediaStore
     * and makes it the system default for RingtoneType. number is expected in 1..20; any other value
     * falls back to ringtone1 and ringtone_1.mp3. A read or write error returns false with no
     * toast. Example: number 7 with TYPE_ALARM writes <external
     * storage>/media/audio/alarms/ringtone_7.mp3.
     */
    public boolean SetRing(int RingtoneType, int number)
    {

        byte[] audioData;
        // Built before any work starts but shown only on the last lines, after the new default has
        // been set.
        Toast toast = Toast.makeText(getApplicationContext(), R.string.ok2, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.FILL_HORIZONTAL, 0, 0);
        // Stays null unless one of the tests below matches. The final ringtone1 fallback relies on
        // that null.
        InputStream inputStream = null;

	            // Each matching test below opens its own stream, and ringtone1 is opened only when
	            // none matches. This chain, the RingName chain and the same pair in SaveMP3 must
	            // cover the same numbers 2..20.
	            if (number == 2) { inputStream = getBaseContext().getResources().openRawResource(R.raw.ringtone2); }
	            if (number == 3) { inputStream = getBaseContext().getResources().openRawResource(R.raw.ringtone3); }
	            if (number == 4) { inputStream = getBaseContext().getResources().openRawResource(R.raw.ringtone4); }
	            if (number == 5) { inputStream = getBaseContext().getResources().openRawResource(R.raw.ringtone5); }
	            if (number == 6) { inputStream = getBaseContext().getResources().openRawResource(R.raw.ringtone6); }
	            if (number == 7) { inputStream = getBaseContext().getResources().openRawResource(R.raw.ringtone7); }
	            if (number == 8) { inputStream = getBaseContext().getResources().openRawResource(R.raw.ringtone8); }
	            if (number == 9) { inputStream = getBaseContext().getResources().openRawResource(R.raw.ringtone9); }
	            if (number == 10) {inputStream = getBaseContext().getResources().openRawResource(R.raw.ringtone10); }
	            if (number == 11) {inputStream = getBaseContext().getResources().openRawResource(R.raw.ringtone11); }
	            if (number == 12) {inputStream = getBaseContext().getResources().openRawResource(R.raw.ringtone12); }
	            if (number == 13) {inputStream = getBaseContext().getResources().openRawResource(R.raw.ringtone13); }
	            if (number == 14) {inputStream = getBaseContext().getResources().openRawResource(R.raw.ringtone14); }
	            if (number == 15) {inputStream = getBaseContext().getResources().openRawResource(R.raw.ringtone15); }
	            if (number == 16) {inputStream = getBaseContext().getResources().openRawResource(R.raw.ringtone16); }
	            if (number == 17) {inputStream = getBaseContext().getResources().openRawResource(R.raw.ringtone17); }
	            if (number == 18) {inputStream = getBaseContext().getResources().openRawResource(R.raw.ringtone18); }
	            if (number == 19) {inputStream = getBaseContext().getResources().openRawResource(R.raw.ringtone19); }
	            if (number == 20) {inputStream = getBaseContext().getResources().openRawResource(R.raw.ringtone20); }
	            if (inputStream == null) { inputStream = getBaseContext().getResources().openRawResource(R.raw.ringtone1); }

        try
        {
            // The buffer is sized from available() and filled by one read call. The whole ringtone
            // is held in memory before any file is written.
            int size = inputStream.available();
            audioData = new byte[size];
            inputStream.read(audioData);
            inputStream.close();
        }
        catch (IOException e)
        {
            // An IOException ends the method here, before any folder or file is touched.
            return false;
        }

		// TYPE_RINGTONE, and any type other than the two tested below, uses the ringtones folder.
		// Example: TYPE_NOTIFICATION replaces it with <external
		// storage>/media/audio/notifications/.
		String folder = (Environment.getExternalStorageDirectory().getPath() + "/media/audio/ringtones/");
		if (RingtoneManager.TYPE_NOTIFICATION == RingtoneType) 
        {
		folder = Environment.getExternalStorageDirectory().getPath() + "/media/audio/notifications/";
        }

		else if (RingtoneManager.TYPE_ALARM == RingtoneType)
		{
		folder = Environment.getExternalStorageDirectory().getPath() + "/media/audio/alarms/";
		}
        
        // Names follow ringtone_<number>.mp3, so number 15 gives ringtone_15.mp3. A file of the same
        // name in that folder is overwritten below.
        String RingName = "ringtone_1.mp3";
            if (number == 2) { RingName ="ringtone_2.mp3"; }
            if (number == 3) { RingName ="ringtone_3.mp3"; }
            if (number == 4) {RingName ="ringtone_4.mp3";}
            if (number == 5) {RingName ="ringtone_5.mp3";}
            if (number == 6) {RingName ="ringtone_6.mp3";}
            if (number == 7) { RingName ="ringtone_7.mp3"; }
            if (number == 8) { RingName ="ringtone_8.mp3"; }
            if (number == 9) { RingName ="ringtone_9.mp3"; }
            if (number == 10) { RingName ="ringtone_10.mp3"; }
            if (number == 11) {RingName ="ringtone_11.mp3";}
            if (number == 12) {RingName ="ringtone_12.mp3";}
            if (number == 13) {RingName ="ringtone_13.mp3";}
            if (number == 14) {RingName ="ringtone_14.mp3";}
            if (number == 15) { RingName ="ringtone_15.mp3"; }
            if (number == 16) { RingName ="ringtone_16.mp3"; }
            if (number == 17) { RingName ="ringtone_17.mp3"; }
            if (number == 18) {RingName ="ringtone_18.mp3";}
            if (number == 19) {RingName ="ringtone_19.mp3";}
            if (number == 20) {RingName ="ringtone_20.mp3";}
            
        // mkdirs also creates every missing parent, so the media/audio path does not have to exist
        // beforehand.
        if (!new File(folder).exists()) 
        {
            new File(folder).mkdirs();
        }
        
		// FileOutputStream truncates a file that already exists. try-with-resources closes the
		// stream on success and on failure.
		try (FileOutputStream fileOutputStream = new FileOutputStream(folder + RingName))
        {
            fileOutputStream.write(audioData);
            fileOutputStream.flush();
        }
        catch (FileNotFoundException e)
        {
            // FileNotFoundException is a subclass of IOException and has to be caught first. It
            // covers a folder that could not be created and a path that cannot be opened for
            // writing.
            return false;
        }
        catch (IOException e)
        {
            return false;
        }
        
        // Asks the media scanner to index the new file. This broadcast is separate from the
        // MediaStore row written below and does not wait for it.
        Intent intent = new Intent(
                                  Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                   Uri.parse("file://" + folder + RingName));
                sendBroadcast(intent);

        File file= new File(folder, RingName);
        ContentValues contentvalues = new ContentValues();
        // DATA holds the absolute file path. The delete below uses this same path to find an older
        // row for the file.
        contentvalues.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        contentvalues.put(MediaStore.MediaColumns.TITLE, RingName);
        contentvalues.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        // IS_MUSIC false keeps the file out of music listings. The flag set next, IS_RINGTONE,
        // IS_NOTIFICATION or IS_ALARM, marks which kind of system sound it is.
        contentvalues.put(MediaStore.Audio.Media.IS_MUSIC, false);
        
        if (RingtoneManager.TYPE_RINGTONE == RingtoneType) {contentvalues.put(MediaStore.Audio.Media.IS_RINGTONE, true);}
        else if (RingtoneManager.TYPE_NOTIFICATION == RingtoneType){contentvalues.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);}
        else if (RingtoneManager.TYPE_ALARM == RingtoneType){contentvalues.put(MediaStore.Audio.Media.IS_ALARM, true);}
        


        // Picks the MediaStore audio table that matches where the file lives. The same Uri is used
        // for both the delete and the insert.
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        
        // Deleting any row whose DATA equals this path before the insert keeps repeated picks of
        // the same ringtone from adding duplicate rows. The path is wrapped in double quotes
        // inside the selection string.
        getContentResolver().delete(uri,
                MediaStore.Audio.AudioColumns.DATA + "=\""
                        + file.getAbsolutePath() + "\"", null);

        // insert returns the content Uri of the new row. That Uri, not the file path, is what the
        // system default will point at.
        Uri newUri = getContentResolver().insert(uri, contentvalues);
        // Writing a default needs the modify-system-settings access that
        // checkSystemWritePermission checks on Android 6.0 and later. Example: TYPE_ALARM with
        // number 3 makes the new ringtone_3.mp3 row the default alarm.
        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneType,newUri) ;

        // Reached only when the read, the write and the MediaStore steps above did not return
        // early.
        toast.show();
        return true;
    }
    
    

    
   	/**
   	 * Copies raw resource ringtone<number> into the Talk.To.Your.Dog folder at the root of external
   	 * storage and asks the media scanner to index it. No MediaStore row is written and no system
   	 * default changes. number outside 2..20 gives ringtone1 as ringtone_1.mp3. Example: number 12
   	 * writes <external storage>/Talk.To.Your.Dog/ringtone_12.mp3.
   	 */
   	boolean SaveMP3(int number) 
	{
		// Two toasts are prepared: nosdcard for storage that is not mounted, and ok for success.
		// Neither is shown when a read or a write fails.
		Toast toast = Toast.makeText(getApplicationContext(), R.string.nosdcard, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.FILL_HORIZONTAL, 0, 0);
		Toast toast2 = Toast.makeText(getApplicationContext(), R.string.ok, Toast.LENGTH_SHORT);
		toast2.setGravity(Gravity.FILL_HORIZONTAL, 0, 0);

		byte audioData[];
		// Read-only, removed or unmounted storage is rejected here before any resource is opened.
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
		{
			toast.show();
			return false;
		}
		else
		{

			// Same selection scheme as SetRing: input stays null unless number is between 2 and
			// 20.
			InputStream input = null;
			
			

			if (number == 2)
			{
				input = getBaseContext().getResources().openRawResource(R.raw.ringtone2);
			}
			if (number == 3)
			{
				input = getBaseContext().getResources().openRawResource(R.raw.ringtone3);
			}
			if (number == 4)
			{
				input = getBaseContext().getResources().openRawResource(R.raw.ringtone4);
			}
			if (number == 5)
			{
				input = getBaseContext().getResources().openRawResource(R.raw.ringtone5);
			}
			if (number == 6)
			{
				input = getBaseContext().getResources().openRawResource(R.raw.ringtone6);
			}
			if (number == 7)
			{
				input = getBaseContext().getResources().openRawResource(R.raw.ringtone7);
			}
			if (number == 8)
			{
				input = getBaseContext().getResources().openRawResource(R.raw.ringtone8);
			}
			if (number == 9)
			{
				input = getBaseContext().getResources().openRawResource(R.raw.ringtone9);
			}
			if (number == 10)
			{
				input = getBaseContext().getResources().openRawResource(R.raw.ringtone10);
			}
			if (number == 11)
			{
				input = getBaseContext().getResources().openRawResource(R.raw.ringtone11);
			}
			if (number == 12)
			{
				input = getBaseContext().getResources().openRawResource(R.raw.ringtone12);
			}
			if (number == 13)
			{
				input = getBaseContext().getResources().openRawResource(R.raw.ringtone13);
			}
			if (number == 14)
			{
				input = getBaseContext().getResources().openRawResource(R.raw.ringtone14);
			}
			if (number == 15)
			{
				input = getBaseContext().getResources().openRawResource(R.raw.ringtone15);
			}
			if (number == 16)
			{
				input = getBaseContext().getResources().openRawResource(R.raw.ringtone16);
			}
			if (number == 17)
			{
				input = getBaseContext().getResources().openRawResource(R.raw.ringtone17);
			}
			if (number == 18)
			{
				input = getBaseContext().getResources().openRawResource(R.raw.ringtone18);
			}
			if (number == 19)
			{
				input = getBaseContext().getResources().openRawResource(R.raw.ringtone19);
			}
			if (number == 20)
			{
				input = getBaseContext().getResources().openRawResource(R.raw.ringtone20);
			}
			// Reached for number 1, for 0 and for any value outside 2 to 20.
			if (input == null)
			{
				input = getBaseContext().getResources().openRawResource(R.raw.ringtone1);
			}
			

			try
			{
				// Reads the whole resource into memory with one read call. An IOException returns
				// false and shows no toast.
				int size = input.available();
				audioData = new byte[size];
				input.read(audioData);
				input.close();
			}
			catch (IOException e)
			{
				return false;
			}

			// Unlike in SetRing, the target folder does not depend on a sound type; every saved
			// ringtone lands in this one folder.
			String folder = Environment.getExternalStorageDirectory().getPath() + "/Talk.To.Your.Dog/";

			// This name chain mirrors the resource chain above, so number 12 pairs ringtone12 with
			// ringtone_12.mp3. The two chains have to stay in step.
			String RingName = "ringtone_1.mp3";
			if (number == 2)
			{
				RingName = "ringtone_2.mp3";
			}
			if (number == 3)
			{
				RingName = "ringtone_3.mp3";
			}
			if (number == 4)
			{
				RingName = "ringtone_4.mp3";
			}
			if (number == 5)
			{
				RingName = "ringtone_5.mp3";
			}
			if (number == 6)
			{
				RingName = "ringtone_6.mp3";
			}
			if (number == 7)
			{
				RingName = "ringtone_7.mp3";
			}
			if (number == 8)
			{
				RingName = "ringtone_8.mp3";
			}
			if (number == 9)
			{
				RingName = "ringtone_9.mp3";
			}
			if (number == 10)
			{
				RingName = "ringtone_10.mp3";
			}
			if (number == 11)
			{
				RingName = "ringtone_11.mp3";
			}
			if (number == 12)
			{
				RingName = "ringtone_12.mp3";
			}
			if (number == 13)
			{
				RingName = "ringtone_13.mp3";
			}
			if (number == 14)
			{
				RingName = "ringtone_14.mp3";
			}
			if (number == 15)
			{
				RingName = "ringtone_15.mp3";
			}
			if (number == 16)
			{
				RingName = "ringtone_16.mp3";
			}
			if (number == 17)
			{
				RingName = "ringtone_17.mp3";
			}
			if (number == 18)
			{
				RingName = "ringtone_18.mp3";
			}
			if (number == 19)
			{
				RingName = "ringtone_19.mp3";
			}
			if (number == 20)
			{
				RingName = "ringtone_20.mp3";
			}
			
			// If the folder cannot be created, the FileOutputStream below throws
			// FileNotFoundException and the method returns false.
			if (!new File(folder).exists())
			{
				new File(folder).mkdirs();
			}

			// An earlier save of the same number is overwritten, since the name depends only on
			// the number.
			try (FileOutputStream fileOutputStream = new FileOutputStream(folder + RingName))
			{
				fileOutputStream.write(audioData);
				fileOutputStream.flush();
			}
			catch (FileNotFoundException e)
			{
				return false;
			}
			catch (IOException e)
			{
				return false;
			}
			Intent intent = new Intent(
								  Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
								   Uri.parse("file://" + folder + RingName));
                sendBroadcast(intent);
            
		}
// Shown only after the write and the scan broadcast both went through.
toast2.show();
		return true;
	
	}
	
	// 1 кнопка реагирования
	public void b1r_Click(View v) 
	{   
//************************************************************************************************************************************************
		if (mediaPlayer.isPlaying() && play == 1) 
		{
			// Stop branch: the player is swapped for a fresh, unstarted ringtone1 player so that
			// the next handler can still call isPlaying() on it, and play goes back to 0. Example:
			// tap 1, then tap 1 again before the sound ends; playback stops and button 1 returns
			// to set.
			mediaPlayer.release();  
			mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ringtone1);
			play = 0;
			ringtoneButton1.setImageResource(R.mipmap.set);
			ringtoneButton1.clearAnimation();
			// выключаем транспорт плеера при повторном нажатии
		} else 
		{
			// Any other tap starts ringtone1. The current player, playing or not, possibly on
			// another button's preview, is released first.
			mediaPlayer.release();  //выключаем транпорт перед чтением нового файла с настройкой плеера на первый рингтон 
			mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ringtone1); // и выключали транспорт проигрывания и включаем заново его для проигрывания рингтона дэльта
			mediaPlayer.start(); //  включаем транспорт
			// When the sound ends on its own, only button 1's image and animation are reset. play
			// keeps the value 1, but isPlaying() is now false, so the next tap on button 1 starts
			// it again.
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
			{
				@Override
				public void onCompletion(MediaPlayer mp) 
				{
						ringtoneButton1.setImageResource(R.mipmap.set);
						ringtoneButton1.clearAnimation();
		 		}
		});
			play = 1; // подсказка дальнейшему алгоритму работы
			
			// Every button is set back to set and stopped except button 1, which gets set2 and the
			// shared rotation. This also clears whichever button an earlier handler had
			// highlighted.
			ringtoneButton1.setImageResource(R.mipmap.set2);
			ringtoneButton2.setImageResource(R.mipmap.set); //перезагрузка изменяющихся фонов на основные 
			ringtoneButton3.setImageResource(R.mipmap.set);
			ringtoneButton4.setImageResource(R.mipmap.set);
			ringtoneButton5.setImageResource(R.mipmap.set);
			ringtoneButton6.setImageResource(R.mipmap.set);
			ringtoneButton7.setImageResource(R.mipmap.set);
			ringtoneButton8.setImageResource(R.mipmap.set);
			ringtoneButton9.setImageResource(R.mipmap.set);
			ringtoneButton10.setImageResource(R.mipmap.set);
			ringtoneButton11.setImageResource(R.mipmap.set);
			ringtoneButton12.setImageResource(R.mipmap.set);
			ringtoneButton13.setImageResource(R.mipmap.set);
			ringtoneButton14.setImageResource(R.mipmap.set);
			ringtoneButton15.setImageResource(R.mipmap.set);
			ringtoneButton16.setImageResource(R.mipmap.set);
			ringtoneButton17.setImageResource(R.mipmap.set);
			ringtoneButton18.setImageResource(R.mipmap.set);
			ringtoneButton19.setImageResource(R.mipmap.set);
			ringtoneButton20.setImageResource(R.mipmap.set);
			ringtoneButton1.startAnimation(rotation);   //  включаем анимацию для первой кнопки									
			ringtoneButton2.clearAnimation();
			ringtoneButton3.clearAnimation();
			ringtoneButton4.clearAnimation();
			ringtoneButton5.clearAnimation();
			ringtoneButton6.clearAnimation();
			ringtoneButton7.clearAnimation();
			ringtoneButton8.clearAnimation();
			ringtoneButton9.clearAnimation();
			ringtoneButton10.clearAnimation();
			ringtoneButton11.clearAnimation();
			ringtoneButton12.clearAnimation();
			ringtoneButton13.clearAnimation();
			ringtoneButton14.clearAnimation();
			ringtoneButton15.clearAnimation();
			ringtoneButton16.clearAnimation();
			ringtoneButton17.clearAnimation();
			ringtoneButton18.clearAnimation();
			ringtoneButton19.clearAnimation();
			ringtoneButton20.clearAnimation();
}
			
			
//************************************************************************************************************************************************
		
	}
  	
  	
  	
  	
  	
// 2 кнопка реагирования
  	public void b2r_Click(View v) 
	{
	
	    //ПОКАЗ ВТОРОГО ШЕЛЕВОГО БАННЕРА**********************************************************************************************************************************************************************************************************
        if (interstitial2.isLoaded()) 
        {
              // The ad is offered on every tap of button 2, in both the start and the stop branch,
              // before playback changes.
              interstitial2.show();
        }
        //Конец Показа******************************************************************************************************************************************************************************************************************************
  	
//***************************************************************************************************************************************************************************************
		if (mediaPlayer.isPlaying() && play == 2) //*******************************************************************************************************************************************************
		{
			// Replaced with an unstarted ringtone2 player instead of set to null, because every
			// handler and the call listener use mediaPlayer without a null check.
			mediaPlayer.release(); 
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone2);
			play = 0;
			ringtoneButton2.setImageResource(R.mipmap.set);
			ringtoneButton2.clearAnimation();
		} else
		{
			mediaPlayer.release();
			// Example: ringtone5 is playing and play is 5, then button 2 is tapped. play is not 2,
			// so this branch releases the ringtone5 player, starts ringtone2 and sets play to 2.
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone2);
			mediaPlayer.start(); //  включаем транспорт
			play = 2;
			// The listener is attached to this particular player. Once a later tap releases the
			// player, this callback can no longer fire and reset button 2; that handler resets
			// button 2 itself.
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
			{
				@Override
				public void onCompletion(MediaPlayer mediaPlayer) 
				{
					ringtoneButton2.setImageResource(R.mipmap.set);
					ringtoneButton2.clearAnimation();
				}	
			});
						
			ringtoneButton1.setImageResource(R.mipmap.set); //перезагрузка изменяющихся фонов на основные  
			ringtoneButton2.setImageResource(R.mipmap.set2);
			ringtoneButton3.setImageResource(R.mipmap.set);
			ringtoneButton4.setImageResource(R.mipmap.set);
			ringtoneButton5.setImageResource(R.mipmap.set);
			ringtoneButton6.setImageResource(R.mipmap.set);
			ringtoneButton7.setImageResource(R.mipmap.set);
			ringtoneButton8.setImageResource(R.mipmap.set);
			ringtoneButton9.setImageResource(R.mipmap.set);
			ringtoneButton10.setImageResource(R.mipmap.set);
			ringtoneButton11.setImageResource(R.mipmap.set);
			ringtoneButton12.setImageResource(R.mipmap.set);
			ringtoneButton13.setImageResource(R.mipmap.set);
			ringtoneButton14.setImageResource(R.mipmap.set);
			ringtoneButton15.setImageResource(R.mipmap.set);
			ringtoneButton16.setImageResource(R.mipmap.set);
			ringtoneButton17.setImageResource(R.mipmap.set);
			ringtoneButton18.setImageResource(R.mipmap.set);
			ringtoneButton19.setImageResource(R.mipmap.set);
			ringtoneButton20.setImageResource(R.mipmap.set);
						
			ringtoneButton1.clearAnimation();
			ringtoneButton2.startAnimation(rotation);   //  включаем анимацию для нажатой кнопки
			ringtoneButton3.clearAnimation();
			ringtoneButton4.clearAnimation();
			ringtoneButton5.clearAnimation();
			ringtoneButton6.clearAnimation();
			ringtoneButton7.clearAnimation();
			ringtoneButton8.clearAnimation();
			ringtoneButton9.clearAnimation();
			ringtoneButton10.clearAnimation();
			ringtoneButton11.clearAnimation();
			ringtoneButton12.clearAnimation();
			ringtoneButton13.clearAnimation();
			ringtoneButton14.clearAnimation();
			ringtoneButton15.clearAnimation();
			ringtoneButton16.clearAnimation();
			ringtoneButton17.clearAnimation();
			ringtoneButton18.clearAnimation();
			ringtoneButton19.clearAnimation();
			ringtoneButton20.clearAnimation();			
		}
//***********************************************************************************************************************************************************************************
	}
	
	
// 3 кнопка реагирования
  	public void b3r_Click(View v) 
	{
	//***********************************************************************************************************************************************************************************
		if (mediaPlayer.isPlaying() && play == 3) //****************************************************************************************************************************************************
		{
			// The stop test needs both conditions. play alone being 3 is not enough, because play
			// stays 3 after ringtone3 has finished on its own.
			mediaPlayer.release();
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone3);
			play = 0;
			ringtoneButton3.setImageResource(R.mipmap.set);
			ringtoneButton3.clearAnimation();
 		} else 
		{
			mediaPlayer.release();
			// release() is called even when the old player has already finished or was never
			// started. Every tap works on a brand-new player.
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone3);
			mediaPlayer.start(); //  включаем транспорт
			play = 3;
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
            {
		    @Override
			public void onCompletion(MediaPlayer mediaPlayer) 
            {
			ringtoneButton3.setImageResource(R.mipmap.set);
			ringtoneButton3.clearAnimation();
			}	
			});
			
			ringtoneButton1.setImageResource(R.mipmap.set); //перезагрузка изменяющихся фонов на основные  
			ringtoneButton2.setImageResource(R.mipmap.set);
			ringtoneButton3.setImageResource(R.mipmap.set2);
			ringtoneButton4.setImageResource(R.mipmap.set);
			ringtoneButton5.setImageResource(R.mipmap.set);
			ringtoneButton6.setImageResource(R.mipmap.set);
			ringtoneButton7.setImageResource(R.mipmap.set);
			ringtoneButton8.setImageResource(R.mipmap.set);
			ringtoneButton9.setImageResource(R.mipmap.set);
			ringtoneButton10.setImageResource(R.mipmap.set);
			ringtoneButton11.setImageResource(R.mipmap.set);
			ringtoneButton12.setImageResource(R.mipmap.set);
			ringtoneButton13.setImageResource(R.mipmap.set);
			ringtoneButton14.setImageResource(R.mipmap.set);
			ringtoneButton15.setImageResource(R.mipmap.set);
			ringtoneButton16.setImageResource(R.mipmap.set);
			ringtoneButton17.setImageResource(R.mipmap.set);
			ringtoneButton18.setImageResource(R.mipmap.set);
			ringtoneButton19.setImageResource(R.mipmap.set);
			ringtoneButton20.setImageResource(R.mipmap.set);
						
			ringtoneButton1.clearAnimation();
			ringtoneButton2.clearAnimation();
			// Starting the shared rotation here moves it onto button 3; the clearAnimation calls
			// around it take it off whichever button had it before.
			ringtoneButton3.startAnimation(rotation);   //  включаем анимацию для нажатой кнопки
			ringtoneButton4.clearAnimation();
			ringtoneButton5.clearAnimation();
			ringtoneButton6.clearAnimation();
			ringtoneButton7.clearAnimation();
			ringtoneButton8.clearAnimation();
			ringtoneButton9.clearAnimation();
			ringtoneButton10.clearAnimation();
			ringtoneButton11.clearAnimation();
			ringtoneButton12.clearAnimation();
			ringtoneButton13.clearAnimation();
			ringtoneButton14.clearAnimation();
			ringtoneButton15.clearAnimation();
			ringtoneButton16.clearAnimation();
			ringtoneButton17.clearAnimation();
			ringtoneButton18.clearAnimation();
			ringtoneButton19.clearAnimation();
			ringtoneButton20.clearAnimation();
			
		}
//***********************************************************************************************************************************************************************************
	}
	
// 4 кнопка реагирования
  	public void b4r_Click(View v) 
	{
	//***********************************************************************************************************************************************************************************
		if (mediaPlayer.isPlaying() && play == 4) //****************************************************************************************************************************************************
		{
			// Example: play is 4 and ringtone4 is still playing, so this branch runs. If play is 4
			// but the sound has ended, the else branch restarts ringtone4 from the beginning.
			mediaPlayer.release(); 
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone4);
			play = 0;
			ringtoneButton4.setImageResource(R.mipmap.set);
			ringtoneButton4.clearAnimation();
		} else
		{
			mediaPlayer.release();
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone4);
			// MediaPlayer.create returns a player that is already prepared, so start() can follow
			// directly without a prepare call.
			mediaPlayer.start(); //  включаем транспорт
			play = 4;
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
            {
	        	@Override
				public void onCompletion(MediaPlayer mediaPlayer)
                {
				ringtoneButton4.setImageResource(R.mipmap.set);
				ringtoneButton4.clearAnimation();
				}	
			});

			
			ringtoneButton1.setImageResource(R.mipmap.set); //перезагрузка изменяющихся фонов на основные  
			ringtoneButton2.setImageResource(R.mipmap.set);
			ringtoneButton3.setImageResource(R.mipmap.set);
			ringtoneButton4.setImageResource(R.mipmap.set2);
			ringtoneButton5.setImageResource(R.mipmap.set);
			ringtoneButton6.setImageResource(R.mipmap.set);
			ringtoneButton7.setImageResource(R.mipmap.set);
			ringtoneButton8.setImageResource(R.mipmap.set);
			ringtoneButton9.setImageResource(R.mipmap.set);
			ringtoneButton10.setImageResource(R.mipmap.set);
			ringtoneButton11.setImageResource(R.mipmap.set);
			ringtoneButton12.setImageResource(R.mipmap.set);
			ringtoneButton13.setImageResource(R.mipmap.set);
			ringtoneButton14.setImageResource(R.mipmap.set);
			ringtoneButton15.setImageResource(R.mipmap.set);
			ringtoneButton16.setImageResource(R.mipmap.set);
			ringtoneButton17.setImageResource(R.mipmap.set);
			ringtoneButton18.setImageResource(R.mipmap.set);
			ringtoneButton19.setImageResource(R.mipmap.set);
			ringtoneButton20.setImageResource(R.mipmap.set);
						
			ringtoneButton1.clearAnimation();
			ringtoneButton2.clearAnimation();
			ringtoneButton3.clearAnimation();
			ringtoneButton4.startAnimation(rotation);   //  включаем анимацию для нажатой кнопки
			ringtoneButton5.clearAnimation();
			ringtoneButton6.clearAnimation();
			ringtoneButton7.clearAnimation();
			ringtoneButton8.clearAnimation();
			ringtoneButton9.clearAnimation();
			ringtoneButton10.clearAnimation();
			ringtoneButton11.clearAnimation();
			ringtoneButton12.clearAnimation();
			ringtoneButton13.clearAnimation();
			ringtoneButton14.clearAnimation();
			ringtoneButton15.clearAnimation();
			ringtoneButton16.clearAnimation();
			ringtoneButton17.clearAnimation();
			ringtoneButton18.clearAnimation();
			ringtoneButton19.clearAnimation();
			ringtoneButton20.clearAnimation();
			
		}

	//***********************************************************************************************************************************************************************************
	}

// 5 кнопка реагирования
  	public void b5r_Click(View v) 
	{
	//***********************************************************************************************************************************************************************************
		if (mediaPlayer.isPlaying() && play == 5) //****************************************************************************************************************************************************
		{
			mediaPlayer.release(); 
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone5);
			play = 0;
			ringtoneButton5.setImageResource(R.mipmap.set);
			ringtoneButton5.clearAnimation();
		} else 
		{
			// The previous player may belong to any of the twenty buttons. Releasing it first
			// keeps two previews from sounding at the same time.
			mediaPlayer.release();
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone5);
			mediaPlayer.start(); //  включаем транспорт
			play = 5;
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
			{
		    @Override
			public void onCompletion(MediaPlayer mediaPlayer) 
			{
			ringtoneButton5.setImageResource(R.mipmap.set);
			ringtoneButton5.clearAnimation();
			}	
			});
						
			// Resetting all twenty images, including those already showing set, is what makes sure
			// that only button 5 ends up highlighted.
			ringtoneButton1.setImageResource(R.mipmap.set); //перезагрузка изменяющихся фонов на основные  
			ringtoneButton2.setImageResource(R.mipmap.set);
			ringtoneButton3.setImageResource(R.mipmap.set);
			ringtoneButton4.setImageResource(R.mipmap.set);
			ringtoneButton5.setImageResource(R.mipmap.set2);
			ringtoneButton6.setImageResource(R.mipmap.set);
			ringtoneButton7.setImageResource(R.mipmap.set);
			ringtoneButton8.setImageResource(R.mipmap.set);
			ringtoneButton9.setImageResource(R.mipmap.set);
			ringtoneButton10.setImageResource(R.mipmap.set);
			ringtoneButton11.setImageResource(R.mipmap.set);
			ringtoneButton12.setImageResource(R.mipmap.set);
			ringtoneButton13.setImageResource(R.mipmap.set);
			ringtoneButton14.setImageResource(R.mipmap.set);
			ringtoneButton15.setImageResource(R.mipmap.set);
			ringtoneButton16.setImageResource(R.mipmap.set);
			ringtoneButton17.setImageResource(R.mipmap.set);
			ringtoneButton18.setImageResource(R.mipmap.set);
			ringtoneButton19.setImageResource(R.mipmap.set);
			ringtoneButton20.setImageResource(R.mipmap.set);
						
			ringtoneButton1.clearAnimation();
			ringtoneButton2.clearAnimation();
			ringtoneButton3.clearAnimation();
			ringtoneButton4.clearAnimation();
			ringtoneButton5.startAnimation(rotation);   //  включаем анимацию для нажатой кнопки
			ringtoneButton6.clearAnimation();
			ringtoneButton7.clearAnimation();
			ringtoneButton8.clearAnimation();
			ringtoneButton9.clearAnimation();
			ringtoneButton10.clearAnimation();
			ringtoneButton11.clearAnimation();
			ringtoneButton12.clearAnimation();
			ringtoneButton13.clearAnimation();
			ringtoneButton14.clearAnimation();
			ringtoneButton15.clearAnimation();
			ringtoneButton16.clearAnimation();
			ringtoneButton17.clearAnimation();
			ringtoneButton18.clearAnimation();
			ringtoneButton19.clearAnimation();
			ringtoneButton20.clearAnimation();
			
		}

	//***********************************************************************************************************************************************************************************
	}
	
// 6 кнопка реагирования
	
	public void b6r_Click(View v) 
	{
	   //ПОКАЗ ТРЕТЬЕГО ШЕЛЕВОГО БАННЕРА**********************************************************************************************************************************************************************************************************
        if (interstitial3.isLoaded()) 
        {
              // Button 6 offers interstitial3, which b19r_Click also shows. Whichever shows it
              // first leaves the other with isLoaded() false until onAdClosed has loaded a new ad.
              interstitial3.show();
        }
        //Конец Показа******************************************************************************************************************************************************************************************************************************

//*************************************************************************************************************************************************************************************	
		if (mediaPlayer.isPlaying() && play == 6) //****************************************************************************************************************************************************
		{
			// Stop branch for ringtone6: the ad check above has already run, so a tap that only
			// stops the sound can still bring up the ad.
			mediaPlayer.release();
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone6);
			play = 0;
			ringtoneButton6.setImageResource(R.mipmap.set);
			ringtoneButton6.clearAnimation();
		} 
        
        else 
		{
			mediaPlayer.release();
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone6);
			mediaPlayer.start(); //  включаем транспорт
			// Set before the completion listener is attached. The listener never reads or changes
			// play.
			play = 6;
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
			{
		    @Override
			public void onCompletion(MediaPlayer mediaPlayer) 
			{
			ringtoneButton6.setImageResource(R.mipmap.set);
			ringtoneButton6.clearAnimation();
			}	
			});
						
			ringtoneButton1.setImageResource(R.mipmap.set); //перезагрузка изменяющихся фонов на основные  
			ringtoneButton2.setImageResource(R.mipmap.set);
			ringtoneButton3.setImageResource(R.mipmap.set);
			ringtoneButton4.setImageResource(R.mipmap.set);
			ringtoneButton5.setImageResource(R.mipmap.set);  
			ringtoneButton6.setImageResource(R.mipmap.set2);
			ringtoneButton7.setImageResource(R.mipmap.set);
			ringtoneButton8.setImageResource(R.mipmap.set);
			ringtoneButton9.setImageResource(R.mipmap.set);
			ringtoneButton10.setImageResource(R.mipmap.set);
			ringtoneButton11.setImageResource(R.mipmap.set);
			ringtoneButton12.setImageResource(R.mipmap.set);
			ringtoneButton13.setImageResource(R.mipmap.set);
			ringtoneButton14.setImageResource(R.mipmap.set);
			ringtoneButton15.setImageResource(R.mipmap.set);
			ringtoneButton16.setImageResource(R.mipmap.set);
			ringtoneButton17.setImageResource(R.mipmap.set);
			ringtoneButton18.setImageResource(R.mipmap.set);
			ringtoneButton19.setImageResource(R.mipmap.set);
			ringtoneButton20.setImageResource(R.mipmap.set);
							
			ringtoneButton1.clearAnimation();
			ringtoneButton2.clearAnimation();
			ringtoneButton3.clearAnimation();
			ringtoneButton4.clearAnimation();
			ringtoneButton5.clearAnimation();
			ringtoneButton6.startAnimation(rotation);   //  включаем анимацию для нажатой кнопки
			ringtoneButton7.clearAnimation();
			ringtoneButton8.clearAnimation();
			ringtoneButton9.clearAnimation();
			ringtoneButton10.clearAnimation();
			ringtoneButton11.clearAnimation();
			ringtoneButton12.clearAnimation();
			ringtoneButton13.clearAnimation();
			ringtoneButton14.clearAnimation();
			ringtoneButton15.clearAnimation();
			ringtoneButton16.clearAnimation();
			ringtoneButton17.clearAnimation();
			ringtoneButton18.clearAnimation();
			ringtoneButton19.clearAnimation();
			ringtoneButton20.clearAnimation();
		}
//*************************************************************************************************************************************************************************************
	}
	
	
// 7 кнопка реагирования
  	public void b7r_Click(View v) 
	{
	//******************************************************************************************************************************************************************
		if (mediaPlayer.isPlaying() && play == 7) //****************************************************************************************************************************************************
		{
			// Only button 7's own image and animation are reset in this branch. With play at 7 and
			// the player running, button 7 is the button the last start branch highlighted.
			mediaPlayer.release();
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone7);
			play = 0;
			ringtoneButton7.setImageResource(R.mipmap.set);
			ringtoneButton7.clearAnimation();
		} else
		{
			mediaPlayer.release();
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone7);
			mediaPlayer.start(); 
			play = 7;
			// Unlike the stop branch, this path also resets the other nineteen buttons below.
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
            {
		    @Override
			public void onCompletion(MediaPlayer mediaPlayer)
            {
	        ringtoneButton7.setImageResource(R.mipmap.set);
				ringtoneButton7.clearAnimation();
				}	
			});
         	ringtoneButton1.setImageResource(R.mipmap.set); //перезагрузка изменяющихся фонов на основные  
				ringtoneButton2.setImageResource(R.mipmap.set);
				ringtoneButton3.setImageResource(R.mipmap.set);
				ringtoneButton4.setImageResource(R.mipmap.set);
				ringtoneButton5.setImageResource(R.mipmap.set);  
				ringtoneButton6.setImageResource(R.mipmap.set);
				ringtoneButton7.setImageResource(R.mipmap.set2);
				ringtoneButton8.setImageResource(R.mipmap.set);
				ringtoneButton9.setImageResource(R.mipmap.set);
				ringtoneButton10.setImageResource(R.mipmap.set);
				ringtoneButton11.setImageResource(R.mipmap.set);
				ringtoneButton12.setImageResource(R.mipmap.set);
				ringtoneButton13.setImageResource(R.mipmap.set);
				ringtoneButton14.setImageResource(R.mipmap.set);
				ringtoneButton15.setImageResource(R.mipmap.set);
				ringtoneButton16.setImageResource(R.mipmap.set);
				ringtoneButton17.setImageResource(R.mipmap.set);
				ringtoneButton18.setImageResource(R.mipmap.set);
				ringtoneButton19.setImageResource(R.mipmap.set);
				ringtoneButton20.setImageResource(R.mipmap.set);
						
				ringtoneButton1.clearAnimation();
				ringtoneButton2.clearAnimation();
				ringtoneButton3.clearAnimation();
				ringtoneButton4.clearAnimation();
				ringtoneButton5.clearAnimation();
				ringtoneButton6.clearAnimation();
				ringtoneButton7.startAnimation(rotation);   //  включаем анимацию для нажатой кнопки  
				ringtoneButton8.clearAnimation();
				ringtoneButton9.clearAnimation();
				ringtoneButton10.clearAnimation();
				ringtoneButton11.clearAnimation();
				ringtoneButton12.clearAnimation();
				ringtoneButton13.clearAnimation();
				ringtoneButton14.clearAnimation();
				ringtoneButton15.clearAnimation();
				ringtoneButton16.clearAnimation();
				ringtoneButton17.clearAnimation();
				ringtoneButton18.clearAnimation();
				ringtoneButton19.clearAnimation();
				ringtoneButton20.clearAnimation();
				
			}

	//*******************************************************************************************************************************************************************
	}

// 8 кнопка реагирования
  	public void b8r_Click(View v) 
	{
	//********************************************************************************************************************************************************************
		if (mediaPlayer.isPlaying() && play == 8) //****************************************************************************************************************************************************
		{
			// Tapping the playing button 8 again lands here. Afterwards isPlaying() is false, so a
			// third tap starts ringtone8 again.
			mediaPlayer.release();
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone8);
			play = 0;
			ringtoneButton8.setImageResource(R.mipmap.set);
			ringtoneButton8.clearAnimation();
		} else
		{
			mediaPlayer.release();
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone8);
			mediaPlayer.start(); 
			play = 8;
			// The completion callback leaves play alone, so after ringtone8 ends play still reads
			// 8 until another button is tapped.
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
            {
		    @Override
			public void onCompletion(MediaPlayer mediaPlayer)
            {
	        ringtoneButton8.setImageResource(R.mipmap.set);
			ringtoneButton8.clearAnimation();
			}	
			});
         	
			ringtoneButton1.setImageResource(R.mipmap.set); //перезагрузка изменяющихся фонов на основные  
			ringtoneButton2.setImageResource(R.mipmap.set);
			ringtoneButton3.setImageResource(R.mipmap.set);
			ringtoneButton4.setImageResource(R.mipmap.set);
			ringtoneButton5.setImageResource(R.mipmap.set);  
			ringtoneButton6.setImageResource(R.mipmap.set);
			ringtoneButton7.setImageResource(R.mipmap.set);
			ringtoneButton8.setImageResource(R.mipmap.set2);
			ringtoneButton9.setImageResource(R.mipmap.set);
			ringtoneButton10.setImageResource(R.mipmap.set);
			ringtoneButton11.setImageResource(R.mipmap.set);
			ringtoneButton12.setImageResource(R.mipmap.set);
			ringtoneButton13.setImageResource(R.mipmap.set);
			ringtoneButton14.setImageResource(R.mipmap.set);
			ringtoneButton15.setImageResource(R.mipmap.set);
			ringtoneButton16.setImageResource(R.mipmap.set);
			ringtoneButton17.setImageResource(R.mipmap.set);
			ringtoneButton18.setImageResource(R.mipmap.set);
			ringtoneButton19.setImageResource(R.mipmap.set);
			ringtoneButton20.setImageResource(R.mipmap.set);
						
			ringtoneButton1.clearAnimation();
			ringtoneButton2.clearAnimation();
			ringtoneButton3.clearAnimation();
			ringtoneButton4.clearAnimation();
			ringtoneButton5.clearAnimation();
			ringtoneButton6.clearAnimation();
			ringtoneButton7.clearAnimation();
			ringtoneButton8.startAnimation(rotation);   //  включаем анимацию для нажатой кнопки
			ringtoneButton9.clearAnimation();
			ringtoneButton10.clearAnimation();
			ringtoneButton11.clearAnimation();
			ringtoneButton12.clearAnimation();
			ringtoneButton13.clearAnimation();
			ringtoneButton14.clearAnimation();
			ringtoneButton15.clearAnimation();
			ringtoneButton16.clearAnimation();
			ringtoneButton17.clearAnimation();
			ringtoneButton18.clearAnimation();
			ringtoneButton19.clearAnimation();
			ringtoneButton20.clearAnimation();
			
		}

	//*********************************************************************************************************************************************************************
	}

// 9 кнопка реагирования
  	public void b9r_Click(View v) 
	{
	//********************************************************************************************************************************************************************
		if (mediaPlayer.isPlaying() && play == 9) //****************************************************************************************************************************************************
		{
			// Stop branch for ringtone9: the new player is built on the same resource but is not
			// started, so the grid stays silent until the next tap.
			mediaPlayer.release();
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone9);
			play = 0;
			ringtoneButton9.setImageResource(R.mipmap.set);
			ringtoneButton9.clearAnimation();
		} else 
		{
			mediaPlayer.release();
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone9);
			mediaPlayer.start(); 
			play = 9;
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
			{
		    @Override
			public void onCompletion(MediaPlayer mediaPlayer) 
			{
			ringtoneButton9.setImageResource(R.mipmap.set);
			ringtoneButton9.clearAnimation();
			}	
			});	
         	
			ringtoneButton1.setImageResource(R.mipmap.set); //перезагрузка изменяющихся фонов на основные  
			ringtoneButton2.setImageResource(R.mipmap.set);
			ringtoneButton3.setImageResource(R.mipmap.set);
			ringtoneButton4.setImageResource(R.mipmap.set);
			ringtoneButton5.setImageResource(R.mipmap.set);  
			ringtoneButton6.setImageResource(R.mipmap.set);
			ringtoneButton7.setImageResource(R.mipmap.set);
			ringtoneButton8.setImageResource(R.mipmap.set);
			ringtoneButton9.setImageResource(R.mipmap.set2);
			ringtoneButton10.setImageResource(R.mipmap.set);
			ringtoneButton11.setImageResource(R.mipmap.set);
			ringtoneButton12.setImageResource(R.mipmap.set);
			ringtoneButton13.setImageResource(R.mipmap.set);
			ringtoneButton14.setImageResource(R.mipmap.set);
			ringtoneButton15.setImageResource(R.mipmap.set);
			ringtoneButton16.setImageResource(R.mipmap.set);
			ringtoneButton17.setImageResource(R.mipmap.set);
			ringtoneButton18.setImageResource(R.mipmap.set);
			ringtoneButton19.setImageResource(R.mipmap.set);
			ringtoneButton20.setImageResource(R.mipmap.set);
					
			ringtoneButton1.clearAnimation();
			ringtoneButton2.clearAnimation();
			ringtoneButton3.clearAnimation();
			ringtoneButton4.clearAnimation();
			ringtoneButton5.clearAnimation();
			ringtoneButton6.clearAnimation();
			ringtoneButton7.clearAnimation();
			ringtoneButton8.clearAnimation();
			// rotation is the single shared Animation. Starting it here puts it on button 9, and
			// the clearAnimation calls take it off the rest.
			ringtoneButton9.startAnimation(rotation);   //  включаем анимацию для нажатой кнопки
			ringtoneButton10.clearAnimation();
			ringtoneButton11.clearAnimation();
			ringtoneButton12.clearAnimation();
			ringtoneButton13.clearAnimation();
			ringtoneButton14.clearAnimation();
			ringtoneButton15.clearAnimation();
			ringtoneButton16.clearAnimation();
			ringtoneButton17.clearAnimation();
			ringtoneButton18.clearAnimation();
			ringtoneButton19.clearAnimation();
			ringtoneButton20.clearAnimation();
			
		}

	//**********************************************************************************************************************************************************************
	}

// 10 кнопка реагирования
  	public void b10r_Click(View v) 
	{
	//*******************************************************************************************************************************************************************
		if (mediaPlayer.isPlaying() && play == 10) 
		{
			// Example with two-digit numbers: with play at 10 and ringtone10 still playing this
			// branch runs. With play at 1 and ringtone1 playing, a tap on 10 goes to the start
			// branch, because play has to equal 10 exactly.
			mediaPlayer.release(); 
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone10);
			play = 0;
			ringtoneButton10.setImageResource(R.mipmap.set);
			ringtoneButton10.clearAnimation();
		} else 
		{
			mediaPlayer.release();
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone10);
			mediaPlayer.start(); 
			// From here until the sound ends or another button is tapped, a second tap on button
			// 10 stops the preview.
			play = 10;
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
			{	
		    @Override
			public void onCompletion(MediaPlayer mediaPlayer) 
			{
			ringtoneButton10.setImageResource(R.mipmap.set);
			ringtoneButton10.clearAnimation();
			}	
			});	
         	
			ringtoneButton1.setImageResource(R.mipmap.set); //перезагрузка изменяющихся фонов на основные  
			ringtoneButton2.setImageResource(R.mipmap.set);
			ringtoneButton3.setImageResource(R.mipmap.set);
			ringtoneButton4.setImageResource(R.mipmap.set);
			ringtoneButton5.setImageResource(R.mipmap.set);  
			ringtoneButton6.setImageResource(R.mipmap.set);
			ringtoneButton7.setImageResource(R.mipmap.set);
			ringtoneButton8.setImageResource(R.mipmap.set);
			ringtoneButton9.setImageResource(R.mipmap.set);
			ringtoneButton10.setImageResource(R.mipmap.set2);
			ringtoneButton11.setImageResource(R.mipmap.set);
			ringtoneButton12.setImageResource(R.mipmap.set);
			ringtoneButton13.setImageResource(R.mipmap.set);
			ringtoneButton14.setImageResource(R.mipmap.set);
			ringtoneButton15.setImageResource(R.mipmap.set);
			ringtoneButton16.setImageResource(R.mipmap.set);
			ringtoneButton17.setImageResource(R.mipmap.set);
			ringtoneButton18.setImageResource(R.mipmap.set);
			ringtoneButton19.setImageResource(R.mipmap.set);
			ringtoneButton20.setImageResource(R.mipmap.set);
							
			ringtoneButton1.clearAnimation();
			ringtoneButton2.clearAnimation();
			ringtoneButton3.clearAnimation();
			ringtoneButton4.clearAnimation();
			ringtoneButton5.clearAnimation();
			ringtoneButton6.clearAnimation();
			ringtoneButton7.clearAnimation();
			ringtoneButton8.clearAnimation();
			ringtoneButton9.clearAnimation();
			ringtoneButton10.startAnimation(rotation);   //  включаем анимацию для нажатой кнопки
			ringtoneButton11.clearAnimation();
			ringtoneButton12.clearAnimation();
			ringtoneButton13.clearAnimation();
			ringtoneButton14.clearAnimation();
			ringtoneButton15.clearAnimation();
			ringtoneButton16.clearAnimation();
			ringtoneButton17.clearAnimation();
			ringtoneButton18.clearAnimation();
			ringtoneButton19.clearAnimation();
			ringtoneButton20.clearAnimation();		
		}
	//**********************************************************************************************************************************************************************
	}

// 11 кнопка реагирования
  	public void b11r_Click(View v) 
	{
	//******************************************************************************************************************************************************************
		if (mediaPlayer.isPlaying() && play == 11) 
		{
			// Stop branch for ringtone11: only button 11 is reset; the other buttons were already
			// reset when ringtone11 started.
			mediaPlayer.release();
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone11);
			play = 0;
			ringtoneButton11.setImageResource(R.mipmap.set);
			ringtoneButton11.clearAnimation();
		} else 
		{
			mediaPlayer.release();
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone11);
			mediaPlayer.start(); 
			// The player has been started before this value is stored; both lines run on the main
			// thread, so no tap can come in between.
			play = 11;
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
			{
		    @Override
			public void onCompletion(MediaPlayer mediaPlayer) 
			{
			ringtoneButton11.setImageResource(R.mipmap.set);
			ringtoneButton11.clearAnimation();
			}	
			});	
         	
			ringtoneButton1.setImageResource(R.mipmap.set); //перезагрузка изменяющихся фонов на основные  
			ringtoneButton2.setImageResource(R.mipmap.set);
			ringtoneButton3.setImageResource(R.mipmap.set);
			ringtoneButton4.setImageResource(R.mipmap.set);
			ringtoneButton5.setImageResource(R.mipmap.set);  
			ringtoneButton6.setImageResource(R.mipmap.set);
			ringtoneButton7.setImageResource(R.mipmap.set);
			ringtoneButton8.setImageResource(R.mipmap.set);
			ringtoneButton9.setImageResource(R.mipmap.set);
			ringtoneButton10.setImageResource(R.mipmap.set);
			ringtoneButton11.setImageResource(R.mipmap.set2);
			ringtoneButton12.setImageResource(R.mipmap.set);
			ringtoneButton13.setImageResource(R.mipmap.set);
			ringtoneButton14.setImageResource(R.mipmap.set);
			ringtoneButton15.setImageResource(R.mipmap.set);
			ringtoneButton16.setImageResource(R.mipmap.set);
			ringtoneButton17.setImageResource(R.mipmap.set);
			ringtoneButton18.setImageResource(R.mipmap.set);
			ringtoneButton19.setImageResource(R.mipmap.set);
			ringtoneButton20.setImageResource(R.mipmap.set);
							
			ringtoneButton1.clearAnimation();
			ringtoneButton2.clearAnimation();
			ringtoneButton3.clearAnimation();
			ringtoneButton4.clearAnimation();
			ringtoneButton5.clearAnimation();
			ringtoneButton6.clearAnimation();
			ringtoneButton7.clearAnimation();
			ringtoneButton8.clearAnimation();
			ringtoneButton9.clearAnimation();
			ringtoneButton10.clearAnimation();
			ringtoneButton11.startAnimation(rotation);  //  включаем анимацию для нажатой кнопки
			ringtoneButton12.clearAnimation();
			ringtoneButton13.clearAnimation();
			ringtoneButton14.clearAnimation();
			ringtoneButton15.clearAnimation();
			ringtoneButton16.clearAnimation();
			ringtoneButton17.clearAnimation();
			ringtoneButton18.clearAnimation();
			ringtoneButton19.clearAnimation();
			ringtoneButton20.clearAnimation();	
		}
	//*****************************************************************************************************************************************************************
	}


// 12 кнопка реагирования
	
	public void b12r_Click(View v) 
	{
	   //ПОКАЗ ЧЕТВЕРТОГО ШЕЛЕВОГО БАННЕРА**********************************************************************************************************************************************************************************************************
        if (interstitial4.isLoaded()) 
        {
          // interstitial4 is offered on every tap of button 12 and from no other handler.
          interstitial4.show();
        //Конец Показа******************************************************************************************************************************************************************************************************************************  
        }
//************************************************************************************************************************************************************************
		
		if (mediaPlayer.isPlaying() && play == 12) 
		{
			// Stop branch for ringtone12; the ad check above has already run by the time this
			// executes.
			mediaPlayer.release();       
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone12);
			play = 0;                         
			ringtoneButton12.setImageResource(R.mipmap.set);
			ringtoneButton12.clearAnimation();
		} else 
		{
			mediaPlayer.release();
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone12);
			mediaPlayer.start(); //  включаем транспорт
			// play now marks ringtone12 as the one a second tap on button 12 will stop.
			play = 12;
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
			{
		    @Override
			public void onCompletion(MediaPlayer mediaPlayer) 
			{
			ringtoneButton12.setImageResource(R.mipmap.set);
			ringtoneButton12.clearAnimation();
			}	
			});
			
			ringtoneButton1.setImageResource(R.mipmap.set); //перезагрузка изменяющихся фонов на основные  
			ringtoneButton2.setImageResource(R.mipmap.set);
			ringtoneButton3.setImageResource(R.mipmap.set);
			ringtoneButton4.setImageResource(R.mipmap.set);
			ringtoneButton5.setImageResource(R.mipmap.set);  
			ringtoneButton6.setImageResource(R.mipmap.set);
			ringtoneButton7.setImageResource(R.mipmap.set);
			ringtoneButton8.setImageResource(R.mipmap.set);
			ringtoneButton9.setImageResource(R.mipmap.set);
			ringtoneButton10.setImageResource(R.mipmap.set);
			ringtoneButton11.setImageResource(R.mipmap.set);
			ringtoneButton12.setImageResource(R.mipmap.set2);
			ringtoneButton13.setImageResource(R.mipmap.set);
			ringtoneButton14.setImageResource(R.mipmap.set);
			ringtoneButton15.setImageResource(R.mipmap.set);
			ringtoneButton16.setImageResource(R.mipmap.set);
			ringtoneButton17.setImageResource(R.mipmap.set);
			ringtoneButton18.setImageResource(R.mipmap.set);
			ringtoneButton19.setImageResource(R.mipmap.set);
			ringtoneButton20.setImageResource(R.mipmap.set);
							
			ringtoneButton1.clearAnimation();
			ringtoneButton2.clearAnimation();
			ringtoneButton3.clearAnimation();
			ringtoneButton4.clearAnimation();
			ringtoneButton5.clearAnimation();
			ringtoneButton6.clearAnimation();
			ringtoneButton7.clearAnimation();
			ringtoneButton8.clearAnimation();
			ringtoneButton9.clearAnimation();
			ringtoneButton10.clearAnimation();
			ringtoneButton11.clearAnimation();
			ringtoneButton12.startAnimation(rotation);   //  включаем анимацию для нажатой кнопки
			ringtoneButton13.clearAnimation();
			ringtoneButton14.clearAnimation();
			ringtoneButton15.clearAnimation();
			ringtoneButton16.clearAnimation();
			ringtoneButton17.clearAnimation();
			ringtoneButton18.clearAnimation();
			ringtoneButton19.clearAnimation();
			ringtoneButton20.clearAnimation();
		}
//***************************************************************************************************************************************************************************
	}
  	
// 13 кнопка реагирования
  	public void b13r_Click(View v) 
	{
	//******************************************************************************************************************************************************************
		if (mediaPlayer.isPlaying() && play == 13) 
		{
			// Stop branch for ringtone13: release and rebuild keep a valid player in the field
			// even though nothing plays.
			mediaPlayer.release(); 
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone13);
			play = 0;
			ringtoneButton13.setImageResource(R.mipmap.set);
			ringtoneButton13.clearAnimation();
		} else 
		{
			mediaPlayer.release();
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone13);
			mediaPlayer.start(); 
			// Example: ringtone13 plays to its end, then button 14 is tapped; play is still 13,
			// but b14r_Click compares against 14, so it starts ringtone14 normally.
			play = 13;
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
            {
		    @Override
			public void onCompletion(MediaPlayer mediaPlayer)
            {
			ringtoneButton13.setImageResource(R.mipmap.set);
			ringtoneButton13.clearAnimation();
			}	
			});	
			
			ringtoneButton1.setImageResource(R.mipmap.set); //перезагрузка изменяющихся фонов на основные  
			ringtoneButton2.setImageResource(R.mipmap.set);
			ringtoneButton3.setImageResource(R.mipmap.set);
			ringtoneButton4.setImageResource(R.mipmap.set);
			ringtoneButton5.setImageResource(R.mipmap.set);  
			ringtoneButton6.setImageResource(R.mipmap.set);
			ringtoneButton7.setImageResource(R.mipmap.set);
			ringtoneButton8.setImageResource(R.mipmap.set);
			ringtoneButton9.setImageResource(R.mipmap.set);
			ringtoneButton10.setImageResource(R.mipmap.set);
			ringtoneButton11.setImageResource(R.mipmap.set);
			ringtoneButton12.setImageResource(R.mipmap.set);
			ringtoneButton13.setImageResource(R.mipmap.set2);
			ringtoneButton14.setImageResource(R.mipmap.set);
			ringtoneButton15.setImageResource(R.mipmap.set);
			ringtoneButton16.setImageResource(R.mipmap.set);
			ringtoneButton17.setImageResource(R.mipmap.set);
			ringtoneButton18.setImageResource(R.mipmap.set);
			ringtoneButton19.setImageResource(R.mipmap.set);
			ringtoneButton20.setImageResource(R.mipmap.set);
							
			ringtoneButton1.clearAnimation();
			ringtoneButton2.clearAnimation();
			ringtoneButton3.clearAnimation();
			ringtoneButton4.clearAnimation();
			ringtoneButton5.clearAnimation();
			ringtoneButton6.clearAnimation();
			ringtoneButton7.clearAnimation();
			ringtoneButton8.clearAnimation();
			ringtoneButton9.clearAnimation();
			ringtoneButton10.clearAnimation();
			ringtoneButton11.clearAnimation();
			ringtoneButton12.clearAnimation();
			ringtoneButton13.startAnimation(rotation);   //  включаем анимацию для нажатой кнопки
			ringtoneButton14.clearAnimation();
			ringtoneButton15.clearAnimation();
			ringtoneButton16.clearAnimation();
			ringtoneButton17.clearAnimation();
			ringtoneButton18.clearAnimation();
			ringtoneButton19.clearAnimation();
			ringtoneButton20.clearAnimation();
		}
	//******************************************************************************************************************************************************************
	}
// 14 кнопка реагирования
  	public void b14r_Click(View v) 
	{
	//******************************************************************************************************************************************************************
		if (mediaPlayer.isPlaying() && play == 14) 
		{
			// Stop branch for ringtone14: play goes to 0, so no handler treats any ringtone as
			// current until another start branch runs.
			mediaPlayer.release(); 
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone14);
			play = 0;
			ringtoneButton14.setImageResource(R.mipmap.set);
			ringtoneButton14.clearAnimation();
		} else 
		{
			mediaPlayer.release();
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone14);
			mediaPlayer.start(); 
			// Set to 14 so that only a tap on button 14, and not one on another button, takes the
			// stop branch while this sound plays.
			play = 14;
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
			{
		    @Override
			public void onCompletion(MediaPlayer mediaPlayer) 
			{
			ringtoneButton14.setImageResource(R.mipmap.set);
			ringtoneButton14.clearAnimation();
			}	
			});	
			
			ringtoneButton1.setImageResource(R.mipmap.set); //перезагрузка изменяющихся фонов на основные  
			ringtoneButton2.setImageResource(R.mipmap.set);
			ringtoneButton3.setImageResource(R.mipmap.set);
			ringtoneButton4.setImageResource(R.mipmap.set);
			ringtoneButton5.setImageResource(R.mipmap.set);  
			ringtoneButton6.setImageResource(R.mipmap.set);
			ringtoneButton7.setImageResource(R.mipmap.set);
			ringtoneButton8.setImageResource(R.mipmap.set);
			ringtoneButton9.setImageResource(R.mipmap.set);
			ringtoneButton10.setImageResource(R.mipmap.set);
			ringtoneButton11.setImageResource(R.mipmap.set);
			ringtoneButton12.setImageResource(R.mipmap.set);
			ringtoneButton13.setImageResource(R.mipmap.set);
			ringtoneButton14.setImageResource(R.mipmap.set2);
			ringtoneButton15.setImageResource(R.mipmap.set);
			ringtoneButton16.setImageResource(R.mipmap.set);
			ringtoneButton17.setImageResource(R.mipmap.set);
			ringtoneButton18.setImageResource(R.mipmap.set);
			ringtoneButton19.setImageResource(R.mipmap.set);
			ringtoneButton20.setImageResource(R.mipmap.set);
							
			ringtoneButton1.clearAnimation();
			ringtoneButton2.clearAnimation();
			ringtoneButton3.clearAnimation();
			ringtoneButton4.clearAnimation();
			ringtoneButton5.clearAnimation();
			ringtoneButton6.clearAnimation();
			ringtoneButton7.clearAnimation();
			ringtoneButton8.clearAnimation();
			ringtoneButton9.clearAnimation();
			ringtoneButton10.clearAnimation();
			ringtoneButton11.clearAnimation();
			ringtoneButton12.clearAnimation();
			ringtoneButton13.clearAnimation();
			ringtoneButton14.startAnimation(rotation);   //  включаем анимацию для нажатой кнопки
			ringtoneButton15.clearAnimation();
			ringtoneButton16.clearAnimation();
			ringtoneButton17.clearAnimation();
			ringtoneButton18.clearAnimation();
			ringtoneButton19.clearAnimation();
			ringtoneButton20.clearAnimation();		
		}
	//******************************************************************************************************************************************************************
	}
// 15 кнопка реагирования
  	public void b15r_Click(View v) 
	{
	//******************************************************************************************************************************************************************
		if (mediaPlayer.isPlaying() && play == 15) 
		{
			// Stop branch for ringtone15: the fresh player on ringtone15 is not started, so the
			// screen stays silent.
			mediaPlayer.release(); 
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone15);
			play = 0;
			ringtoneButton15.setImageResource(R.mipmap.set);
			ringtoneButton15.clearAnimation();
		} else 
		{
			mediaPlayer.release();
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone15);
			mediaPlayer.start(); 
			// A tap on any other button now goes to that button's start branch, which releases
			// this player and resets button 15.
			play = 15;
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
		    @Override
			public void onCompletion(MediaPlayer mediaPlayer) 
			{
			ringtoneButton15.setImageResource(R.mipmap.set);
			ringtoneButton15.clearAnimation();
			}	
			});	
			
			ringtoneButton1.setImageResource(R.mipmap.set); //перезагрузка изменяющихся фонов на основные  
			ringtoneButton2.setImageResource(R.mipmap.set);
			ringtoneButton3.setImageResource(R.mipmap.set);
			ringtoneButton4.setImageResource(R.mipmap.set);
			ringtoneButton5.setImageResource(R.mipmap.set);  
			ringtoneButton6.setImageResource(R.mipmap.set);
			ringtoneButton7.setImageResource(R.mipmap.set);
			ringtoneButton8.setImageResource(R.mipmap.set);
			ringtoneButton9.setImageResource(R.mipmap.set);
			ringtoneButton10.setImageResource(R.mipmap.set);
			ringtoneButton11.setImageResource(R.mipmap.set);
			ringtoneButton12.setImageResource(R.mipmap.set);
			ringtoneButton13.setImageResource(R.mipmap.set);
			ringtoneButton14.setImageResource(R.mipmap.set);
			ringtoneButton15.setImageResource(R.mipmap.set2);
			ringtoneButton16.setImageResource(R.mipmap.set);
			ringtoneButton17.setImageResource(R.mipmap.set);
			ringtoneButton18.setImageResource(R.mipmap.set);
			ringtoneButton19.setImageResource(R.mipmap.set);
			ringtoneButton20.setImageResource(R.mipmap.set);
							
			ringtoneButton1.clearAnimation();
			ringtoneButton2.clearAnimation();
			ringtoneButton3.clearAnimation();
			ringtoneButton4.clearAnimation();
			ringtoneButton5.clearAnimation();
			ringtoneButton6.clearAnimation();
			ringtoneButton7.clearAnimation();
			ringtoneButton8.clearAnimation();
			ringtoneButton9.clearAnimation();
			ringtoneButton10.clearAnimation();
			ringtoneButton11.clearAnimation();
			ringtoneButton12.clearAnimation();
			ringtoneButton13.clearAnimation();
			ringtoneButton14.clearAnimation();
			ringtoneButton15.startAnimation(rotation);    //  включаем анимацию для нажатой кнопки
			ringtoneButton16.clearAnimation();
			ringtoneButton17.clearAnimation();
			ringtoneButton18.clearAnimation();
			ringtoneButton19.clearAnimation();
			ringtoneButton20.clearAnimation();	
		}
	//******************************************************************************************************************************************************************
	}

// 16 кнопка реагирования
  	public void b16r_Click(View v) 
	{
	//******************************************************************************************************************************************************************
		if (mediaPlayer.isPlaying() && play == 16) 
		{
			// Stop branch for ringtone16: the rotation is cleared from button 16 only, since no
			// other button was spinning.
			mediaPlayer.release(); 
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone16);
			play = 0;
			ringtoneButton16.setImageResource(R.mipmap.set);
			ringtoneButton16.clearAnimation();
		} else 
		{
			mediaPlayer.release();
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone16);
			mediaPlayer.start(); 
			// After this, onPause would also stop the sound and reset button 16 if the screen were
			// left while it plays.
			play = 16;
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
		    @Override
			public void onCompletion(MediaPlayer mediaPlayer) {
		    ringtoneButton16.setImageResource(R.mipmap.set);
			ringtoneButton16.clearAnimation();
			}	
			});	
			
			ringtoneButton1.setImageResource(R.mipmap.set); //перезагрузка изменяющихся фонов на основные  
			ringtoneButton2.setImageResource(R.mipmap.set);
			ringtoneButton3.setImageResource(R.mipmap.set);
			ringtoneButton4.setImageResource(R.mipmap.set);
			ringtoneButton5.setImageResource(R.mipmap.set);  
			ringtoneButton6.setImageResource(R.mipmap.set);
			ringtoneButton7.setImageResource(R.mipmap.set);
			ringtoneButton8.setImageResource(R.mipmap.set);
			ringtoneButton9.setImageResource(R.mipmap.set);
			ringtoneButton10.setImageResource(R.mipmap.set);
			ringtoneButton11.setImageResource(R.mipmap.set);
			ringtoneButton12.setImageResource(R.mipmap.set);
			ringtoneButton13.setImageResource(R.mipmap.set);
			ringtoneButton14.setImageResource(R.mipmap.set);
			ringtoneButton15.setImageResource(R.mipmap.set);
			ringtoneButton16.setImageResource(R.mipmap.set2);
			ringtoneButton17.setImageResource(R.mipmap.set);
			ringtoneButton18.setImageResource(R.mipmap.set);
			ringtoneButton19.setImageResource(R.mipmap.set);
			ringtoneButton20.setImageResource(R.mipmap.set);
							
			ringtoneButton1.clearAnimation();
			ringtoneButton2.clearAnimation();
			ringtoneButton3.clearAnimation();
			ringtoneButton4.clearAnimation();
			ringtoneButton5.clearAnimation();
			ringtoneButton6.clearAnimation();
			ringtoneButton7.clearAnimation();
			ringtoneButton8.clearAnimation();
			ringtoneButton9.clearAnimation();
			ringtoneButton10.clearAnimation();
			ringtoneButton11.clearAnimation();
			ringtoneButton12.clearAnimation();
			ringtoneButton13.clearAnimation();
			ringtoneButton14.clearAnimation();
			ringtoneButton15.clearAnimation();
			ringtoneButton16.startAnimation(rotation);  //  включаем анимацию для нажатой кнопки
			ringtoneButton17.clearAnimation();
			ringtoneButton18.clearAnimation();
			ringtoneButton19.clearAnimation();
			ringtoneButton20.clearAnimation();		
		}
	//******************************************************************************************************************************************************************
	}
// 17 кнопка реагирования
  	public void b17r_Click(View v) 
	{
	//******************************************************************************************************************************************************************
		if (mediaPlayer.isPlaying() && play == 17) 
		{
			// Stop branch for ringtone17; the same steps as onPause, limited to button 17.
			mediaPlayer.release(); 
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone17);
			play = 0;
			ringtoneButton17.setImageResource(R.mipmap.set);
			ringtoneButton17.clearAnimation();
		} else 
		{
			mediaPlayer.release();
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone17);
			mediaPlayer.start(); 
			// A ringing call also ends this preview, through the call listener, without changing
			// play.
			play = 17;
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
			{
		    @Override
			public void onCompletion(MediaPlayer mediaPlayer) 
			{
		    ringtoneButton17.setImageResource(R.mipmap.set);
			ringtoneButton17.clearAnimation();
			}	
			});	
			
			ringtoneButton1.setImageResource(R.mipmap.set); //перезагрузка изменяющихся фонов на основные  
			ringtoneButton2.setImageResource(R.mipmap.set);
			ringtoneButton3.setImageResource(R.mipmap.set);
			ringtoneButton4.setImageResource(R.mipmap.set);
			ringtoneButton5.setImageResource(R.mipmap.set);  
			ringtoneButton6.setImageResource(R.mipmap.set);
			ringtoneButton7.setImageResource(R.mipmap.set);
			ringtoneButton8.setImageResource(R.mipmap.set);
			ringtoneButton9.setImageResource(R.mipmap.set);
			ringtoneButton10.setImageResource(R.mipmap.set);
			ringtoneButton11.setImageResource(R.mipmap.set);
			ringtoneButton12.setImageResource(R.mipmap.set);
			ringtoneButton13.setImageResource(R.mipmap.set);
			ringtoneButton14.setImageResource(R.mipmap.set);
			ringtoneButton15.setImageResource(R.mipmap.set);
			ringtoneButton16.setImageResource(R.mipmap.set);
			ringtoneButton17.setImageResource(R.mipmap.set2);
			ringtoneButton18.setImageResource(R.mipmap.set);
			ringtoneButton19.setImageResource(R.mipmap.set);
			ringtoneButton20.setImageResource(R.mipmap.set);
							
			ringtoneButton1.clearAnimation();
			ringtoneButton2.clearAnimation();
			ringtoneButton3.clearAnimation();
			ringtoneButton4.clearAnimation();
			ringtoneButton5.clearAnimation();
			ringtoneButton6.clearAnimation();
			ringtoneButton7.clearAnimation();
			ringtoneButton8.clearAnimation();
			ringtoneButton9.clearAnimation();
			ringtoneButton10.clearAnimation();
			ringtoneButton11.clearAnimation();
			ringtoneButton12.clearAnimation();
			ringtoneButton13.clearAnimation();
			ringtoneButton14.clearAnimation();
			ringtoneButton15.clearAnimation();
			ringtoneButton16.clearAnimation();
			ringtoneButton17.startAnimation(rotation);   //  включаем анимацию для нажатой кнопки
			ringtoneButton18.clearAnimation();
			ringtoneButton19.clearAnimation();
			ringtoneButton20.clearAnimation();	
		}
	//******************************************************************************************************************************************************************
	}
	
// 18 кнопка реагирования
  	public void b18r_Click(View v) 
	{
	   
	   //ПОКАЗ ПЯТОГО ШЕЛЕВОГО БАННЕРА**********************************************************************************************************************************************************************************************************
                if (interstitial5.isLoaded()) 
                {
                 // interstitial5 is tied to button 18 alone. It is checked before the play-or-stop
                 // decision, so it can also appear when the tap only stops ringtone18.
                 interstitial5.show();
                }
    //Конец Показа******************************************************************************************************************************************************************************************************************************  
    
	//******************************************************************************************************************************************************************
		if (mediaPlayer.isPlaying() && play == 18) 
		{
			// Stop branch for ringtone18: the ad may already have been shown above, and playback
			// still stops.
			mediaPlayer.release();
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone18);
			play = 0;
			ringtoneButton18.setImageResource(R.mipmap.set);
			ringtoneButton18.clearAnimation();
		} else 
		{
			mediaPlayer.release();
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone18);
			mediaPlayer.start(); 
			play = 18;
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
            { 
       
		    @Override
			public void onCompletion(MediaPlayer mediaPlayer)
            {
		    ringtoneButton18.setImageResource(R.mipmap.set);
			ringtoneButton18.clearAnimation();
			}	
			});	
			
			ringtoneButton1.setImageResource(R.mipmap.set); //перезагрузка изменяющихся фонов на основные  
			ringtoneButton2.setImageResource(R.mipmap.set);
			ringtoneButton3.setImageResource(R.mipmap.set);
			ringtoneButton4.setImageResource(R.mipmap.set);
			ringtoneButton5.setImageResource(R.mipmap.set);  
			ringtoneButton6.setImageResource(R.mipmap.set);
			ringtoneButton7.setImageResource(R.mipmap.set);
			ringtoneButton8.setImageResource(R.mipmap.set);
			ringtoneButton9.setImageResource(R.mipmap.set);
			ringtoneButton10.setImageResource(R.mipmap.set);
			ringtoneButton11.setImageResource(R.mipmap.set);
			ringtoneButton12.setImageResource(R.mipmap.set);
			ringtoneButton13.setImageResource(R.mipmap.set);
			ringtoneButton14.setImageResource(R.mipmap.set);
			ringtoneButton15.setImageResource(R.mipmap.set);
			ringtoneButton16.setImageResource(R.mipmap.set);
			ringtoneButton17.setImageResource(R.mipmap.set);
			ringtoneButton18.setImageResource(R.mipmap.set2);
			ringtoneButton19.setImageResource(R.mipmap.set);
			ringtoneButton20.setImageResource(R.mipmap.set);
							
			ringtoneButton1.clearAnimation();
			ringtoneButton2.clearAnimation();
			ringtoneButton3.clearAnimation();
			ringtoneButton4.clearAnimation();
			ringtoneButton5.clearAnimation();
			ringtoneButton6.clearAnimation();
			ringtoneButton7.clearAnimation();
			ringtoneButton8.clearAnimation();
			ringtoneButton9.clearAnimation();
			ringtoneButton10.clearAnimation();
			ringtoneButton11.clearAnimation();
			ringtoneButton12.clearAnimation();
			ringtoneButton13.clearAnimation();
			ringtoneButton14.clearAnimation();
			ringtoneButton15.clearAnimation();
			ringtoneButton16.clearAnimation();
			ringtoneButton17.clearAnimation();
			ringtoneButton18.startAnimation(rotation);   //  включаем анимацию для нажатой кнопки
			ringtoneButton19.clearAnimation();
			ringtoneButton20.clearAnimation();
		}
	//******************************************************************************************************************************************************************
	}
  	
// 19 кнопка реагирования
  	public void b19r_Click(View v) 
	{
	//******************************************************************************************************************************************************************
		if (mediaPlayer.isPlaying() && play == 19) 
		{
			// Stop branch for ringtone19: no ad is offered here, because this handler checks
			// interstitial3 only inside the start branch.
			mediaPlayer.release(); 
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone19);
			play = 0;
			ringtoneButton19.setImageResource(R.mipmap.set);
			ringtoneButton19.clearAnimation();
		} else {
			mediaPlayer.release();
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone19);
			mediaPlayer.start();
			play = 19;
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
            {
		    @Override
			public void onCompletion(MediaPlayer mediaPlayer) 
			{
		    ringtoneButton19.setImageResource(R.mipmap.set);
			ringtoneButton19.clearAnimation();
			}	
			});	
			
			//ПОКАЗ ТРЕТЬЕГО ШЕЛЕВОГО БАННЕРА**********************************************************************************************************************************************************************************************************
                if (interstitial3.isLoaded()) 
                {
                 // This ad check sits inside the start branch, after playback has begun. Stopping
                 // ringtone19 never shows an ad, while starting it may show interstitial3.
                 interstitial3.show();
                }
    //Конец Показа******************************************************************************************************************************************************************************************************************************  
			
			ringtoneButton1.setImageResource(R.mipmap.set); //перезагрузка изменяющихся фонов на основные  
			ringtoneButton2.setImageResource(R.mipmap.set);
			ringtoneButton3.setImageResource(R.mipmap.set);
			ringtoneButton4.setImageResource(R.mipmap.set);
			ringtoneButton5.setImageResource(R.mipmap.set);  
			ringtoneButton6.setImageResource(R.mipmap.set);
			ringtoneButton7.setImageResource(R.mipmap.set);
			ringtoneButton8.setImageResource(R.mipmap.set);
			ringtoneButton9.setImageResource(R.mipmap.set);
			ringtoneButton10.setImageResource(R.mipmap.set);
			ringtoneButton11.setImageResource(R.mipmap.set);
			ringtoneButton12.setImageResource(R.mipmap.set);
			ringtoneButton13.setImageResource(R.mipmap.set);
			ringtoneButton14.setImageResource(R.mipmap.set);
			ringtoneButton15.setImageResource(R.mipmap.set);
			ringtoneButton16.setImageResource(R.mipmap.set);
			ringtoneButton17.setImageResource(R.mipmap.set);
			ringtoneButton18.setImageResource(R.mipmap.set);
			ringtoneButton19.setImageResource(R.mipmap.set2);
			ringtoneButton20.setImageResource(R.mipmap.set);
							
			ringtoneButton1.clearAnimation();
			ringtoneButton2.clearAnimation();
			ringtoneButton3.clearAnimation();
			ringtoneButton4.clearAnimation();
			ringtoneButton5.clearAnimation();
			ringtoneButton6.clearAnimation();
			ringtoneButton7.clearAnimation();
			ringtoneButton8.clearAnimation();
			ringtoneButton9.clearAnimation();
			ringtoneButton10.clearAnimation();
			ringtoneButton11.clearAnimation();
			ringtoneButton12.clearAnimation();
			ringtoneButton13.clearAnimation();
			ringtoneButton14.clearAnimation();
			ringtoneButton15.clearAnimation();
			ringtoneButton16.clearAnimation();
			ringtoneButton17.clearAnimation();
			ringtoneButton18.clearAnimation();
			ringtoneButton19.startAnimation(rotation);   //  включаем анимацию для нажатой кнопки
			ringtoneButton20.clearAnimation();
		}
	//******************************************************************************************************************************************************************
	}
  	
// 20 кнопка реагирования
  	public void b20r_Click(View v) 
	{
	//******************************************************************************************************************************************************************
		if (mediaPlayer.isPlaying() && play == 20) 
		{
			// Stop branch for ringtone20, the last button: only button 20 is reset.
			mediaPlayer.release();
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone20);
			play = 0;
			ringtoneButton20.setImageResource(R.mipmap.set);
			ringtoneButton20.clearAnimation();
		} else 
		{
			mediaPlayer.release();
			mediaPlayer =  MediaPlayer.create(getApplicationContext(), R.raw.ringtone20);
			mediaPlayer.start(); 
			// play now holds the highest value used, 20. The highest value used anywhere is 20,
			// and no handler compares play with any value above 20.
			play = 20;
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
            { 
		    @Override
			public void onCompletion(MediaPlayer mediaPlayer)
            {
			ringtoneButton20.setImageResource(R.mipmap.set);
			ringtoneButton20.clearAnimation();
			}	
			});	
			
			ringtoneButton1.setImageResource(R.mipmap.set); //перезагрузка изменяющихся фонов на основные  
			ringtoneButton2.setImageResource(R.mipmap.set);
			ringtoneButton3.setImageResource(R.mipmap.set);
			ringtoneButton4.setImageResource(R.mipmap.set);
			ringtoneButton5.setImageResource(R.mipmap.set);  
			ringtoneButton6.setImageResource(R.mipmap.set);
			ringtoneButton7.setImageResource(R.mipmap.set);
			ringtoneButton8.setImageResource(R.mipmap.set);
			ringtoneButton9.setImageResource(R.mipmap.set);
			ringtoneButton10.setImageResource(R.mipmap.set);
			ringtoneButton11.setImageResource(R.mipmap.set);
			ringtoneButton12.setImageResource(R.mipmap.set);
			ringtoneButton13.setImageResource(R.mipmap.set);
			ringtoneButton14.setImageResource(R.mipmap.set);
			ringtoneButton15.setImageResource(R.mipmap.set);
			ringtoneButton16.setImageResource(R.mipmap.set);
			ringtoneButton17.setImageResource(R.mipmap.set);
			ringtoneButton18.setImageResource(R.mipmap.set);
			ringtoneButton19.setImageResource(R.mipmap.set);
			ringtoneButton20.setImageResource(R.mipmap.set2);
							
			ringtoneButton1.clearAnimation();
			ringtoneButton2.clearAnimation();
			ringtoneButton3.clearAnimation();
			ringtoneButton4.clearAnimation();
			ringtoneButton5.clearAnimation();
			ringtoneButton6.clearAnimation();
			ringtoneButton7.clearAnimation();
			ringtoneButton8.clearAnimation();
			ringtoneButton9.clearAnimation();
			ringtoneButton10.clearAnimation();
			ringtoneButton11.clearAnimation();
			ringtoneButton12.clearAnimation();
			ringtoneButton13.clearAnimation();
			ringtoneButton14.clearAnimation();
			ringtoneButton15.clearAnimation();
			ringtoneButton16.clearAnimation();
			ringtoneButton17.clearAnimation();
			ringtoneButton18.clearAnimation();
			ringtoneButton19.clearAnimation();
			// Button 20 gets the shared rotation last, after the nineteen clearAnimation calls
			// above it.
			ringtoneButton20.startAnimation(rotation);   //  включаем анимацию для нажатой кнопки
		}
	//******************************************************************************************************************************************************************
	}
        
    /**
     * Number of the ringtone whose set-up button was tapped last; it stays 0 until the first
     * bNs_Click. The list listener in dialog 0 reads it at the moment a row is tapped, so it
     * matches the button that opened the dialog.
     */
    int code = 0;

	/**
	 * Each bNs_Click sets code before showDialog(0), so the reused dialog acts on the new number.
	 * Example: b14s_Click sets code to 14, and a later save writes ringtone_14.mp3.
	 */
	public void b1s_Click(View v){code = 1; showDialog(0);}
	public void b2s_Click(View v){code = 2; showDialog(0);}
	public void b3s_Click(View v){code = 3; showDialog(0);}
	public void b4s_Click(View v){code = 4; showDialog(0);}
	public void b5s_Click(View v){code = 5; showDialog(0);}
	public void b6s_Click(View v){code = 6; showDialog(0);} 
	public void b7s_Click(View v){code = 7; showDialog(0);}
	public void b8s_Click(View v){code = 8; showDialog(0);}
	public void b9s_Click(View v){code = 9; showDialog(0);}
	public void b10s_Click(View v){code = 10; showDialog(0);}
	public void b11s_Click(View v){code = 11; showDialog(0);}
	public void b12s_Click(View v){code = 12; showDialog(0);}
	public void b13s_Click(View v){code = 13; showDialog(0);}
	public void b14s_Click(View v){code = 14; showDialog(0);}
	public void b15s_Click(View v){code = 15; showDialog(0);}
	public void b16s_Click(View v){code = 16; showDialog(0);}
	public void b17s_Click(View v){code = 17; showDialog(0);}
	public void b18s_Click(View v){code = 18; showDialog(0);}
	public void b19s_Click(View v){code = 19; showDialog(0);}
	/**
	 * These handlers and the bNr_Click handlers all have the public void name(View) form that an
	 * android:onClick attribute requires.
	 */
	public void b20s_Click(View v){code = 20; showDialog(0);}
	
}
