// Stand-in for Kawa's gnu.mapping.CallContext (not served): where a match leaves a checked call.
package gnu.mapping;

import gnu.expr.ModuleMethod;

public class CallContext {
  public Object value1, value2, value3, value4;
  public Object[] values;
  public ModuleMethod proc;
  public int pc;
}
