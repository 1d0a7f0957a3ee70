package network.state;

import java.util.List;

/**
 * ConstraintsListener is an interface that defines callback methods for when a set of
 * constraints is met or unmet.
 *
 * <p>This interface includes two methods:
 * <ul>
 *     <li>{@code onConstraintsMet(List workSpecs)}</li>
 *     <li>{@code onConstraintsUnmet(List workSpecs)}</li>
 * </ul>
 * </p>
 */
public interface ConstraintsListener {

    /**
     * Called when the constraints are met.
     * @param workSpecs the affected items
     */
    void onConstraintsMet(List workSpecs);

    /**
     * Called when the constraints are unmet.
     * @param workSpecs the affected items
     */
    void onConstraintsUnmet(List workSpecs);
}
