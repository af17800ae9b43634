// Stand-in for the dialog library's desktop button dialog (not served): a Swing message box with the title, message and buttons.
package de.talvevex.gdxdialogs.desktop;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import de.talvevex.gdxdialogs.a.a.d_2;

public class DesktopButtonDialog implements d_2 {
    private CharSequence title = "";
    private CharSequence message = "";
    private final List<String> buttons = new ArrayList<>();

    @Override
    public d_2 addButton(CharSequence label) {
        buttons.add(label.toString());
        return this;
    }

    @Override
    public d_2 build() {
        return this;
    }

    @Override
    public d_2 setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    @Override
    public d_2 setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    /** Shows the box on Swing's thread, so the render thread keeps drawing. */
    @Override
    public d_2 show() {
        final Object[] labels = buttons.toArray();
        SwingUtilities.invokeLater(() -> JOptionPane.showOptionDialog(null, message.toString(), title.toString(),
                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, labels, null));
        return this;
    }
}
