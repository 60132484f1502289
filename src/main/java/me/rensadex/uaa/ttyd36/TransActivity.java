/*
 * Sound-toy screen driven by two image buttons that share one MediaPlayer and three interstitial
 * ads. Pressing b_rec stops any playing clip and swaps both button images. Releasing it restores
 * the images, sets armed and advances adStep, which shows one interstitial on each release from
 * the second through the twelfth. A press on b_play while armed plays the next of the raw clips
 * cat1 to cat9, chosen by code, then clears armed, so each play needs a fresh b_rec release first.
 * The player is released in onPause and rebuilt in onResume, and the call-state listener is
 * unregistered and registered in step with it, so calls replace the player only while it exists.
 */
package me.rensadex.uaa.ttyd36;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class TransActivity extends AppCompatActivity {
    /**
     * Three separately loaded interstitials that the b_rec release handler shows in rotation; each
     * one requests a new ad after it is closed.
     */
    private InterstitialAd interstitial1;
    private InterstitialAd interstitial2;
    private InterstitialAd interstitial3;
    /**
     * The two buttons whose images are swapped together on b_rec press and release.
     */
    ImageButton b_rec;
    ImageButton b_play;
    int play = 0;
    /**
     * The single player that both touch handlers and the call listener replace; each replacement
     * releases the old instance first, and the field is null between onPause and onResume.
     */
    MediaPlayer mediaPlayer;
    PhoneStateListener phoneStateListener;
    TelephonyManager mgr;
    /**
     * Set on each b_rec release and cleared by every b_play clip start, so b_play plays at most
     * one clip per b_rec release.
     */
    boolean armed=false;
    /**
     * Which cat clip b_play starts next, from 1 to 9; code 9 plays cat9 and wraps code back to 1.
     */
    int code=1;
    /**
     * Position in the ad sequence, advanced once per b_rec release. It starts at 1 and stops at
     * 13, since no check matches past 12, and it is never reset for the life of the activity.
     */
    int adStep=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans1);
        b_rec=findViewById(R.id.b1t);
        b_play=findViewById(R.id.b2t);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The initial player is created with ringtone1 but not started; b_play only ever starts
        // cat clips.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ringtone1);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Hardware volume keys are routed to STREAM_MUSIC, the same stream set on the player, so
        // the keys adjust this sound even while nothing plays.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // When the phone rings or a call goes off-hook, the player, playing or not, is released and
        // replaced by a fresh ringtone1 player. The IDLE state is left alone.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ringtone1);
                } else if(state == TelephonyManager.CALL_STATE_IDLE){
                } else if(state == TelephonyManager.CALL_STATE_OFFHOOK){
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ringtone1);
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // getSystemService can return null here, hence the guard before registering; with no
        // TelephonyManager, calls simply never replace the player.
        mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if(mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        b_rec.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN and ACTION_UP are handled. A move or cancel event changes
                // nothing, so a cancelled press leaves the held images in place and armed
                // unchanged.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Only a playing clip is torn down. reset before release returns the player to
                    // idle, and the fresh ringtone1 player keeps mediaPlayer non-null for later
                    // calls.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.reset();
                        mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ringtone1);
                    }
                    // mic2 and play2 mark the held state; ACTION_UP below restores mic1 and play1.
                    b_rec.setImageResource(R.mipmap.mic2);
                    b_play.setImageResource(R.mipmap.play2);
                }
                else if (event.getAction() == MotionEvent.ACTION_UP) {
                    b_rec.setImageResource(R.mipmap.mic1);
                    b_play.setImageResource(R.mipmap.play1);
                    // Arming happens on release, not on press, so b_play responds only after a
                    // full b_rec tap.
                    armed=true;
                    // The checks run from 12 down to 1 so that each release advances adStep by
                    // exactly one. With the checks in ascending order, a single release would run
                    // through every step (2 to 13) at once.
                    if(adStep==12) {
                        // Each step tests isLoaded first. If the ad is not ready, the step is
                        // still consumed, so that slot's ad is skipped rather than retried on the
                        // next release.
                        if (interstitial2.isLoaded()) {
                            interstitial2.show();
                        }adStep=13;
                    }
                    if(adStep==11) {
                        if (interstitial1.isLoaded()) {
                            interstitial1.show();
                        }adStep=12;
                    }
                    if(adStep==10) {
                        if (interstitial3.isLoaded()) {
                            interstitial3.show();
                        }adStep=11;
                    }
                    if(adStep==9) {
                        if (interstitial2.isLoaded()) {
                            interstitial2.show();
                        }adStep=10;
                    }
                    if(adStep==8) {
                        if (interstitial1.isLoaded()) {
                            interstitial1.show();
                        }adStep=9;
                    }
                    if(adStep==7) {
                        if (interstitial3.isLoaded()) {
                            interstitial3.show();
                        }adStep=8;
                    }
                    if(adStep==6) {
                        if (interstitial2.isLoaded()) {
                            interstitial2.show();
                        }adStep=7;
                    }
                    if(adStep==5) {
                        if (interstitial1.isLoaded()) {
                            interstitial1.show();
                        }adStep=6;
                    }
                    if(adStep==4) {
                        if (interstitial3.isLoaded()) {
                            interstitial3.show();
                        }adStep=5;
                    }
                    if(adStep==3) {
                        if (interstitial2.isLoaded()) {
                            interstitial2.show();
                        }adStep=4;
                    }
                    if(adStep==2) {
                        if (interstitial1.isLoaded()) {
                            interstitial1.show();
                        }adStep=3;
                    }
                    // The first release only moves to step 2 and shows no ad. After that the three
                    // ads take turns: releases 2, 5, 8 and 11 show interstitial1, releases 3, 6, 9
                    // and 12 show interstitial2, and releases 4, 7 and 10 show interstitial3.
                    if(adStep==1) {
                        adStep=2;
                    }
                }
                // Returning false leaves the event unconsumed, so the button's own touch handling,
                // such as pressed state and any click listener, still runs.
                return false;
            }
        });
        b_play.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Presses while not armed do nothing, so repeated taps on b_play cannot replay
                    // clips without a b_rec release in between.
                    if (armed) {
                        // Both branches release the current player, create the clip chosen by
                        // code, advance code and start playback; the playing branch also calls
                        // reset first to stop the sound before release.
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.reset();
                            mediaPlayer.release();
                            // Example: with code 3, the player is rebuilt from cat3 and started,
                            // code becomes 4, and armed is cleared.
                            if (code == 1) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat1);
                                code = 2;
                                mediaPlayer.start();
                                armed = false;
                            } else if (code == 2) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat2);
                                code = 3;
                                mediaPlayer.start();
                                armed = false;
                            } else if (code == 3) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat3);
                                code = 4;
                                mediaPlayer.start();
                                armed = false;
                            } else if (code == 4) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat4);
                                code = 5;
                                mediaPlayer.start();
                                armed = false;
                            } else if (code == 5) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat5);
                                code = 6;
                                mediaPlayer.start();
                                armed = false;
                            } else if (code == 6) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat6);
                                code = 7;
                                mediaPlayer.start();
                                armed = false;
                            } else if (code == 7) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat7);
                                code = 8;
                                mediaPlayer.start();
                                armed = false;
                            } else if (code == 8) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat8);
                                code = 9;
                                mediaPlayer.start();
                                armed = false;
                            } else if (code == 9) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat9);
                                code = 1;
                                mediaPlayer.start();
                                armed = false;
                            }
                        } else {
                            // The player is not playing, so no reset comes before release; the
                            // clip chosen follows the same code sequence as the branch above.
                            mediaPlayer.release();
                            if (code == 1) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat1);
                                code = 2;
                                mediaPlayer.start();
                                armed = false;
                            } else if (code == 2) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat2);
                                code = 3;
                                mediaPlayer.start();
                                armed = false;
                            } else if (code == 3) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat3);
                                code = 4;
                                mediaPlayer.start();
                                armed = false;
                            } else if (code == 4) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat4);
                                code = 5;
                                mediaPlayer.start();
                                armed = false;
                            } else if (code == 5) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat5);
                                code = 6;
                                mediaPlayer.start();
                                armed = false;
                            } else if (code == 6) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat6);
                                code = 7;
                                mediaPlayer.start();
                                armed = false;
                            } else if (code == 7) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat7);
                                code = 8;
                                mediaPlayer.start();
                                armed = false;
                            } else if (code == 8) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat8);
                                code = 9;
                                mediaPlayer.start();
                                armed = false;
                            } else if (code == 9) {
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.cat9);
                                code = 1;
                                mediaPlayer.start();
                                armed = false;
                            }
                        }

                    }
                }
                // As with b_rec, returning false lets the button's own touch handling continue.
                return false;
            }
        });
        // Each interstitial gets its own ad unit id and an initial load here. Until that load
        // finishes, isLoaded is false, and the b_rec steps skip that ad.
        interstitial1= new InterstitialAd(this);
        interstitial1.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Load ads into Interstitial Ads
        interstitial1.loadAd(adRequest1);
        interstitial1.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
        // setAdListener holds a single listener, so this one is the listener in effect. When the
        // ad is closed, it requests a fresh ad so the same object can be shown again at a later
        // step.
        interstitial1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitial1.loadAd(adRequest);
            }
        });
        interstitial2= new InterstitialAd(this);
        interstitial2.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        AdRequest adRequest2 = new AdRequest.Builder().build();
        // Load ads into Interstitial Ads
        interstitial2.loadAd(adRequest2);
        interstitial2.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
        // interstitial2 uses the same reload-on-close arrangement; the b_rec steps show it at
        // releases 3, 6, 9 and 12.
        interstitial2.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitial2.loadAd(adRequest);
            }
        });
        interstitial3= new InterstitialAd(this);
        interstitial3.setAdUnitId("ca-app-pub-0000000000000000/0000000003");
        AdRequest adRequest3 = new AdRequest.Builder().build();
        // Load ads into Interstitial Ads
        interstitial3.loadAd(adRequest3);
        interstitial3.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
        // interstitial3 also reloads on close; it is shown at releases 4, 7 and 10.
        interstitial3.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitial3.loadAd(adRequest);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // After onPause has run, the field is already null and this block is skipped; it matters
        // only if the player still exists when the activity is destroyed.
        if(mediaPlayer!=null){
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The player is freed while the screen is hidden, and setting the field to null is what
        // onResume checks to know it must rebuild it.
        if(mediaPlayer!=null){
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if(mgr != null) {
            // LISTEN_NONE unregisters the call listener, so a call arriving while the screen is
            // paused cannot reach the null player.
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Recreates the ringtone1 player after onPause has cleared it, then registers the call-state
        // listener again. The touch and call handlers call mediaPlayer methods without a null check.
        if(mediaPlayer==null){
            mediaPlayer=MediaPlayer.create(getApplicationContext(),R.raw.ringtone1);
        }
        if(mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Inflates the same menu_main as the main screen; returning true makes the framework
        // display it.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the same two actions as the main screen's menu, but action_pp here builds the
        // dialog without an icon. Unhandled ids go to the superclass.
        switch (item.getItemId()) {
            case R.id.action_rm:
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=me.rensadex.uaa.ttyd36"));
                startActivity(browserIntent);
                return true;
            case R.id.action_pp:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.pp).setMessage("Information we collect\n" +
                        "\n" +
                        "As free tool apps, we guarantee that we do not collect personal information (such as e-mail address, phone number, credit card number, fax, SSN and so on). Also, we do never collect your WIFI name or password. \n" +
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
                        "If you have questions or concerns about our privacy practices, please contact us via email at contact@apps.example") .setCancelable(true)
                        .setPositiveButton("\u041e\u041a",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Closes the dialog the same way a back press would;
                                        // because the dialog is cancelable, back also dismisses
                                        // it.
                                        dialog.cancel();
                                    }
                                });
                AlertDialog alert1 = builder.create();
                // The builder only describes the dialog, so show() must be called on the created
                // instance before anything appears.
                alert1.show();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
