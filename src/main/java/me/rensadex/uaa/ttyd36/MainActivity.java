/*
 * Front screen of the app. onCreate shows the main layout and locks it to portrait. The options
 * menu offers a store listing link and a privacy-policy dialog. Three public handlers leave this
 * screen: b1_Click starts RingtonesActivity, b2_Click starts TransActivity, and b3_Click sends an
 * ACTION_VIEW intent for a store developer page, so each one leaves this activity on the back
 * stack beneath what it opens. No state is kept between calls, and each handler builds its intent
 * fresh.
 */
package me.rensadex.uaa.ttyd36;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Portrait is requested on every create, so turning the device does not switch this screen
        // to landscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_main into the given menu; returning true is what makes the framework
        // display it.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Dispatches on the item id. action_rm and action_pp are handled here and return true to
        // mark the selection consumed, and any other id falls through to the superclass.
        switch (item.getItemId()) {
            case R.id.action_rm:
                // ACTION_VIEW with an https URI lets the system choose which installed app handles
                // the listing page.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=me.rensadex.uaa.ttyd36"));
                startActivity(browserIntent);
                return true;
            case R.id.action_pp:
                // Because the dialog is cancelable, it can be dismissed with the back button as
                // well as with its single positive button.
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
                        "If you have questions or concerns about our privacy practices, please contact us via email at contact@apps.example")
                        .setIcon(R.mipmap.set2) .setCancelable(true)
                        .setPositiveButton("\u041e\u041a",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // cancel() closes the dialog the same way a back press
                                        // does.
                                        dialog.cancel();
                                    }
                                });
                // The builder only describes the dialog; nothing appears on screen until show()
                // runs on the created instance.
                AlertDialog alert1 = builder.create();
                alert1.show();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Public, void and taking one View, which is the form an android:onClick attribute in a layout
     * requires; nothing in this class calls it directly.
     */
    public  void b1_Click(View view){
        startActivity(new Intent(MainActivity.this,RingtonesActivity.class));
    }
    public  void b2_Click(View view){
        startActivity(new Intent(MainActivity.this,TransActivity.class));
    }
    public  void b3_Click(View view){
        // Opens a store developer page the same way the action_rm menu item opens the app's own
        // listing.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Best%20Ringtones%204%20Free"));
        startActivity(browserIntent);
    }
}
