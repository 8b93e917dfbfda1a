// Stand-in for Kawa's gnu.mapping.Symbol (not served): the same name gives the same symbol.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public final class Symbol {
  private static final Map<String, Symbol> TABLE = new HashMap<>();
  private final String name;

  private Symbol(String name) { this.name = name; }

  public static synchronized Symbol valueOf(String name) { return TABLE.computeIfAbsent(name, Symbol::new); }

  @Override
  public String toString() { return name; }
}
