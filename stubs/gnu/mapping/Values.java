// Stand-in for Kawa's gnu.mapping.Values (not served): only the one no-values result.
package gnu.mapping;

public final class Values {
  public static final Values empty = new Values();

  private Values() {}
}
