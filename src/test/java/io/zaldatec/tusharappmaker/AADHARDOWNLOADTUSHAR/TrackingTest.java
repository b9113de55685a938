/*
 * Checks the tracking screen under Robolectric: the texts and global it starts with, each
 * handler's effect, and the form environment reached through the frame's ModuleMethods. It also
 * covers argument checking, routing of unclaimed events to the generic handler, and a failing
 * handler ending in a toast. Views are found by their position in the form's layout.
 */
package io.zaldatec.tusharappmaker.AADHARDOWNLOADTUSHAR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Button;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a freshly built form.
     */
    private final tracking form = Robolectric.buildActivity(tracking.class).setup().get();

    /** A handler module for the tests: a two-argument call is recorded, a call without arguments fails. */
    static class Handlers extends ModuleBody {
        /**
         * Set only by a two-argument call, which is how a generic handler is called.
         */
        Object[] args;

        @Override
        public Object apply0(ModuleMethod method) {
            // Any zero-argument call, as a named Click handler gets, throws here.
            throw new IllegalStateException("handler failed");
        }

        @Override
        public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
            args = new Object[]{arg1, arg2};
            return Values.empty;
        }
    }

    private View view(int index) {
        ViewGroup layout = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        // A negative index counts from the end. With six views, -1 gives 6 + -1 = 5.
        return layout.getChildAt(index < 0 ? layout.getChildCount() + index : index);
    }

    @Test
    public void startShowsTheDesignerValues() {
        assertEquals("Tracking", form.getTitle());
        String[] texts = {"Track status", "Check the status of an enrolment or update request on the official site.",
                "Check status", "Go back to the previous screen.", "Back"};
        for (int i = 0; i < texts.length; i++) {
            // The offset of one skips the banner at position zero.
            assertEquals(texts[i], ((TextView) view(i + 1)).getText().toString());
        }
        assertEquals("https://myaadhaar.uidai.gov.in/", form.global$Mnvar$Mnenvironment.get(Symbol.valueOf("g$url")));
    }

    @Test
    public void initializeLoadsTheAdAndAdLoadedShowsTheBanner() {
        // The banner is visible only if Initialize loaded the ad and AdLoaded ran.
        assertEquals(View.VISIBLE, view(0).getVisibility());
    }

    @Test
    public void button1OpensTheStatusPage() {
        view(3).performClick();
        Intent intent = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://myaadhaar.uidai.gov.in/", intent.getDataString());
    }

    @Test
    public void button2ClosesTheScreen() {
        view(5).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void formEnvironmentThroughTheFrame() throws Throwable {
        Symbol bound = Symbol.valueOf("bound");
        Symbol unbound = Symbol.valueOf("unbound");
        // Goes through the frame's ModuleMethod, not the Java method.
        form.add$Mnto$Mnform$Mnenvironment.applyN(new Object[]{bound, 42});
        assertEquals(42, form.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[]{bound}));
        // An unbound name gives the Boolean.FALSE sentinel; the two-argument form gives the
        // default.
        assertSame(Boolean.FALSE, form.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[]{unbound}));
        assertEquals("default", form.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[]{unbound, "default"}));
        assertSame(Boolean.TRUE, form.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(new Object[]{bound}));
        assertSame(Boolean.FALSE, form.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(new Object[]{unbound}));
    }

    @Test
    public void argumentChecks() throws Throwable {
        try {
            // A String where a Symbol is expected is reported as WrongType, naming argument 1.
            form.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[]{"bound"});
            fail();
        } catch (WrongType e) {
            assertTrue(e.getMessage(), e.getMessage().contains("argument 1 to lookup-in-form-environment"));
        }
        Symbol symbol = Symbol.valueOf("bound");
        CallContext accepted = new CallContext();
        // On acceptance, match1 returns 0 and stores the argument, the procedure and an argument
        // count of 1. A rejected argument leaves the context untouched.
        assertEquals(0, form.frame.match1(form.lookup$Mnin$Mnform$Mnenvironment, symbol, accepted));
        assertSame(symbol, accepted.value1);
        assertSame(form.lookup$Mnin$Mnform$Mnenvironment, accepted.proc);
        assertEquals(1, accepted.pc);
        CallContext rejected = new CallContext();
        assertEquals(-786431, form.frame.match1(form.lookup$Mnin$Mnform$Mnenvironment, "bound", rejected));
        assertNull(rejected.value1);
        assertNull(rejected.proc);
        assertEquals(0, rejected.pc);
    }

    @Test
    public void aClickNoNamedHandlerTakesGoesToTheGenericHandler() throws Throwable {
        Handlers handlers = new Handlers();
        form.addToFormEnvironment(Symbol.valueOf("any$Button$Click"), new ModuleMethod(handlers, 1, null, 8194));
        // Building a Button adds its view to the form's layout, so view(-1) is this stray button.
        Button stray = new Button(form);
        // stray is not the component bound to "Button1", so no named handler takes it.
        assertSame(Boolean.FALSE, form.dispatchEvent.applyN(new Object[]{stray, "Button1", "Click", new Object[0]}));
        view(-1).performClick();
        assertSame(stray, handlers.args[0]);
        // true because no named handler took the click.
        assertEquals(true, handlers.args[1]);
        assertNull(shadowOf(form).getNextStartedActivity());
        assertFalse(form.isFinishing());
    }

    @Test
    public void aHandlerThatThrowsEndsInAToast() {
        // Replaces Button1's handler with one whose zero-argument call throws.
        form.addToFormEnvironment(Symbol.valueOf("Button1$Click"), new ModuleMethod(new Handlers(), 1, null, 0));
        view(3).performClick();
        // dispatchEvent catches the exception, and processException toasts its message.
        assertEquals("handler failed", ShadowToast.getTextOfLatestToast());
    }
}
