// Stand-in for the dialog library's Android button dialog (not served): an AlertDialog on the running activity's UI thread.
package de.talvevex.gdxdialogs.android;

import android.app.AlertDialog;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;

import de.talvevex.gdxdialogs.ButtonDialog;
import de.talvevex.gdxdialogs.core.dialogs.GDXButtonDialog;

public class AndroidButtonDialog extends ButtonDialog {

    /** Builds and shows the dialog on the UI thread; the buttons are positive, negative and neutral in the order added. */
    @Override
    public GDXButtonDialog show() {
        final AndroidApplication activity = (AndroidApplication) Gdx.app;
        activity.runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(message);
            // A null listener only dismisses the dialog; the library instead reports the press to
            // its click listener.
            if (buttons.size() > 0) builder.setPositiveButton(buttons.get(0), null);
            if (buttons.size() > 1) builder.setNegativeButton(buttons.get(1), null);
            if (buttons.size() > 2) builder.setNeutralButton(buttons.get(2), null);
            builder.show();
        });
        return this;
    }
}
