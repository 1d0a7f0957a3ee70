/*
 * Contract for turning one input object into another, given m_2 options.
 */
package app.mapping;

import ba.m_2;

public interface Mapper {
    Object map(Object data, m_2 options);
}
