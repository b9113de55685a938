/*
 * Routes calls made through ModuleMethod objects to the tracking instance held in $main, or to
 * static lambdas on tracking, choosing the target by the method's numeric selector and by how many
 * arguments the call has. Each applyN casts its arguments to the types the target needs, turns a
 * failed cast into a WrongType, and returns Values.empty for void targets and Boolean constants
 * for boolean ones. The matchN methods are the checking half of the CallContext protocol: for the
 * selectors they know, they may test argument types, then store the arguments and the procedure in
 * the context, set pc to the argument count and return 0. Selectors a method does not handle go to
 * the ModuleBody superclass. The instance cases need $main to be set before any call reaches them.
 */
package io.zaldatec.tusharappmaker.AADHARDOWNLOADTUSHAR;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class tracking$frame extends ModuleBody {
    /**
     * Every non-static case calls into this instance. While it is null those cases throw
     * NullPointerException, which the try blocks pass on unchanged through rethrow.
     */
    tracking $main;

    /**
     * Handles one-argument calls. Only selectors 4 and 6 cast arg1; the others hand it to the
     * target as it is.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg1) {
        // The try covers the whole switch, so any throwable, checked or not, leaves through
        // rethrow unchanged, and that includes the WrongType errors built below.
        try {
            switch(moduleMethod.selector) {
                case 1:
                    // Selector 1 returns the target's result as it is, with no boxing or
                    // conversion.
                    return this.$main.getSimpleName(arg1);
                case 2:
                    this.$main.androidLogForm(arg1);
                    // A void target answers Values.empty, so the caller always receives an object.
                    return Values.empty;
                case 4: {
                    Symbol symbol;
                    try {
                        // A failed cast becomes a WrongType carrying the procedure name, argument
                        // position 1 and the bad value, so the error names the argument at fault.
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                    // This is the one-argument lookup. Selector 4 also appears in apply2, where a
                    // second argument is passed on, so one ModuleMethod serves both arities.
                    return this.$main.lookupInFormEnvironment(symbol);
                }
                case 6: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                    }
                    // The primitive result is mapped onto the shared Boolean constants.
                    return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 11:
                    this.$main.addToFormDoAfterCreation(arg1);
                    return Values.empty;
                case 12:
                    this.$main.sendError(arg1);
                    return Values.empty;
                case 13:
                    // Selector 13 forwards arg1 with no cast here. match1 accepts it only when it
                    // is a tracking instance.
                    this.$main.processException(arg1);
                    return Values.empty;
                default:
                    // Any selector not listed above is left to ModuleBody.
                    return super.apply1(moduleMethod, arg1);
            }
        } catch (Throwable t) {
            // rethrow never returns. The throw keyword only lets the compiler see that this path
            // ends here.
            throw rethrow(t);
        }
    }

    /**
     * For each accepted selector, stores the argument and the procedure in callContext, sets pc to
     * 1 and returns 0. Selectors 4, 6 and 13 test the type first and return -786431 without
     * touching the context when the test fails. For example, selector 6 given a String returns
     * -786431 and leaves callContext as it was.
     */
    public int match1(ModuleMethod moduleMethod, Object value1, CallContext callContext) {
        switch(moduleMethod.selector) {
            case 1:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 4:
                if (!(value1 instanceof Symbol)) return -786431;
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 6:
                if (!(value1 instanceof Symbol)) return -786431;
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 11:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                // Selector 13 demands a tracking instance here, although apply1 casts nothing for
                // it.
                if (!(value1 instanceof tracking)) return -786431;
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, value1, callContext);
        }
    }

    /**
     * Handles two-argument calls. Only arg1 is cast, to Symbol, and only for selectors 3, 4 and 7;
     * arg2 always passes through untouched.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) {
        try {
            switch(moduleMethod.selector) {
                case 3: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, arg1);
                    }
                    this.$main.addToFormEnvironment(symbol, arg2);
                    return Values.empty;
                }
                case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                    // This two-argument lookup passes arg2 on as the lookup's second argument.
                    return this.$main.lookupInFormEnvironment(symbol, arg2);
                }
                case 7: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                    }
                    this.$main.addToGlobalVarEnvironment(symbol, arg2);
                    return Values.empty;
                }
                case 8:
                    this.$main.addToEvents(arg1, arg2);
                    return Values.empty;
                case 10:
                    this.$main.addToGlobalVars(arg1, arg2);
                    return Values.empty;
                case 16:
                    // Selector 16 returns the handler lookup's result directly.
                    return this.$main.lookupHandler(arg1, arg2);
                default:
                    return super.apply2(moduleMethod, arg1, arg2);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Works like match1 with pc set to 2. A call is rejected only when value1 is not a Symbol for
     * selectors 3, 4 and 7, and value2 is never checked.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object value1, Object value2, CallContext callContext) {
        switch(moduleMethod.selector) {
            case 3:
                if (!(value1 instanceof Symbol)) return -786431;
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 4:
                if (!(value1 instanceof Symbol)) return -786431;
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 7:
                if (!(value1 instanceof Symbol)) return -786431;
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 8:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 10:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 16:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, value1, value2, callContext);
        }
    }

    /**
     * Handles four-argument calls for selectors 9, 14 and 15. Casts run left to right, and the
     * first failure raises a WrongType with that position, so later arguments are never checked.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) {
        try {
            switch(moduleMethod.selector) {
                case 9:
                    this.$main.addToComponents(arg1, arg2, arg3, arg4);
                    return Values.empty;
                case 14: {
                    Component component;
                    try {
                        component = (Component) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 1, arg1);
                    }
                    String componentName;
                    try {
                        componentName = (String) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, arg2);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg3;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 3, arg3);
                    }
                    Object[] args;
                    try {
                        args = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 4, arg4);
                    }
                    // The boolean from dispatchEvent is boxed into a Boolean constant.
                    return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 15: {
                    Component component;
                    try {
                        component = (Component) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                    }
                    // Selector 15 never casts arg3, which is only read as a flag below. That is
                    // why this error reports position 4.
                    Object[] args;
                    try {
                        args = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                    }
                    // arg3 is compared by identity against the Boolean.FALSE constant. Only that
                    // exact object gives false, and any other value, such as Boolean.TRUE, null or
                    // the integer 0, gives true.
                    this.$main.dispatchGenericEvent(component, eventName, arg3 != Boolean.FALSE, args);
                    return Values.empty;
                }
                default:
                    return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Selector 9 accepts any four values. Selectors 14 and 15 test positions in order, and each
     * failing position returns its own code: -786431 for the first, -786430 for the second,
     * -786429 for the third and, for selector 14 only, -786428 for the fourth. For example,
     * selector 15 given a tracking, a Component and an Integer stores value1 and value2, then
     * returns -786429.
     */
    public int match4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4, CallContext callContext) {
        switch(moduleMethod.selector) {
            case 9:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 14:
                if (!(value1 instanceof tracking)) return -786431;
                callContext.value1 = value1;
                // The arguments are checked in order. Each is stored only after it
                // passes, so an early rejection leaves the later slots unset.
                if (!(value2 instanceof Component)) return -786430;
                callContext.value2 = value2;
                if (!(value3 instanceof String)) return -786429;
                callContext.value3 = value3;
                if (!(value4 instanceof String)) return -786428;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 15:
                if (!(value1 instanceof tracking)) return -786431;
                callContext.value1 = value1;
                if (!(value2 instanceof Component)) return -786430;
                callContext.value2 = value2;
                if (!(value3 instanceof String)) return -786429;
                callContext.value3 = value3;
                // Selector 15 stores value4 with no type test.
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, value1, value2, value3, value4, callContext);
        }
    }

    /**
     * Handles zero-argument calls for selectors 17 through 37. There is no try here because the
     * method declares throws Throwable, so target exceptions pass straight out.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch(moduleMethod.selector) {
            case 17:
                // The static lambdaN cases do not read $main, so they run even when it is unset.
                return tracking.lambda2();
            case 18:
                // $define is void, so the call answers Values.empty like the other void cases.
                this.$main.$define();
                return Values.empty;
            case 19:
                return tracking.lambda3();
            case 20:
                // Initialization and the event handlers below run on $main and return their
                // results unchanged.
                return this.$main.tracking$Initialize();
            case 21:
                return tracking.lambda4();
            case 22:
                return tracking.lambda5();
            case 23:
                return this.$main.Facebook_Banner1$AdLoaded();
            case 24:
                return tracking.lambda6();
            case 25:
                return tracking.lambda7();
            case 26:
                return tracking.lambda8();
            case 27:
                return tracking.lambda9();
            case 28:
                return tracking.lambda10();
            case 29:
                return tracking.lambda11();
            case 30:
                return this.$main.Button1$Click();
            case 31:
                return tracking.lambda12();
            case 32:
                return tracking.lambda13();
            case 33:
                return tracking.lambda14();
            case 34:
                return tracking.lambda15();
            case 35:
                return this.$main.Button2$Click();
            case 36:
                return tracking.lambda16();
            case 37:
                return tracking.lambda17();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Every selector from 17 to 37 is accepted with no checks. The context records only the
     * procedure, and pc 0 marks that there are no arguments.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch(moduleMethod.selector) {
            case 17:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 31:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 32:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 33:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 34:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 35:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 36:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 37:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                // Any other selector is left to ModuleBody.
                return super.match0(moduleMethod, callContext);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased at run time, so it cannot fail. The original throwable is thrown
        // as it is, while callers still see a RuntimeException return type they can write throw in
        // front of.
        throw (T) t;
    }
}
