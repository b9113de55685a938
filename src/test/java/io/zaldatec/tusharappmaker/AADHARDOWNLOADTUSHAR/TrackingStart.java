/*
 * Builds the tracking screen under Robolectric and prints its title. For each view in its layout,
 * it also prints the view class, any text, and whether the view is shown.
 */
package io.zaldatec.tusharappmaker.AADHARDOWNLOADTUSHAR;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: Robolectric, the host here, creates the screen, and this prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class TrackingStart {
    @Test
    public void start() {
        // setup() takes the Activity through creation, so the queued components exist afterwards.
        tracking screen = Robolectric.buildActivity(tracking.class).setup().get();
        System.out.println("Screen: " + screen.getTitle());
        // The content view's first child is the form's layout, whose children come in creation
        // order.
        ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++) {
            View view = layout.getChildAt(i);
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(view.getClass().getSimpleName() + text + (view.getVisibility() == View.VISIBLE ? " shown" : " hidden"));
        }
    }
}
