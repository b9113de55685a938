// Stand-in for the App Inventor runtime's Button: a click fires "Click".
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Button extends AndroidViewComponent {
    public Button(Form container) {
        super(container, new android.widget.Button(container));
        view.setOnClickListener(v -> container.fire(this, "Click"));
    }

    public void Text(String text) {
        ((TextView) view).setText(text);
    }
}
