// Stand-in for the App Inventor runtime's Form: the Activity behind a screen.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class Form extends Activity implements Component {
    /** The screen's views, top to bottom. */
    LinearLayout layout;
    /** For each event name, the component names registered for it. */
    private final Map<String, List<String>> events = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        $define();
        fire(this, "Initialize");
    }

    /** Builds the screen: its globals, components, properties and events. */
    public abstract void $define();

    public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);

    public void registerEvent(String componentName, String eventName) {
        events.computeIfAbsent(eventName, name -> new ArrayList<>()).add(componentName);
    }

    /** Gives the event to each registered name, then to the generic handlers. */
    public void fire(Component component, String eventName, Object... args) {
        boolean handled = false;
        for (String componentName : events.getOrDefault(eventName, List.of())) {
            handled |= dispatchEvent(component, componentName, eventName, args);
        }
        dispatchGenericEvent(component, eventName, !handled, args);
    }

    public void Title(String title) {
        setTitle(title);
    }
}
