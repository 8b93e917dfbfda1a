// Stand-in for Kawa's gnu.expr.ModuleBody (Kawa's call API is not served): what a module's frame
// falls back to for a selector that it has no case for.
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Each apply method throws IllegalArgumentException naming the selector, and each match method
 * gives NO_MATCH. applyN passes only 0, 1, 2 or 4 arguments on to the apply method of that arity.
 */
public class ModuleBody {
  public static final int NO_MATCH = -1;

  public Object apply0(ModuleMethod method) throws Throwable { throw noCase(method); }

  public Object apply1(ModuleMethod method, Object arg) throws Throwable { throw noCase(method); }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable { throw noCase(method); }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    throw noCase(method);
  }

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (args.length) {
      case 0: return apply0(method);
      case 1: return apply1(method, args[0]);
      case 2: return apply2(method, args[0], args[1]);
      case 4: return apply4(method, args[0], args[1], args[2], args[3]);
      default: throw noCase(method);
    }
  }

  public int match0(ModuleMethod method, CallContext context) { return NO_MATCH; }

  public int match1(ModuleMethod method, Object value, CallContext context) { return NO_MATCH; }

  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context) { return NO_MATCH; }

  public int match4(ModuleMethod method, Object v1, Object v2, Object v3, Object v4, CallContext context) { return NO_MATCH; }

  public int matchN(ModuleMethod method, Object[] values, CallContext context) { return NO_MATCH; }

  private static IllegalArgumentException noCase(ModuleMethod method) {
    return new IllegalArgumentException("no case for selector " + method.selector);
  }
}
