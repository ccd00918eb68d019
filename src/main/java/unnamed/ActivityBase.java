package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The AppCompat activity at the bottom of the app's activity classes (the decompiled code named the
 * bundled AppCompatActivity this way).
 */
public abstract class ActivityBase extends AppCompatActivity {
}
