// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure named by its module and selector.
package gnu.expr;

public class ModuleMethod {
    public final ModuleBody module;
    public final int selector;

    /** numArgs is Kawa's arity code (max << 12 | min); calls here go by the count of arguments. */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
    }

    public Object apply0() throws Throwable {
        return module.apply0(this);
    }

    public Object applyN(Object[] args) throws Throwable {
        switch (args.length) {
            case 0:
                return module.apply0(this);
            case 1:
                return module.apply1(this, args[0]);
            case 2:
                return module.apply2(this, args[0], args[1]);
            case 4:
                return module.apply4(this, args[0], args[1], args[2], args[3]);
            default:
                throw new IllegalArgumentException("no apply for " + args.length + " arguments");
        }
    }
}
