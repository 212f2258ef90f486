/*
 * Stand-in for the measurement service's listener type (see w2_2), which can't be had here.
 */
package w3;

public interface u_2 {
}
