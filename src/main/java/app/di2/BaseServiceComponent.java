/*
 * Abstract component type that combines three interfaces and has no members of its own.
 */
package app.di2;

public abstract class BaseServiceComponent implements jg.c_2, mg.c_2.d_2, qg.a_2 { }
