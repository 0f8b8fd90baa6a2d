/*
 * Immutable holder for two values of any type, with equality and hashing that both accept null
 * fields.
 */
package app.util;

import java.util.Objects;

public class Pair<F, S> {

	  public final F first;

	  public final S second;

	  @Override
	  public boolean equals(Object o) {
	    // instanceof also rejects null and accepts any Pair subclass.
	    if (!(o instanceof Pair)) {
	      return false;
	    }
	    Pair<?, ?> p = (Pair<?, ?>) o;
	    return Objects.equals(p.first, first) && Objects.equals(p.second, second);
	  }

	  public Pair(F first, S second) {
	    this.first = first;
	    this.second = second;
	  }

	  @Override
	  public int hashCode() {
	    // XOR makes Pair(a, b) and Pair(b, a) hash alike, and a pair of two equal values hashes to
	    // 0.
	    return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
	  }

	  @Override
	  public String toString() {
	    StringBuilder sb = new StringBuilder("Pair{");
	    sb.append(first);
	    sb.append(" ");
	    sb.append(second);
	    sb.append("}");
	    return sb.toString();
	  }

	  
}
