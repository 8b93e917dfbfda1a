// Stand-in for Kawa's gnu.expr.ModuleMethod (not served): a procedure of a module, known by its
// selector and applied through that module.
package gnu.expr;

public class ModuleMethod {
  public final ModuleBody module;
  public final int selector;

  public ModuleMethod(ModuleBody module, int selector) {
    this.module = module;
    this.selector = selector;
  }

  public Object apply0() throws Throwable { return module.apply0(this); }

  public Object applyN(Object[] args) throws Throwable { return module.applyN(this, args); }
}
