/*
 * Disposal handle for the system bar effect: a() calls a0_2.c on the held owner with its default
 * arguments, and does nothing when the owner is null.
 */
package melbevia;

import b.a0_2;
import b.q_2;

import g1.q0_2;

public final class DisposableSystemBars implements q0_2 {
    final q_2 owner;
    
    public DisposableSystemBars(q_2 owner) {
        this.owner = owner;
    }
    
    @Override
    public void a() {
        if (this.owner != null) {
            a0_2.c(this.owner, null, null, 3, null);
        }
    }
}
