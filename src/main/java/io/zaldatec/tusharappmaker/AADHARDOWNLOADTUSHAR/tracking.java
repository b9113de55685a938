/*
 * Runs one screen with an ad banner, three labels, a button that opens the page in g$url through a
 * VIEW intent, and a button that closes the screen. Components, handlers and the form itself share
 * one name table, form$Mnenvironment, keyed by interned Symbols. Each event reaches dispatchEvent,
 * which takes a handler only from the name "component$event", and only when that name is bound to
 * the very component that fired. Otherwise dispatchGenericEvent looks for "any$Class$event".
 * Handler failures never escape: processException logs them and shows a toast.
 */
package io.zaldatec.tusharappmaker.AADHARDOWNLOADTUSHAR;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Facebook_Banner;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The screen "tracking". Its module body, run when the form is made, queues the screen's globals,
 * components, property thunks and events; $define builds the screen from those queues. Every
 * procedure and lambda is reached through a ModuleMethod on the one tracking$frame.
 */
public class tracking extends Form {
    /**
     * valueOf interns, so these keys are the same objects that dispatchEvent and lookupHandler
     * rebuild from strings. Lit12 to Lit15 follow the "component$event" pattern: for example, Lit5
     * and Lit11 give Button1$Click, which is Lit14.
     */
    static final Symbol Lit0 = Symbol.valueOf("tracking");
    static final Symbol Lit1 = Symbol.valueOf("g$url");
    static final Symbol Lit2 = Symbol.valueOf("Facebook_Banner1");
    static final Symbol Lit3 = Symbol.valueOf("Label1");
    static final Symbol Lit4 = Symbol.valueOf("Label2");
    static final Symbol Lit5 = Symbol.valueOf("Button1");
    static final Symbol Lit6 = Symbol.valueOf("Label3");
    static final Symbol Lit7 = Symbol.valueOf("Button2");
    static final Symbol Lit8 = Symbol.valueOf("ActivityStarter1");
    static final Symbol Lit9 = Symbol.valueOf("Initialize");
    static final Symbol Lit10 = Symbol.valueOf("AdLoaded");
    static final Symbol Lit11 = Symbol.valueOf("Click");
    static final Symbol Lit12 = Symbol.valueOf("tracking$Initialize");
    static final Symbol Lit13 = Symbol.valueOf("Facebook_Banner1$AdLoaded");
    static final Symbol Lit14 = Symbol.valueOf("Button1$Click");
    static final Symbol Lit15 = Symbol.valueOf("Button2$Click");

    /** The form the static lambdas work on. */
    public static tracking $instance;

