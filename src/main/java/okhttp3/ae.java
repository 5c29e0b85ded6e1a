/*
 * Holds name/value pairs in one flat array, name at even index and value at the next, and answers
 * lookups by position or case-insensitive name.
 */
package okhttp3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class ae {
  private final String[] a;

  ae(ag builder) {
    super();
    this.a = builder.a.toArray(new String[builder.a.size()]);
  }

  // Searches the name/value pairs from the end for the given name, ignoring case
  private static String a(String[] pairs, String name) {
    // Starting at the last pair makes the latest entry win: for [A,1,a,2], looking up "A" checks
    // index 2 first and returns "2".
    int start = pairs.length - 2;
    int i;
    for(i = start; i >= 0; i -= 2) {
      if(name.equalsIgnoreCase(pairs[i])) {
        return pairs[i + 1];
      }
    }

    return null;
  }

  public int a() {
    // A pair count, so an array of six entries gives 3.
    return this.a.length / 2;
  }

  public String a(int index) {
    return this.a[index * 2];
  }

  public String a(String name) {
    return ae.a(this.a, name);
  }

  public String b(int index) {
    return this.a[index * 2 + 1];
  }

  public Date b(String name) {
    name = this.a(name);
    if(name != null) {
      // A missing name gives null without parsing.
      return okhttp3.internal.b.m.a(name);
    }

    return ((Date)null);
  }

  public ag b() {
    ag builder = new ag();
    // The builder receives the flat pairs in the same order.
    Collections.addAll(builder.a, this.a);
    return builder;
  }

  public List<String> c(String name) {
    ArrayList values = null;
    int count = this.a();
    int i;
    for(i = 0; i < count; ++i) {
      if(name.equalsIgnoreCase(this.a(i))) {
        // The list is made only on the first match, so a name with no match costs no allocation
        // and gets the shared empty list.
        if(values == null) {
          values = new ArrayList(2);
        }

        values.add(this.b(i));
      }
    }

    if(values != null) {
      return Collections.unmodifiableList(((List)values));
    }

    return Collections.emptyList();
  }

  @Override
  public boolean equals(Object other) {
    // Compares the flat arrays exactly, so the same pairs in another order or name case are not
    // equal.
    return (other instanceof ae) && (Arrays.equals((((ae)other)).a, this.a)) ? true : false;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(this.a);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    int count = this.a();
    int i;
    for(i = 0; i < count; ++i) {
      // One "name: value" line per pair, kept in stored order, duplicates included.
      builder.append(this.a(i)).append(": ").append(this.b(i)).append("\n");
    }

    return builder.toString();
  }
}
