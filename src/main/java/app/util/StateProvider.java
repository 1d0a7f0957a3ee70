/*
 * Defines a contract with reset() and an observe call that returns an f_2 for a given ha.d_2
 * request.
 */
package app.util;

import vi.f_2;

public interface StateProvider {
    void reset();
    f_2 observe(ha.d_2 request);
}
