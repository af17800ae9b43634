// Stand-in for the dialog library's desktop button dialog (not served): a Swing message box with the title, message and buttons.
package de.talvevex.gdxdialogs.desktop;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import de.talvevex.gdxdialogs.ButtonDialog;
import de.talvevex.gdxdialogs.core.dialogs.GDXButtonDialog;

public class DesktopButtonDialog extends ButtonDialog {

    /** Shows the box on Swing's thread, so the render thread keeps drawing. */
    @Override
    public GDXButtonDialog show() {
        final Object[] labels = buttons.stream().map(CharSequence::toString).toArray();
        // The chosen button is dropped; the library reports it to a click listener.
        SwingUtilities.invokeLater(() -> JOptionPane.showOptionDialog(null, message.toString(), title.toString(),
                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, labels, null));
        return this;
    }
}
