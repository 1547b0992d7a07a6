package app.base.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the home screen: an AppCompat activity with the action bar and its options menu, and no
 * up button, since the home screen is the root of the app.
 */
public class MenuActivity extends AppCompatActivity {
}