    /**
     * The constructor points frame.$main at this form, and each ModuleMethod below is a selector
     * number called on frame.
     */
    final tracking$frame frame = new tracking$frame();
    /**
     * The last argument is the arity code max << 12 | min. 4097 is exactly one argument, 8194
     * exactly two, 16388 four and 0 none. 8193 allows one or two, matching the two
     * lookupInFormEnvironment overloads.
     */
    public final ModuleMethod get$Mnsimple$Mnname = new ModuleMethod(frame, 1, "get-simple-name", 4097);
    public final ModuleMethod android$Mnlog$Mnform = new ModuleMethod(frame, 2, "android-log-form", 4097);
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "add-to-form-environment", 8194);
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, "lookup-in-form-environment", 8193);
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, "is-bound-in-form-environment", 4097);
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, "add-to-global-var-environment", 8194);
    public final ModuleMethod add$Mnto$Mnevents = new ModuleMethod(frame, 8, "add-to-events", 8194);
    public final ModuleMethod add$Mnto$Mncomponents = new ModuleMethod(frame, 9, "add-to-components", 16388);
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, "add-to-global-vars", 8194);
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, "add-to-form-do-after-creation", 4097);
    public final ModuleMethod send$MnError = new ModuleMethod(frame, 12, "send-error", 4097);
    public final ModuleMethod process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    public final ModuleMethod dispatchEvent = new ModuleMethod(frame, 14, "dispatchEvent", 16388);
    public final ModuleMethod dispatchGenericEvent = new ModuleMethod(frame, 15, "dispatchGenericEvent", 16388);
    public final ModuleMethod lookup$Mnhandler = new ModuleMethod(frame, 16, "lookup-handler", 8194);
    public final ModuleMethod $define = new ModuleMethod(frame, 18, "$define", 0);

    /**
     * Binds the form under "tracking", each component under its name, and each named handler under
     * "component$event". global$Mnvar$Mnenvironment holds the values of globals such as g$url.
     */
    public final Map<Symbol, Object> form$Mnenvironment = new HashMap<>();
    public final Map<Symbol, Object> global$Mnvar$Mnenvironment = new HashMap<>();
    /**
     * These queues are filled only in the constructor and read once, in order, by $define;
     * duplicates are kept.
     */
    final List<Object[]> events$Mnto$Mnregister = new ArrayList<>();
    final List<Object[]> components$Mnto$Mncreate = new ArrayList<>();
    final List<Object[]> global$Mnvars$Mnto$Mncreate = new ArrayList<>();
    final List<Object> form$Mndo$Mnafter$Mncreation = new ArrayList<>();

    /**
     * These fields must stay public and carry exactly the component names, because $define assigns
     * them by reflection through getField. They stay null until $define runs, so a lambda using
     * one earlier throws.
     */
    public Facebook_Banner Facebook_Banner1;
    public Label Label1;
    public Label Label2;
    public Button Button1;
    public Label Label3;
    public Button Button2;
    public ActivityStarter ActivityStarter1;

    public tracking() {
        frame.$main = this;
        // $instance is set before anything is queued because the static lambdas reach the form
        // only through it. Constructing another tracking replaces it, so the lambdas then act on
        // the newer form.
        $instance = this;
        // Nothing is built here: each call only queues a name with a zero-argument thunk for
        // $define. Every component entry is followed by an after-creation thunk.
        addToGlobalVars(Lit1, new ModuleMethod(frame, 17, null, 0));
        addToFormDoAfterCreation(new ModuleMethod(frame, 19, null, 0));
        // The container Lit0 is the form's own name, which $define binds to the form before
        // creating any component.
        addToComponents(Lit0, Facebook_Banner.class, Lit2, new ModuleMethod(frame, 21, null, 0));
        addToFormDoAfterCreation(new ModuleMethod(frame, 22, null, 0));
        addToComponents(Lit0, Label.class, Lit3, new ModuleMethod(frame, 24, null, 0));
        addToFormDoAfterCreation(new ModuleMethod(frame, 25, null, 0));
        addToComponents(Lit0, Label.class, Lit4, new ModuleMethod(frame, 26, null, 0));
        addToFormDoAfterCreation(new ModuleMethod(frame, 27, null, 0));
        addToComponents(Lit0, Button.class, Lit5, new ModuleMethod(frame, 28, null, 0));
        addToFormDoAfterCreation(new ModuleMethod(frame, 29, null, 0));
        addToComponents(Lit0, Label.class, Lit6, new ModuleMethod(frame, 31, null, 0));
        addToFormDoAfterCreation(new ModuleMethod(frame, 32, null, 0));
        addToComponents(Lit0, Button.class, Lit7, new ModuleMethod(frame, 33, null, 0));
        addToFormDoAfterCreation(new ModuleMethod(frame, 34, null, 0));
        addToComponents(Lit0, ActivityStarter.class, Lit8, new ModuleMethod(frame, 36, null, 0));
        addToFormDoAfterCreation(new ModuleMethod(frame, 37, null, 0));
        // Each handler is stored under the name lookupHandler later rebuilds, here "tracking" +
        // "$" + "Initialize". Its component and event are then queued so the event gets
        // registered.
        addToFormEnvironment(Lit12, new ModuleMethod(frame, 20, Lit12, 0));
        addToEvents(Lit0, Lit9);
        addToFormEnvironment(Lit13, new ModuleMethod(frame, 23, Lit13, 0));
        addToEvents(Lit2, Lit10);
        addToFormEnvironment(Lit14, new ModuleMethod(frame, 30, Lit14, 0));
        addToEvents(Lit5, Lit11);
        addToFormEnvironment(Lit15, new ModuleMethod(frame, 35, Lit15, 0));
        addToEvents(Lit7, Lit11);
    }

    public Object getSimpleName(Object object) {
        // Gives the runtime class's short name, such as "Button", from which dispatchGenericEvent
        // builds handler names. A null argument throws NullPointerException.
        return object.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
        // Logs under the tag "tracking"; String.valueOf turns a null message into "null".
        Log.i(Lit0.getName(), String.valueOf(message));
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        form$Mnenvironment.put(name, object);
    }

    public Object lookupInFormEnvironment(Symbol name) {
        // Boolean.FALSE is the "not bound" value that callers compare against with ==, so a name
        // actually bound to Boolean.FALSE looks unbound to them.
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // containsKey decides, so a name bound to null gives null, not the default.
        return form$Mnenvironment.containsKey(name) ? form$Mnenvironment.get(name) : defaultValue;
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        global$Mnvar$Mnenvironment.put(name, object);
    }

    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister.add(new Object[]{componentName, eventName});
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        components$Mnto$Mncreate.add(new Object[]{containerName, componentType, componentName, initThunk});
    }

    public void addToGlobalVars(Object var, Object valueThunk) {
        global$Mnvars$Mnto$Mncreate.add(new Object[]{var, valueThunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation.add(thunk);
    }

    public void sendError(Object message) {
        Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
    }

    public void processException(Object exception) {
        androidLogForm(exception);
        // The whole throwable goes to the log and only its message to the toast. An argument that
        // is not a Throwable fails the cast with ClassCastException.
        sendError(((Throwable) exception).getMessage());
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // Compares by identity. For example, a second Button fired under the name "Button1" finds
        // the bound Button1 instead, so false is returned.
        if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) return false;
        Object handler = lookupHandler(componentName, eventName);
        // With no handler under "component$event", the method returns false, which leaves the
        // event to the generic handler.
        if (handler == Boolean.FALSE) return false;
        try {
            ((ModuleMethod) handler).applyN(args);
        } catch (Throwable t) {
            // A failing handler is logged and toasted, and the event still counts as handled.
            processException(t);
        }
        return true;
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // For example, a Button firing Click looks up any$Button$Click. With no such binding, the
        // event is dropped.
        Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
        if (handler == Boolean.FALSE) return;
        // The handler gets the component and notAlreadyHandled ahead of the event's own arguments,
        // so a Click with no arguments becomes a two-argument call.
        Object[] handlerArgs = new Object[args.length + 2];
        handlerArgs[0] = component;
        handlerArgs[1] = notAlreadyHandled;
        System.arraycopy(args, 0, handlerArgs, 2, args.length);
        try {
            ((ModuleMethod) handler).applyN(handlerArgs);
        } catch (Throwable t) {
            processException(t);
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Concatenation uses toString, so Symbols and Strings both work: "Button2" and "Click"
        // give Button2$Click.
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    @Override
    public void $define() {
        // This binding must come first, because the component loop looks up each container by
        // Lit0. Without it, the loop gets Boolean.FALSE and the constructor call fails.
        addToFormEnvironment(Lit0, this);
        try {
            // Globals are evaluated before any component thunk, so lambda17 finds g$url already
            // set.
            for (Object[] var : global$Mnvars$Mnto$Mncreate) {
                addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).apply0());
            }
            for (Object[] info : components$Mnto$Mncreate) {
                Object container = lookupInFormEnvironment((Symbol) info[0]);
                // Each component class needs a public constructor that takes a Form.
                Object component = ((Class<?>) info[1]).getConstructor(Form.class).newInstance(container);
                Symbol name = (Symbol) info[2];
                getClass().getField(name.getName()).set(this, component);
                addToFormEnvironment(name, component);
                androidLogForm("Created " + getSimpleName(component) + " " + name);
            }
            // All components exist before the first init thunk runs, so a thunk may use any
            // component field.
            for (Object[] info : components$Mnto$Mncreate) {
                ((ModuleMethod) info[3]).apply0();
            }
            for (Object thunk : form$Mndo$Mnafter$Mncreation) {
                ((ModuleMethod) thunk).apply0();
            }
            for (Object[] event : events$Mnto$Mnregister) {
                // Symbol.toString gives the bare name, such as "Button1" or "Click".
                registerEvent(event[0].toString(), event[1].toString());
            }
        } catch (Throwable t) {
            // One try covers every step, so the first failure skips all later steps. For example,
            // a throwing thunk leaves later thunks and every event registration undone.
            processException(t);
        }
    }

    public Object tracking$Initialize() {
        Facebook_Banner1.LoadAd();
        return Values.empty;
    }

    public Object Facebook_Banner1$AdLoaded() {
        Facebook_Banner1.Visible(true);
        return Values.empty;
    }

    public Object Button1$Click() {
        // Uses the action and data that lambda16 and lambda17 set: VIEW and the g$url value.
        ActivityStarter1.StartActivity();
        return Values.empty;
    }

    public Object Button2$Click() {
        finish();
        return Values.empty;
    }

    static Object lambda2() {
        // This is the value of global g$url.
        return "https://myaadhaar.uidai.gov.in/";
    }

    static Object lambda3() {
        $instance.Title("Tracking");
        return Values.empty;
    }

    static Object lambda4() {
        // The banner is hidden from the start, and only the AdLoaded handler makes it visible.
        $instance.Facebook_Banner1.Visible(false);
        return Values.empty;
    }

    static Object lambda5() {
        // -2 is App Inventor's fill-parent width; each later Width call uses it too.
        $instance.Facebook_Banner1.Width(-2);
        return Values.empty;
    }

    static Object lambda6() {
        $instance.Label1.Text("Track status");
        return Values.empty;
    }

    static Object lambda7() {
        $instance.Label1.Width(-2);
        return Values.empty;
    }

    static Object lambda8() {
        $instance.Label2.Text("Check the status of an enrolment or update request on the official site.");
        return Values.empty;
    }

    static Object lambda9() {
        $instance.Label2.Width(-2);
        return Values.empty;
    }

    static Object lambda10() {
        $instance.Button1.Text("Check status");
        return Values.empty;
    }

    static Object lambda11() {
        $instance.Button1.Width(-2);
        return Values.empty;
    }

    static Object lambda12() {
        $instance.Label3.Text("Go back to the previous screen.");
        return Values.empty;
    }

    static Object lambda13() {
        $instance.Label3.Width(-2);
        return Values.empty;
    }

    static Object lambda14() {
        $instance.Button2.Text("Back");
        return Values.empty;
    }

    static Object lambda15() {
        $instance.Button2.Width(-2);
        return Values.empty;
    }

    static Object lambda16() {
        $instance.ActivityStarter1.Action("android.intent.action.VIEW");
        return Values.empty;
    }

    static Object lambda17() {
        // The cast throws ClassCastException if g$url holds a non-String. An unset g$url gives
        // null.
        $instance.ActivityStarter1.DataUri((String) $instance.global$Mnvar$Mnenvironment.get(Lit1));
        return Values.empty;
    }
}
