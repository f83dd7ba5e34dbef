/*
 * Declares one int constant, _all, set to 0; DataBinderMapperImpl's name lookup resolves 0 to
 * "_all".
 */
package fast.com.mimeza.mygoal;

public class BR {
  public static final int _all = 0;
}
