/*
 * Request body that writes parallel name and value lists as form-urlencoded text and reports its
 * size by writing the same text into a scratch buffer.
 */
package okhttp3;

import java.util.List;

import okhttp3.internal.c_2;
import okio.f;
import okio.h;

public final class aa extends ba {
  private static final an a = an.a("application/x-www-form-urlencoded");
  private final List<String> b;
  private final List<String> c;

  /**
   * Value i is paired with name i, so values needs at least as many entries as names.
   */
  aa(List<String> names, List<String> values) {
    super();
    this.b = c_2.a(names);
    this.c = c_2.a(values);
  }

  @Override
  public an a() {
    return aa.a;
  }

  @Override
  public void a(h sink) {
    this.a(sink, false);
  }

  // Writes the name=value pairs joined by '&'; when only counting, returns the encoded length
  private long a(h sink, boolean countBytes) {
    f buffer;
    // The sink is unused when counting, which is why b() can pass null.
    if(countBytes) {
      buffer = new f();
    }
    else {
      buffer = sink.b();
    }

    int size = this.b.size();
    int i;
    for(i = 0; true; ++i) {
      if(i >= size) {
        break;
      }

      if(i > 0) {
        buffer.b(38);
      }

      buffer.a(this.b.get(i));
      buffer.b(61);
      buffer.a(this.c.get(i));
    }

    // Writing to the real sink returns 0 rather than a length.
    if(!countBytes) {
      return 0;
    }

    long byteCount = buffer.a();
    buffer.q();
    return byteCount;
  }

  @Override
  public long b() {
    return this.a(((h)null), true);
  }
}
